// Stand-in for RSS-Parser's item model (com.prof18.rssparser 6.x): the members the app reads.
package com.prof18.rssparser.model

data class RssItem(
    val title: String?,
    val link: String?,
    val image: String?,
)
