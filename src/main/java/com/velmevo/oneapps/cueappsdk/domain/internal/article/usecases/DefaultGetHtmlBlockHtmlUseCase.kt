/*
 * Prepares an HTML block's markup for display in two passes. First, each iframe src is rewritten
 * through GetHtmlBlockUrlUseCase; then the color mode placeholder is replaced by a data attribute
 * carrying the current mode.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases

import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultGetColorModeUseCase.Companion.COLOR_MODE_DATA_ATTRIBUTE
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.DefaultGetColorModeUseCase.Companion.COLOR_MODE_DATA_ATTRIBUTE_PLACEHOLDER
import org.koin.core.annotation.Factory

@Factory
class DefaultGetHtmlBlockHtmlUseCase(
    val getHtmlBlockUrlUseCase: GetHtmlBlockUrlUseCase,
    val getColorModeUseCase: GetColorModeUseCase
) : GetHtmlBlockHtmlUseCase {

    /**
     * Input without iframes or without the placeholder passes through the matching step unchanged.
     */
    override fun execute(htmlString: String): String = htmlString.processIframes().processHtml()

    // Rewrites the src attribute of every iframe tag through the URL use case
    private fun String.processIframes() =
        """<iframe\b([^>]*?)\bsrc\s*=\s*"([^"]*)"([^>]*)>""".toRegex()
            .replace(this) { matchResult ->
                val pre = matchResult.groupValues[1]
                val src = matchResult.groupValues[2]
                val post = matchResult.groupValues[3]
                "<iframe${pre}src=\"${getHtmlBlockUrlUseCase.execute(src)}\"$post>"
            }

    // Swaps the color mode placeholder for the current color mode attribute
    private fun String.processHtml(): String =
        replace(
            oldValue = COLOR_MODE_DATA_ATTRIBUTE_PLACEHOLDER,
            newValue = "$COLOR_MODE_DATA_ATTRIBUTE=\"${getColorModeUseCase.execute()}\""
        )
}
