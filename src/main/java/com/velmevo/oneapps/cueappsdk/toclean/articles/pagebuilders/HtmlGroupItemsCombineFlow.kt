/*
 * Flattens the latest lists of several item flows, in argument order, into one list re-emitted
 * whenever any flow changes.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Combines the item flows of all html groups into one list of their items.
 */
class HtmlGroupItemsCombineFlow(private vararg val flows: Flow<List<ComponentItem>>) : Flow<List<ComponentItem>> {

    override suspend fun collect(collector: FlowCollector<List<ComponentItem>>) {
        // combine emits only once every flow has emitted, and never when there is no flow: a
        // section without html groups then has none, not a page that never finishes.
        if (flows.isEmpty()) collector.emit(emptyList())
        else combine(flows.toList()) { array -> array.toList().flatten() }.collect(collector)
    }
}
