/*
 * Fetches one type of family announcement over HTTP, decodes it and maps it into the SDK's
 * announcement model, returning the outcome as a CueResult. One HTTP client per instance carries
 * JSON content negotiation, response caching, a cookie store and default headers naming platform,
 * app version and device cookie id. Each call resolves auth tokens and the URL, writes identity
 * tokens into the shared cookie store, sends a GET, then parses the body once into a JSON object
 * used both for decoding and for building the paywall holder. Any exception is logged with the
 * type and config and returned as a generic failure.
 */
package com.velmevo.oneapps.cueappsdk.data.familyannouncements.datasources

import com.velmevo.oneapps.cueappsdk.Platform
import com.velmevo.oneapps.cueappsdk.platform
import com.velmevo.oneapps.cueappsdk.data.sdkDefault
import com.velmevo.oneapps.cueappsdk.data.appinfo.models.AppInfo
import com.velmevo.oneapps.cueappsdk.data.common.models.CueError
import com.velmevo.oneapps.cueappsdk.data.common.models.CueResult
import com.velmevo.oneapps.cueappsdk.data.common.usecases.HandleResponseErrorsUseCase
import com.velmevo.oneapps.cueappsdk.data.common.usecases.SetIdentityTokensUseCase
import com.velmevo.oneapps.cueappsdk.data.familyannouncements.models.FamilyAnnouncements
import com.velmevo.oneapps.cueappsdk.data.familyannouncements.models.mhlu.MhluFamilyAnnouncements
import com.velmevo.oneapps.cueappsdk.domain.external.authentication.services.AuthenticationService
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.request.models.DatasourceRequestConfig
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.services.GlitrValuesService
import com.velmevo.oneapps.cueappsdk.global.logging.logError
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.RepositoryError
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.paywall.PaywallBuilderHolder
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetPaywallTypeByZephrSDKVersionUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.ReplacePaywallVariableUseCase

import com.velmevo.oneapps.cueappsdk.data.cue.providers.CueAppSDKApiEngineConfig

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.cache.HttpCache
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.cookies.AcceptAllCookiesStorage
import io.ktor.client.plugins.cookies.HttpCookies
import io.ktor.client.request.headers
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.utils.EmptyContent
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.serialization.kotlinx.json.json

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonObject

import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

/**
 * Koin single definition, so the client and its cookie store are reused across calls on this
 * instance rather than rebuilt per request.
 */
@Single
class MhluFamilyAnnouncementDataSource(
    @Provided private val appInfo: AppInfo,
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    @Provided private val glitrValuesService: GlitrValuesService,
    @Provided private val authenticationService: AuthenticationService,
    private val handleResponseErrorsUseCase: HandleResponseErrorsUseCase,
    private val setIdentityTokensUseCase: SetIdentityTokensUseCase,
    private val replacePaywallVariableUseCase: ReplacePaywallVariableUseCase,
    private val getPaywallTypeByZephrSDKVersionUseCase: GetPaywallTypeByZephrSDKVersionUseCase
) : FamilyAnnouncementDataSource {

    /**
     * Kept as a field so the identity token step can write into the same storage the HttpCookies
     * plugin reads when sending requests.
     */
    private val cookiesStorage = AcceptAllCookiesStorage()

    private val client = HttpClient {
        install(ContentNegotiation) {
            json()
        }
        install(HttpCache)
        install(HttpCookies) {
            storage = cookiesStorage
        }
        install(DefaultRequest) {
            headers {
                // Platform name and app version joined by a slash, e.g. Android with app version
                // 5.2 gives "android/5.2".
                append("x-app", getPlatformString() + "/" + appInfo.appVersion)
                append("x-app-device-id", glitrValuesService.cookieId)
            }
        }
        engine {
            // Optional hook; when null the engine keeps its default configuration.
            CueAppSDKApiEngineConfig.onCreateKtorEngine?.invoke(this)
        }
    }

    override suspend fun getFamilyAnnouncements(
        type: String,
        config: DatasourceRequestConfig?
    ): CueResult<FamilyAnnouncements> {
        try {
            val authTokens = authenticationService.getAuthTokens()
            // Plain concatenation with no separator added, so the base URL must already end with
            // whatever separator the type needs.
            val url = getBrandInfoUseCase.execute().familyAnnouncementServiceUrl + type

            // Must run before the request so the tokens are in the cookie store when the client
            // attaches cookies.
            setIdentityTokensUseCase.execute(url, cookiesStorage, authTokens)

            val response = client.prepareRequest(url) {
                method = HttpMethod.Get
                // An empty body with Content-Type and Content-Length removed keeps the GET free of
                // body headers.
                setBody(EmptyContent)
                headers {
                    remove(HttpHeaders.ContentType)
                    remove(HttpHeaders.ContentLength)

                    // With a null config both checks are false, so the HttpCache plugin may answer
                    // from its cache.
                    if (config?.forceFetch == true || config?.ignoreCache == true) {
                        set(HttpHeaders.CacheControl, "no-cache")
                    }
                }
            }.execute()

            val jsonBody = response.body<String>()

            // jsonObject throws if the top level is not a JSON object, which lands in the catch
            // below; the non-null check itself never fails since jsonObject returns a non-null
            // value.
            val jsonElement = requireNotNull(Json.parseToJsonElement(jsonBody).jsonObject)

            // Built before decoding from the same parsed object; the paywall is disabled only when
            // config asks for it, defaulting to enabled when config or the flag is null.
            val paywallBuilderHolder = PaywallBuilderHolder(
                jsonResponse = jsonElement,
                brandInfo = getBrandInfoUseCase.execute(),
                appInfo = appInfo,
                styleFactory = getStyleFactoryUseCase.execute(),
                glitrValuesService = glitrValuesService,
                authenticationService = authenticationService,
                replacePaywallVariableUseCase = replacePaywallVariableUseCase,
                getPaywallTypeByZephrSDKVersionUseCase = getPaywallTypeByZephrSDKVersionUseCase,
                disabled = config?.disablePaywall ?: false
            )

            val familyAnnouncements =
                Json.sdkDefault.decodeFromJsonElement<MhluFamilyAnnouncements>(
                    jsonElement
                )
                    .also {
                        // Runs only after decoding succeeds; if it throws, the whole call becomes
                        // a failure result.
                        handleResponseErrorsUseCase.execute(jsonElement)
                    }

            return CueResult.success(familyAnnouncements.mapToFamilyAnnouncements(paywallBuilderHolder))
        } catch (e: Exception) {
            // Falls back to a fixed message when the exception has none; config entries are added
            // after the fixed keys, so on a key clash the config value wins.
            logError(
                message = e.message ?: "Failed to parse Lux family announcements",
                metaData = mapOf(
                    "location" to "LuxFamilyAnnouncementDataSource.getFamilyAnnouncements",
                    "familyAnnouncementsType" to type
                ) + (config?.toMap() ?: emptyMap())
            )

            // Every cause collapses to GenericError, leaving the detail only in the log.
            return CueResult.failure(CueError(RepositoryError.GenericError))
        }
    }

    /**
     * Exhaustive over Platform, so adding a platform value breaks compilation here until it gets a
     * string.
     */
    private fun getPlatformString(): String = when (platform()) {
        Platform.IOS -> "ios"
        Platform.Android -> "android"
        Platform.Other -> "other"
    }
}
