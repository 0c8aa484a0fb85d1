/*
 * Base for section page templates: subclasses supply the first-page items, while every later page
 * shares one fixed layout defined here.
 */
package com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models

import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant

abstract class SectionPageTemplateStructure : PageTemplateStructure {
    abstract override val firstPageItems: List<TemplateItem>
    /**
     * Same for every subclass: all teasers in the default horizontal variant with separators kept,
     * then exactly one recirculation list group with its separator removed.
     */
    val nextPageItems: List<TemplateItem> = listOf(
        TemplateItem.Component(
            identifier = TeaserVariant.DefaultHorizontal.identifier,
            amount = TemplateItemAmount.All,
            configOverride = TemplateItemConfigOverride(removeSeparator = false),
            source = SectionPageTemplateComponentSource.Teasers,
        ),
        TemplateItem.Component(
            identifier = "",
            amount = TemplateItemAmount.Fixed(1),
            configOverride = TemplateItemConfigOverride(removeSeparator = true),
            source = SectionPageTemplateComponentSource.RecirculationListGroups,
        )
    )
}
