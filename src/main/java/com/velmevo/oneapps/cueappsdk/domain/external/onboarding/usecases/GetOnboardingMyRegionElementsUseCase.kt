/*
 * Declares a suspend use case that produces a list of GridItem for onboarding.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.onboarding.usecases

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.valueFor
import com.velmevo.oneapps.cueappsdk.data.mysection.repositories.MyRegionRepository
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.SectionParameterKey
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItem
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationType

interface GetOnboardingMyRegionElementsUseCase {
    /**
     * The list itself is nullable, so callers must handle null separately from an empty list
     * before rendering anything.
     */
    suspend fun execute(): List<GridItem>?
}
