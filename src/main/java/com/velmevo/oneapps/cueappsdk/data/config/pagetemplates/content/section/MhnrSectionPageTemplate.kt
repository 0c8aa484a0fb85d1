/*
 * Defines a fixed section page layout as an ordered list of template items, each pairing a content
 * source with an identifier, an amount and optional config overrides. The list order is the
 * declaration order, so moving an entry moves that block on the page. Sources mix HTML, the
 * Teasers feed, opening recirculation items and recirculation list groups, and only the Teasers
 * entries name a TeaserVariant.
 */
package com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.section

import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.SectionPageTemplateComponentSource
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.SectionPageTemplateStructure
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItem
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItemAmount
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItemComponentGroupType
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItemConfigOverride
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation

/**
 * Anonymous singleton implementing SectionPageTemplateStructure; being internal, it is visible
 * only within this module.
 */
internal val mhnrSectionPageTemplate = object : SectionPageTemplateStructure {
    // Declared with a getter, so every read builds a fresh list with fresh TemplateItem instances;
    // the content never changes, but two reads are never the same object. The Teasers entries ask
    // for 1, then 2, then All, so the fixed amounts add up to three before the open-ended list
    // item. The components that are not Teasers carry an empty identifier instead of a
    // TeaserVariant identifier.
    override val firstPageItems: List<TemplateItem>
        get() = listOf(
            // Commercial/dynamic HTML component
            TemplateItem.Component(
                    teaserVariantIdentifier = "",
                    amount = TemplateItemAmount.All,
                    componentSource = SectionPageTemplateComponentSource.HTML
            ),

            // Highlight teaser
            TemplateItem.Component(
                    teaserVariantIdentifier = TeaserVariant.TextOnImageLarge.identifier,
                    amount = TemplateItemAmount.Fixed(1),
                    itemConfigOverride = TemplateItemConfigOverride(imageRatio = ImageRepresentation.Ratio.OneOne),
                    componentSource = SectionPageTemplateComponentSource.Teasers
            ),

            // Highlight grid with 2 teasers in 2 columns
            TemplateItem.ComponentGroup(
                    groupType = TemplateItemComponentGroupType.Grid,
                    amount = TemplateItemAmount.Fixed(2),
                    teaserVariantIdentifier = TeaserVariant.DefaultVertical.identifier,
                    numberOfColumns = 2,
                    componentSource = SectionPageTemplateComponentSource.Teasers
            ),

            // Commercial/dynamic Opening Recirculation Items component
            TemplateItem.Component(
                    teaserVariantIdentifier = "",
                    amount = TemplateItemAmount.All,
                    componentSource = SectionPageTemplateComponentSource.OpeningRecirculationItems
            ),

            // List teasers
            TemplateItem.Component(
                    teaserVariantIdentifier = TeaserVariant.DefaultHorizontal.identifier,
                    amount = TemplateItemAmount.All,
                    componentSource = SectionPageTemplateComponentSource.Teasers
            ),

            // A GroupList component with 1 TeaserGroup for the RecirculationListGroups
            TemplateItem.Component(
                    teaserVariantIdentifier = "",
                    amount = TemplateItemAmount.Fixed(1),
                    itemConfigOverride = TemplateItemConfigOverride(noSpacing = true),
                    componentSource = SectionPageTemplateComponentSource.RecirculationListGroups
            )
    )
}
