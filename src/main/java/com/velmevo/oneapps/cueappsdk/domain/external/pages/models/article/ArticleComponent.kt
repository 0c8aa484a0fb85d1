/*
 * Describes one serializable article page component, carrying its id, type, data, styling and
 * layout width, and implementing ComponentItem and InlineAdCountable. Ad count properties and
 * event contexts live in memory only. The companion gathers fixed string ids for article parts.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentData
import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentType
import com.velmevo.oneapps.cueappsdk.toclean.ads.models.InlineAdCountable
import com.velmevo.oneapps.cueappsdk.toclean.ads.models.InlineCountProperties
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ArticleElementAdapter
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
class ArticleComponent(
    override val id: String,
    @SerialName("componentType") override val type: ComponentType,
    override val data: ComponentData,
    override val style: StyleObject?,
    override val spanSize: Int = 12,
    @Transient
    override val countProperties: InlineCountProperties? = null,
    override val overlayStyle: StyleObject? = null,
    @Transient
    override val eventContexts: List<EventContext> = emptyList(),
    override val theme: String? = null,
    override val canFillFullScreenWidth: Boolean = false,
) : ComponentItem, InlineAdCountable {

    /**
     * Pairs an article element adapter with a level and a number, and checks neither value.
     */
    data class NestedElement(
        val element: ArticleElementAdapter,
        val level: Int,
        val number: Int
    )

    companion object {
        /**
         * These are const, so they are compile-time strings that can serve in when branches and
         * annotations.
         */
        const val ID_PREFIX_HERO = "hero"
        const val ID_PREFIX_ARTICLE_ITEMS = "article_items"
        const val ID_HEADLINE = "article_headline"
        const val ID_HEAD_OVERLINE = "article_component_head_overline"
        const val ID_INTRO = "article_intro"
        const val ID_PAGE_BREAK = "article_pagebreak"
        const val ID_HERO_MEDIA = "article_hero_media"
    }
}
