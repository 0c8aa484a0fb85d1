/*
 * Pairs a screen layout type with its component items and derives their content ids once.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles.models

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.components.models.contentIds
import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType

data class LayoutComponentItems(
    val layoutType: ScreenLayoutType,
    val items: List<ComponentItem>,
) {
    /**
     * Computed from items on first read and then cached; being outside the constructor, data-class
     * equals, hashCode and copy ignore it.
     */
    val contentIds: List<String> by lazy {
        items.contentIds()
    }
}
