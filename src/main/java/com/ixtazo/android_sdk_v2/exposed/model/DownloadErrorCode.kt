package com.ixtazo.android_sdk_v2.exposed.model

import kotlinx.serialization.Serializable

/**
 * A structured code representing different types of download errors.
 *
 * These codes are used by the `onPublicationDownloadFailed` callback to provide
 * a machine-readable reason for a download failure, helping clients programmatically
 * handle different error scenarios.
 */
@Serializable
enum class DownloadErrorCode {
    /** The device does not have sufficient storage space to complete the download. */
    INSUFFICIENT_STORAGE,

    /** The device is not connected to the internet. An active connection is required. */
    INTERNET_NOT_AVAILABLE,

    /** A general error occurred that prevented the download from starting. */
    DOWNLOAD_START_ERROR,

    /** A download for the same publication and package ID is already in progress or has been completed. */
    DOWNLOAD_ALREADY_EXISTS,

    /** Another publication is already being downloaded. */
    OTHER_DOWNLOADS_IN_PROGRESS,

    /** A publication is already open. */
    PUBLICATION_ALREADY_OPENED,

    /** An error occurred with the reader's session. */
    SESSION_ERROR,

    /** The download failed because the provided region token is invalid. */
    INVALID_REGION_TOKEN,

    /** The specified publication is invalid. */
    INVALID_PUBLICATION,

    /** The access token is no longer valid. */
    INVALID_ACCESS_TOKEN,

    /** The user is not authorized to download this publication. */
    AUTHORIZATION_FAILED,

    /** A network error occurred. */
    NETWORK_ERROR,

    /** The downloaded publication file is corrupted. */
    CORRUPTED_FILE,

    /** An unknown or unexpected error occurred during the download process. */
    UNEXPECTED_ERROR
}
