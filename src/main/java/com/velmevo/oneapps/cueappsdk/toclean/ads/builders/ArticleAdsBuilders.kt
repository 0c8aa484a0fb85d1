package com.velmevo.oneapps.cueappsdk.toclean.ads.builders

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.cue.models.ads.AdsSectionParameterKey
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueResolution
import com.velmevo.oneapps.cueappsdk.domain.external.ads.models.AdData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponent
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageType
import com.velmevo.oneapps.cueappsdk.styling.StyleFactory
import com.velmevo.oneapps.cueappsdk.toclean.ads.calculateAdIndices
import com.velmevo.oneapps.cueappsdk.toclean.ads.models.InlineAdCountable
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.FrontendTemplate

private const val DEFAULT_TOP_BANNER_FORMAT = "leaderboard"
private const val DEFAULT_INLINE_FORMAT = "rectangle"

/** The ad unit of a page; throws when the section has none (callers then show no ads). */
private fun CueResolution.requireAdUnit(): String =
    requireNotNull(sectionAdsParameterValueFor(adsSectionParameterKey = AdsSectionParameterKey.KCAdUnit)) { "No ad unit" }

private fun CueResolution.formats(key: AdsSectionParameterKey): List<String> =
    sectionAdsParameterValueFor(adsSectionParameterKey = key)?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty()

/**
 * The ads of an article page: a top banner, inline ads between the body blocks (where
 * calculateAdIndices marks them), one below the body and a bottom banner. Articles marked
 * "no advertisement" get none. The constructor throws when the section has no ad unit.
 */
class ArticlePageAdsBuilder(
    resolution: CueResolution,
    private val template: FrontendTemplate?,
    private val noAdvertisement: Boolean,
    private val styleFactory: StyleFactory?,
    private val hasPopOverPaywall: Boolean,
    private val usesFormats: Boolean,
) {
    private val adUnit: String = resolution.requireAdUnit()
    private val topFormat = resolution.sectionAdsParameterValueFor(adsSectionParameterKey = AdsSectionParameterKey.TopBannerFormat)?.trim()
    private val inlineFormats = resolution.formats(AdsSectionParameterKey.SectionAdFormat)

    private fun ad(format: String?, index: Int, group: String): AdData? =
        if (noAdvertisement) null else AdData(adUnit = adUnit, format = if (usesFormats) format else null, index = index, prefix = "article", placementGroup = group)

    val topBannerAdData: AdData? get() = ad(topFormat ?: DEFAULT_TOP_BANNER_FORMAT, 0, "top")
    val belowBodyAdData: AdData? get() = ad(DEFAULT_INLINE_FORMAT, 0, "belowBody")
    val bottomBannerAdData: AdData? get() = ad(topFormat ?: DEFAULT_TOP_BANNER_FORMAT, 1, "bottom")

    /**
     * The body with an inline ad after every block calculateAdIndices marks; null when the
     * article carries no ads (the caller then shows the body as it is).
     */
    fun insertAdData(items: List<ComponentItem>): List<ComponentItem>? {
        if (noAdvertisement || hasPopOverPaywall) return null
        items.calculateAdIndices()
        return buildList {
            items.forEach { item ->
                add(item)
                (item as? InlineAdCountable)?.countProperties?.adIndex?.let { adIndex ->
                    val format = inlineFormats.getOrNull(adIndex) ?: inlineFormats.lastOrNull() ?: DEFAULT_INLINE_FORMAT
                    ad(format, adIndex + 1, "inline")?.let { add(it.embedInArticle(styleFactory)) }
                }
            }
        }
    }
}

/**
 * The ads between the recirculation groups below an article: one after every group but the
 * last. Null when the page carries no ads.
 */
class ArticleRecirculationAdsBuilder(
    resolution: CueResolution,
    private val noAds: Boolean,
    private val styleFactory: StyleFactory?,
    private val hasPopOverPaywall: Boolean,
    private val pageType: PageType?,
    private val usesFormats: Boolean,
) {
    private val adUnit: String? = resolution.sectionAdsParameterValueFor(adsSectionParameterKey = AdsSectionParameterKey.KCAdUnit)
    private val formats = resolution.formats(AdsSectionParameterKey.SectionAdFormat)

    fun insertAds(groups: List<List<ComponentItem>>): List<ComponentItem>? {
        val unit = adUnit ?: return null
        if (noAds || hasPopOverPaywall) return null
        return buildList {
            groups.forEachIndexed { index, group ->
                addAll(group)
                if (index < groups.lastIndex && group.isNotEmpty()) {
                    val format = if (usesFormats) formats.getOrNull(index) ?: DEFAULT_INLINE_FORMAT else null
                    add(AdData(unit, format, index, prefix = "recirculation", placementGroup = "recirculation").embedInArticle(styleFactory))
                }
            }
        }
    }
}

/** The top banner of an extra page (a static page from CUE); none when ads are hidden. */
class ExtraPageAdsBuilder(
    resolution: CueResolution,
    private val hideAds: Boolean,
    private val hasPopOverPaywall: Boolean,
    private val usesFormats: Boolean,
) {
    private val adUnit: String = resolution.requireAdUnit()
    private val topFormat = resolution.sectionAdsParameterValueFor(adsSectionParameterKey = AdsSectionParameterKey.TopBannerFormat)?.trim()

    fun getTopBannerAdData(): AdData? =
        if (hideAds) null else AdData(adUnit, if (usesFormats) topFormat ?: DEFAULT_TOP_BANNER_FORMAT else null, 0, prefix = "extra", placementGroup = "top")
}

/**
 * The top banner of a video, live video or podcast page ([type] is the article type, e.g.
 * "video"); none for content marked "no advertisement" or a section without an ad unit.
 */
class AudiovisualPageAdsBuilder(
    resolution: CueResolution,
    private val type: String,
    private val noAdvertisement: Boolean,
) {
    private val adUnit: String? = resolution.sectionAdsParameterValueFor(adsSectionParameterKey = AdsSectionParameterKey.KCAdUnit)
    private val topFormat = resolution.sectionAdsParameterValueFor(adsSectionParameterKey = AdsSectionParameterKey.TopBannerFormat)?.trim()

    @get:JvmName("topBannerAdDataValue")
    val topBannerAdData: AdData?
        get() = adUnit?.takeUnless { noAdvertisement }?.let {
            AdData(it, topFormat ?: DEFAULT_TOP_BANNER_FORMAT, 0, prefix = type, placementGroup = "top")
        }

    fun getTopBannerAdData(): AdData? = topBannerAdData
}
