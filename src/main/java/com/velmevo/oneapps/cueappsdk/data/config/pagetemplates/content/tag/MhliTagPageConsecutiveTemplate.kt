/*
 * Defines a tag page template with a single item: all teasers from the Teasers source in the
 * DefaultHorizontal variant, drawn with dropShadow. It has no intro or advertisement entries, so
 * every page built from it is one uniform list.
 */
package com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.tag

import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TagPageTemplateComponentSource
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TagPageTemplateStructure
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItem
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItemAmount
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItemConfigOverride
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant

internal val mhliTagPageConsecutiveTemplate = object : TagPageTemplateStructure {
    // Assigned at object creation, so the same list instance is returned on every read.
    override val firstPageItems: List<TemplateItem> = listOf(
                TemplateItem.Component(
                    teaserVariantIdentifier = TeaserVariant.DefaultHorizontal.identifier,
                    amount = TemplateItemAmount.All,
                    itemConfigOverride = TemplateItemConfigOverride(removeBackgroundColor = true),
                    componentSource = TagPageTemplateComponentSource.Teasers)
            )
}
