package com.velmevo.oneapps.cueappsdk.domain.internal.pagecontext.models

/**
 * Type of page context: broadly, what kind of "page" we are looking at.
 */
enum class PageContextType {
    HOME,
    SECTION,
    MOST_RECENT,
    TAG,
    ARTICLE,
    AUTHOR_PROFILE,
    PODCAST,
    MYSECTION_PAGE,
    UNKNOWN,
}
