package com.velmevo.oneapps.cueappsdk.toclean.models

import kotlinx.serialization.Serializable

/**
 * Codes of the errors the SDK and the app report (logged with each error).
 */
@Serializable
enum class ErrorCode(val code: Int) {
    GenericError(1000),
    NetworkError(1001),
    DecodingError(1002),
    ContentNotFoundError(1004),
    InternalServerError(1005),
    NotAuthenticatedError(1006),
    CouldNotLoadPodcastError(1100),
    UnhandledDeeplinkError(1200),
    FailedRefreshError(1300),
    NoRefreshTokenInResponseError(1301),
    NoAccountDataReturnedError(1302),
}
