/*
 * Declares where the login step's button configuration comes from; the repository asks it anew on
 * every call.
 */
package com.velmevo.oneapps.cueappsdk.data.config.onboarding.datasources

import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandGroup
import com.velmevo.oneapps.cueappsdk.data.config.onboarding.content.devOnboardingLoginConfig
import com.velmevo.oneapps.cueappsdk.data.config.onboarding.content.mhaaOnboardingLoginConfig
import com.velmevo.oneapps.cueappsdk.data.config.onboarding.content.mhbeOnboardingLoginConfig
import com.velmevo.oneapps.cueappsdk.data.config.onboarding.content.mhliOnboardingLoginConfig
import com.velmevo.oneapps.cueappsdk.data.config.onboarding.content.mhluOnboardingLoginConfig
import com.velmevo.oneapps.cueappsdk.data.config.onboarding.content.mhnlOnboardingLoginConfig
import com.velmevo.oneapps.cueappsdk.data.config.onboarding.content.mhnrOnboardingLoginConfig
import com.velmevo.oneapps.cueappsdk.data.config.onboarding.models.OnboardingLoginConfig
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase


interface OnboardingLoginConfigDataSource {
    /**
     * DefaultOnboardingLoginConfigRepository calls this on each request without caching, so
     * whatever it returns at that moment is what the onboarding gets.
     */
    fun getOnboardingLoginConfig(): OnboardingLoginConfig
}
