package com.velmevo.oneapps.cueappsdk.toclean.usecases

/**
 * Visual stories arrive as HTML with protocol-relative script and style sources; they load from
 * a local page, so those sources get an https scheme.
 */
interface ProcessVisualStoryHtmlUseCase {
    fun execute(html: String): String
}

class DefaultProcessVisualStoryHtmlUseCase : ProcessVisualStoryHtmlUseCase {
    override fun execute(html: String): String =
        html.replace("src=\"//", "src=\"https://").replace("href=\"//", "href=\"https://")
}
