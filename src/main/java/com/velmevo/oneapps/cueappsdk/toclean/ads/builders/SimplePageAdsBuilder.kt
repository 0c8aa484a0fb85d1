/*
 * Works out which ad, if any, follows each page of a paged listing on section, tag, search and
 * author profile pages. The factory functions read these values from section parameters: the ad
 * unit, a comma-separated format rotation, a comma-separated list of page skips, and optional
 * divider and leader formats. They return null when no ad unit is found. The builder is immutable:
 * topBannerAdData and dividerAdData are fixed at construction, and adDataAfterPage rebuilds the
 * whole placement schedule from page 0 on every call, so its result depends only on pageIndex.
 */
package com.velmevo.oneapps.cueappsdk.toclean.ads.builders

import com.velmevo.oneapps.cueappsdk.data.cue.models.ads.AdsSectionParameterKey
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueResolution
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.search.CueSearchPageResolution
import com.velmevo.oneapps.cueappsdk.domain.external.ads.models.AdData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageType
import com.velmevo.oneapps.cueappsdk.global.extensions.nullIfEmpty
import com.velmevo.oneapps.cueappsdk.global.extensions.rotate
import com.velmevo.oneapps.cueappsdk.global.logging.logWarn
import com.velmevo.oneapps.cueappsdk.toclean.articles.SectionParameterKey
import com.velmevo.oneapps.cueappsdk.toclean.articles.sectionParameterValue

class SimplePageAdsBuilder(
    private val formats: List<String>,
    private val pageSkips: List<Int>,
    private val dividerFormat: String?,
    private val leaderFormat: String?,
    private val adUnit: String,
    private val pageType: PageType,
    private val usesFormats: Boolean
) {
    companion object {
        const val RECIRCULATION_PREFIX: String = "ad_recirculation-"

        fun forSectionPage(resolution: CueResolution, usesFormats: Boolean): SimplePageAdsBuilder? {
            // Section pages can opt out entirely: a BlockAds value reading as true returns before
            // the ad unit is looked up, so no warning is logged.
            if (sectionParameterValue(section = resolution, key = SectionParameterKey.BlockAds).toBoolean()) return null

            val adUnit = resolution.sectionAdsParameterValueFor(adsSectionParameterKey = AdsSectionParameterKey.KCAdUnit) ?: run {
                logWarn(
                    message = "SimplePageAdsBuilder init failure",
                    metaData = mapOf("location" to "section page", "reason" to "adUnit not present")
                )
                return null
            }
            // Formats keep their order and are trimmed; a missing parameter gives an empty list,
            // which makes adDataAfterPage return null for every page.
            val formats = resolution.sectionAdsParameterValueFor(adsSectionParameterKey = AdsSectionParameterKey.SectionAdFormat)?.split(",")?.map { it.trim() }.orEmpty()
            // Skips are trimmed and parsed as integers, silently dropping entries that don't
            // parse: "2, x, 3" becomes [2, 3].
            val pageSkips = resolution.sectionAdsParameterValueFor(adsSectionParameterKey = AdsSectionParameterKey.SectionPageSkip)?.split(",")?.map { it.trim() }?.mapNotNull { it.toIntOrNull() }.orEmpty()
            val dividerFormat = resolution.sectionAdsParameterValueFor(adsSectionParameterKey = AdsSectionParameterKey.SectionPageDivider)?.trim()
            val leaderFormat = resolution.sectionAdsParameterValueFor(adsSectionParameterKey = AdsSectionParameterKey.TopBannerFormat)?.trim()
            return SimplePageAdsBuilder(
                formats = formats,
                pageSkips = pageSkips,
                dividerFormat = dividerFormat,
                leaderFormat = leaderFormat,
                adUnit = adUnit,
                pageType = PageType.SectionOverview,
                usesFormats = usesFormats
            )
        }

        fun forTagPage(resolution: CueResolution, isB2bTagPage: Boolean, usesFormats: Boolean): SimplePageAdsBuilder? {
            // B2B tag pages take their ad unit from a separate key; formats, skips, divider and
            // leader are read from the same keys for both kinds of tag page.
            val adUnit = if (isB2bTagPage) {
                resolution.sectionAdsParameterValueFor(adsSectionParameterKey = AdsSectionParameterKey.KCB2BTagPageAdUnit)
            } else {
                resolution.sectionAdsParameterValueFor(adsSectionParameterKey = AdsSectionParameterKey.KCAdUnit)
            } ?: run {
                logWarn(
                    message = "SimplePageAdsBuilder init failure",
                    metaData = mapOf("location" to "tag page", "reason" to "adUnit not present")
                )
                return null
            }
            val formats = resolution.sectionAdsParameterValueFor(adsSectionParameterKey = AdsSectionParameterKey.TagPageAdFormat)?.split(",")?.map { it.trim() }.orEmpty()
            val pageSkips = resolution.sectionAdsParameterValueFor(adsSectionParameterKey = AdsSectionParameterKey.TagPagePageSkip)?.split(",")?.map { it.trim() }?.mapNotNull { it.toIntOrNull() }.orEmpty()
            val dividerFormat = resolution.sectionAdsParameterValueFor(adsSectionParameterKey = AdsSectionParameterKey.TagIntroDividerAdFormat)?.trim()
            val leaderFormat = resolution.sectionAdsParameterValueFor(adsSectionParameterKey = AdsSectionParameterKey.TopBannerFormat)?.trim()
            return SimplePageAdsBuilder(
                formats = formats,
                pageSkips = pageSkips,
                dividerFormat = dividerFormat,
                leaderFormat = leaderFormat,
                adUnit = adUnit,
                pageType = PageType.TagOverview,
                usesFormats = usesFormats
            )
        }

        /**
         * Search resolutions are read through sectionParameterValueFor and never get a leader
         * format, so a search builder has no topBannerAdData.
         */
        fun forSearchPage(resolution: CueSearchPageResolution, usesFormats: Boolean): SimplePageAdsBuilder? {
            val adUnit = resolution.sectionParameterValueFor(adsSectionParameterKey = AdsSectionParameterKey.KCAdUnit) ?: run {
                logWarn(
                    message = "SimplePageAdsBuilder init failure",
                    metaData = mapOf("location" to "search page", "reason" to "adUnit not present")
                )
                return null
            }
            val formats = resolution.sectionParameterValueFor(adsSectionParameterKey = AdsSectionParameterKey.SectionAdFormat)?.split(",")?.map { it.trim() }.orEmpty()
            val pageSkips = resolution.sectionParameterValueFor(adsSectionParameterKey = AdsSectionParameterKey.SectionPageSkip)?.split(",")?.map { it.trim() }?.mapNotNull { it.toIntOrNull() }.orEmpty()
            val dividerFormat = resolution.sectionParameterValueFor(adsSectionParameterKey = AdsSectionParameterKey.SectionPageDivider)?.trim()
            return SimplePageAdsBuilder(
                formats = formats,
                pageSkips = pageSkips,
                dividerFormat = dividerFormat,
                leaderFormat = null,
                adUnit = adUnit,
                pageType = PageType.Search,
                usesFormats = usesFormats
            )
        }

        /**
         * Reads the same section keys as forSectionPage but without the BlockAds check, and tags
         * the ads with AuthorProfile.
         */
        fun forAuthorProfilePage(resolution: CueResolution, usesFormats: Boolean): SimplePageAdsBuilder? {
            val adUnit = resolution.sectionAdsParameterValueFor(adsSectionParameterKey = AdsSectionParameterKey.KCAdUnit) ?: run {
                logWarn(
                    message = "SimplePageAdsBuilder init failure",
                    metaData = mapOf("location" to "Author profile page", "reason" to "adUnit not present")
                )
                return null
            }
            val formats = resolution.sectionAdsParameterValueFor(adsSectionParameterKey = AdsSectionParameterKey.SectionAdFormat)?.split(",")?.map { it.trim() }.orEmpty()
            val pageSkips = resolution.sectionAdsParameterValueFor(adsSectionParameterKey = AdsSectionParameterKey.SectionPageSkip)?.split(",")?.map { it.trim() }?.mapNotNull { it.toIntOrNull() }.orEmpty()
            val dividerFormat = resolution.sectionAdsParameterValueFor(adsSectionParameterKey = AdsSectionParameterKey.SectionPageDivider)?.trim()
            val leaderFormat = resolution.sectionAdsParameterValueFor(adsSectionParameterKey = AdsSectionParameterKey.TopBannerFormat)?.trim()
            return SimplePageAdsBuilder(
                formats = formats,
                pageSkips = pageSkips,
                dividerFormat = dividerFormat,
                leaderFormat = leaderFormat,
                adUnit = adUnit,
                pageType = PageType.AuthorProfile,
                usesFormats = usesFormats
            )
        }
    }

    /**
     * One scheduled ad: index is the page it follows, or -1 for the top banner and divider, which
     * come before page 0.
     */
    data class AdPage(
        val index: Int,
        val format: String
    )

    /**
     * Top banner and divider are always pageNumber 1 regardless of usesFormats. When formats are
     * off, their format is null, which also keeps them out of adDataAfterPage's schedule.
     */
    val topBannerAdData: AdData? = leaderFormat?.nullIfEmpty()?.let {
        AdData(
            adUnit = adUnit,
            format = it.takeIf { usesFormats },
            index = 1,
            placementGroup = pageType.rawValue
        )
    }

    val dividerAdData: AdData? = dividerFormat?.nullIfEmpty()?.let {
        AdData(
            adUnit = adUnit,
            format = it.takeIf { usesFormats },
            index = 1,
            placementGroup = pageType.rawValue
        )
    }

    fun adDataAfterPage(pageIndex: Int): AdData? {
        if (formats.isEmpty()) return null

        var currentFormats = formats
        val ads: MutableList<AdPage> = mutableListOf()
        var currentPageSkips = pageSkips

        // The top banner and divider join the schedule only for numbering. At index -1 they never
        // match a non-negative pageIndex, but they raise the per-format count when they share a
        // format with a page ad.
        if (topBannerAdData?.format != null) ads += AdPage(-1, topBannerAdData.format)
        if (dividerAdData?.format != null) ads += AdPage(-1, dividerAdData.format)
        // Page 0 always gets the first format, whatever the skips say.
        ads += AdPage(0, currentFormats.first())
        currentFormats = currentFormats.rotate(1)

        // Pages are skipped until the current skip count is reached, then an ad is placed and the next skip count is used
        var skipped = 0
        // With formats [A, B], skips [1] and pageIndex 3: page 0 gets A, page 1 is skipped, page 2
        // gets B, page 3 is skipped, and page 4 gets A. An empty skip list counts as a skip of 0,
        // so every page gets an ad. The loop runs one page past pageIndex and is rebuilt on each
        // call, so its cost grows with pageIndex.
        for (index in 1..pageIndex + 1) {
            if (skipped < (currentPageSkips.firstOrNull() ?: 0)) {
                skipped++
            } else {
                ads += AdPage(index, currentFormats.first())
                currentFormats = currentFormats.rotate(1)
                currentPageSkips = currentPageSkips.rotate(1)
                skipped = 0
            }
        }

        // Pages that fell on a skip have no entry here and yield null.
        val ad = ads.firstOrNull { it.index == pageIndex } ?: return null
        val format = ad.format.takeIf { usesFormats }
        var pageNumber = pageIndex + 1
        // With formats on, pageNumber counts ads of the same format so far. In the trace above,
        // page 2 is the first B, giving 1, and page 4 is the second A, giving 2, or one more if
        // the leader or divider also uses A. With formats off, it is simply pageIndex + 1.
        if (usesFormats) {
            val filteredAds = ads.filter { adPage -> adPage.format == ad.format }
            pageNumber = filteredAds.indexOf(ad) + 1
        }

        // Only per-page ads carry RECIRCULATION_PREFIX; the top banner and divider data are built
        // without it.
        return AdData(
            adUnit = adUnit,
            format = format,
            index = pageNumber,
            prefix = RECIRCULATION_PREFIX,
            placementGroup = pageType.rawValue
        )
    }
}
