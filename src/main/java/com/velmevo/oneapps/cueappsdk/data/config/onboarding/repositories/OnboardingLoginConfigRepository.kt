package com.velmevo.oneapps.cueappsdk.data.config.onboarding.repositories

import com.velmevo.oneapps.cueappsdk.data.config.onboarding.datasources.OnboardingLoginConfigDataSource
import com.velmevo.oneapps.cueappsdk.data.config.onboarding.models.OnboardingLoginConfig
import org.koin.core.annotation.Single

internal interface OnboardingLoginConfigRepository {
    fun getOnboardingLoginConfig(): OnboardingLoginConfig
}

@Single
internal class DefaultOnboardingLoginConfigRepository(
    private val dataSource: OnboardingLoginConfigDataSource,
) : OnboardingLoginConfigRepository {
    override fun getOnboardingLoginConfig(): OnboardingLoginConfig = dataSource.getOnboardingLoginConfig()
}
