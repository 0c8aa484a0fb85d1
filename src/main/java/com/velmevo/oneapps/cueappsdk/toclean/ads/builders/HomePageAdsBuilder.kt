/*
 * Builds AdData for a home page from the resolution's section ads parameters and the page's ad
 * groups. The ad unit and top banner format are read once at construction, while adData is called
 * per position. Without an ad unit every result is null, and init logs one warning.
 */
package com.velmevo.oneapps.cueappsdk.toclean.ads.builders

import com.velmevo.oneapps.cueappsdk.data.cue.models.ads.AdGroupOptionKey
import com.velmevo.oneapps.cueappsdk.data.cue.models.ads.AdsSectionParameterKey
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueGroup
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueResolution
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.section.CueSectionPageRootGroup
import com.velmevo.oneapps.cueappsdk.domain.external.ads.models.AdData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageType
import com.velmevo.oneapps.cueappsdk.global.logging.logWarn
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.group.GroupAdapter

class HomePageAdsBuilder(
    resolution: CueResolution,
    homePage: CueSectionPageRootGroup.HomepageGroup?,
    private val usesFormats: Boolean,
    private val pageType: PageType
) {
    private val adUnit = resolution.sectionAdsParameterValueFor(adsSectionParameterKey = AdsSectionParameterKey.KCAdUnit)
    private val topBannerFormat = resolution.sectionAdsParameterValueFor(adsSectionParameterKey = AdsSectionParameterKey.TopBannerFormat)?.trim()
    /**
     * Only non-content groups of type AdGroup are kept; a null home page or missing nonContent
     * gives an empty list, so adData then always returns null.
     */
    private val adGroups: List<CueGroup> = homePage?.nonContent?.filter { it.groupType == GroupAdapter.GroupType.AdGroup } ?: emptyList()

    /**
     * Needs both a top banner format and an ad unit; pageNumber is 0 only when formats are used,
     * otherwise null like the format.
     */
    val topBannerAdData: AdData? = when {
        topBannerFormat == null -> null
        adUnit == null -> null
        else -> AdData(
            adUnit = adUnit,
            format = topBannerFormat.takeIf { usesFormats },
            index = 0.takeIf { usesFormats },
            placementGroup = pageType.rawValue
        )
    }

    init {
        if (adUnit == null) logWarn(
            message = "HomePageAdsBuilder init failure",
            metaData = mapOf("location" to "home page", "reason" to "adUnit not present")
        )
    }

    fun adData(after: Int): AdData? {
        adUnit ?: return null

        // Positions are compared as strings, one above after: after = 2 looks for a group whose
        // Position is "3". The first match wins, and a matched group without a Format option
        // yields null.
        return adGroups.firstOrNull { it.getAdGroupValue(AdGroupOptionKey.Position) == (after + 1).toString() }
            ?.getAdGroupValue(AdGroupOptionKey.Format)?.let { format ->
                AdData(
                    adUnit = adUnit,
                    format = format.takeIf { usesFormats },
                    index = 0.takeIf { usesFormats },
                    placementGroup = pageType.rawValue
                )
            }
    }
}
