package com.velmevo.oneapps.cueappsdk.data.cue.providers

import com.velmevo.oneapps.cueappsdk.Platform
import com.velmevo.oneapps.cueappsdk.platform

/**
 * Exhaustive over Platform, so adding a platform breaks compilation until mapped here.
 */
fun getPlatformString(): String = when (platform()) {
    Platform.IOS -> "ios"
    Platform.Android -> "android"
    Platform.Other -> "other"
}

/**
 * The Ktor client every content request goes through, with the cookie storage it shares with the
 * requests that read and set cookies.
 */
interface CueHttpClientProvider {
    val client: io.ktor.client.HttpClient
    val cookiesStorage: io.ktor.client.plugins.cookies.AcceptAllCookiesStorage
}
