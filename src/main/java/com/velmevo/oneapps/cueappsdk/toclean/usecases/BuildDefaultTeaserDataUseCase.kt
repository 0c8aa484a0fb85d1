/*
 * Declares the contract for building the render data of a default teaser. From a teaser variant,
 * the teaser's content facade, teaser and page configuration, a StyleFactory and the image
 * configuration, execute produces GridItemData plus the style of the teaser's container, or null
 * when no teaser is built.
 */
package com.velmevo.oneapps.cueappsdk.toclean.usecases

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserConfigModel
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant
import com.velmevo.oneapps.cueappsdk.data.config.teaser.repositories.TeaserConfigRepository
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.getDuration
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.getFrontendTemplate
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.datetime.services.DateFormatterService
import com.velmevo.oneapps.cueappsdk.domain.external.device.services.ScreenInformationService
import com.velmevo.oneapps.cueappsdk.domain.external.localisation.services.LocalisationService
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageType
import com.velmevo.oneapps.cueappsdk.domain.external.remoteconfig.services.RemoteConfigService
import com.velmevo.oneapps.cueappsdk.domain.external.remoteconfig.services.isFeatureDisabled
import com.velmevo.oneapps.cueappsdk.domain.internal.datetime.usecases.IsTodayUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.remoteconfig.models.DisabledFeatureFlag
import com.velmevo.oneapps.cueappsdk.global.extensions.nullIfEmpty
import com.velmevo.oneapps.cueappsdk.global.logging.logWarn
import com.velmevo.oneapps.cueappsdk.styling.PaddingType
import com.velmevo.oneapps.cueappsdk.styling.StyleFactory
import com.velmevo.oneapps.cueappsdk.styling.adjustPadding
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.SectionParameterKey
import com.velmevo.oneapps.cueappsdk.toclean.articles.TeaserCache
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ArticleFromTeaserFacade
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ContentType
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.PodcastData
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.TeaserFacade
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.DefaultTeaser
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.FrontendTemplate
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageConfiguration
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.LargeTeaser
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.NavigationType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.TeaserContent
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.adjustStyleForPageType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.sectionParameterValue


interface BuildDefaultTeaserDataUseCase {
    /** The teaser's render data and the style of its container. */
    data class Response(
        val data: GridItemData,
        val containerStyle: StyleObject?,
    ) {
        /**
         * style is only another name for containerStyle: it returns the same reference and stores
         * nothing, so it plays no part in equals, hashCode, toString or copy, which use only the
         * two constructor properties.
         */
        val style: StyleObject? get() = containerStyle
    }

    /**
     * A null Response means no teaser for this facade, which differs from a Response whose
     * containerStyle is null, meaning a teaser without a container style. The styleFactory comes
     * from the caller rather than being fetched here, so styling depends on the factory the caller
     * chooses. teaserConfig and pageConfig are the nested GridItemData types, the same ones
     * BuildSectionPageTemplateUseCase takes.
     */
    fun execute( teaserVariant: TeaserVariant, teaserFacade: TeaserFacade, teaserConfig: GridItemData.TeaserConfig, pageConfig: GridItemData.PageConfig, styleFactory: StyleFactory, imageConfiguration: ImageConfiguration, ): BuildDefaultTeaserDataUseCase.Response?
}
