/*
 * Wraps the four kinds of item a page template can place in one sealed type, so a list that mixes
 * teasers, built components, deferred items and groups can be handled with an exhaustive when.
 */
package com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.TeaserFacade
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.DeferredWrappable

/**
 * Something a page template places: a teaser, a built component, a deferred item or a group of
 * built components.
 */
sealed class Templatable {
    data class TeaserAdapterTemplatable(val teaserFacade: TeaserFacade) : Templatable()
    data class ComponentItemTemplatable(val componentItem: ComponentItem) : Templatable()
    data class DeferredWrappableTemplatable(val deferredWrappable: DeferredWrappable) : Templatable()
    data class TemplatableGroup(val group: List<ComponentItem>) : Templatable()
}

/**
 * Both extensions keep order and size, so an empty list gives an empty list.
 */
fun List<DeferredWrappable>.asDeferredWrappableTemplatableList(): List<Templatable> =
    map { Templatable.DeferredWrappableTemplatable(it) }

fun List<ComponentItem>.asTemplatableComponentItemList(): List<Templatable> =
    map { Templatable.ComponentItemTemplatable(it) }
