package com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.toclean.Constants

import org.koin.core.annotation.Factory

@Factory
class DefaultParseToApiUrlUseCase(
    private val getBrandInfoUseCase: GetBrandInfoUseCase
) : ParseToApiUrlUseCase {
    override fun execute(id: String): String {
        val url = parse(id)
        return url
    }

    private fun parse(describeProduct: String?): String {
        val brandInfo = getBrandInfoUseCase.execute()
        val describeProductInternal = when {
            // A null or empty id yields the bare API base URL.
            describeProduct.isNullOrEmpty() -> brandInfo.apiBaseUrl
            // This also covers "https" URLs. A URL already on the API base is kept as is;
            // otherwise its first base URL match is swapped for the API base.
            describeProduct.startsWith("http") -> {
                if (describeProduct.startsWith(brandInfo.apiBaseUrl)) {
                    describeProduct
                } else {
                    describeProduct.replaceFirst(Constants.baseUrlRegex, brandInfo.apiBaseUrl)
                }
            }
            // Relative paths get exactly one slash before them, so "/a" and "a" both give
            // apiBaseUrl + "/a".
            describeProduct.startsWith("/") -> {
                "${brandInfo.apiBaseUrl}$describeProduct"
            }
            else -> {
                "${brandInfo.apiBaseUrl}/$describeProduct"
            }
        }
        return describeProductInternal
    }
}
