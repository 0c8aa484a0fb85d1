package com.velmevo.oneapps.remotenotifications.models

/** A push segment offered in the onboarding, and whether it starts selected. */
data class OnboardingPushTag(
    val key: String,
    val name: String,
    val description: String?,
    val isSelected: Boolean,
)
