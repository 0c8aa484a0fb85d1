/*
 * Describes a two-component tag page layout: all teasers in one DefaultHorizontal list with bottom
 * padding, followed by a single advertisement slot.
 */
package com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.tag

import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TagPageTemplateComponentSource
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TagPageTemplateStructure
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItem
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItemAmount
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItemConfigOverride
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant

/**
 * It is a shared singleton whose entries match mhnrTagPageConsecutiveTemplate one for one, so a
 * change meant for both templates must be made in both files.
 */
val mhnlTagPageConsecutiveTemplate: TagPageTemplateStructure = object : TagPageTemplateStructure {
    // The teaser component uses amount All and the advertisement component uses Fixed(1). The
    // advertisement also sets useSingleHeader = false, and its listType differs from the "teaser"
    // value used by the first-page templates.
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
