/*
 * Lays out a tag's first page as an ordered list of six components: intro items, one teaser, two
 * teasers, an advertisement, teasers with amount All, and a closing advertisement. Every component
 * sets a TemplateItemConfigOverride, and all teaser components use DefaultHorizontal, unlike the
 * DefaultLarge lead in mhluTagPageFirstTemplate.
 */
package com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.tag

import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TagPageTemplateComponentSource
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TagPageTemplateStructure
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItem
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItemAmount
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItemConfigOverride
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant

/**
 * Its entries are identical to those of mhnlTagPageFirstTemplate, so a change meant for both
 * layouts must be made in both files.
 */
val mhnrTagPageFirstTemplate: TagPageTemplateStructure = object : TagPageTemplateStructure {
    // isBottomPadded is false for the Fixed(1) and Fixed(2) teasers and true for the All teasers.
    // useSingleHeader is true on the intro, the first teaser and the first advertisement, and
    // false on the closing advertisement, so the two advertisement slots differ only in that flag.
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
