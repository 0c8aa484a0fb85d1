/*
 * Builds the push tags offered during onboarding. The repository's tags are filtered to those
 * visible in that flow and mapped to onboarding tags whose selected flag is worked out per tag. A
 * tag starts selected if it is marked default or already enabled. It also starts selected if it
 * matches the selected my-region push segment and the brand has a default my-section push tag.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.onboarding.usecases

import com.velmevo.oneapps.cueappsdk.data.remotenotifications.PushTagsRepository
import com.velmevo.oneapps.cueappsdk.data.remotenotifications.models.PushTag
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.mysection.usecases.GetSelectedMyRegionPushSegmentUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.pushnotifications.services.PushNotificationsService
import com.velmevo.oneapps.remotenotifications.models.OnboardingPushTag
import org.koin.core.annotation.Factory
import org.koin.core.annotation.Provided

@Factory
class DefaultGetPushSegmentsForOnboardingUseCase(
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
    private val pushTagsRepository: PushTagsRepository,
    private val getSelectedMyRegionPushSegmentUseCase: GetSelectedMyRegionPushSegmentUseCase,
    @Provided private val pushNotificationsService: PushNotificationsService,
) : GetPushSegmentsForOnboardingUseCase {

    override suspend fun execute(): List<OnboardingPushTag> =
        pushTagsRepository.getPushTags()
            .filter { it.isVisibleForOnboardingFlow }
            .map {
                OnboardingPushTag(
                    key = it.key,
                    name = it.name,
                    description = it.description,
                    isSelected = isPushTagDefaultSelected(it),
                )
            }

    private fun isPushTagDefaultSelected(pushTag: PushTag): Boolean {
        // Both lookups run again for every tag, not once per call of execute.
        val enabledSegments = pushNotificationsService.getEnabledPushSegments()
        val selectedMyRegionPushSegment = getSelectedMyRegionPushSegmentUseCase.execute()

        return when {
            pushTag.isDefaultSelected -> true
            // Either the current key or the legacy key counts as already enabled.
            enabledSegments.contains(pushTag.key) || enabledSegments.contains(pushTag.legacyKey) -> true
            // With no stored region segment, a tag that is neither default nor enabled ends up
            // unselected whatever the brand flag says.
            selectedMyRegionPushSegment.isNullOrBlank() -> false
            !getBrandInfoUseCase.execute().hasDefaultMySectionPushTag -> false
            pushTag.key == selectedMyRegionPushSegment || pushTag.legacyKey == selectedMyRegionPushSegment -> true
            else -> false
        }
    }
}
