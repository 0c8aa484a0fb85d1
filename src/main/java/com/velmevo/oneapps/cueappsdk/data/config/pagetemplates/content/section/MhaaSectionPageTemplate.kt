/*
 * Defines a section page layout as a fixed, ordered list of template items, read through
 * getFirstPageItems. Each item pairs a component source with a count, either All or Fixed(n).
 * Teaser items also name a TeaserVariant identifier, and some carry a TemplateItemConfigOverride.
 * The object holds no state, and each call builds the same list again.
 */
package com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.section

import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.SectionPageTemplateComponentSource
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.SectionPageTemplateStructure
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItem
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItemAmount
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItemConfigOverride
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant

/**
 * A single shared object instance. It overrides only getFirstPageItems, so every other member of
 * SectionPageTemplateStructure keeps the interface's own behaviour.
 */
val mhaaSectionPageTemplate = object : SectionPageTemplateStructure {
    override val firstPageItems: List<TemplateItem> get() {
        // The entries run in this order: HTML, one DefaultLarge teaser, two DefaultHorizontal
        // teasers, opening recirculation items, DefaultHorizontal teasers with amount All and
        // display false, and one recirculation list group with display true. Fixed(1) plus
        // Fixed(2) asks for three teasers by count before the open-ended All entry. Reordering
        // this list changes the order that callers receive.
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
