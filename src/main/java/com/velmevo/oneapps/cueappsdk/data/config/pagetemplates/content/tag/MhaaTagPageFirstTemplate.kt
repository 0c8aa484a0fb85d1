/*
 * The first tag page of mhaa (Aachener Zeitung): the same layout as mhlu's first tag page.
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
val mhaaTagPageFirstTemplate: TagPageTemplateStructure = object : TagPageTemplateStructure {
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
