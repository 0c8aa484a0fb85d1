/*
 * Turns the repository's my-region sub-sections into full-width onboarding grid items, one per
 * sub-section. Each item is styled as an onboarding region element and carries the title, link,
 * community id and push segment needed to act on that region.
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
import org.koin.core.annotation.Factory

@Factory
class DefaultGetOnboardingMyRegionElementsUseCase(
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val myRegionRepository: MyRegionRepository,
) : GetOnboardingMyRegionElementsUseCase {

    /**
     * Returns null when the repository gives no sub-section list, and an empty list when the list
     * it gives is empty.
     */
    override suspend fun execute(): List<GridItem>? =
        myRegionRepository.getMyRegionSubSections()
            ?.mapIndexed { index, it ->
                GridItem(
                    id = "my_section_item_$index",
                    type = GridItemType.SubSection,
                    data = GridData.MySectionItem(
                        title = it.name ?: "",
                        href = it.href,
                        communityID = it.parameters?.valueFor(key = SectionParameterKey.CommunityIdentifier.rawValue),
                        pushSegment = it.pushSegment,
                    ),
                    navigationType = NavigationType.None,
                    style = getStyleFactoryUseCase.execute().coreStyle(type = StyleType.Core.OnboardingRegionElement),
                    spanSize = 12,
                    contentId = null,
                )
            }
}
