/*
 * Asks the brand's backend to send a verification email to the signed-in user. The result comes
 * back as a GenericResult. It reads the auth tokens and user id, builds the endpoint from the
 * brand URL, and hands the tokens and the provider's cookie storage to the identity-token use
 * case. It then posts the user id with a bearer header. Any exception on that path is logged and
 * returned as a failure rather than thrown.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.emailverification.usecases

import com.velmevo.oneapps.core.models.GenericResult
import com.velmevo.oneapps.cueappsdk.data.common.usecases.SetIdentityTokensUseCase
import com.velmevo.oneapps.cueappsdk.data.cue.providers.CueHttpClientProvider
import com.velmevo.oneapps.cueappsdk.domain.external.authentication.services.AuthenticationService
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.global.logging.logError
import com.velmevo.oneapps.cueappsdk.global.logging.logWarn
import io.ktor.client.HttpClient
import io.ktor.client.plugins.cookies.CookiesStorage
import io.ktor.client.request.headers
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import org.koin.core.annotation.Factory
import org.koin.core.annotation.Provided

@Factory
class DefaultTriggerEmailVerificationUseCase(
    cueHttpClientProvider: CueHttpClientProvider,
    @Provided
    private val authenticationService: AuthenticationService,
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
    private val setIdentityTokensUseCase: SetIdentityTokensUseCase,
) : TriggerEmailVerificationUseCase {

    private val client: HttpClient = cueHttpClientProvider.client
    private val cookiesStorage: CookiesStorage = cueHttpClientProvider.cookiesStorage

    override suspend fun execute(): GenericResult<Unit> {
        return try {
            val authTokens = authenticationService.getAuthTokens()

            // The return inside run exits execute directly, so an unauthenticated user gets a
            // failure without an HTTP call and without the catch block's error log.
            val userId = authenticationService.userId ?: run {
                logWarn("Can't trigger verify email", mapOf("reason" to "User is not authenticated", "class" to "TriggerEmailVerificationUseCase"))
                return GenericResult.Failure(IllegalStateException("User is not authenticated"))
            }

            // This is plain concatenation, so a brand URL that ends in a slash would give a double
            // slash before auth.
            val url = getBrandInfoUseCase.execute().brandUrl.plus("/auth/verify-email")
            // Runs before the post with the same URL, so whatever it stores for that URL is in
            // place when the request is sent.
            setIdentityTokensUseCase.execute(url, cookiesStorage, authTokens)

            client.post(url) {
                parameter("accountId", userId)
                headers {
                    headers.set("authorization", "Bearer ${authTokens?.accessToken}")
                }
            }

            GenericResult.Success(Unit)
        } catch (e: Exception) {
            logError(
                "Failed to trigger verify email",
                mapOf(
                    "reason" to (e.message ?: "Unknown error"),
                    "class" to "TriggerEmailVerificationUseCase",
                )
            )
            GenericResult.Failure(e)
        }
    }
}
