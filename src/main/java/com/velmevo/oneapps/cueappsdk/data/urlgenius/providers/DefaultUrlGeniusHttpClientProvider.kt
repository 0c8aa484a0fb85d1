/*
 * Builds a single lazily created Ktor HttpClient for UrlGenius calls, tied to a cookie store that
 * the provider also exposes. The client decodes JSON, caches responses, saves every cookie into
 * cookiesStorage, and applies 60-second request and socket timeouts. Verbose logging is installed
 * only outside Prod when the feature flag allows it. The engine is handed to an optional global
 * configuration hook. Warnings go to the SDK logger tagged with a UrlGenius location.
 */
package com.velmevo.oneapps.cueappsdk.data.urlgenius.providers

import com.velmevo.oneapps.cueappsdk.global.logging.logWarn
import com.velmevo.oneapps.cueappsdk.data.appinfo.models.AppInfo
import com.velmevo.oneapps.cueappsdk.data.appinfo.models.Environment
import com.velmevo.oneapps.cueappsdk.data.cue.providers.CueAppSDKApiEngineConfig
import com.velmevo.oneapps.cueappsdk.domain.external.featureflags.services.FeatureFlagsService
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.cache.HttpCache
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.cookies.AcceptAllCookiesStorage
import io.ktor.client.plugins.cookies.HttpCookies
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.logging.SIMPLE
import io.ktor.serialization.kotlinx.json.json
import kotlin.time.Duration.Companion.seconds
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single
class DefaultUrlGeniusHttpClientProvider(
    @Provided
    private val appInfo: AppInfo,
    @Provided
    private val featureFlagsService: FeatureFlagsService,
) : UrlGeniusHttpClientProvider {

    /**
     * Created with the provider and exposed through the interface, so the store the client writes
     * cookies into is reachable outside the client.
     */
    override val cookiesStorage: AcceptAllCookiesStorage = AcceptAllCookiesStorage()

    /**
     * The client, along with the environment and flag checks inside, is built on first access and
     * then reused.
     */
    override val client: HttpClient by lazy {
        HttpClient {
            install(ContentNegotiation) {
                json()
            }
            install(HttpCache)
            install(HttpCookies) {
                storage = cookiesStorage
            }
            // The flag is read once, when the client is built, so changing it later leaves this
            // client's logging as it was.
            if (appInfo.environment != Environment.Prod && featureFlagsService.isKtorLoggingEnabled()) {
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
            install(HttpTimeout) {
                // 60 seconds becomes 60000 ms, used for both timeouts below; no connect timeout is
                // set here.
                val timeout: Long = 60.seconds.inWholeMilliseconds

                requestTimeoutMillis = timeout
                socketTimeoutMillis = timeout
            }
            engine {
                // When the hook is null, the engine keeps its defaults.
                CueAppSDKApiEngineConfig.onCreateKtorEngine?.invoke(this)
            }
        }
    }

    override fun log(message: String) {
        logWarn(message, mapOf("location" to "UrlGenius"))
    }
}
