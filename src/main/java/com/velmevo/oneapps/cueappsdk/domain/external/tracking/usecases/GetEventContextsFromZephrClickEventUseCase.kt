/*
 * Declares how a Zephr click, given as an untyped key-value map, becomes a list of event contexts.
 * The page context may be null when the click happens outside a tracked page.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticlePageContext
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageContext
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventParameters
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventType
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.TrackingPlatform


interface GetEventContextsFromZephrClickEventUseCase {
    fun execute( map: Map<String, Any?>, pageContext: PageContext? ): List<EventContext>
}
