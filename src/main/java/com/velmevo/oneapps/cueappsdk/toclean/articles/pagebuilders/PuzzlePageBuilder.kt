/*
 * Turns a puzzle page response into a PuzzlesModel. It checks the HTML first, then reads the
 * puzzle brand settings and derives from them the web URL, the puzzle slug, the page type and the
 * navigation bar entries. All of these go into a PuzzlePageContext, alongside an ad slot under the
 * brand's puzzles ad unit.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders

import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.puzzles.CuePuzzlePage
import com.velmevo.oneapps.cueappsdk.domain.external.ads.models.AdData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageType
import com.velmevo.oneapps.cueappsdk.domain.external.puzzles.models.PuzzlePageContext
import com.velmevo.oneapps.cueappsdk.domain.external.puzzles.models.PuzzlesModel
import com.velmevo.oneapps.cueappsdk.domain.external.puzzles.usecases.GetPuzzlesBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.global.logging.logError
import io.ktor.http.Url
import io.ktor.http.fullPath
import java.util.UUID
import org.koin.core.annotation.Single

@Single
class PuzzlePageBuilder(
    private val getPuzzlesBrandInfoUseCase: GetPuzzlesBrandInfoUseCase,
) {

    fun build(
        id: String?,
        cuePuzzlePage: CuePuzzlePage,
    ): PuzzlesModel? {
        // An empty HTML body logs the whole response and yields null, so no model is built at all.
        if (cuePuzzlePage.html.isEmpty()) {
            logError(
                message = "Failed to parse html from puzzle response",
                metaData = mapOf(Pair("json", cuePuzzlePage.toString()))
            )
            return null
        }

        val puzzlesInfo = getPuzzlesBrandInfoUseCase.execute()
        // A non-blank id replaces the base path, so id "crossword" gives the web URL plus
        // "/crossword".
        val webUrl = puzzlesInfo.webUrl + if (id.isNullOrBlank()) puzzlesInfo.puzzlesWebBasePath else "/$id"

        val puzzlesBasePath = puzzlesInfo.puzzlesWebBasePath?.trim()
        // The slug is the last path segment of the id, or of the trimmed base path when there is
        // no id; for example "/puzzles/daily" gives "daily".
        val puzzleSlug = (if (id.isNullOrBlank()) puzzlesBasePath else id)?.trimEnd()?.substringAfterLast('/')
        val cueUrl = "${puzzlesInfo.brandCode}/${puzzleSlug}"

        // An id equal to the trimmed base path counts as the base too, so it selects the section
        // overview type.
        val isNavigatingFromBase = id == null
                || id.isBlank()
                || (id.trim() == puzzlesBasePath)

        val pageType = if (isNavigatingFromBase)
            PageType.SectionOverview.rawValue
        else
            PageType.Puzzles.rawValue

        val navigationBarItems = listOf(
            puzzleSlug,
        ).map {
            // Brand code "abc" and slug "daily" give "abc/daily", with any trailing slash of the
            // path dropped.
            puzzlesInfo.brandCode + Url("/$it").fullPath.removeSuffix("/")
        }

        val context = PuzzlePageContext(
            false,
            cueUrl = cueUrl,
            listOfNotNull(puzzleSlug),
            navBarItems = navigationBarItems,
            webUrl = webUrl,
            analyticsPageName = "puzzles",
            pageType = pageType,
            generatedId = UUID.randomUUID().toString(),
        )

        return PuzzlesModel(
            html = cuePuzzlePage.html,
            pageContext = context,
            adData = AdData(
                adUnit = "${puzzlesInfo.adUnitBrandCode}/puzzles",
                null,
                placementGroup = PageType.PuzzlesPage.rawValue,
                index = 1,
            ),
        )
    }
}
