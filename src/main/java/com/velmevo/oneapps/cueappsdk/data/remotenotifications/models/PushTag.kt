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
    /** The key this tag had before it was renamed; still honoured when reading enabled tags. */
    val legacyKey: String? = null,
)
