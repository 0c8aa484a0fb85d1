package com.velmevo.oneapps.sharedsdk.model.core

import kotlinx.serialization.Serializable

/**
 * What the tracking data layer knows about the page being viewed; SessionInfo.trackView moves it
 * into the session's current view.
 */
@Serializable
data class DataLayer(
    val pageurl: String? = null,
    val pagetype: String? = null,
    val viewid: String? = null,
    val pagetitle: String? = null,
)
