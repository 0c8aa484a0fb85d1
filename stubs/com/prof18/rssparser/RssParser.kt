// Stand-in for RSS-Parser (com.prof18.rssparser 6.x, not on Maven Central): reads an RSS 2.0
// document's channel title and its items' title, link and image with the platform's XML parser.
package com.prof18.rssparser

import com.prof18.rssparser.model.RssChannel
import com.prof18.rssparser.model.RssItem
import java.io.StringReader
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element
import org.xml.sax.InputSource

class RssParser {
    suspend fun parse(rawRssFeed: String): RssChannel {
        val document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(InputSource(StringReader(rawRssFeed)))
        val items = document.getElementsByTagName("item")
        val channel = document.getElementsByTagName("channel").item(0) as? Element
        return RssChannel(
            title = channel?.childText("title"),
            items = (0 until items.length).map { index ->
                val item = items.item(index) as Element
                RssItem(
                    title = item.childText("title"),
                    link = item.childText("link"),
                    // The image is the item's enclosure, or its media:content.
                    image = item.childAttribute("enclosure", "url") ?: item.childAttribute("media:content", "url"),
                )
            },
        )
    }

    private fun Element.childText(name: String): String? =
        getElementsByTagName(name).item(0)?.textContent?.trim()

    private fun Element.childAttribute(name: String, attribute: String): String? =
        (getElementsByTagName(name).item(0) as? Element)?.getAttribute(attribute)?.takeIf { it.isNotEmpty() }
}
