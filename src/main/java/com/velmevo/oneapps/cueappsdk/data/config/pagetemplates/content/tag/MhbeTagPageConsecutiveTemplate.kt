/*
 * Defines a tag page template whose only item shows every teaser from the Teasers source in the
 * DefaultHorizontal variant, with dropShadow turned on. It has no intro or advertisement slots, so
 * the layout is a single uniform list.
 */
package com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.tag

import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TagPageTemplateComponentSource
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TagPageTemplateStructure
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItem
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItemAmount
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItemConfigOverride
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant

internal val mhbeTagPageConsecutiveTemplate = object : TagPageTemplateStructure {
    // Initialized once when the object is created, so every read returns the same list.
    override val firstPageItems: List<TemplateItem> = listOf(
                TemplateItem.Component(
                    teaserVariantIdentifier = TeaserVariant.DefaultHorizontal.identifier,
                    amount = TemplateItemAmount.All,
                    itemConfigOverride = TemplateItemConfigOverride(removeBackgroundColor = true),
                    componentSource = TagPageTemplateComponentSource.Teasers)
            )
}
