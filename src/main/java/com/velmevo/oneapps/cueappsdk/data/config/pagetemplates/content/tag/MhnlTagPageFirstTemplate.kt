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
            teaserVariantIdentifier = "teaser",
            TemplateItemAmount.All,
            itemConfigOverride = TemplateItemConfigOverride(removeSeparator = true),
            componentSource = TagPageTemplateComponentSource.IntroItems
        ),
        TemplateItem.Component(
            teaserVariantIdentifier = TeaserVariant.DefaultHorizontal.identifier,
            TemplateItemAmount.Fixed(1),
            itemConfigOverride = TemplateItemConfigOverride(canOverrideStyle = false, removeSeparator = true),
            componentSource = TagPageTemplateComponentSource.Teasers
        ),
        TemplateItem.Component(
            teaserVariantIdentifier = TeaserVariant.DefaultHorizontal.identifier,
            TemplateItemAmount.Fixed(2),
            itemConfigOverride = TemplateItemConfigOverride(canOverrideStyle = false),
            componentSource = TagPageTemplateComponentSource.Teasers
        ),
        TemplateItem.Component("teaser", TemplateItemAmount.Fixed(1), itemConfigOverride = TemplateItemConfigOverride(removeSeparator = true), TagPageTemplateComponentSource.TagPageAdvertisements),
        TemplateItem.Component(TeaserVariant.DefaultHorizontal.identifier, TemplateItemAmount.All,  itemConfigOverride = TemplateItemConfigOverride(canOverrideStyle = true), TagPageTemplateComponentSource.Teasers),
        TemplateItem.Component("teaser", TemplateItemAmount.Fixed(1), itemConfigOverride = TemplateItemConfigOverride(removeSeparator = false), TagPageTemplateComponentSource.TagPageAdvertisements),
    )
}
