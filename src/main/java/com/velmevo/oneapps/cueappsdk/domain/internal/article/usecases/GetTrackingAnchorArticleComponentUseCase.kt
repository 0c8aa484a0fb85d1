/*
 * Declares the builder of a tracking anchor component from a list of EventContext values and an id
 * prefix.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponent
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponentType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext

interface GetTrackingAnchorArticleComponentUseCase {
    /**
     * eventContexts defaults to an empty list and comes first, so a caller relying on that default
     * must pass idPrefix by name.
     */
    fun execute(eventContexts: List<EventContext> = emptyList(), idPrefix: String): ArticleComponent
}
