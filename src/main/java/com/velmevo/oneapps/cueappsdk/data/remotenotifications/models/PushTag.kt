package com.velmevo.oneapps.cueappsdk.data.remotenotifications.models

/**
 * A push notification segment a user can subscribe to.
 */
data class PushTag(
    val key: String,
    val name: String,
    val description: String? = null,
    val isDefaultSelected: Boolean = false,
    val isVisibleForOnboardingFlow: Boolean = true,
)
