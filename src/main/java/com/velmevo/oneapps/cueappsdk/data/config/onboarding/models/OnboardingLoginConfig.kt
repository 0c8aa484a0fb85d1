package com.velmevo.oneapps.cueappsdk.data.config.onboarding.models

/** What the three buttons of the onboarding's login step do, top to bottom. */
data class OnboardingLoginConfig(
    val primaryButtonBehaviour: OnboardingLoginButtonBehaviour,
    val secondaryButtonBehaviour: OnboardingLoginButtonBehaviour,
    val tertiaryButtonBehaviour: OnboardingLoginButtonBehaviour,
)

enum class OnboardingLoginButtonBehaviour { LOGIN, REGISTER, SKIP, HIDE }
