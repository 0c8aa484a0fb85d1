/*
 * Builds the puzzles API overview URL from brand info by joining the puzzles base URL with the
 * first puzzles web base path. When no path exists, it logs an error and returns the bare base
 * URL.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.global.logging.logError
import org.koin.core.annotation.Factory

@Factory
class DefaultGetPuzzleApiOverviewPathUseCase(
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
) : GetPuzzleApiOverviewPathUseCase {

    /**
     * By default the apiPuzzlesBaseUrl from the brandInfo.
     * We add the first element from the brandInfo.puzzlesWebBasePath if available.
     */
    override fun execute(): String {
        val brandInfo = getBrandInfoUseCase.execute()

        val baseUrl = brandInfo.apiPuzzlesBaseUrl.trimEnd('/')
        // Trimming trailing slashes from the base and leading slashes from the path leaves exactly
        // one slash at the join, so "api/" and "/puzzles" give "api/puzzles". A null or empty path
        // list leads to the fallback branch.
        val puzzlePath = brandInfo.puzzlesWebBasePath?.firstOrNull()?.trimStart('/')

        return if (puzzlePath != null) {
            "$baseUrl/$puzzlePath"
        } else {
            logError(
                message = "No puzzles web base path found for brand, which should not happen!",
                metaData = mapOf(
                    "location" to "GetPuzzleApiOverviewPathUseCase",
                    "brandId" to brandInfo.brandCode,
                ),
            )
            baseUrl
        }
    }
}
