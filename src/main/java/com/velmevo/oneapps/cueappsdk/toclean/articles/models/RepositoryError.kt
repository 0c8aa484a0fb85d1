/*
 * Models repository failures as a closed set of serializable singletons, each pairing an ErrorCode
 * with title and message keys.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles.models

import com.velmevo.oneapps.cueappsdk.toclean.models.ErrorCode
import kotlinx.serialization.Serializable

@Serializable
sealed class RepositoryError(
    val errorCode: ErrorCode,
    val titleKey: String = "GENERAL_ERROR_TITLE",
    val messageKey: String = "GENERAL_ERROR_DESCRIPTION"
) {

    /**
     * Read once from errorCode when each object is constructed, so callers get the numeric code
     * without touching ErrorCode.
     */
    val code: Int = errorCode.code

    @Serializable
    object ContentNotFoundError : RepositoryError(ErrorCode.ContentNotFoundError)

    @Serializable
    object InternalServerError : RepositoryError(ErrorCode.InternalServerError)

    @Serializable
    object GenericError : RepositoryError(ErrorCode.GenericError)

    @Serializable
    object DecodingError : RepositoryError(ErrorCode.DecodingError)

    /**
     * The only variant that overrides both default keys, so offline failures get their own title
     * and message.
     */
    @Serializable
    object NetworkError : RepositoryError(
        errorCode = ErrorCode.NetworkError,
        titleKey = "NO_INTERNET_ERROR_TITLE",
        messageKey = "NO_INTERNET_ERROR_DESCRIPTION",
    )
}
