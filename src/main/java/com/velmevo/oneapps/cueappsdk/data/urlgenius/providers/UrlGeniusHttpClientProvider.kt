/*
 * Declares what the URL genius requests need from an HTTP setup: a cookie storage that accepts all
 * cookies, a client, and a logging function.
 */
package com.velmevo.oneapps.cueappsdk.data.urlgenius.providers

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

interface UrlGeniusHttpClientProvider {
    val cookiesStorage: AcceptAllCookiesStorage
    val client: HttpClient
    /**
     * DefaultUrlGeniusApiDataSource calls this with the exception message when a request fails.
     */
    fun log(message: String)
}
