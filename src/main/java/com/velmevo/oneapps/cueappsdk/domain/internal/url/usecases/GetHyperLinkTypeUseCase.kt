/*
 * Declares the classification of a url string into a HyperlinkType. The internal-content check
 * compares its result with HyperlinkType.InternalUrl.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.url.models.HyperlinkType
import com.velmevo.oneapps.cueappsdk.global.logging.logTrace

import io.ktor.http.Url


interface GetHyperLinkTypeUseCase {
    fun execute(url: String): HyperlinkType
}
