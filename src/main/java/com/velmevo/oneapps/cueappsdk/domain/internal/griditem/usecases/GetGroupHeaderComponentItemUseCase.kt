/*
 * Builds the top of a grid group: a header GridItem when the group options carry a non-empty
 * title, then an intro paragraph when they carry a non-empty page intro. The list-returning
 * execute collects whichever of the two exist, header first, and returns null instead of an empty
 * list. The second execute returns only the header, falling back to the group's own options and to
 * the first available layout, or COMPACT when that list is empty. Both items take their overlay
 * style from the page's pop-over paywall flag, and their ids are the prefix plus a _header or
 * _intro suffix.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases

import com.velmevo.oneapps.core.factories.StyleObject

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueQueryParameters
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponent
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponentType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.styling.setExtraBackgroundColors
import com.velmevo.oneapps.cueappsdk.toclean.articles.SectionParameterKey
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.GroupOptions
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.StoryBlockType
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.group.GroupAdapter
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItem
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.sectionParameterValue

import org.koin.core.annotation.Factory

@Factory
class GetGroupHeaderComponentItemUseCase(
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val getOverlayStyleUseCase: GetOverlayStyleUseCase,
) {

    /**
     * Returns null for null groupOptions, or for an empty title together with a null or empty
     * intro. A title with no intro yields a one-item list.
     */
    fun execute(
        groupOptions: GroupOptions?,
        pageConfig: GridItemData.PageConfig,
        teaserConfig: GridItemData.TeaserConfig,
        idPrefix: String,
        layoutType: ScreenLayoutType,
    ): List<ComponentItem>? {
        val listItems = arrayListOf<ComponentItem>()

        headerElement(
            groupOptions = groupOptions,
            pageConfig = pageConfig,
            teaserConfig = teaserConfig,
            idPrefix = idPrefix,
            layoutType = layoutType,
        )?.let {
            listItems.add(it)
        }

        groupIntroElement(
            groupOptions,
            pageConfig,
            idPrefix,
        )?.let {
            listItems.add(it)
        }

        return listItems.ifEmpty { null }
    }

    /**
     * The header alone (no intro) with id groupId, in the first available layout; the group's own
     * options when none are given.
     */
    @Suppress("UNUSED_PARAMETER")
    fun execute(
        group: GroupAdapter,
        groupOptions: GroupOptions?,
        pageConfig: GridItemData.PageConfig,
        teaserConfig: GridItemData.TeaserConfig,
        idPrefix: String,
        groupId: String,
        forceSeparate: Boolean,
        groupOverrideIsNullPagePaddingTitle: Boolean,
        availableLayoutTypes: List<ScreenLayoutType>,
    ): ComponentItem? = headerElement(
        groupOptions ?: group.groupOptions, pageConfig, teaserConfig, groupId,
        availableLayoutTypes.firstOrNull() ?: ScreenLayoutType.COMPACT,
    )

    /**
     * Returns null when the options are null or the title is null or empty. WIDE and MEDIUM
     * layouts use the WideHeader style and COMPACT uses Header. The style variant and extra
     * background colours come from the teaser config, and a null style from the factory leaves the
     * item's style null.
     */
    private fun headerElement(
        groupOptions: GroupOptions?,
        pageConfig: GridItemData.PageConfig,
        teaserConfig: GridItemData.TeaserConfig,
        idPrefix: String,
        layoutType: ScreenLayoutType,
    ): GridItem? {
        return groupOptions?.let { itGroupOptions ->
            val title = itGroupOptions.title
            if (!title.isNullOrEmpty()) {
                val styleType = when (layoutType) {
                    ScreenLayoutType.WIDE, ScreenLayoutType.MEDIUM -> StyleType.Grid.WideHeader
                    ScreenLayoutType.COMPACT -> StyleType.Grid.Header
                }

                // The header text, link text, route and disclosure live in GridData.Header, so
                // components stays empty. The span of 12 matches the wrapping column and the
                // spacer items.
                GridItem(
                    id = "${idPrefix}_header",
                    navigationLink = groupOptions.navigationLink,
                    type = GridItemType.Header,
                    data = GridData.Header(
                        title = itGroupOptions.title,
                        linkText = itGroupOptions.changeSectionLinkText,
                        groupRoute = when (itGroupOptions.type) {
                            StoryBlockType.MySection -> {
                                "${itGroupOptions.navigationLink}?${CueQueryParameters.IgnoreMySection.rawValue}=true"
                            }
                            else -> {
                                null
                            }
                        },
                        disclosureText = if (itGroupOptions.navigationType != NavigationType.None &&
                            getBrandInfoUseCase.execute().displayBrandedHeaderDisclosure &&
                            !pageConfig.sectionParameterValue(SectionParameterKey.DisclosureItemText).isNullOrEmpty()
                        ) {
                            // Disclosure text is set only when all three checks pass: the group's
                            // navigation type is not None, the brand enables branded header
                            // disclosure, and the page has a non-empty DisclosureItemText section
                            // parameter. The parameter is then read a second time for the value.
                            pageConfig.sectionParameterValue(SectionParameterKey.DisclosureItemText)
                        } else {
                            null
                        },
                        theme = teaserConfig.theme,
                    ),
                    style = getStyleFactoryUseCase.execute()
                        .gridStyle<StyleObject>(styleType, teaserConfig.styleTypeVariant)?.setExtraBackgroundColors(teaserConfig),
                    navigationType = itGroupOptions.navigationType,
                    spanSize = 12,
                    overlayStyle = getOverlayStyleUseCase.execute(hasPopOverPaywall = pageConfig.hasPopOverPaywall),
                    components = emptyList(),
                )
            } else {
                null
            }
        }
    }

    /**
     * Builds a Paragraph article component from pageIntro only when it is non-null and non-empty.
     * It does not check the title, so a group with an intro but no title yields just the intro.
     */
    private fun groupIntroElement(
        groupOptions: GroupOptions?,
        pageConfig: GridItemData.PageConfig,
        idPrefix: String,
    ): ArticleComponent? {
        return groupOptions?.let { itGroupOptions ->
            itGroupOptions.pageIntro?.let { itPageIntro ->
                if (itPageIntro.isNotEmpty()) {
                    ArticleComponent(
                        id = "${idPrefix}_intro",
                        type = ArticleComponentType.Paragraph,
                        data = ArticleData.Paragraph(
                            itGroupOptions.pageIntro,
                            false,
                            null,
                        ),
                        style = getStyleFactoryUseCase.execute().articleStyle(StyleType.Article.Paragraph),
                        overlayStyle = getOverlayStyleUseCase.execute(hasPopOverPaywall = pageConfig.hasPopOverPaywall),
                    )
                } else {
                    null
                }
            }
        }
    }
}
