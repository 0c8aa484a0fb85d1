/*
 * Models the non-teaser contents of grid cells as a sealed hierarchy under GridItemData, so a
 * renderer can switch over every case exhaustively. Most classes only hold values, and some add
 * getters that expose a field under a second name. HtmlTeaser.fromTeaser is the one builder with
 * logic: it reads an HTML block teaser's code and chooses between loading a url and showing HTML.
 * SliderTeaser and SubGridData.TeaserGroup also gather the content ids of the grid items they
 * hold.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles.models

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentData
import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.components.models.DateFormat
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueTeaser
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetHtmlBlockHtmlUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetHtmlBlockUrlUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.TeaserAdapter
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.TeaserFacade
import com.velmevo.oneapps.cueappsdk.toclean.usecases.ExtractiFrameSourceUseCase

/**
 * The payloads of grid cells other than teasers: headers, sliders, spacers, HTML blocks, widgets
 * and the like.
 */
sealed class GridData : GridItemData {

    class Header(
        val title: String?,
        val subtitle: String? = null,
        val subtitleId: String? = null,
        val action: String? = null,
        val theme: String? = null,
        val linkText: String? = null,
        val groupRoute: String? = null,
        val disclosureText: String? = null,
    ) : GridData() {
        /**
         * subTitle and subTitleId only return subtitle and subtitleId under a second spelling.
         */
        val subTitle: String? get() = subtitle
        val subTitleId: String? get() = subtitleId
    }

    /** The RSS feed's logo above its teasers; href is the logo image. */
    class RSSHeader(val image: String, val link: String? = null) : GridData() {
        val href: String get() = image
    }

    class SliderTeaser(
        val items: List<GridItem>,
        val theme: String? = null,
        val relativeItemWidth: Double = 0.75,
        val aspectRatio: Double? = null,
        val showDots: Boolean = false,
    ) : GridData() {
        /**
         * Joins the content ids of all items and drops repeats, keeping first-seen order: items
         * with ids [a, b] and [b, c] give [a, b, c].
         */
        val itemContentIds: List<String> get() = items.flatMap { it.contentIds }.distinct()
        /**
         * The JVM name keeps this function from clashing with the getter of itemContentIds, which
         * compiles to the same signature; Kotlin callers still call getItemContentIds().
         */
        @JvmName("itemContentIdList")
        fun getItemContentIds(): List<String> = itemContentIds
    }

    class Spacer(val height: Double?, val color: String? = null) : GridData()

    class HtmlTeaser(
        val html: String? = null,
        val url: String? = null,
        val allowsScaling: Boolean = true,
        val height: Int? = null,
        val exposeUserData: Boolean = false,
    ) : GridData() {
        /**
         * Second names for html and height.
         */
        val htmlBlock: String? get() = html
        val fixedHeight: Int? get() = height

        companion object {
            /**
             * An HTML block teaser: a code block that is a single iframe loads that iframe's url;
             * any other code is shown as HTML (iframes pointed at the HTML block url).
             */
            fun fromTeaser(
                teaser: TeaserFacade,
                extractiFrameSourceUseCase: ExtractiFrameSourceUseCase,
                getHtmlBlockHtmlUseCase: GetHtmlBlockHtmlUseCase,
                getHtmlBlockUrlUseCase: GetHtmlBlockUrlUseCase,
            ): HtmlTeaser {
                // Anything but a TeaserAdapter wrapping a CueTeaser.HtmlBlock, or a block with
                // null code, yields an HtmlTeaser with neither html nor url.
                val code = ((teaser as? TeaserAdapter)?.teaser as? CueTeaser.HtmlBlock)?.htmlBlock
                    ?: return HtmlTeaser()
                val iframeSrc = extractiFrameSourceUseCase.execute(code)
                // Both checks must hold: "  <IFRAME src=...>" takes the url path, while
                // "<div><iframe ...></div>" still goes to the HTML path even though a source is
                // found.
                return if (iframeSrc != null && code.trim().startsWith("<iframe", ignoreCase = true)) {
                    HtmlTeaser(url = getHtmlBlockUrlUseCase.execute(iframeSrc))
                } else {
                    HtmlTeaser(html = getHtmlBlockHtmlUseCase.execute(code))
                }
            }
        }
    }

    class Weather(
        val sectionId: String? = null,
        val locationNavigationLink: String? = null,
    ) : GridData() {
        /**
         * href returns sectionId, not a link.
         */
        val href: String? get() = sectionId
    }

    class LiveSportsBar(val configuration: String) : GridData() {
        companion object {
            /**
             * Builds the configuration JSON with string templates: env "prod", brand "abc" and
             * language "en" give {"environment":"prod","brand":"abc","lang":"en"}.
             */
            fun fromParameters(brandCode: String, env: String, language: String): LiveSportsBar =
                LiveSportsBar(
                    """{"environment":"$env","brand":"$brandCode","lang":"$language"}""",
                )
        }
    }

    class DatePicker(val values: List<Timestamp>, val selectedDate: String? = null) : GridData()

    class ToggleItem(val title: String, val content: String, val isPremium: Boolean = false) : GridData()

    class MySectionItem(
        val title: String,
        val href: String? = null,
        val communityID: String? = null,
        val pushSegment: String? = null,
    ) : GridData()

    class CallToAction(
        val text: String,
        val buttonText: String? = null,
        val href: String? = null,
        val navigationType: NavigationType = NavigationType.None,
        val sectionId: String? = null,
    ) : GridData()

    class SpanGridData(val gridItems: List<ComponentItem>) : GridData()

    class Timestamp(val dateString: String, val format: DateFormat) : GridData()

    /**
     * outcomeJson stays raw JSON text; replacements default to none.
     */
    class Zephr(
        val outcomeJson: String,
        val placeholderReplacements: Map<String, String> = emptyMap(),
    ) : GridData()

    class TeaserGroup(val items: List<GridItem>, val theme: String? = null) : GridData()
}

/**
 * A grid of teasers inside one cell: columns side by side.
 */
sealed class SubGridData : GridItemData {
    /**
     * Unlike GridData.TeaserGroup, this one carries a column count for laying its items out side
     * by side.
     */
    class TeaserGroup(
        val columns: Int,
        val items: List<GridItem>,
        val theme: String? = null,
    ) : SubGridData() {
        val value: List<GridItem> get() = items
        /**
         * Same distinct, first-seen order of content ids as SliderTeaser.
         */
        val itemContentIds: List<String> get() = items.flatMap { it.contentIds }.distinct()
    }
}
