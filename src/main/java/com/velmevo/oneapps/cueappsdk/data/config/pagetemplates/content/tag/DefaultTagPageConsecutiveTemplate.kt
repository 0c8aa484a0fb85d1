/*
 * Describes a two-component tag page layout: every teaser in one bottom-padded DefaultHorizontal
 * list, then exactly one advertisement slot.
 */
package com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.tag

import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TagPageTemplateComponentSource
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TagPageTemplateStructure
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItem
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItemAmount
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItemConfigOverride
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant

/**
 * The consecutive (page 2+) tag page of the brand groups without one of their own (dev, mhaa,
 * mhlu): all teasers, then one advertisement slot.
 */
val defaultTagPageConsecutiveTemplate: TagPageTemplateStructure = object : TagPageTemplateStructure {
    // The advertisement entry passes its source by position after the named itemConfigOverride. It
    // requests Fixed(1) with useSingleHeader = false, while the teaser entry takes amount All.
    override val firstPageItems: List<TemplateItem> = listOf(
        TemplateItem.Component(
            teaserVariantIdentifier = TeaserVariant.DefaultHorizontal.identifier,
            TemplateItemAmount.All,
            itemConfigOverride = TemplateItemConfigOverride(canOverrideStyle = true),
            componentSource = TagPageTemplateComponentSource.Teasers
        ),
        TemplateItem.Component("", TemplateItemAmount.Fixed(1), itemConfigOverride = TemplateItemConfigOverride(removeSeparator = false), TagPageTemplateComponentSource.TagPageAdvertisements)
    )
}
