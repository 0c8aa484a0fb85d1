/*
 * Immutable page model for one article, holding its component items, context, styling and paywall
 * data together with its readout and commenting settings. The title and url are copied from
 * shareAssets when the model is built.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.components.models.SharingAssets
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.commenting.CommentingAction
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageContext
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.PodcastData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.Paywall

class ArticleModel(
    val id: String,
    val items: List<ComponentItem>,
    val pageContext: PageContext?,
    val shareAssets: SharingAssets? = null,
    val paywall: Paywall? = null,
    val style: StyleObject?,
    val measurements: List<Double>? = null,
    val isPremium: Boolean,
    val readoutEnabled: Boolean,
    val readoutData: PodcastData? = null,
    val commentingEnabled: Boolean,
    val commentingAction: CommentingAction
) {
    /**
     * Set once at construction and null whenever shareAssets is null, which is its default; it
     * does not follow later changes to the assets.
     */
    val title: String? = shareAssets?.title
    /**
     * Set in the same way as title, so both are null together when no sharing assets are given.
     */
    val url: String? = shareAssets?.url
}
