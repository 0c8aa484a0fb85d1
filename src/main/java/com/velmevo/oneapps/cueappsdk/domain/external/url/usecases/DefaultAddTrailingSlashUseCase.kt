package com.velmevo.oneapps.cueappsdk.domain.external.url.usecases

import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath
import io.ktor.http.set

import org.koin.core.annotation.Factory

@Factory
class DefaultAddTrailingSlashUseCase : AddTrailingSlashUseCase {
    override fun execute(url: String): String {
        val cleanedUrl = URLBuilder(url)
        cleanedUrl.set {
            // Only the path gains a slash and query and fragment stay after it, so /a?x=1 becomes
            // /a/?x=1.
            encodedPath = if (encodedPath.endsWith("/")) encodedPath else "$encodedPath/"
        }
        return cleanedUrl.buildString()
    }
}
