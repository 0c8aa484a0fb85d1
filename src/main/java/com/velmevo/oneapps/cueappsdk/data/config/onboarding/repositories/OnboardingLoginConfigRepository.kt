/*
 * Exposes the onboarding login button configuration to the rest of the SDK by forwarding to its
 * data source.
 */
package com.velmevo.oneapps.cueappsdk.data.config.onboarding.repositories

import com.velmevo.oneapps.cueappsdk.data.config.onboarding.datasources.OnboardingLoginConfigDataSource
import com.velmevo.oneapps.cueappsdk.data.config.onboarding.models.OnboardingLoginConfig
import org.koin.core.annotation.Single

interface OnboardingLoginConfigRepository {
    fun getOnboardingLoginConfig(): OnboardingLoginConfig
}

@Single
class DefaultOnboardingLoginConfigRepository(
    private val dataSource: OnboardingLoginConfigDataSource,
) : OnboardingLoginConfigRepository {
    /**
     * Forwards each call, so unlike the ad count repository nothing is kept between calls.
     */
    override fun getOnboardingLoginConfig(): OnboardingLoginConfig = dataSource.getOnboardingLoginConfig()
}
