/*
 * Builds a tag page first-page layout once, in the object's init block, as an ordered list that
 * alternates intro items, Teasers blocks and advertisement slots. Intro and advertisement
 * components use the literal "teaser" identifier, while Teasers blocks use TeaserVariant
 * identifiers. Only the intro item gets a config override, which turns on topSpacing.
 */
package com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.tag

import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TagPageTemplateComponentSource
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TagPageTemplateStructure
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItem
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItemAmount
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItemConfigOverride
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant

internal val devTagPageFirstTemplate = object : TagPageTemplateStructure {
    // This val has no initializer, so Kotlin requires the init block below to assign it exactly
    // once before the object is usable. It is computed a single time and shared by every reader.
    override val firstPageItems: List<TemplateItem>

    init {
            // Local to init and used only by the intro component, so changing it affects nothing
            // else in the list.
            val introHomeTeaserConfigOverride = TemplateItemConfigOverride(noSpacing = true)
            val defaultLargeVariant = TeaserVariant.DefaultLarge.identifier
            val defaultHorizontalVariant = TeaserVariant.DefaultHorizontal.identifier

            // The Teasers entries request Fixed(1), then Fixed(2), then All, so three fixed
            // teasers come before the list block. The two TagPageAdvertisements slots each request
            // Fixed(1) and sit before and after that list.
            firstPageItems = listOf(
                // Intro teasers
                TemplateItem.Component(
                    teaserVariantIdentifier = "teaser",
                    amount = TemplateItemAmount.All,
                    itemConfigOverride = introHomeTeaserConfigOverride,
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
                    teaserVariantIdentifier = TeaserVariant.DefaultHorizontal.identifier,
                    amount = TemplateItemAmount.All,
                    componentSource = TagPageTemplateComponentSource.Teasers),

                // Commercial/dynamic component
                TemplateItem.Component(
                    teaserVariantIdentifier = "teaser",
                    amount = TemplateItemAmount.Fixed(1),
                    componentSource = TagPageTemplateComponentSource.TagPageAdvertisements)
            )
    }
}
