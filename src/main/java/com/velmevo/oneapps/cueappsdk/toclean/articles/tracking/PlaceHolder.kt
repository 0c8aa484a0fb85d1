package com.velmevo.oneapps.cueappsdk.toclean.articles.tracking

/**
 * Placeholders in tracking parameters that the screen replaces with the current value when it
 * sends the event (e.g. the id of the article shown).
 */
enum class PlaceHolder(val value: String) {
    ARTICLE_ID("{articleId}"),
    PAGE_URL("{pageUrl}"),
    PAGE_TYPE("{pageType}"),
}
