/*
 * Places a Zephr feature in a page grid as a component item. Only the id, data and style vary. The
 * other ComponentItem members are fixed getters: no theme, no overlay, no event contexts and no
 * full-width fill.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.pages.models.zephr

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentData
import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext

/** A Zephr feature (registration or paywall form) placed in a page. */
data class ZephrComponent(
    override val id: String,
    override val data: GridData.Zephr,
    override val style: StyleObject?,
) : ComponentItem {
    override val type: ComponentType get() = Type
    /**
     * Always the full span of 12, the same default the layout grid items use.
     */
    override val spanSize: Int get() = 12
    override val overlayStyle: StyleObject? get() = null
    override val eventContexts: List<EventContext> get() = emptyList()
    override val theme: String? get() = null
    override val canFillFullScreenWidth: Boolean get() = false

    /**
     * Private, so only this class can hand out this type object. Its raw value is the constant
     * string below.
     */
    private object Type : ComponentType {
        override val rawValue: String = "zephr"
    }
}
