package com.ixtazo.android_sdk_v2.exposed.constants

/**
 * How the reader lays out pages: one at a time, or two side by side.
 */
enum class PageDisplayMode {
    SINGLE_PAGE,
    TWO_PAGES
}
