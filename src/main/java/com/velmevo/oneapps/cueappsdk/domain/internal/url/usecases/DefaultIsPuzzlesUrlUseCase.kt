/*
 * Reports whether a URL contains any puzzle web base path, and gives false when no paths are
 * configured.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases

import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.GetPuzzleWebBasePathUseCase

import org.koin.core.annotation.Factory

@Factory
class DefaultIsPuzzlesUrlUseCase(
    private val getPuzzleWebBasePath: GetPuzzleWebBasePathUseCase
) : IsPuzzlesUrlUseCase {
    override fun execute(urlString: String): Boolean {
        val paths = (getPuzzleWebBasePath.execute()?.map { it.trim('/') })

        paths?.forEach {
            if (urlString.contains("/$it")) return true
        }
        return false
    }
}
