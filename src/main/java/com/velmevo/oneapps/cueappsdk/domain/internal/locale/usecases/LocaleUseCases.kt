/*
 * Each Default class reads one field of the brand info returned by GetBrandInfoUseCase and returns
 * it unchanged. As Koin factories, they get a new instance per injection, and since nothing is
 * cached, every execute call asks the brand info use case again.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import org.koin.core.annotation.Factory

/** The brand's base host ("<brand>"): links on it or its subdomains are the brand's own. */
interface GetBaseUrlUseCase { fun execute(): String }

/** The brand's url on the content host ("https://cue-app.<brand>"). */
interface GetBrandUrlUseCase { fun execute(): String }

/** The brand's website url ("https://www.<brand>"). */
interface GetWebUrlUseCase { fun execute(): String }

/**
 * DefaultGetLocaleUseCase returns the brand info's locale string as is, without parsing or
 * validation.
 */
interface GetLocaleUseCase { fun execute(): String }

/**
 * The default returns the brand info's apiPuzzlesBaseUrl unchanged.
 */
interface GetPuzzleApiBasePathUseCase { fun execute(): String }

/**
 * Returns a list rather than one path. The default returns the brand info's list unchanged, and
 * that list may be empty.
 */
interface GetPuzzleWebBasePathUseCase { fun execute(): List<String> }

@Factory
class DefaultGetBaseUrlUseCase(private val getBrandInfoUseCase: GetBrandInfoUseCase) : GetBaseUrlUseCase {
    override fun execute(): String = getBrandInfoUseCase.execute().baseUrl
}

@Factory
class DefaultGetBrandUrlUseCase(private val getBrandInfoUseCase: GetBrandInfoUseCase) : GetBrandUrlUseCase {
    override fun execute(): String = getBrandInfoUseCase.execute().brandUrl
}

@Factory
class DefaultGetWebUrlUseCase(private val brandInfoUseCase: GetBrandInfoUseCase) : GetWebUrlUseCase {
    override fun execute(): String = brandInfoUseCase.execute().webUrl
}

@Factory
class DefaultGetLocaleUseCase(private val brandInfoUseCase: GetBrandInfoUseCase) : GetLocaleUseCase {
    override fun execute(): String = brandInfoUseCase.execute().locale
}

@Factory
class DefaultGetPuzzleApiBasePathUseCase(private val brandInfoUseCase: GetBrandInfoUseCase) : GetPuzzleApiBasePathUseCase {
    override fun execute(): String = brandInfoUseCase.execute().apiPuzzlesBaseUrl
}

@Factory
class DefaultGetPuzzleWebBasePathUseCase(private val brandInfoUseCase: GetBrandInfoUseCase) : GetPuzzleWebBasePathUseCase {
    override fun execute(): List<String> = brandInfoUseCase.execute().puzzlesWebBasePath
}
