/*
 * Builds a tag page first-page layout once, in init. In order it holds intro items, three
 * horizontal teasers, an advertisement slot, a horizontal list with dropShadow and a closing
 * advertisement slot. Every Teasers block uses the DefaultHorizontal identifier, so no large
 * highlight appears. Intro and advertisement components use the literal "teaser" identifier.
 */
package com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.tag

import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TagPageTemplateComponentSource
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TagPageTemplateStructure
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItem
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItemAmount
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItemConfigOverride
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant

internal val mhliTagPageFirstTemplate = object : TagPageTemplateStructure {
    // This val has no initializer, so the init block must assign it exactly once; after that it
    // stays fixed for the object's lifetime.
    override val firstPageItems: List<TemplateItem>

    init {
            // Shared by both Teasers blocks, so changing it changes the three-teaser block and the
            // list together.
            val defaultHorizontalVariant = TeaserVariant.DefaultHorizontal.identifier

            // The Teasers entries ask for Fixed(3) and then All. The two TagPageAdvertisements
            // slots each ask for Fixed(1) and sit on either side of the list block.
            firstPageItems = listOf(
                // Intro teasers
                TemplateItem.Component(
                    teaserVariantIdentifier = "teaser",
                    amount = TemplateItemAmount.All,
                    componentSource = TagPageTemplateComponentSource.IntroItems),

                // 3 smaller teasers
                TemplateItem.Component(
                    teaserVariantIdentifier = defaultHorizontalVariant,
                    amount = TemplateItemAmount.Fixed(3),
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
