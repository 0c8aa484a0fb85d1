/*
 * Defines a fixed, ordered layout for a tag's first page as a top-level TagPageTemplateStructure.
 * Each TemplateItem.Component pairs a list type with an amount, an optional config override and
 * the source it draws from. Intro items come first and teaser components follow, with one
 * advertisement slot between the teasers and another at the end.
 */
package com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.tag

import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TagPageTemplateComponentSource
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TagPageTemplateStructure
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItem
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItemAmount
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItemConfigOverride
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant

/**
 * It is built once as an anonymous object and overrides only firstPageItems; the list order fixes
 * the sequence of the components.
 */
val mhluTagPageFirstTemplate: TagPageTemplateStructure = object : TagPageTemplateStructure {
    // Three components read Teasers, with amounts Fixed(1), Fixed(2) and All. The first uses
    // DefaultLarge and the others DefaultHorizontal, and only the intro component carries an
    // override (useSingleHeader = true).
    override val firstPageItems: List<TemplateItem> = listOf(
        TemplateItem.Component(
            "teaser",
            TemplateItemAmount.All,
            TemplateItemConfigOverride(removeSeparator = true),
            TagPageTemplateComponentSource.IntroItems
        ),
        TemplateItem.Component(
            teaserVariantIdentifier = TeaserVariant.DefaultLarge.identifier,
            TemplateItemAmount.Fixed(1),
            componentSource = TagPageTemplateComponentSource.Teasers
        ),
        TemplateItem.Component(
            teaserVariantIdentifier = TeaserVariant.DefaultHorizontal.identifier,
            TemplateItemAmount.Fixed(2),
            componentSource = TagPageTemplateComponentSource.Teasers
        ),
        TemplateItem.Component("teaser", TemplateItemAmount.Fixed(1), componentSource = TagPageTemplateComponentSource.TagPageAdvertisements),
        TemplateItem.Component(TeaserVariant.DefaultHorizontal.identifier, TemplateItemAmount.All,  componentSource = TagPageTemplateComponentSource.Teasers),
        TemplateItem.Component("teaser", TemplateItemAmount.Fixed(1), componentSource = TagPageTemplateComponentSource.TagPageAdvertisements),
    )
}
