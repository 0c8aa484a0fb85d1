package com.ixtazo.android_sdk_v2.exposed.model

import com.ixtazo.android_sdk_v2.rnbridge.downloadEvents.DownloadError

/**
 * A failed publication download, carrying the error JS reported.
 */
class ReplicaReaderException(val error: DownloadError) : Exception(error.message) {
    val code: DownloadErrorCode get() = error.code
}
