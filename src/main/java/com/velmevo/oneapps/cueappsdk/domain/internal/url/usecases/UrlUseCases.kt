package com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.tracking.services.getCookieId

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.services.GlitrValuesService
import com.velmevo.oneapps.cueappsdk.domain.external.url.models.HyperlinkType
import com.velmevo.oneapps.cueappsdk.domain.external.url.usecases.AddTrailingSlashUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.GetBrandUrlUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.GetPuzzleWebBasePathUseCase
import com.velmevo.oneapps.cueappsdk.toclean.Constants
import io.ktor.http.URLBuilder
import io.ktor.http.Url
import org.koin.core.annotation.Factory

/** Whether a url opens a bundle (a set of pages shown outside the app's own navigation). */
interface IsBundleUrlUseCase { fun execute(url: String, marker: String = BUNDLE_PATH): Boolean }

internal const val BUNDLE_PATH = "/bundle-auth/"

interface IsHomepageUrlUseCase { fun execute(url: String): Boolean }

interface IsInternalContentUrlUseCase { fun execute(url: String): Boolean }

/** The website form of a content url: the content API prefix removed, a trailing slash added. */
interface ParseToWebContentUrlUseCase { fun execute(url: String): String }

interface EnrichUrlWithUtmUseCase { fun execute(url: String, campaignName: String?): String }

interface GetPuzzleIdFromUrlUseCase { fun execute(url: String): String? }

interface GetSelligentSubdomainUseCase { fun execute(): String }

@Factory
class DefaultIsBundleUrlUseCase : IsBundleUrlUseCase {
    override fun execute(url: String, marker: String): Boolean = url.contains(BUNDLE_PATH) || url.contains(marker)
}

/**
 * True for the brand's front page in any url form: "/", the website root or the content API root.
 */
@Factory
class DefaultIsHomepageUrlUseCase(
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
    private val parseToWebContentUrlUseCase: ParseToWebContentUrlUseCase,
) : IsHomepageUrlUseCase {
    override fun execute(url: String): Boolean {
        if (url.isEmpty() || url == "/") return true
        val path = runCatching { Url(parseToWebContentUrlUseCase.execute(url)).encodedPath }.getOrNull() ?: return false
        return url.contains(getBrandInfoUseCase.execute().baseUrl) && path.trim('/').isEmpty()
    }
}

@Factory
class DefaultIsInternalContentUrlUseCase(
    private val getHyperLinkTypeUseCase: GetHyperLinkTypeUseCase,
) : IsInternalContentUrlUseCase {
    override fun execute(url: String): Boolean = getHyperLinkTypeUseCase.execute(url) == HyperlinkType.InternalUrl
}

@Factory
class DefaultParseToWebContentUrlUseCase(
    private val addTrailingSlashUseCase: AddTrailingSlashUseCase,
) : ParseToWebContentUrlUseCase {
    override fun execute(url: String): String {
        val base = Constants.baseUrlRegex.find(url)?.value ?: return addTrailingSlashUseCase.execute(url)
        val path = url.removePrefix(base).replaceFirst(Regex("^/api/cook"), "")
        return addTrailingSlashUseCase.execute(base + path.ifEmpty { "/" })
    }
}

/**
 * Adds the utm parameters that mark a link as opened from the app (utm_campaign is the menu block).
 */
@Factory
class DefaultEnrichUrlWithUtmUseCase(
    private val glitrValuesService: GlitrValuesService,
) : EnrichUrlWithUtmUseCase {
    override fun execute(url: String, campaignName: String?): String = runCatching {
        URLBuilder(url).apply {
            parameters.append("utm_source", "app")
            parameters.append("utm_medium", "menu")
            campaignName?.let { parameters.append("utm_campaign", it) }
            parameters.append("utm_id", glitrValuesService.getCookieId())
        }.buildString()
    }.getOrDefault(url)
}

/**
 * The part of a puzzles url after the brand's puzzles path, e.g. "sudoku-1" for
 * "https://www.<brand>/puzzels/sudoku-1"; null for other urls.
 */
@Factory
class DefaultGetPuzzleIdFromUrlUseCase(
    private val getBrandUrlUseCase: GetBrandUrlUseCase,
    private val getPuzzleWebBasePathUseCase: GetPuzzleWebBasePathUseCase,
) : GetPuzzleIdFromUrlUseCase {
    override fun execute(url: String): String? {
        val path = url.removePrefix(getBrandUrlUseCase.execute()).replaceFirst(Constants.baseUrlRegex, "").trim('/')
        return getPuzzleWebBasePathUseCase.execute().firstNotNullOfOrNull { base ->
            path.takeIf { it.startsWith("${base.trim('/')}/") }?.substringAfter('/')?.trim('/')
        }
    }
}

@Factory
class DefaultGetSelligentSubdomainUseCase(
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
) : GetSelligentSubdomainUseCase {
    override fun execute(): String = getBrandInfoUseCase.execute().selligentSubdomain
}
