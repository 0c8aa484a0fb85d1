/*
 * Builds a tracking-anchor component: the same event contexts go into both the anchor data and the
 * component itself, and no style or overlay is set.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponent
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponentType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext
import org.koin.core.annotation.Factory

@Factory
class DefaultGetTrackingAnchorArticleComponentUseCase : GetTrackingAnchorArticleComponentUseCase {
    override fun execute(eventContexts: List<EventContext>, idPrefix: String): ArticleComponent {
        // The id is the prefix plus _tracking_anchor, e.g. main gives main_tracking_anchor, and
        // the data always asks for an item tracking update event.
        return ArticleComponent(
            id = "${idPrefix}_tracking_anchor",
            type = ArticleComponentType.TrackingAnchor,
            data = ArticleData.TrackingAnchor(
                eventContexts = eventContexts,
                createItemTrackingUpdateEvent = true,
            ),
            style = null,
            overlayStyle = null,
            eventContexts = eventContexts,
        )
    }
}
