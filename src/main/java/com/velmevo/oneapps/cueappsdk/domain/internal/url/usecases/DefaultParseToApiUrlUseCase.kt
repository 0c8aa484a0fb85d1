/*
 * Turns an id or URL into an absolute URL on the brand's apiBaseUrl. Empty input yields the base
 * itself, and http URLs already on the base pass through unchanged.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.toclean.Constants

import org.koin.core.annotation.Factory

@Factory
class DefaultParseToApiUrlUseCase(
    private val getBrandInfoUseCase: GetBrandInfoUseCase
) : ParseToApiUrlUseCase {
    override fun execute(id: String): String {
        return parse(id)
    }

    /**
     * Accepts null, but execute always passes a non-null id, so only the empty case reaches the
     * first branch from there.
     */
    private fun parse(id: String?): String {
        val brandInfo = getBrandInfoUseCase.execute()
        return when {
            id.isNullOrEmpty() -> brandInfo.apiBaseUrl
            id.startsWith("http") -> {
                if (id.startsWith(brandInfo.apiBaseUrl)) {
                    id
                } else {
                    // Other http URLs have the part matched by Constants.baseUrlRegex replaced,
                    // first match only, with the API base.
                    id.replaceFirst(Constants.baseUrlRegex, brandInfo.apiBaseUrl)
                }
            }
            id.startsWith("/") -> {
                "${brandInfo.apiBaseUrl}$id"
            }
            else -> {
                "${brandInfo.apiBaseUrl}/$id"
            }
        }
    }
}
