/*
 * Names storyblock layouts by raw string together with an item cap. Entries that give no cap get
 * Int.MAX_VALUE, which makes them effectively unbounded.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles.adapters

import kotlinx.serialization.Serializable

@Serializable
enum class StoryBlockType(val rawValue: String, val maxNumberOfItems: Int = Int.MAX_VALUE) {
    Hide("hide"),
    ListSmall("ListSmall"),
    Search("search"),
    Author("author"),
    MostRecentPage("most-recent"),
    /**
     * Numbered entries pass an explicit cap; for example, RegularBlock3 allows 3 items.
     */
    RegularBlock3("RegularBlock-3", 3),
    RegularBlock4("RegularBlock-4", 4),
    RegularBlock6("RegularBlock-6", 6),
    RegularBlock8("RegularBlock-8", 8),
    VisualStoryBlock4("VisualStoryBlock-4", 4),
    VisualStoryBlock8("VisualStoryBlock-8", 8),
    Lifestyle("Lifestyle"),
    BreakingBlock4("BreakingBlock-4", 8),
    OpinionBlock("OpinionBlock"),
    Opening("Opening"),
    RegularBlockWithSlider4("RegularBlockWithSlider-4", 4),
    RegularBlockWithSlider8("RegularBlockWithSlider-8", 8),
    /**
     * Html and HtmlEmbed differ only by the case of their raw value; lookup is case-sensitive, so
     * "HTML" and "html" resolve separately.
     */
    Html("HTML"),
    HtmlEmbed("html"),
    TeasersWithoutImage("TeasersWithoutImage"),
    TeasersWithImage("TeasersWithImage"),
    Weather("weather"),
    MySection("MySectionBlock"),
    CustomizableStoryblock("CustomizableStoryblock"),
    StockWidget("StockWidget"),
    LiveSportsBarStoryblock("LiveSportsBarStoryblock");

    companion object {
        /**
         * Unmatched or null values fall back to RegularBlock8, whose cap is 8; for example,
         * "regularblock-3" returns RegularBlock8.
         */
        fun fromStringValue(value: String?): StoryBlockType {
            return entries.find { it.rawValue == value } ?: RegularBlock8
        }
    }
}
