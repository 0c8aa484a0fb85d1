/*
 * Declares a single yes-or-no check on a url string.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases

import io.ktor.http.Url


interface IsSelligentUrlUseCase {
    fun execute(urlString: String): Boolean
}
