package com.velmevo.oneapps.cueappsdk.toclean.articles.models

import com.velmevo.oneapps.core.models.ChameleonTokenWithTheme
import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentData
import com.velmevo.oneapps.cueappsdk.data.mysection.repositories.MySectionRepository
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageType
import com.velmevo.oneapps.cueappsdk.styling.PaddingType
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.SectionParameterKey
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ImageSource
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext

/**
 * The data a grid item carries. PageConfig holds what a page builder knows about the page the
 * teasers are built for; TeaserConfig how one teaser is to be drawn.
 */
interface GridItemData : ComponentData {

    data class PageConfig(
        val baseUrl: String = "",
        val isNextPage: Boolean = false,
        val hasNextPage: Boolean = false,
        val vodNoAds: String? = null,
        val audioBrand: String? = null,
        val pageId: String? = null,
        val sectionParameters: Map<String, String> = emptyMap(),
        val brandCode: String? = null,
        val showDate: Boolean = false,
        val hasPopOverPaywall: Boolean = false,
        val pageType: PageType? = null,
        val accentThemeName: String? = null,
        val tagURL: String? = null,
        val adsPageTypeOverride: PageType? = null,
        val mySectionRepository: MySectionRepository? = null,
        val generatedViewUuid: String = "",
        val parentNoAds: Boolean = true,
        val contextualStyleVariant: StyleType.TeaserVariant? = null,
        val contextualStyleTheme: String? = null,
        val pageUrl: String? = null,
        val sponsor: Boolean = false,
    ) {
        fun sectionParameterValue(key: SectionParameterKey): String? = sectionParameters[key.rawValue]
    }

    data class TeaserConfig(
        val theme: String? = null,
        val styleTypeVariant: StyleType.TeaserVariant? = null,
        val showDate: Boolean = false,
        val showIntro: Boolean? = null,
        val isBreaking: Boolean = false,
        val breakingLabel: String? = null,
        val canOverrideStyle: Boolean = true,
        val removeSeparator: Boolean = false,
        val removeBackgroundColor: Boolean = false,
        val noSpacingAfterGroup: Boolean = false,
        val addAfterTeaserSpacer: Boolean = false,
        val shouldHideFirstSeparator: Boolean = false,
        val teaserNumber: Int? = null,
        val teaserIndex: Int? = null,
        val imageRatio: ImageRepresentation.Ratio? = null,
        val imageSource: ImageSource = ImageSource.TEASER,
        val imageWidthType: TeaserContent.Image.WidthType? = null,
        val hideImage: Boolean? = null,
        val hideImageIfEmpty: Boolean = false,
        val largeTeaserImageExtraPadding: Boolean = false,
        val containerPaddingOverrideFactor: Int? = null,
        val containerPaddingOverrideTypes: List<PaddingType>? = null,
        val areaBackgroundColor: ChameleonTokenWithTheme? = null,
        val groupBackgroundColor: ChameleonTokenWithTheme? = null,
        val selectContentEventContext: Boolean = false,
        val paddingAdjustmentBottom: Int? = null,
        val smallTextAppend: Boolean = false,
        val order: Int? = null,
        val index: Int? = null,
        val indexInGroup: Int? = null,
        val itemPlacement: Int? = null,
        val position: Int? = null,
        val groupIndex: Int? = null,
        val ratio: ImageRepresentation.Ratio? = null,
        val variant: StyleType.TeaserVariant? = null,
        val hideImageOnBreakingSlider: Boolean = false,
        val groupTheme: String? = null,
        val padding: Int? = null,
        val imageHeightRatio: Int? = null,
        val paddings: List<PaddingType>? = null,
        val hidePlayButton: Boolean = false,
    )
}
