/*
 * Turns one templatable into the list of component items to place on a page. Component items and
 * groups pass through unchanged, and null gives an empty list. Teasers are built by the teaser use
 * case after their teaser config is adjusted for the page type and brand info. A teaser may be
 * followed by a height spacer, so the lists can hold null slots that callers must handle.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.templatable.usecases

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.Templatable
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetHeightSpacerGridItemUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ContentType
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.TeaserFacade
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.DeferredWrappable
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.adjustStyleForPageType
import com.velmevo.oneapps.cueappsdk.toclean.usecases.MakeTeaserUseCase
import org.koin.core.annotation.Factory

/**
 * Convert templatables into components in a predictable way.
 */
@Factory
class GetComponentItemsFromTemplatableUseCase(
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
    private val getHeightSpacerGridItemUseCase: GetHeightSpacerGridItemUseCase,
    private val makeTeaserUseCase: MakeTeaserUseCase,
) {
    /**
     * Each case returns a fixed shape. Teaser cases give two entries, the teaser and then a spacer
     * or null. A component item gives one entry, and a group is returned as is.
     */
    fun execute(
        templatable: Templatable?,
        pageConfig: GridItemData.PageConfig,
        teaserConfig: GridItemData.TeaserConfig,
        template: String,
        idPrefix: String,
    ): List<ComponentItem?> = when (templatable) {
        is Templatable.TeaserAdapterTemplatable ->
            convertTeaserFacade(
                teaserFacade = templatable.teaserFacade,
                pageConfig = pageConfig,
                teaserConfig = teaserConfig,
                template = template,
                idPrefix = idPrefix,
            )

        is Templatable.ComponentItemTemplatable ->
            listOf(templatable.componentItem)

        is Templatable.DeferredWrappableTemplatable ->
            convertDeferredWrappable(
                deferredWrappable = templatable.deferredWrappable,
                pageConfig = pageConfig,
                teaserConfig = teaserConfig,
                template = template,
                idPrefix = idPrefix,
            )

        is Templatable.TemplatableGroup ->
            templatable.group

        // A missing templatable yields no components rather than an error.
        null -> emptyList()
    }

    private fun convertTeaserFacade(
        teaserFacade: TeaserFacade,
        pageConfig: GridItemData.PageConfig,
        teaserConfig: GridItemData.TeaserConfig,
        template: String,
        idPrefix: String,
    ): List<ComponentItem?> {
        // Podcast teasers always use the horizontal podcast variant, overriding whatever template
        // the caller passed.
        var teaserTemplate = template
        if (teaserFacade.type == ContentType.Podcast) {
            teaserTemplate = TeaserVariant.PodcastHorizontal.identifier
        }

        // The page-type adjustment runs before the teaser is built, so both the teaser and the
        // spacer decision see the adjusted config, including addAfterTeaserSpacer.
        val updatedTeaserConfig = adjustStyleForPageType(
            config = teaserConfig,
            teaserType = teaserFacade.type,
            pageType = pageConfig.pageType,
            brandInfo = getBrandInfoUseCase.execute(),
        )

        return listOf(
            makeTeaserUseCase.execute(
                teaser = teaserFacade,
                pageConfig = pageConfig,
                teaserConfig = updatedTeaserConfig,
                template = teaserTemplate,
                idPrefix = idPrefix,
            ),
            if (updatedTeaserConfig.addAfterTeaserSpacer) {
                // The spacer is built from the same page config, adjusted teaser config and id
                // prefix as the teaser it follows.
                getHeightSpacerGridItemUseCase.execute(
                    config = pageConfig,
                    teaserConfig = updatedTeaserConfig,
                    idPrefix = idPrefix,
                    forceUniqueIdentifier = false,
                )
            } else {
                // A null slot keeps the list at two entries when no spacer is wanted.
                null
            },
        )
    }

    /**
     * Follows the same teaser path as convertTeaserFacade, except that the caller's template is
     * used as is, with no podcast override. Component items pass through, and any other wrappable
     * is dropped.
     */
    private fun convertDeferredWrappable(
        deferredWrappable: DeferredWrappable,
        pageConfig: GridItemData.PageConfig,
        teaserConfig: GridItemData.TeaserConfig,
        template: String,
        idPrefix: String,
    ): List<ComponentItem?> = when (deferredWrappable) {
        is TeaserFacade -> run {
            val updatedTeaserConfig = adjustStyleForPageType(
                config = teaserConfig,
                teaserType = deferredWrappable.type,
                pageType = pageConfig.pageType,
                brandInfo = getBrandInfoUseCase.execute(),
            )

            listOf(
                makeTeaserUseCase.execute(
                    teaser = deferredWrappable,
                    pageConfig = pageConfig,
                    teaserConfig = updatedTeaserConfig,
                    template = template,
                    idPrefix = idPrefix,
                ),
                if (updatedTeaserConfig.addAfterTeaserSpacer) {
                    getHeightSpacerGridItemUseCase.execute(
                        config = pageConfig,
                        teaserConfig = updatedTeaserConfig,
                        idPrefix = idPrefix,
                        forceUniqueIdentifier = false,
                    )
                } else {
                    // Null spacer slot, as in convertTeaserFacade.
                    null
                },
            )
        }

        is ComponentItem -> listOf(deferredWrappable)

        else -> emptyList()
    }
}
