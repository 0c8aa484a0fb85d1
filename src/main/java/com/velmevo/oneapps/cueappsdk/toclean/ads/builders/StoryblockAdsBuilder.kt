/*
 * Builds advertisement descriptors for story blocks from a page's section parameters. The ad unit
 * is read once at construction. Each adData method then picks an optional format, returns null
 * when formats are required but the key is absent, and wraps the unit, format, a zero position
 * (when formats are used) and the page type's raw value into AdData. numberOfItemsFor returns a
 * reduced item count only when an ad unit exists and the group has not switched ads off. The CBA
 * variants pass a fixed prefix.
 */
package com.velmevo.oneapps.cueappsdk.toclean.ads.builders

import com.velmevo.oneapps.cueappsdk.data.cue.models.ads.AdsSectionParameterKey.KCAdUnit
import com.velmevo.oneapps.cueappsdk.data.cue.models.ads.AdsSectionParameterKey.StoryBlockCbaFormat
import com.velmevo.oneapps.cueappsdk.data.cue.models.ads.AdsSectionParameterKey.StoryBlockCustomizableAdFormat
import com.velmevo.oneapps.cueappsdk.data.cue.models.ads.AdsSectionParameterKey.StoryBlockCustomizableCbaAdFormat
import com.velmevo.oneapps.cueappsdk.data.cue.models.ads.AdsSectionParameterKey.StoryBlockFormat
import com.velmevo.oneapps.cueappsdk.domain.external.ads.models.AdData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageType
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.GroupOptions
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.StoryBlockType
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.StoryBlockType.RegularBlock3
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.StoryBlockType.RegularBlock4
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.StoryBlockType.RegularBlock6
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.StoryBlockType.RegularBlock8
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.StoryBlockType.RegularBlockWithSlider4
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.StoryBlockType.RegularBlockWithSlider8

class StoryblockAdsBuilder(
    private val sectionParameters: Map<String, String>,
    private val pageType: PageType,
    private val usesFormats: Boolean
) {

    companion object {
        /**
         * Passed as the prefix argument of AdData, and only by the two CBA builders.
         */
        private const val CBA_PREFIX = "ad_cba-"
    }

    /**
     * When this is null, every adData method returns null and numberOfItemsFor falls back to the
     * block's own maxNumberOfItems.
     */
    private val adUnit = sectionParameters.valueFor(KCAdUnit)

    /**
     * Reduced counts used when ads are on. For example, RegularBlock6 keeps 4 items instead of its
     * own maxNumberOfItems, while unlisted types keep their full count.
     */
    private fun maxNumberOfItemsFor(storyBlockType: StoryBlockType): Int = when (storyBlockType) {
        RegularBlock3 -> 2
        RegularBlock4, RegularBlockWithSlider4 -> 3
        RegularBlock6 -> 4
        RegularBlock8, RegularBlockWithSlider8 -> 6
        else -> storyBlockType.maxNumberOfItems
    }

    /**
     * Returns null when the group disables ads, when formats are in use but none is configured for
     * the block type, or when no ad unit is set.
     */
    fun adDataFor(storyBlockType: StoryBlockType, groupOptions: GroupOptions?): AdData? {
        if (groupOptions?.showAdvertisement == GroupOptions.ShowAdvertisement.No) return null
        // Slider variants share the format lookup of their plain counterparts, so
        // RegularBlockWithSlider8 reads the same key as RegularBlock8.
        val type = when (storyBlockType) {
            RegularBlock4, RegularBlockWithSlider4 -> RegularBlock4
            RegularBlock8, RegularBlockWithSlider8 -> RegularBlock8
            else -> storyBlockType
        }
        // When usesFormats is off, both the format and the position argument stay null.
        val format = if (usesFormats) {
            val format = sectionParameters.valueFor(StoryBlockFormat, type)
            if (format == null) {
                return null
            } else {
                format
            }
        } else {
            null
        }
        return adUnit?.let { AdData(it, format, if (usesFormats) 0 else null) }
    }

    /**
     * A slider takes the starting row's trailing place, which an ad takes when there is an ad unit.
     */
    fun teaserSlidersAllowed(): Boolean = adUnit == null

    fun numberOfItemsFor(storyBlockType: StoryBlockType, groupOptions: GroupOptions?): Int {
        // Gives the full count when ads are off or no ad unit exists, and the reduced count
        // otherwise.
        return if (groupOptions?.showAdvertisement == GroupOptions.ShowAdvertisement.No || adUnit == null) {
            storyBlockType.maxNumberOfItems
        } else {
            maxNumberOfItemsFor(storyBlockType)
        }
    }

    /**
     * Same rules as adDataFor but with no group check, reading the customizable format key.
     */
    fun adDataForCustomizable(): AdData? {
        val format = if (usesFormats) {
            val format = sectionParameters.valueFor(StoryBlockCustomizableAdFormat)
            if (format == null) {
                return null
            } else {
                format
            }
        } else {
            null
        }
        return adUnit?.let { AdData(it, format, if (usesFormats) 0 else null) }
    }

    /**
     * Here a missing format does not cancel the ad: with usesFormats on and no CBA format set,
     * AdData is still built with a null format and position 0.
     */
    fun adDataForCba(): AdData? {
        val format = if (usesFormats) sectionParameters.valueFor(StoryBlockCbaFormat) else null
        return adUnit?.let { AdData(it, format, if (usesFormats) 0 else null, CBA_PREFIX, pageType.rawValue) }
    }

    /**
     * Same as adDataForCba, but reading the customizable CBA format key.
     */
    fun adDataForCustomizableCba(): AdData? {
        val format = if (usesFormats) sectionParameters.valueFor(StoryBlockCustomizableCbaAdFormat) else null
        return adUnit?.let { AdData(it, format, if (usesFormats) 0 else null, CBA_PREFIX, pageType.rawValue) }
    }
}
