package com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models

/**
 * One entry of a page template: a run of components of one teaser variant taken from a source,
 * or a group (a grid) of them.
 */
sealed class TemplateItem {
    abstract val componentSource: TemplateItemComponentSource
    abstract val amount: TemplateItemAmount
    abstract val teaserVariantIdentifier: String
    abstract val itemConfigOverride: TemplateItemConfigOverride?

    data class Component(
        override val teaserVariantIdentifier: String,
        override val amount: TemplateItemAmount,
        override val itemConfigOverride: TemplateItemConfigOverride? = null,
        override val componentSource: TemplateItemComponentSource,
    ) : TemplateItem()

    data class ComponentGroup(
        val groupType: TemplateItemComponentGroupType,
        val numberOfColumns: Int,
        override val amount: TemplateItemAmount,
        override val teaserVariantIdentifier: String,
        override val componentSource: TemplateItemComponentSource,
        override val itemConfigOverride: TemplateItemConfigOverride? = null,
    ) : TemplateItem()
}

sealed class TemplateItemAmount {
    data object All : TemplateItemAmount()
    data class Fixed(val amount: Int) : TemplateItemAmount()
}

enum class TemplateItemComponentGroupType { Grid }

/**
 * Where a template item takes its components from; each page type has its own sources.
 */
interface TemplateItemComponentSource

enum class SectionPageTemplateComponentSource : TemplateItemComponentSource {
    Teasers, HTML, RecirculationListGroups, OpeningRecirculationItems
}

enum class TagPageTemplateComponentSource : TemplateItemComponentSource {
    Teasers, IntroItems, TagPageAdvertisements
}

interface PageTemplateStructure {
    val firstPageItems: List<TemplateItem>
}

interface TagPageTemplateStructure : PageTemplateStructure
