/*
 * Holds a shareable title and link; each read of url parses the stored link with Ktor's URLBuilder
 * and appends utm_medium=referral and utm_campaign=share, returning null when no link was stored.
 */
package com.velmevo.oneapps.cueappsdk.data.components.models

import io.ktor.http.URLBuilder
import kotlinx.serialization.Serializable

@Serializable
data class SharingAssets(
    val title: String?,
    private val _url: String?,
) {
    val url: String?
        get() = _url?.let { url ->
            URLBuilder(url).apply {
                mapOf(
                    "utm_medium" to "referral",
                    "utm_campaign" to "share",
                ).forEach { (key, value) -> parameters.append(key, value) }

            }.buildString()
        }

    companion object {
        /**
         * Stores baseUrl unchanged; the tracking parameters are added only later, when url is
         * read.
         */
        fun createWithTracking(title: String?, baseUrl: String?): SharingAssets = SharingAssets(
            title = title,
            _url = baseUrl
        )
    }
}
