package com.velmevo.oneapps.cueappsdk.data.common.usecases

import com.velmevo.oneapps.cueappsdk.data.common.models.CueError
import com.velmevo.oneapps.cueappsdk.domain.external.authentication.models.AuthTokens
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.RepositoryError
import io.ktor.client.plugins.cookies.CookiesStorage
import io.ktor.http.Cookie
import io.ktor.http.Url
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import org.koin.core.annotation.Factory

/**
 * Throws the CueError for a content API response that reports errors ({"errors": [...]}) instead
 * of data: a "not found" error becomes ContentNotFoundError, any other InternalServerError.
 */
interface HandleResponseErrorsUseCase {
    fun execute(json: JsonElement)
}

/**
 * Puts the user's identity tokens into the cookie storage for the url, so that requests to it are
 * made as that user; without tokens, nothing is stored.
 */
interface SetIdentityTokensUseCase {
    suspend fun execute(url: String, cookiesStorage: CookiesStorage, authTokens: AuthTokens?)
}

@Factory
class DefaultHandleResponseErrorsUseCase : HandleResponseErrorsUseCase {
    override fun execute(json: JsonElement) {
        val errors = ((json as? JsonObject)?.get("errors") as? JsonArray)?.takeIf { it.isNotEmpty() } ?: return
        if ((json["data"] as? JsonObject)?.isNotEmpty() == true) return
        val first = errors.first() as? JsonObject
        val status = (first?.get("status") as? JsonPrimitive)?.intOrNull
        val message = (first?.get("message") as? JsonPrimitive)?.contentOrNull.orEmpty()
        val notFound = status == 404 || message.contains("not found", ignoreCase = true)
        throw CueError(if (notFound) RepositoryError.ContentNotFoundError else RepositoryError.InternalServerError, Exception(message))
    }
}

@Factory
class DefaultSetIdentityTokensUseCase : SetIdentityTokensUseCase {
    override suspend fun execute(url: String, cookiesStorage: CookiesStorage, authTokens: AuthTokens?) {
        val requestUrl = runCatching { Url(url) }.getOrNull() ?: return
        authTokens?.idToken?.let { cookiesStorage.addCookie(requestUrl, Cookie(ID_TOKEN_COOKIE, it, path = "/")) }
        authTokens?.accessToken?.let { cookiesStorage.addCookie(requestUrl, Cookie(ACCESS_TOKEN_COOKIE, it, path = "/")) }
    }

    private companion object {
        const val ID_TOKEN_COOKIE = "id_token"
        const val ACCESS_TOKEN_COOKIE = "access_token"
    }
}
