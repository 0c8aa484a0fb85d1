/*
 * Base for section page templates: subclasses supply the first-page items, while every later page
 * shares one fixed layout defined here.
 */
package com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models

import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant

interface SectionPageTemplateStructure : PageTemplateStructure {
    override val firstPageItems: List<TemplateItem>
    /**
     * Same for every subclass: all teasers in the default horizontal variant with separators kept,
     * then exactly one recirculation list group with its separator removed.
     */
    val nextPageItems: List<TemplateItem> get() = listOf(
        TemplateItem.Component(
            teaserVariantIdentifier = TeaserVariant.DefaultHorizontal.identifier,
            amount = TemplateItemAmount.All,
            itemConfigOverride = TemplateItemConfigOverride(removeSeparator = false),
            componentSource = SectionPageTemplateComponentSource.Teasers,
        ),
        TemplateItem.Component(
            teaserVariantIdentifier = "",
            amount = TemplateItemAmount.Fixed(1),
            itemConfigOverride = TemplateItemConfigOverride(removeSeparator = true),
            componentSource = SectionPageTemplateComponentSource.RecirculationListGroups,
        )
    )
}
