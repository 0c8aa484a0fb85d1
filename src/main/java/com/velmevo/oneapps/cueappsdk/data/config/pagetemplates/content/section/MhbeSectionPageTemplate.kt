/*
 * Describes a section page layout as an ordered list of template items that getFirstPageItems
 * returns. Each entry ties a component source to a count, All or Fixed(n). Teaser entries add a
 * TeaserVariant identifier, and some entries add a config override. The object keeps no state, and
 * every call builds a new list with the same contents.
 */
package com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.section

import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.SectionPageTemplateComponentSource
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.SectionPageTemplateStructure
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItem
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItemAmount
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItemConfigOverride
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant

/**
 * A single object shared by all callers. Only getFirstPageItems is overridden, so the other
 * members of SectionPageTemplateStructure behave as the interface defines them.
 */
val mhbeSectionPageTemplate = object : SectionPageTemplateStructure {
    override val firstPageItems: List<TemplateItem> get() {
        // The order is HTML, one DefaultLarge teaser, two DefaultHorizontal teasers, opening
        // recirculation items, DefaultHorizontal teasers with amount All, and then one
        // recirculation list group with display true. That gives three teasers by fixed count, 1 +
        // 2, ahead of the All entry. The All teaser entry sets hideTag true together with display
        // false, while no other entry sets hideTag.
        return listOf(
            TemplateItem.Component(
                teaserVariantIdentifier = "",
                amount = TemplateItemAmount.All,
                componentSource = SectionPageTemplateComponentSource.HTML
            ),
            TemplateItem.Component(
                teaserVariantIdentifier = TeaserVariant.DefaultLarge.identifier,
                amount = TemplateItemAmount.Fixed(1),
                componentSource = SectionPageTemplateComponentSource.Teasers
            ),
            TemplateItem.Component(
                teaserVariantIdentifier = TeaserVariant.DefaultHorizontal.identifier,
                amount = TemplateItemAmount.Fixed(2),
                componentSource = SectionPageTemplateComponentSource.Teasers
            ),
            TemplateItem.Component(
                teaserVariantIdentifier = "",
                amount = TemplateItemAmount.All,
                componentSource = SectionPageTemplateComponentSource.OpeningRecirculationItems
            ),
            TemplateItem.Component(
                teaserVariantIdentifier = TeaserVariant.DefaultHorizontal.identifier,
                amount = TemplateItemAmount.All,
                itemConfigOverride = TemplateItemConfigOverride(
                    removeSeparator = true,
                    showDate = false
                ),
                componentSource = SectionPageTemplateComponentSource.Teasers
            ),
            TemplateItem.Component(
                teaserVariantIdentifier = "",
                amount = TemplateItemAmount.Fixed(1),
                itemConfigOverride = TemplateItemConfigOverride(
                    showDate = true
                ),
                componentSource = SectionPageTemplateComponentSource.RecirculationListGroups
            )
        )
    }
}
