/*
 * Lays out a section page as an ordered list of template items that getFirstPageItems supplies.
 * Every entry names a component source and a count, All or Fixed(n). Teaser entries also give a
 * TeaserVariant identifier, and some entries attach a TemplateItemConfigOverride. There is no
 * shared state: each call returns a newly built list with the same entries.
 */
package com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.section

import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.SectionPageTemplateComponentSource
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.SectionPageTemplateStructure
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItem
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItemAmount
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItemConfigOverride
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant

/**
 * A single object that all callers share. Because it overrides only getFirstPageItems, the
 * remaining members of SectionPageTemplateStructure fall back to the interface's own behaviour.
 */
val mhluSectionPageTemplate = object : SectionPageTemplateStructure {
    override val firstPageItems: List<TemplateItem> get() {
        // The sequence is HTML, one DefaultLarge teaser, two DefaultHorizontal teasers, opening
        // recirculation items, DefaultHorizontal teasers with amount All and display false, and
        // finally one recirculation list group with display true. The fixed counts 1 and 2 request
        // three teasers before the open-ended All entry. The list order is the order handed back
        // to callers.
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
