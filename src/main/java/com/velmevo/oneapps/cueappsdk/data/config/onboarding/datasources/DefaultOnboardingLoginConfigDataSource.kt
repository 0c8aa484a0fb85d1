/*
 * Picks the onboarding login configuration for the running brand. Each call asks
 * GetBrandInfoUseCase for the brand info, reads its onboardingLoginConfigIdentifier and returns the
 * predefined config for that brand group. Koin creates the class as a single instance, and the
 * result is never cached, so the choice is made again on every call.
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

import org.koin.core.annotation.Single

@Single
class DefaultOnboardingLoginConfigDataSource(
    private val getBrandInfoUseCase: GetBrandInfoUseCase
) : OnboardingLoginConfigDataSource {

    override fun getOnboardingLoginConfig(): OnboardingLoginConfig {
        // The brand group is read fresh on each call rather than stored in a field, so a change in
        // what the use case reports takes effect on the next call.
        val brandGroup = getBrandInfoUseCase.execute().onboardingLoginConfigIdentifier
        // This when is an expression with no else branch, so it must cover every BrandGroup value.
        // Adding a group to BrandGroup stops this from compiling until a config is mapped here.
        return when (brandGroup) {
            BrandGroup.dev -> devOnboardingLoginConfig
            BrandGroup.mhaa -> mhaaOnboardingLoginConfig
            BrandGroup.mhlu -> mhluOnboardingLoginConfig
            BrandGroup.mhnr -> mhnrOnboardingLoginConfig
            BrandGroup.mhbe -> mhbeOnboardingLoginConfig
            BrandGroup.mhli -> mhliOnboardingLoginConfig
            BrandGroup.mhnl -> mhnlOnboardingLoginConfig
        }
    }
}
