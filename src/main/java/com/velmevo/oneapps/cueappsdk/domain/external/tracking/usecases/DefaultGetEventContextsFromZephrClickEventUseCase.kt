/*
 * Converts a Zephr click payload, given as a string-keyed map, into CLICK tracking contexts for
 * GLiTR and GA4. Each platform's builder reads its own event-name key and returns null when that
 * key is missing or not a String, so the list holds zero, one or two contexts, with GLiTR always
 * before GA4. The other values are passed through unchecked and may be null. The article id is
 * added only when the page context is an ArticlePageContext.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticlePageContext
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageContext
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.asEventParameters
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.eventParametersOf
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventParameters
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventType
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.TrackingPlatform

import org.koin.core.annotation.Factory

@Factory
public class DefaultGetEventContextsFromZephrClickEventUseCase : GetEventContextsFromZephrClickEventUseCase {

    override fun execute(
        map: Map<String, Any?>,
        pageContext: PageContext?
    ): List<EventContext> = buildList {
        // ?.let(::add) adds a context only when it is not null. For example, a map with
        // "eventaction" but no "ga_event_name" yields a list with only the GLiTR context.
        buildGlitrEventContext(map, pageContext)?.let(::add)
        buildGa4EventContext(map, pageContext)?.let(::add)
    }

    private fun buildGlitrEventContext(
        map: Map<String, Any?>,
        pageContext: PageContext?
    ): EventContext? {
        // as? String also rejects a value that is present but of another type, such as a number,
        // so no GLiTR context is built in that case either.
        val eventAction = map["eventaction"] as? String ?: return null
        // "method" becomes UTM_INTERNAL here and METHOD in the GA4 context, so one map entry feeds
        // both platforms.
        return EventContext(
            type = eventAction,
            platform = TrackingPlatform.GLiTR,
            eventType = EventType.CLICK,
            parameters = eventParametersOf(
                EventParameters.EVENT_CATEGORY to map["eventcategory"],
                EventParameters.EVENT_LABEL to map["eventlabel"],
                EventParameters.ITEM_DESCRIPTION to map["itemdescription"],
                EventParameters.OUTPUT_ID to map["outputid"],
                EventParameters.UTM_INTERNAL to map["method"],
                EventParameters.ARTICLE_ID_GLITR to (pageContext as? ArticlePageContext)?.articleId
            )
        )
    }

    private fun buildGa4EventContext(
        map: Map<String, Any?>,
        pageContext: PageContext?
    ): EventContext? {
        // GA4 is keyed by "ga_event_name", not "eventaction", so the two contexts can be present
        // or absent independently.
        val eventAction = map["ga_event_name"] as? String ?: return null

        return EventContext(
            type = eventAction,
            platform = TrackingPlatform.GA4,
            eventType = EventType.CLICK,
            parameters = eventParametersOf(
                EventParameters.METHOD to map["method"],
                EventParameters.CONTENT_WALL_TYPE to map["accesswalltype"],
                EventParameters.CONTENT_WALL_ID to map["outputid"],
                EventParameters.ITEMS to map["items"],
                EventParameters.ARTICLE_ID to (pageContext as? ArticlePageContext)?.articleId
            )
        )
    }
}
