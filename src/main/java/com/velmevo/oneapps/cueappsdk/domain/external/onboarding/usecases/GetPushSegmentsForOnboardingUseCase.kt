/*
 * Declares a suspend use case that returns the OnboardingPushTag list for onboarding. The result
 * is a non-null list, so an empty list is the only way to return no tags.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.onboarding.usecases

import com.velmevo.oneapps.cueappsdk.data.remotenotifications.PushTagsRepository
import com.velmevo.oneapps.cueappsdk.data.remotenotifications.models.PushTag
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.mysection.usecases.GetSelectedMyRegionPushSegmentUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.pushnotifications.services.PushNotificationsService
import com.velmevo.oneapps.remotenotifications.models.OnboardingPushTag

interface GetPushSegmentsForOnboardingUseCase {
    suspend fun execute(): List<OnboardingPushTag>
}
