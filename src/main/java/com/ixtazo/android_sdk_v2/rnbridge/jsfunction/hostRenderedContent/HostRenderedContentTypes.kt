package com.ixtazo.android_sdk_v2.rnbridge.jsfunction.hostRenderedContent

import kotlinx.serialization.Serializable

@Serializable
data class HostRenderedContentConfig(
    val isEnabled: Boolean,
    val isListenerConfigured: Boolean,
)

interface GetHostRenderedContentConfigListener {
    fun onReceiveConfig(config: HostRenderedContentConfig)
}

interface GetHostRenderedContentListener {
    fun onReceiveList(hostRenderedContentList: Array<String>)
}

/**
 * JS asks the host to render the content behind a reference inside a publication.
 */
@Serializable
internal data class BridgedOnRenderContentEvent(
    val contentPackageId: Int,
    val publicationId: Int,
    val hostRenderedContentReference: String,
)
