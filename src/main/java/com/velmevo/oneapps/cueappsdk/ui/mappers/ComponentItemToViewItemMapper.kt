package com.velmevo.oneapps.cueappsdk.ui.mappers

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem

/**
 * Turns a component item into the host's view item; null when the host has no view for it.
 */
interface ComponentItemToViewItemMapper {
    fun map(componentItem: ComponentItem): Any?
}
