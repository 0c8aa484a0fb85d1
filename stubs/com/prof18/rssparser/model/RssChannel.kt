// Stand-in for RSS-Parser's channel model (com.prof18.rssparser 6.x): the members the app reads.
package com.prof18.rssparser.model

data class RssChannel(
    val title: String?,
    val items: List<RssItem>,
)
