/*
 * Treats a URL as a Selligent link when its host begins with the configured subdomain plus a dot
 * and its query has an "ID" or "id" parameter.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases

import io.ktor.http.Url

import org.koin.core.annotation.Factory

@Factory
class DefaultIsSelligentUrlUseCase(
    private val getSelligentSubdomainUseCase: GetSelligentSubdomainUseCase
) : IsSelligentUrlUseCase {
    override fun execute(urlString: String): Boolean {
        val url = Url(urlString)
        val selligentSubDomain = getSelligentSubdomainUseCase.execute()
        return when {
            // A null subdomain always gives false. The URL string is still parsed before this
            // check.
            selligentSubDomain == null -> false
            url.host.startsWith("$selligentSubDomain.")
                    && (url.parameters.contains("ID") || url.parameters.contains("id")) -> true
            else -> false
        }
    }
}
