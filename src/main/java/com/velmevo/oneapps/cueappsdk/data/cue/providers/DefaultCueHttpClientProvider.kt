/*
 * Builds the one shared Ktor client for content requests and ties its cookie plugin to the same
 * AcceptAllCookiesStorage it exposes, so cookies read or set through that storage are the ones
 * requests send. The client is built lazily on first access to client. Every request then gets
 * JSON negotiation, an HTTP cache, app identification headers and 60-second timeouts. Logging is
 * added only outside Prod and only when the Ktor logging flag is on. An optional external hook may
 * adjust the engine config.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.providers

import com.velmevo.oneapps.cueappsdk.domain.external.tracking.services.getCookieId

import com.velmevo.oneapps.cueappsdk.data.appinfo.models.AppInfo
import com.velmevo.oneapps.cueappsdk.data.appinfo.models.Environment
import com.velmevo.oneapps.cueappsdk.domain.external.featureflags.services.FeatureFlagsService
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.services.GlitrValuesService
import io.ktor.client.HttpClient
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.cache.HttpCache
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.cookies.AcceptAllCookiesStorage
import io.ktor.client.plugins.cookies.HttpCookies
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.SIMPLE
import io.ktor.client.request.headers
import io.ktor.serialization.kotlinx.json.json
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single
class DefaultCueHttpClientProvider(
    @Provided private val appInfo: AppInfo,
    @Provided private val featureFlagsService: FeatureFlagsService,
    @Provided private val glitrValuesService: GlitrValuesService
) : CueHttpClientProvider {

    /**
     * Created eagerly, unlike client, so the storage exists before the client is built and works
     * even if client is never read.
     */
    override val cookiesStorage: AcceptAllCookiesStorage = AcceptAllCookiesStorage()

    override val client: HttpClient by lazy {
        HttpClient {
            install(ContentNegotiation) {
                json()
            }

            install(HttpCache)

            install(HttpCookies) {
                storage = cookiesStorage
            }

            // Both checks run once, when the client is built, so changing the flag later neither
            // adds nor removes logging.
            if (appInfo.environment != Environment.Prod) {
                if (featureFlagsService.isKtorLoggingEnabled()) {
                    install(Logging) {
                        logger = object : Logger {
                            override fun log(message: String) {
                                println(message)
                            }
                        }
                        logger = Logger.SIMPLE
                        level = LogLevel.ALL
                    }
                }
            }

            install(DefaultRequest) {
                headers {
                    // For example, an Android build with version 5.2 sends x-app as android/5.2.
                    append("x-app", "${getPlatformString()}/${appInfo.appVersion}")
                    append("x-app-version", appInfo.appVersion)
                    append("x-app-os", getPlatformString())
                    append("X-JB-device-type", appInfo.deviceType.value)
                    val zephrSdkSchemaVersion = appInfo.zephrSdkSchemaVersion
                    // When no schema version is set, the header is left out entirely rather than
                    // sent empty.
                    if (zephrSdkSchemaVersion != null) {
                        append("X-JB-Schema-Version", zephrSdkSchemaVersion)
                    }
                    // Ktor runs this headers block for each request, so the device id is read
                    // again every time.
                    append("x-app-device-id", glitrValuesService.getCookieId())
                }
            }

            install(HttpTimeout) {
                requestTimeoutMillis = 60_000
                socketTimeoutMillis = 60_000
            }

            engine {
                // Runs only when a hook has been set; otherwise the engine keeps its defaults.
                CueAppSDKApiEngineConfig.onCreateKtorEngine?.invoke(this)
            }
        }
    }
}
