/*
 * Declares where the "my region" data comes from: a URL key string, and a suspending call that
 * returns the region subsections or null.
 */
package com.velmevo.oneapps.cueappsdk.data.mysection.datasources

import com.velmevo.oneapps.cueappsdk.data.cueAppSDK
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueApiResponse
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueSubSection
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.myregion.CueMyRegionPage
import com.velmevo.oneapps.cueappsdk.data.cue.providers.CueHttpClientProvider
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.global.logging.logWarn
import com.velmevo.oneapps.cueappsdk.toclean.articles.sectionParameterValue
import com.velmevo.oneapps.cueappsdk.toclean.articles.SectionParameterKey
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.flattenSubsections

import io.ktor.client.call.body
import io.ktor.client.request.get

import kotlinx.serialization.json.Json


interface MyRegionDataSource {
    val myRegionUrlKey: String
    /**
     * Callers have to handle null as well as an empty list, since the return type allows both.
     */
    suspend fun getMyRegionSubSections(): List<CueSubSection>?
}
