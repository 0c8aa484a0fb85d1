package com.ixtazo.android_sdk_v2.exposed.model

/**
 * Which files of a publication to download; sent to JS by name.
 */
enum class DownloadType {
    FULL,
    PREVIEW
}
