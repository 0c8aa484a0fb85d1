package com.velmevo.oneapps.cueappsdk.toclean.articles

import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ContentSpecificData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationType

/**
 * Where opening a url leads, with the data the destination needs.
 */
data class NavigationDestination(
    val type: NavigationType,
    val data: Any? = null,
) {
    /** The data as the content navigation takes it; null when it is of another kind. */
    val contentSpecificData: ContentSpecificData? get() = data as? ContentSpecificData
}

