/*
 * Builds a tag page first-page layout once, in the object's init block. In order it holds intro
 * items, a large highlight, two horizontal teasers, an advertisement slot, a horizontal list of
 * teasers and a closing advertisement slot. Intro and advertisement components use the literal
 * "teaser" identifier, while Teasers blocks use TeaserVariant identifiers. Only the list block
 * carries an override, with dropShadow on.
 */
package com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.tag

import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TagPageTemplateComponentSource
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TagPageTemplateStructure
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItem
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItemAmount
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItemConfigOverride
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant

internal val mhbeTagPageFirstTemplate = object : TagPageTemplateStructure {
    // With no initializer, this val must be assigned exactly once in init. The result is built
    // once and shared by all readers.
    override val firstPageItems: List<TemplateItem>

    init {
            val defaultLargeVariant = TeaserVariant.DefaultLarge.identifier
            // Reused by both the two-teaser block and the list block, so changing it here changes
            // both.
            val defaultHorizontalVariant = TeaserVariant.DefaultHorizontal.identifier

            // The Teasers amounts run Fixed(1), Fixed(2), All, giving three fixed teasers ahead of
            // the list. Each advertisement slot asks for Fixed(1): one sits between the fixed
            // teasers and the list, and one comes after the list.
            firstPageItems = listOf(
                // Intro teasers
                TemplateItem.Component(
                    teaserVariantIdentifier = "teaser",
                    amount = TemplateItemAmount.All,
                    componentSource = TagPageTemplateComponentSource.IntroItems),

                // Highlight teaser and 2 smaller teasers
                // (after the large teaser)
                TemplateItem.Component(
                    teaserVariantIdentifier = defaultLargeVariant,
                    amount = TemplateItemAmount.Fixed(1),
                    componentSource = TagPageTemplateComponentSource.Teasers),

                TemplateItem.Component(
                    teaserVariantIdentifier = defaultHorizontalVariant,
                    amount = TemplateItemAmount.Fixed(2),
                    componentSource = TagPageTemplateComponentSource.Teasers),

                // Commercial/dynamic component
                TemplateItem.Component(
                    teaserVariantIdentifier = "teaser",
                    amount = TemplateItemAmount.Fixed(1),
                    componentSource = TagPageTemplateComponentSource.TagPageAdvertisements),

                // List teasers
                TemplateItem.Component(
                    teaserVariantIdentifier = defaultHorizontalVariant,
                    amount = TemplateItemAmount.All,
                    itemConfigOverride = TemplateItemConfigOverride(removeBackgroundColor = true),
                    componentSource = TagPageTemplateComponentSource.Teasers),

                // Commercial/dynamic component
                TemplateItem.Component(
                    teaserVariantIdentifier = "teaser",
                    amount = TemplateItemAmount.Fixed(1),
                    componentSource = TagPageTemplateComponentSource.TagPageAdvertisements)
            )
    }
}
