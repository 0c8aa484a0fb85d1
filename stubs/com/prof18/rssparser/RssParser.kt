// Stand-in for RSS-Parser (com.prof18.rssparser, not served): parses an RSS 2.0 string into a channel.
package com.prof18.rssparser

import com.prof18.rssparser.model.RssChannel
import com.prof18.rssparser.model.RssItem
import org.w3c.dom.Element
import javax.xml.parsers.DocumentBuilderFactory

class RssParser {
    suspend fun parse(rawRssFeed: String): RssChannel {
        val document = DocumentBuilderFactory.newInstance()
            .newDocumentBuilder()
            .parse(rawRssFeed.byteInputStream())
        val channel = document.getElementsByTagName("channel").item(0) as? Element
        // Item images come only from an enclosure's url here, whereas the library also reads media
        // and iTunes image tags.
        val items = document.getElementsByTagName("item").let { nodes ->
            (0 until nodes.length).mapNotNull { nodes.item(it) as? Element }.map { item ->
                RssItem(
                    title = item.childText("title"),
                    link = item.childText("link"),
                    image = (item.getElementsByTagName("enclosure").item(0) as? Element)?.getAttribute("url")?.ifEmpty { null },
                )
            }
        }
        return RssChannel(title = channel?.childText("title"), items = items)
    }

    private fun Element.childText(tag: String): String? =
        getElementsByTagName(tag).item(0)?.textContent?.trim()
}
