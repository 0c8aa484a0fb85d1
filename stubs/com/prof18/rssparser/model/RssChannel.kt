// Stand-in for RSS-Parser (com.prof18.rssparser, not served): the channel and item models, only the fields the app reads.
package com.prof18.rssparser.model

data class RssChannel(
    val title: String? = null,
    val items: List<RssItem> = emptyList(),
)

/** One feed item; image is the enclosure (or media) image url. */
data class RssItem(
    val title: String? = null,
    val link: String? = null,
    val image: String? = null,
)
