/*
 * The rows of the More menu: untyped menu entries become headers, typed ones sections that open
 * their uri by their menu type.
 */
package be.velmevo.one.ui.features.more.adapter

import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.MenuType
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext

interface ViewType

data class HeaderItem(val title: String) : ViewType

data class SectionItem(
    val name: String,
    val uri: String,
    val type: MenuType,
    val eventContexts: List<EventContext>,
) : ViewType
