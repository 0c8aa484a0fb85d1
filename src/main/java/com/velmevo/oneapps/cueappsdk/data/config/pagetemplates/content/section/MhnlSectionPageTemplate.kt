/*
 * Lays out a section's first page as an ordered list of template items. The list mixes single
 * components with a two-column grid group of teasers. Every entry after the HTML one sets hideTag
 * true in its override. No entry here sets display false, so the DefaultHorizontal teasers with
 * amount All carry hideTag alone. The object holds no state, and each call builds the list again.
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
 * A single shared object that overrides only getFirstPageItems. Other members of
 * SectionPageTemplateStructure keep the interface's behaviour.
 */
val mhnlSectionPageTemplate = object : SectionPageTemplateStructure {
    override val firstPageItems: List<TemplateItem> get() {
        // The sequence is HTML, then one TextOnImageLarge teaser with a OneOne image ratio. Next
        // comes a Grid group of DefaultVertical teasers, where Fixed(2) over numberOfColumns = 2
        // gives one row of two. Then come opening recirculation items, DefaultHorizontal teasers
        // with amount All, and one recirculation list group with display true. The grid puts its
        // amount and override in componentGroupAmount and componentGroupConfigOverride, because
        // ComponentGroup takes its own parameter names rather than amount and configOverride.
        return listOf(
            TemplateItem.Component(
                teaserVariantIdentifier = "",
                amount = TemplateItemAmount.All,
                componentSource = SectionPageTemplateComponentSource.HTML
            ),
            TemplateItem.Component(
                teaserVariantIdentifier = TeaserVariant.TextOnImageLarge.identifier,
                amount = TemplateItemAmount.Fixed(1),
                itemConfigOverride = TemplateItemConfigOverride(
                    removeSeparator = true,
                    imageRatio = ImageRepresentation.Ratio.OneOne
                ),
                componentSource = SectionPageTemplateComponentSource.Teasers
            ),
            TemplateItem.ComponentGroup(
                groupType = TemplateItemComponentGroupType.Grid,
                numberOfColumns = 2,
                amount = TemplateItemAmount.Fixed(2),
                teaserVariantIdentifier = TeaserVariant.DefaultVertical.identifier,
                componentSource = SectionPageTemplateComponentSource.Teasers,
                itemConfigOverride = TemplateItemConfigOverride(
                    removeSeparator = true
                )
            ),
            TemplateItem.Component(
                teaserVariantIdentifier = "",
                amount = TemplateItemAmount.All,
                itemConfigOverride = TemplateItemConfigOverride(
                    removeSeparator = true
                ),
                componentSource = SectionPageTemplateComponentSource.OpeningRecirculationItems
            ),
            TemplateItem.Component(
                teaserVariantIdentifier = TeaserVariant.DefaultHorizontal.identifier,
                amount = TemplateItemAmount.All,
                itemConfigOverride = TemplateItemConfigOverride(
                    removeSeparator = true
                ),
                componentSource = SectionPageTemplateComponentSource.Teasers
            ),
            TemplateItem.Component(
                teaserVariantIdentifier = "",
                amount = TemplateItemAmount.Fixed(1),
                itemConfigOverride = TemplateItemConfigOverride(
                    removeSeparator = true,
                    showDate = true
                ),
                componentSource = SectionPageTemplateComponentSource.RecirculationListGroups
            )
        )
    }
}
