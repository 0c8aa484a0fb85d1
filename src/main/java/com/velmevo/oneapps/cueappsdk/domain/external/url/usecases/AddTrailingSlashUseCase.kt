/*
 * Declares a use case that turns a url string into another url string, never null.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.url.usecases

import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import io.ktor.http.set


interface AddTrailingSlashUseCase {
    fun execute(url: String): String
}
