/*
 * Lays out a tag's first page as an ordered list of six components: intro items, one teaser, two
 * more teasers, an advertisement, teasers with amount All, and a closing advertisement. Unlike
 * mhluTagPageFirstTemplate, every component carries a TemplateItemConfigOverride, and every teaser
 * component uses DefaultHorizontal with no DefaultLarge lead.
 */
package com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.tag

import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TagPageTemplateComponentSource
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TagPageTemplateStructure
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItem
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItemAmount
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItemConfigOverride
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant

/**
 * Its items are identical to those of mhnrTagPageFirstTemplate, so an edit to one of the two
 * layouts must be repeated in the other.
 */
val mhnlTagPageFirstTemplate: TagPageTemplateStructure = object : TagPageTemplateStructure {
    // Bottom padding is off for the Fixed(1) and Fixed(2) teaser components and on for the All
    // component. useSingleHeader is true on the intro, the first teaser and the first
    // advertisement, and false on the closing advertisement. The last argument of the
    // advertisement and All entries is passed by position as the source.
    override val firstPageItems: List<TemplateItem> = listOf(
        TemplateItem.Component(
            listType = "teaser",
            TemplateItemAmount.All,
            itemConfigOverride = TemplateItemConfigOverride(useSingleHeader = true),
            source = TagPageTemplateComponentSource.IntroItems
        ),
        TemplateItem.Component(
            listType = TeaserVariant.DefaultHorizontal.identifier,
            TemplateItemAmount.Fixed(1),
            itemConfigOverride = TemplateItemConfigOverride(isBottomPadded = false, useSingleHeader = true),
            source = TagPageTemplateComponentSource.Teasers
        ),
        TemplateItem.Component(
            listType = TeaserVariant.DefaultHorizontal.identifier,
            TemplateItemAmount.Fixed(2),
            itemConfigOverride = TemplateItemConfigOverride(isBottomPadded = false),
            source = TagPageTemplateComponentSource.Teasers
        ),
        TemplateItem.Component("teaser", TemplateItemAmount.Fixed(1), itemConfigOverride = TemplateItemConfigOverride(useSingleHeader = true), TagPageTemplateComponentSource.TagPageAdvertisements),
        TemplateItem.Component(TeaserVariant.DefaultHorizontal.identifier, TemplateItemAmount.All,  itemConfigOverride = TemplateItemConfigOverride(isBottomPadded = true), TagPageTemplateComponentSource.Teasers),
        TemplateItem.Component("teaser", TemplateItemAmount.Fixed(1), itemConfigOverride = TemplateItemConfigOverride(useSingleHeader = false), TagPageTemplateComponentSource.TagPageAdvertisements),
    )
}
