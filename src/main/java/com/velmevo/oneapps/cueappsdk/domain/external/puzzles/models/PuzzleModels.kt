package com.velmevo.oneapps.cueappsdk.domain.external.puzzles.models

import com.velmevo.oneapps.cueappsdk.domain.external.ads.models.AdData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageContext

/** A puzzles page: the html the web view shows, its page view and its ad. */
data class PuzzlesModel(
    val html: String,
    val pageContext: PuzzlePageContext,
    val adData: AdData,
)

/** The page view of a puzzles page. */
data class PuzzlePageContext(
    override val isPremium: Boolean,
    val cueUrl: String,
    override val pageSections: List<String>,
    val navBarItems: List<String>,
    val webUrl: String,
    val analyticsPageName: String,
    override val pageType: String,
    val generatedId: String,
) : PageContext {
    override val pageViewUuid: String get() = generatedId
}

/** What the puzzles pages need to know about the brand. */
data class PuzzlesBrandInfo(
    val brandCode: String,
    val adUnitBrandCode: String,
    val webUrl: String,
    val puzzlesWebBasePath: String?,
)
