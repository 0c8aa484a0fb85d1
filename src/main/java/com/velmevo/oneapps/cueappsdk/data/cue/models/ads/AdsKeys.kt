package com.velmevo.oneapps.cueappsdk.data.cue.models.ads

/**
 * Section parameters that configure the ads of a page: the ad unit, the ad formats per slot and
 * how many teasers to skip between ads.
 */
enum class AdsSectionParameterKey(val rawValue: String) {
    KCAdUnit("kc.adunit"),
    KCB2BTagPageAdUnit("kc.b2b.tagpage.adunit"),
    TopBannerFormat("ads.topbanner.format"),
    SectionAdFormat("ads.section.format"),
    SectionPageSkip("ads.section.pageskip"),
    SectionPageDivider("ads.section.pagedivider"),
    StoryBlockFormat("ads.storyblock.format"),
    StoryBlockCbaFormat("ads.storyblock.cba.format"),
    StoryBlockCustomizableAdFormat("ads.storyblock.customizable.format"),
    StoryBlockCustomizableCbaAdFormat("ads.storyblock.customizable.cba.format"),
    TagPageAdFormat("ads.tagpage.format"),
    TagPagePageSkip("ads.tagpage.pageskip"),
    TagIntroDividerAdFormat("ads.tagintro.divider.format"),
}

/** Options of an ad group on the home page: after which group it sits and its format. */
enum class AdGroupOptionKey(val rawValue: String) {
    Position("position"),
    Format("format"),
}
