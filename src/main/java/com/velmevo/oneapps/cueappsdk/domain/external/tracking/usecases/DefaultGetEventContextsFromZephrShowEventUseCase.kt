/*
 * Converts a Zephr show payload map into VIEW tracking contexts for GLiTR and GA4. It reads the
 * same keys as the click conversion, and differs only in the event type. A builder returns null
 * when its event-name key ("eventaction" for GLiTR, "ga_event_name" for GA4) is missing or not a
 * String. The result therefore holds zero, one or two contexts, with GLiTR listed first.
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
public class DefaultGetEventContextsFromZephrShowEventUseCase : GetEventContextsFromZephrShowEventUseCase {
    override fun execute(
        map: Map<String, Any?>,
        pageContext: PageContext?
    ): List<EventContext> = buildList {
        // Only non-null contexts are added, so an empty map yields an empty list.
        buildGlitrEventContext(map, pageContext)?.let(::add)
        buildGa4EventContext(map, pageContext)?.let(::add)
    }

    private fun buildGlitrEventContext(
        map: Map<String, Any?>,
        pageContext: PageContext?
    ): EventContext? {
        // A non-String or absent "eventaction" value drops the GLiTR context, while the GA4
        // context may still be built.
        val eventAction = map["eventaction"] as? String ?: return null
        return EventContext(
            type = eventAction,
            platform = TrackingPlatform.GLiTR,
            eventType = EventType.VIEW,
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
        // "ga_event_name" becomes the GA4 event type as given, and GA4 is skipped when this key is
        // missing or not a String.
        val eventAction = map["ga_event_name"] as? String ?: return null

        return EventContext(
            type = eventAction,
            platform = TrackingPlatform.GA4,
            eventType = EventType.VIEW,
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
