/*
 * Describes a section page layout as two lists: one for the first page and a shorter one for the
 * pages after it. getFirstPageItems builds its six entries again on each call. getNextPageItems
 * returns one list that was built once, when the object was initialised. The next-page list
 * repeats only the last two first-page entries: the DefaultHorizontal teasers with amount All,
 * hideTag true and display false, and the single recirculation list group with display true. It
 * leaves out the HTML, the DefaultLarge and fixed-count DefaultHorizontal teasers, and the opening
 * recirculation items.
 */
package com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.section

import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.SectionPageTemplateComponentSource
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.SectionPageTemplateStructure
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItem
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItemAmount
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItemConfigOverride
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant

/**
 * Of the templates here, this is the only one that overrides getNextPageItems, and it keeps those
 * entries in a private field.
 */
val mhliSectionPageTemplate = object : SectionPageTemplateStructure {
    // Built once when the template object is created
    private val builtNextPageItems: List<TemplateItem> = listOf(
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

    override val firstPageItems: List<TemplateItem> get() {
        // Entries one to four appear only on the first page: HTML, one DefaultLarge, two
        // DefaultHorizontal and the opening recirculation items. Entries five and six are written
        // out again instead of being taken from nextPageItems. A change to either copy must be
        // made in both places, or the first and following pages will drift apart.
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

    override val nextPageItems: List<TemplateItem> get() {
        // Returns the same list instance on every call. listOf gives the read-only List type, so
        // callers cannot add or remove entries through this reference.
        return builtNextPageItems
    }
}
