/*
 * Holds the Koin definition lambdas for the data layer: each is a Scope extension that takes the
 * lookup's ParametersHolder and returns one instance. Most call the class's constructor with named
 * arguments, each filled by get(), which resolves a binding by the parameter's declared type at
 * the moment the lambda runs, and these ignore the lookup parameters. Others pass the Scope and
 * the parameters to a function named after the class with a Definition suffix, and one builds its
 * class with no arguments. A dependency without a binding fails only when a lambda that needs it
 * is invoked.
 */
package org.koin.ksp.generated

import org.koin.core.definition.Definition
import com.velmevo.oneapps.cueappsdk.data.common.usecases.DefaultHandleResponseErrorsUseCase
import com.velmevo.oneapps.cueappsdk.data.common.usecases.DefaultSetIdentityTokensUseCase
import com.velmevo.oneapps.cueappsdk.data.common.usecases.HandleResponseErrorsUseCase
import com.velmevo.oneapps.cueappsdk.data.common.usecases.SetIdentityTokensUseCase
import com.velmevo.oneapps.cueappsdk.data.config.adcount.datasources.AdCountConfigurationDataSource
import com.velmevo.oneapps.cueappsdk.data.config.adcount.repositories.AdCountConfigurationRepository
import com.velmevo.oneapps.cueappsdk.data.config.adcount.repositories.DefaultAdCountConfigurationRepository
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.providers.BrandInfoProvider
import com.velmevo.oneapps.cueappsdk.data.config.onboarding.datasources.OnboardingLoginConfigDataSource
import com.velmevo.oneapps.cueappsdk.data.config.onboarding.repositories.OnboardingLoginConfigRepository
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.datasources.ArticleTemplateStructureMapDataSource
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.datasources.DefaultSectionPageTemplateStructureDataSource
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.datasources.DefaultTagPageTemplateDataSource
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.datasources.SectionPageTemplateStructureDataSource
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.datasources.TagPageTemplateDataSource
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.repositories.ArticleTemplateStructureRepository
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.repositories.DefaultArticleTemplateStructureRepository
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.repositories.SectionPageTemplateStructureRepository
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.repositories.TagPageTemplateStructureRepository
import com.velmevo.oneapps.cueappsdk.data.config.teaser.datasources.TeaserConfigurationDataSource
import com.velmevo.oneapps.cueappsdk.data.config.teaser.repositories.TeaserConfigRepository
import com.velmevo.oneapps.cueappsdk.data.cue.datasources.AppNavigationDataSource
import com.velmevo.oneapps.cueappsdk.data.cue.datasources.V1AppNavigationDataSource
import com.velmevo.oneapps.cueappsdk.data.cue.providers.CueHttpClientProvider
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsAccountInfoDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsAccountMenuHeaderItemDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsAccountMenuLinkItemDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsAppMenuHeaderItemDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsAppMenuLinkItemDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsAttachmentDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsCommentingButtonDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsDefaultTeaserDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsEPaperBannerDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsFocusMenuItemDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsTeaserDataDataSource
import com.velmevo.oneapps.cueappsdk.data.epapers.datasources.EPaperDataSource
import com.velmevo.oneapps.cueappsdk.data.epapers.repositories.EPaperRepository
import com.velmevo.oneapps.cueappsdk.data.familyannouncements.datasources.FamilyAnnouncementDataSource
import com.velmevo.oneapps.cueappsdk.data.familyannouncements.repositories.FamilyAnnouncementRepository
import com.velmevo.oneapps.cueappsdk.data.mysection.datasources.MyRegionDataSource
import com.velmevo.oneapps.cueappsdk.data.mysection.repositories.MyRegionRepository
import com.velmevo.oneapps.cueappsdk.data.mysection.repositories.MySectionRepository
import com.velmevo.oneapps.cueappsdk.data.personalised.datasources.PersonalisedArticlesDataSource
import com.velmevo.oneapps.cueappsdk.data.personalised.repositories.PersonalisedArticlesRepository
import com.velmevo.oneapps.cueappsdk.data.puzzles.datasources.PuzzleDataSource
import com.velmevo.oneapps.cueappsdk.data.puzzles.repositories.PuzzleRepository
import com.velmevo.oneapps.cueappsdk.data.remotenotifications.PushTagsRepository
import com.velmevo.oneapps.cueappsdk.data.remotenotifications.datasources.PushTagsDataSource
import com.velmevo.oneapps.cueappsdk.data.urlgenius.datasources.UrlGeniusApiDataSource
import com.velmevo.oneapps.cueappsdk.data.urlgenius.providers.DefaultUrlGeniusHttpClientProvider
import com.velmevo.oneapps.cueappsdk.data.urlgenius.providers.UrlGeniusHttpClientProvider
import com.velmevo.oneapps.cueappsdk.data.urlgenius.repositories.DefaultUrlGeniusRepository
import com.velmevo.oneapps.cueappsdk.data.urlgenius.repositories.UrlGeniusRepository
import com.velmevo.oneapps.cueappsdk.data.weather.repositories.WeatherRepository

import com.velmevo.oneapps.cueappsdk.data.config.adcount.datasources.DefaultAdCountConfigurationDataSource
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.providers.DefaultBrandInfoProvider
import com.velmevo.oneapps.cueappsdk.data.config.onboarding.datasources.DefaultOnboardingLoginConfigDataSource
import com.velmevo.oneapps.cueappsdk.data.config.onboarding.repositories.DefaultOnboardingLoginConfigRepository
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.datasources.DefaultArticleTemplateStructureMapDataSource
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.repositories.DefaultSectionPageTemplateStructureRepository
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.repositories.DefaultTagPageTemplateStructureRepository
import com.velmevo.oneapps.cueappsdk.data.config.teaser.datasources.DefaultTeaserConfigurationDataSource
import com.velmevo.oneapps.cueappsdk.data.config.teaser.repositories.DefaultTeaserConfigRepository
import com.velmevo.oneapps.cueappsdk.data.cue.datasources.CueAppNavigationDataSource
import com.velmevo.oneapps.cueappsdk.data.cue.providers.DefaultCueHttpClientProvider
import com.velmevo.oneapps.cueappsdk.data.cue.repositories.CueContentRepository
import com.velmevo.oneapps.cueappsdk.data.cue.repositories.CueMenuRepository
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsFooterLinksDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsHeaderDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsLargeTeaserDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsLoginBannerDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsOpinionHighlightTeaserDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsOpinionTeaserDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsPodcastHeroBlockDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsPrimaryMenuItemDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsRatingDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsRelatedTeaserDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsSecondaryMenuItemDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsServiceMenuHeaderItemDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsServiceMenuLinkItemDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsSliderTeaserDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsSportsResultDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.repositories.CueAppComponentsRepository
import com.velmevo.oneapps.cueappsdk.data.epapers.datasources.TwipeEpaperApiDataSource
import com.velmevo.oneapps.cueappsdk.data.epapers.repositories.DefaultEPaperRepository
import com.velmevo.oneapps.cueappsdk.data.familyannouncements.datasources.MhluFamilyAnnouncementDataSource
import com.velmevo.oneapps.cueappsdk.data.familyannouncements.repositories.DefaultFamilyAnnouncementRepository
import com.velmevo.oneapps.cueappsdk.data.mysection.datasources.DefaultMyRegionDataSource
import com.velmevo.oneapps.cueappsdk.data.mysection.repositories.DefaultMyRegionRepository
import com.velmevo.oneapps.cueappsdk.data.mysection.repositories.DefaultMySectionRepository
import com.velmevo.oneapps.cueappsdk.data.personalised.datasources.CapitanDataSource
import com.velmevo.oneapps.cueappsdk.data.personalised.repositories.DefaultPersonalisedArticlesRepository
import com.velmevo.oneapps.cueappsdk.data.puzzles.datasources.CuePuzzleDataSource
import com.velmevo.oneapps.cueappsdk.data.puzzles.repositories.DefaultPuzzleRepository
import com.velmevo.oneapps.cueappsdk.data.remotenotifications.DefaultPushTagsRepository
import com.velmevo.oneapps.cueappsdk.data.remotenotifications.datasources.BrandInfoPushTagsDataSource
import com.velmevo.oneapps.cueappsdk.data.rss.datasources.RssArticlesDataSource
import com.velmevo.oneapps.cueappsdk.data.rss.repositories.RssArticlesRepository
import com.velmevo.oneapps.cueappsdk.data.settings.datasources.AppMenuDataSource
import com.velmevo.oneapps.cueappsdk.data.settings.datasources.EpaperMenuDataSource
import com.velmevo.oneapps.cueappsdk.data.settings.datasources.FooterMenuDataSource
import com.velmevo.oneapps.cueappsdk.data.settings.repositories.SettingsMenuRepository
import com.velmevo.oneapps.cueappsdk.data.urlgenius.datasources.DefaultUrlGeniusApiDataSource

/**
 * The definition lambdas CueAppSdkDataModuleDefinitions registers: each builds its class with
 * every constructor parameter resolved from the scope.
 */
internal val defaultAdCountConfigurationDataSourceDefinition: Definition<DefaultAdCountConfigurationDataSource> = { _ -> DefaultAdCountConfigurationDataSource(getBrandInfoUseCase = get()) }
/**
 * Forwarding form: the resolving Scope, as this, and the lookup parameters go to
 * DefaultAdCountConfigurationRepositoryDefinition. Unlike in the direct constructions, any
 * arguments a caller supplies at lookup are therefore available to that builder.
 */
internal val defaultAdCountConfigurationRepositoryDefinition: Definition<DefaultAdCountConfigurationRepository> = { params -> DefaultAdCountConfigurationRepositoryDefinition(this, params) }
/**
 * The provider needs brand and appInfo. Both must be bound in the scope before the provider is
 * first requested, or resolution fails at that point.
 */
internal val defaultBrandInfoProviderDefinition: Definition<DefaultBrandInfoProvider> = { _ -> DefaultBrandInfoProvider(brand = get(), appInfo = get()) }
/**
 * getBrandInfoUseCase is a dependency shared by many data sources in this file, so the config,
 * navigation, e-paper, region and push tag sources all need its binding.
 */
internal val defaultOnboardingLoginConfigDataSourceDefinition: Definition<DefaultOnboardingLoginConfigDataSource> = { _ -> DefaultOnboardingLoginConfigDataSource(getBrandInfoUseCase = get()) }
/**
 * The repository receives whatever the scope binds to its dataSource parameter's type, so changing
 * that binding changes its source without editing this line.
 */
internal val defaultOnboardingLoginConfigRepositoryDefinition: Definition<DefaultOnboardingLoginConfigRepository> = { _ -> DefaultOnboardingLoginConfigRepository(dataSource = get()) }
/**
 * Another config source that needs nothing but getBrandInfoUseCase.
 */
internal val defaultArticleTemplateStructureMapDataSourceDefinition: Definition<DefaultArticleTemplateStructureMapDataSource> = { _ -> DefaultArticleTemplateStructureMapDataSource(getBrandInfoUseCase = get()) }
/**
 * Built by forwarding, so its constructor arguments are chosen in the named function, not here.
 */
internal val defaultSectionPageTemplateStructureDataSourceDefinition: Definition<DefaultSectionPageTemplateStructureDataSource> = { params -> DefaultSectionPageTemplateStructureDataSourceDefinition(this, params) }
/**
 * Also forwarded. The Scope handed over is the one serving this request, so further lookups
 * through it see the same bindings.
 */
internal val defaultTagPageTemplateDataSourceDefinition: Definition<DefaultTagPageTemplateDataSource> = { params -> DefaultTagPageTemplateDataSourceDefinition(this, params) }
/**
 * Also forwarded, while the section and tag template repositories next to it call their
 * constructors directly.
 */
internal val defaultArticleTemplateStructureRepositoryDefinition: Definition<DefaultArticleTemplateStructureRepository> = { params -> DefaultArticleTemplateStructureRepositoryDefinition(this, params) }
/**
 * Takes its dataSource by type from the scope, and the lookup parameters play no part.
 */
internal val defaultSectionPageTemplateStructureRepositoryDefinition: Definition<DefaultSectionPageTemplateStructureRepository> = { _ -> DefaultSectionPageTemplateStructureRepository(dataSource = get()) }
/**
 * Its one dependency is passed under the parameter name tagPateTemplateMapDataSource and, like
 * every argument here, is matched by type rather than by name.
 */
internal val defaultTagPageTemplateStructureRepositoryDefinition: Definition<DefaultTagPageTemplateStructureRepository> = { _ -> DefaultTagPageTemplateStructureRepository(tagPateTemplateMapDataSource = get()) }
/**
 * Teaser configuration source, built only from getBrandInfoUseCase.
 */
internal val defaultTeaserConfigurationDataSourceDefinition: Definition<DefaultTeaserConfigurationDataSource> = { _ -> DefaultTeaserConfigurationDataSource(getBrandInfoUseCase = get()) }
/**
 * If nothing is bound for its dataSource type, Koin raises an error when this lambda runs, not
 * when the module is loaded.
 */
internal val defaultTeaserConfigRepositoryDefinition: Definition<DefaultTeaserConfigRepository> = { _ -> DefaultTeaserConfigRepository(dataSource = get()) }
/**
 * Named arguments are evaluated left to right, so the eight dependencies resolve in the order
 * written, from preferencesService to cueHttpClientProvider, and a failure stops at the first
 * missing one.
 */
internal val cueAppNavigationDataSourceDefinition: Definition<CueAppNavigationDataSource> = { _ -> CueAppNavigationDataSource(preferencesService = get(), getBrandInfoUseCase = get(), getStyleFactoryUseCase = get(), buildMenuItemUseCase = get(), isSubscriptionShopUrlUseCase = get(), isBundleUrlUseCase = get(), isInternalContentUrlUseCase = get(), cueHttpClientProvider = get()) }
/**
 * DefaultCueHttpClientProvider is built from app info, feature flags and glitrValuesService.
 * CueAppNavigationDataSource and DefaultMyRegionDataSource both take a cueHttpClientProvider
 * argument.
 */
internal val defaultCueHttpClientProviderDefinition: Definition<DefaultCueHttpClientProvider> = { _ -> DefaultCueHttpClientProvider(appInfo = get(), featureFlagsService = get(), glitrValuesService = get()) }
/**
 * Combines an article data source, a content data source, a teaser cache data source and
 * cacheTeasersUseCase, each resolved by its type.
 */
internal val cueContentRepositoryDefinition: Definition<CueContentRepository> = { _ -> CueContentRepository(articleDatasource = get(), cueContentDataSource = get(), articleTeaserCacheDataSource = get(), cacheTeasersUseCase = get()) }
/**
 * Menu repository over a single dataSource taken from the scope.
 */
internal val cueMenuRepositoryDefinition: Definition<CueMenuRepository> = { _ -> CueMenuRepository(dataSource = get()) }
/**
 * First of ten component data sources, from account info through focus menu item, that are built
 * by forwarding. Every component data source from here through the sports result one is requested
 * again by CueAppComponentsRepository under a parameter named after it, except the rating source,
 * which it receives as chameleonRatingDataSource.
 */
internal val cueAppComponentsAccountInfoDataSourceDefinition: Definition<CueAppComponentsAccountInfoDataSource> = { params -> CueAppComponentsAccountInfoDataSourceDefinition(this, params) }
/**
 * Account menu header items are forwarded with this scope and the lookup parameters, like the rest
 * of this group.
 */
internal val cueAppComponentsAccountMenuHeaderItemDataSourceDefinition: Definition<CueAppComponentsAccountMenuHeaderItemDataSource> = { params -> CueAppComponentsAccountMenuHeaderItemDataSourceDefinition(this, params) }
internal val cueAppComponentsAccountMenuLinkItemDataSourceDefinition: Definition<CueAppComponentsAccountMenuLinkItemDataSource> = { params -> CueAppComponentsAccountMenuLinkItemDataSourceDefinition(this, params) }
/**
 * App menu header and link item sources are likewise forwarded. AppMenuDataSource further down is
 * a separate class built directly.
 */
internal val cueAppComponentsAppMenuHeaderItemDataSourceDefinition: Definition<CueAppComponentsAppMenuHeaderItemDataSource> = { params -> CueAppComponentsAppMenuHeaderItemDataSourceDefinition(this, params) }
internal val cueAppComponentsAppMenuLinkItemDataSourceDefinition: Definition<CueAppComponentsAppMenuLinkItemDataSource> = { params -> CueAppComponentsAppMenuLinkItemDataSourceDefinition(this, params) }
internal val cueAppComponentsAttachmentDataSourceDefinition: Definition<CueAppComponentsAttachmentDataSource> = { params -> CueAppComponentsAttachmentDataSourceDefinition(this, params) }
/**
 * Forwarded, and it fills the last argument that CueAppComponentsRepository asks for.
 */
internal val cueAppComponentsCommentingButtonDataSourceDefinition: Definition<CueAppComponentsCommentingButtonDataSource> = { params -> CueAppComponentsCommentingButtonDataSourceDefinition(this, params) }
/**
 * The default teaser source is forwarded, while the large, opinion, related and slider teaser
 * sources below are constructed directly with a shared set of use cases.
 */
internal val cueAppComponentsDefaultTeaserDataSourceDefinition: Definition<CueAppComponentsDefaultTeaserDataSource> = { params -> CueAppComponentsDefaultTeaserDataSourceDefinition(this, params) }
/**
 * Forwarded, and kept separate from the e-paper data source and repository that are built with
 * direct constructors below.
 */
internal val cueAppComponentsEPaperBannerDataSourceDefinition: Definition<CueAppComponentsEPaperBannerDataSource> = { params -> CueAppComponentsEPaperBannerDataSourceDefinition(this, params) }
/**
 * The last forwarded component source before the directly constructed ones.
 */
internal val cueAppComponentsFocusMenuItemDataSourceDefinition: Definition<CueAppComponentsFocusMenuItemDataSource> = { params -> CueAppComponentsFocusMenuItemDataSourceDefinition(this, params) }
/**
 * From here the component sources are constructed directly. Every one of them needs
 * getStyleFactoryUseCase, and most, footer links included, need nothing else.
 */
internal val cueAppComponentsFooterLinksDataSourceDefinition: Definition<CueAppComponentsFooterLinksDataSource> = { _ -> CueAppComponentsFooterLinksDataSource(getStyleFactoryUseCase = get()) }
/**
 * Header component source, built from the style factory use case alone.
 */
internal val cueAppComponentsHeaderDataSourceDefinition: Definition<CueAppComponentsHeaderDataSource> = { _ -> CueAppComponentsHeaderDataSource(getStyleFactoryUseCase = get()) }
/**
 * Needs four dependencies: brand info, style factory, buildDefaultTeaserDataUseCase and a teaser
 * data data source. The opinion, related and slider teasers take the same four, and the opinion
 * highlight one takes all but the last.
 */
internal val cueAppComponentsLargeTeaserDataSourceDefinition: Definition<CueAppComponentsLargeTeaserDataSource> = { _ -> CueAppComponentsLargeTeaserDataSource(getBrandInfoUseCase = get(), getStyleFactoryUseCase = get(), buildDefaultTeaserDataUseCase = get(), cueAppComponentsTeaserDataDataSource = get()) }
internal val cueAppComponentsLoginBannerDataSourceDefinition: Definition<CueAppComponentsLoginBannerDataSource> = { _ -> CueAppComponentsLoginBannerDataSource(getStyleFactoryUseCase = get()) }
/**
 * Unlike the plain opinion teaser, this one gets no teaser data data source.
 */
internal val cueAppComponentsOpinionHighlightTeaserDataSourceDefinition: Definition<CueAppComponentsOpinionHighlightTeaserDataSource> = { _ -> CueAppComponentsOpinionHighlightTeaserDataSource(getBrandInfoUseCase = get(), getStyleFactoryUseCase = get(), buildDefaultTeaserDataUseCase = get()) }
/**
 * Takes the same four dependencies as the large teaser, including the teaser data data source.
 */
internal val cueAppComponentsOpinionTeaserDataSourceDefinition: Definition<CueAppComponentsOpinionTeaserDataSource> = { _ -> CueAppComponentsOpinionTeaserDataSource(getBrandInfoUseCase = get(), getStyleFactoryUseCase = get(), buildDefaultTeaserDataUseCase = get(), cueAppComponentsTeaserDataDataSource = get()) }
internal val cueAppComponentsPodcastHeroBlockDataSourceDefinition: Definition<CueAppComponentsPodcastHeroBlockDataSource> = { _ -> CueAppComponentsPodcastHeroBlockDataSource(getStyleFactoryUseCase = get()) }
/**
 * Primary and secondary menu item sources each need only the style factory use case.
 */
internal val cueAppComponentsPrimaryMenuItemDataSourceDefinition: Definition<CueAppComponentsPrimaryMenuItemDataSource> = { _ -> CueAppComponentsPrimaryMenuItemDataSource(getStyleFactoryUseCase = get()) }
internal val cueAppComponentsRatingDataSourceDefinition: Definition<CueAppComponentsRatingDataSource> = { _ -> CueAppComponentsRatingDataSource(getStyleFactoryUseCase = get()) }
internal val cueAppComponentsRelatedTeaserDataSourceDefinition: Definition<CueAppComponentsRelatedTeaserDataSource> = { _ -> CueAppComponentsRelatedTeaserDataSource(getBrandInfoUseCase = get(), getStyleFactoryUseCase = get(), buildDefaultTeaserDataUseCase = get(), cueAppComponentsTeaserDataDataSource = get()) }
internal val cueAppComponentsSecondaryMenuItemDataSourceDefinition: Definition<CueAppComponentsSecondaryMenuItemDataSource> = { _ -> CueAppComponentsSecondaryMenuItemDataSource(getStyleFactoryUseCase = get()) }
internal val cueAppComponentsServiceMenuHeaderItemDataSourceDefinition: Definition<CueAppComponentsServiceMenuHeaderItemDataSource> = { _ -> CueAppComponentsServiceMenuHeaderItemDataSource(getStyleFactoryUseCase = get()) }
internal val cueAppComponentsServiceMenuLinkItemDataSourceDefinition: Definition<CueAppComponentsServiceMenuLinkItemDataSource> = { _ -> CueAppComponentsServiceMenuLinkItemDataSource(getStyleFactoryUseCase = get()) }
internal val cueAppComponentsSliderTeaserDataSourceDefinition: Definition<CueAppComponentsSliderTeaserDataSource> = { _ -> CueAppComponentsSliderTeaserDataSource(getBrandInfoUseCase = get(), getStyleFactoryUseCase = get(), buildDefaultTeaserDataUseCase = get(), cueAppComponentsTeaserDataDataSource = get()) }
/**
 * The last directly built component source, which again needs only the style factory use case.
 */
internal val cueAppComponentsSportsResultDataSourceDefinition: Definition<CueAppComponentsSportsResultDataSource> = { _ -> CueAppComponentsSportsResultDataSource(getStyleFactoryUseCase = get()) }
/**
 * Builds the component repository from 25 data sources, resolved in the order written. A failure
 * while building any one of them fails this construction too.
 */
internal val cueAppComponentsRepositoryDefinition: Definition<CueAppComponentsRepository> = { _ -> CueAppComponentsRepository(cueAppComponentsDefaultTeaserDataSource = get(), cueAppComponentsLargeTeaserDataSource = get(), cueAppComponentsSliderTeaserDataSource = get(), cueAppComponentsHeaderDataSource = get(), chameleonRatingDataSource = get(), cueAppComponentsSportsResultDataSource = get(), cueAppComponentsOpinionHighlightTeaserDataSource = get(), cueAppComponentsOpinionTeaserDataSource = get(), cueAppComponentsRelatedTeaserDataSource = get(), cueAppComponentsAccountInfoDataSource = get(), cueAppComponentsPodcastHeroBlockDataSource = get(), cueAppComponentsAttachmentDataSource = get(), cueAppComponentsLoginBannerDataSource = get(), cueAppComponentsFocusMenuItemDataSource = get(), cueAppComponentsPrimaryMenuItemDataSource = get(), cueAppComponentsSecondaryMenuItemDataSource = get(), cueAppComponentsAppMenuLinkItemDataSource = get(), cueAppComponentsAccountMenuLinkItemDataSource = get(), cueAppComponentsServiceMenuLinkItemDataSource = get(), cueAppComponentsServiceMenuHeaderItemDataSource = get(), cueAppComponentsAccountMenuHeaderItemDataSource = get(), cueAppComponentsAppMenuHeaderItemDataSource = get(), cueAppComponentsFooterLinksDataSource = get(), cueAppComponentsEPaperBannerDataSource = get(), cueAppComponentsCommentingButtonDataSource = get()) }
/**
 * TwipeEpaperApiDataSource combines an HTTP client provider, brand and style use cases,
 * localisation, date formatting, authentication, identity token setting and a check for whether a
 * timestamp is today.
 */
internal val twipeEpaperApiDataSourceDefinition: Definition<TwipeEpaperApiDataSource> = { _ -> TwipeEpaperApiDataSource(httpClientProvider = get(), getBrandInfoUseCase = get(), getStyleFactoryUseCase = get(), localisationService = get(), dateFormatterService = get(), authenticationService = get(), setIdentityTokensUseCase = get(), isTimestampTodayUseCase = get()) }
/**
 * Eleven dependencies, including connectivity, glitrValuesService and the two paywall use cases
 * that MhluFamilyAnnouncementDataSource also receives.
 */
internal val defaultEPaperRepositoryDefinition: Definition<DefaultEPaperRepository> = { _ -> DefaultEPaperRepository(appInfo = get(), getBrandInfoUseCase = get(), getStyleFactoryUseCase = get(), dataSource = get(), connectivityService = get(), localisationService = get(), glitrValuesService = get(), authenticationService = get(), getCommunityIdentifierUseCase = get(), replacePaywallVariableUseCase = get(), getPaywallTypeByZephrSDKVersionUseCase = get()) }
/**
 * Nine dependencies. It shares handleResponseErrorsUseCase and setIdentityTokensUseCase with
 * CuePuzzleDataSource, and the default implementations of both use cases are defined further down.
 */
internal val mhluFamilyAnnouncementDataSourceDefinition: Definition<MhluFamilyAnnouncementDataSource> = { _ -> MhluFamilyAnnouncementDataSource(appInfo = get(), getBrandInfoUseCase = get(), getStyleFactoryUseCase = get(), glitrValuesService = get(), authenticationService = get(), handleResponseErrorsUseCase = get(), setIdentityTokensUseCase = get(), replacePaywallVariableUseCase = get(), getPaywallTypeByZephrSDKVersionUseCase = get()) }
/**
 * Besides its data source, the repository takes a builder resolved from the scope.
 */
internal val defaultFamilyAnnouncementRepositoryDefinition: Definition<DefaultFamilyAnnouncementRepository> = { _ -> DefaultFamilyAnnouncementRepository(dataSource = get(), builder = get()) }
/**
 * Region lookups reuse the cueHttpClientProvider alongside brand info.
 */
internal val defaultMyRegionDataSourceDefinition: Definition<DefaultMyRegionDataSource> = { _ -> DefaultMyRegionDataSource(getBrandInfoUseCase = get(), cueHttpClientProvider = get()) }
/**
 * Takes the region source under the argument name myRegionDataSource.
 */
internal val defaultMyRegionRepositoryDefinition: Definition<DefaultMyRegionRepository> = { _ -> DefaultMyRegionRepository(myRegionDataSource = get()) }
/**
 * Works from preferences and three URL use cases: adding a trailing slash, creating an identifier
 * and parsing to a web content URL.
 */
internal val defaultMySectionRepositoryDefinition: Definition<DefaultMySectionRepository> = { _ -> DefaultMySectionRepository(preferencesService = get(), addTrailingSlashUseCase = get(), createUrlIdentifierUseCase = get(), parseToWebContentUrlUseCase = get()) }
/**
 * CapitanDataSource needs a community identifier use case and a unique device identifier use case
 * in addition to app info, authentication and brand info.
 */
internal val capitanDataSourceDefinition: Definition<CapitanDataSource> = { _ -> CapitanDataSource(appInfo = get(), authenticationService = get(), getBrandInfoUseCase = get(), getCommunityIdentifierUseCase = get(), getUniqueDeviceIdentifierUseCase = get()) }
/**
 * Personalised articles come from capitanDataSource together with the consent service.
 */
internal val defaultPersonalisedArticlesRepositoryDefinition: Definition<DefaultPersonalisedArticlesRepository> = { _ -> DefaultPersonalisedArticlesRepository(consentService = get(), capitanDataSource = get()) }
/**
 * The only definition here that takes a puzzlePageBuilder and the two puzzle API path use cases,
 * one for the base path and one for the overview path.
 */
internal val cuePuzzleDataSourceDefinition: Definition<CuePuzzleDataSource> = { _ -> CuePuzzleDataSource(authenticationService = get(), setIdentityTokensUseCase = get(), handleResponseErrorsUseCase = get(), httpClientProvider = get(), puzzlePageBuilder = get(), getPuzzleApiBasePathUseCase = get(), getPuzzleApiOverviewPathUseCase = get()) }
/**
 * Wraps the puzzle source, resolved by type as puzzleDataSource.
 */
internal val defaultPuzzleRepositoryDefinition: Definition<DefaultPuzzleRepository> = { _ -> DefaultPuzzleRepository(puzzleDataSource = get()) }
/**
 * Push tags repository over a pushTagsDataSource resolved by type.
 */
internal val defaultPushTagsRepositoryDefinition: Definition<DefaultPushTagsRepository> = { _ -> DefaultPushTagsRepository(pushTagsDataSource = get()) }
/**
 * Push tags are derived from brand info alone.
 */
internal val brandInfoPushTagsDataSourceDefinition: Definition<BrandInfoPushTagsDataSource> = { _ -> BrandInfoPushTagsDataSource(getBrandInfoUseCase = get()) }
internal val rssArticlesDataSourceDefinition: Definition<RssArticlesDataSource> = { _ -> RssArticlesDataSource(getBrandInfoUseCase = get(), getStyleFactoryUseCase = get()) }
/**
 * Repository over the RSS source, which itself needs brand info and the style factory.
 */
internal val rssArticlesRepositoryDefinition: Definition<RssArticlesRepository> = { _ -> RssArticlesRepository(rssArticlesDataSource = get()) }
/**
 * All three settings menu sources take localisation and the style factory. The app menu adds brand
 * info, while the e-paper and footer menus take getMenuDeepLinkUseCase instead.
 */
internal val appMenuDataSourceDefinition: Definition<AppMenuDataSource> = { _ -> AppMenuDataSource(localisationService = get(), getStyleFactoryUseCase = get(), getBrandInfoUseCase = get()) }
internal val epaperMenuDataSourceDefinition: Definition<EpaperMenuDataSource> = { _ -> EpaperMenuDataSource(localisationService = get(), getStyleFactoryUseCase = get(), getMenuDeepLinkUseCase = get()) }
/**
 * Takes the same three dependencies as the e-paper menu source.
 */
internal val footerMenuDataSourceDefinition: Definition<FooterMenuDataSource> = { _ -> FooterMenuDataSource(localisationService = get(), getStyleFactoryUseCase = get(), getMenuDeepLinkUseCase = get()) }
/**
 * Assembled from the app, footer and e-paper menu sources.
 */
internal val settingsMenuRepositoryDefinition: Definition<SettingsMenuRepository> = { _ -> SettingsMenuRepository(appMenuDataSource = get(), footerMenuDataSource = get(), epaperMenuDataSource = get()) }
/**
 * Needs brand info plus an HTTP client provider resolved by its parameter type.
 */
internal val defaultUrlGeniusApiDataSourceDefinition: Definition<DefaultUrlGeniusApiDataSource> = { _ -> DefaultUrlGeniusApiDataSource(getBrandInfoUseCase = get(), httpClientProvider = get()) }
/**
 * Forwarded; DefaultUrlGeniusApiDataSource takes an httpClientProvider argument resolved by type.
 */
internal val defaultUrlGeniusHttpClientProviderDefinition: Definition<DefaultUrlGeniusHttpClientProvider> = { params -> DefaultUrlGeniusHttpClientProviderDefinition(this, params) }
/**
 * Forwarded like the HTTP client provider above it.
 */
internal val defaultUrlGeniusRepositoryDefinition: Definition<DefaultUrlGeniusRepository> = { params -> DefaultUrlGeniusRepositoryDefinition(this, params) }
/**
 * Built only by forwarding, and no weather data source is defined in this file.
 */
internal val weatherRepositoryDefinition: Definition<WeatherRepository> = { params -> WeatherRepositoryDefinition(this, params) }
/**
 * Forwarded; MhluFamilyAnnouncementDataSource and CuePuzzleDataSource take a
 * handleResponseErrorsUseCase argument.
 */
internal val defaultHandleResponseErrorsUseCaseDefinition: Definition<DefaultHandleResponseErrorsUseCase> = { params -> DefaultHandleResponseErrorsUseCaseDefinition(this, params) }
/**
 * Forwarded; TwipeEpaperApiDataSource, MhluFamilyAnnouncementDataSource and CuePuzzleDataSource
 * take setIdentityTokensUseCase.
 */
internal val defaultSetIdentityTokensUseCaseDefinition: Definition<DefaultSetIdentityTokensUseCase> = { params -> DefaultSetIdentityTokensUseCaseDefinition(this, params) }
/**
 * The only class here built with an empty argument list, so its definition touches nothing in the
 * scope and ignores the parameters. The large, opinion, related and slider teaser sources take an
 * argument named after this type.
 */
internal val cueAppComponentsTeaserDataDataSourceDefinition: Definition<com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsTeaserDataDataSource> = { _ -> com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsTeaserDataDataSource() }
