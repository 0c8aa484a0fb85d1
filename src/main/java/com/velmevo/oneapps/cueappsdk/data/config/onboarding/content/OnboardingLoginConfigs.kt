/*
 * Fixes, per brand group, which behaviour each of the login step's three buttons gets. Only the
 * first two swap between REGISTER and LOGIN, SKIP is always third, and no group uses HIDE.
 */
package com.velmevo.oneapps.cueappsdk.data.config.onboarding.content

import com.velmevo.oneapps.cueappsdk.data.config.onboarding.models.OnboardingLoginButtonBehaviour.LOGIN
import com.velmevo.oneapps.cueappsdk.data.config.onboarding.models.OnboardingLoginButtonBehaviour.REGISTER
import com.velmevo.oneapps.cueappsdk.data.config.onboarding.models.OnboardingLoginButtonBehaviour.SKIP
import com.velmevo.oneapps.cueappsdk.data.config.onboarding.models.OnboardingLoginConfig

// Belgian and Dutch brands lead with registering; the others with signing in.
internal val devOnboardingLoginConfig = OnboardingLoginConfig(REGISTER, LOGIN, SKIP)
internal val mhaaOnboardingLoginConfig = OnboardingLoginConfig(LOGIN, REGISTER, SKIP)
internal val mhbeOnboardingLoginConfig = OnboardingLoginConfig(REGISTER, LOGIN, SKIP)
internal val mhliOnboardingLoginConfig = OnboardingLoginConfig(LOGIN, REGISTER, SKIP)
internal val mhluOnboardingLoginConfig = OnboardingLoginConfig(LOGIN, REGISTER, SKIP)
/**
 * Equal to the mhbe and mhnr values, since data classes compare by field, though each is a
 * separate object.
 */
internal val mhnlOnboardingLoginConfig = OnboardingLoginConfig(REGISTER, LOGIN, SKIP)
internal val mhnrOnboardingLoginConfig = OnboardingLoginConfig(REGISTER, LOGIN, SKIP)
