/*
 * Registers the SDK's data-layer objects with Koin. Each single definition tells the container how
 * to build one shared instance, and the get<T>() calls inside it pull constructor arguments from
 * the same container the first time that instance is requested. Because resolution is lazy, the
 * order of declarations inside the module block does not matter, but every type passed to get must
 * be defined in some loaded module or the lookup fails at runtime. The block mixes inline lambdas,
 * a call that receives this module, and named definition values declared elsewhere in the package,
 * and the DataModule.module property exposes the result.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.appinfo.models.AppInfo
import com.velmevo.oneapps.cueappsdk.data.config.adcount.datasources.DefaultAdCountConfigurationDataSource
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.datasources.SectionPageTemplateStructureDataSource
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.datasources.TagPageTemplateDataSource
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.repositories.DefaultSectionPageTemplateStructureRepository
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.repositories.DefaultTagPageTemplateStructureRepository
import com.velmevo.oneapps.cueappsdk.data.config.teaser.datasources.DefaultTeaserConfigurationDataSource
import com.velmevo.oneapps.cueappsdk.data.config.teaser.datasources.TeaserConfigurationDataSource
import com.velmevo.oneapps.cueappsdk.data.config.teaser.repositories.DefaultTeaserConfigRepository
import com.velmevo.oneapps.cueappsdk.data.cue.datasources.CueAppNavigationDataSource
import com.velmevo.oneapps.cueappsdk.data.cue.datasources.V1AppNavigationDataSource
import com.velmevo.oneapps.cueappsdk.data.cue.providers.CueHttpClientProvider
import com.velmevo.oneapps.cueappsdk.data.cue.providers.DefaultCueHttpClientProvider
import com.velmevo.oneapps.cueappsdk.data.cue.repositories.CueContentRepository
import com.velmevo.oneapps.cueappsdk.data.cue.repositories.CueMenuRepository
import com.velmevo.oneapps.cueappsdk.di.DataModule
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.featureflags.services.FeatureFlagsService
import com.velmevo.oneapps.cueappsdk.domain.external.storage.services.PreferencesService
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.services.GlitrValuesService
import com.velmevo.oneapps.cueappsdk.domain.internal.content.usecases.CacheTeasersUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.IsBundleUrlUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.IsInternalContentUrlUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.IsSubscriptionShopUrlUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.ArticleDataSource
import com.velmevo.oneapps.cueappsdk.toclean.articles.ArticleTeaserCacheDataSource
import com.velmevo.oneapps.cueappsdk.toclean.articles.CueContentDataSource
import com.velmevo.oneapps.cueappsdk.toclean.usecases.BuildMenuItemUseCase
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module

// A new module instance is built on every access.
val com_velmevo_oneapps_cueappsdk_di_DataModule : Module get() = module {
	// The ignored lambda parameter is the ParametersHolder. None of these inline definitions read
	// call-site parameters, so callers cannot change how the object is built.
	single { _ -> DefaultAdCountConfigurationDataSource(get<GetBrandInfoUseCase>()) }
	// This is registered under its concrete class only. Without a binds clause, a request for an
	// interface or supertype does not resolve to this instance.
	single { _ -> DefaultSectionPageTemplateStructureRepository(get<SectionPageTemplateStructureDataSource>()) }
	single { _ -> DefaultTagPageTemplateStructureRepository(get<TagPageTemplateDataSource>()) }
	single { _ -> DefaultTeaserConfigurationDataSource(get<GetBrandInfoUseCase>()) }
	// The repository receives whatever instance the container holds for
	// TeaserConfigurationDataSource, which is resolved by that exact type when this singleton is
	// first created.
	single { _ -> DefaultTeaserConfigRepository(get<TeaserConfigurationDataSource>()) }
	// Eight constructor arguments are resolved in parameter order. If any of them has no
	// definition, creating this singleton throws, and so does resolving anything that depends on
	// it.
	single { _ ->
		CueAppNavigationDataSource(
			get<PreferencesService>(),
			get<GetBrandInfoUseCase>(),
			get<GetStyleFactoryUseCase>(),
			get<BuildMenuItemUseCase>(),
			get<IsSubscriptionShopUrlUseCase>(),
			get<IsBundleUrlUseCase>(),
			get<IsInternalContentUrlUseCase>(),
			get<CueHttpClientProvider>(),
		)
	}
	// This is created on the first request for DefaultCueHttpClientProvider and then reused. Its
	// three services are resolved at that moment, not when the module is declared.
	single { _ ->
		DefaultCueHttpClientProvider(
			get<AppInfo>(),
			get<FeatureFlagsService>(),
			get<GlitrValuesService>(),
		)
	}
	// The repository gets the container's current instances of these four types. Replacing any of
	// their definitions changes what this repository works with, without touching this line.
	single { _ ->
		CueContentRepository(
			get<ArticleDataSource>(),
			get<CueContentDataSource>(),
			get<ArticleTeaserCacheDataSource>(),
			get<CacheTeasersUseCase>(),
		)
	}
	// This asks for V1AppNavigationDataSource by that exact class. Lookup matches the requested
	// type or a bound secondary type, so it must be registered under that type in some loaded
	// module.
	single { _ -> CueMenuRepository(get<V1AppNavigationDataSource>()) }
	// BEGIN definitions generated for this module elsewhere in this package.
	CueAppSdkDataModuleDefinitions(this)
	// From here on, each definition is a function value declared elsewhere in this package rather
	// than an inline lambda. The registered primary type is that function's return type.
	single(definition = BrandInfoProviderDefinition)
	single(definition = CueAppComponentsAccountInfoDataSourceDefinition)
	single(definition = CueAppComponentsAccountMenuHeaderItemDataSourceDefinition)
	single(definition = CueAppComponentsAccountMenuLinkItemDataSourceDefinition)
	single(definition = CueAppComponentsAppMenuHeaderItemDataSourceDefinition)
	single(definition = CueAppComponentsAppMenuLinkItemDataSourceDefinition)
	single(definition = CueAppComponentsAttachmentDataSourceDefinition)
	single(definition = CueAppComponentsCommentingButtonDataSourceDefinition)
	single(definition = CueAppComponentsDefaultTeaserDataSourceDefinition)
	single(definition = CueAppComponentsEPaperBannerDataSourceDefinition)
	single(definition = CueAppComponentsFocusMenuItemDataSourceDefinition)
	single(definition = CueAppComponentsRepositoryFactory)
	// The numeric suffixes are part of the names as given. Each one is a separate definition, so
	// removing one drops its type from the container.
	single(definition = DataModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DataModule_1_48)
	// binds adds MyRegionDataSource as an extra lookup key. get<MyRegionDataSource>() then returns
	// this same singleton rather than building a second instance.
	single(definition = DataModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DataModule_1_49) binds arrayOf(com.velmevo.oneapps.cueappsdk.data.mysection.datasources.MyRegionDataSource::class)
	single(definition = DataModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DataModule_1_5)
	single(definition = DataModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DataModule_1_50)
	// Through binds, this one singleton also answers requests for MySectionRepository.
	single(definition = DataModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DataModule_1_51) binds arrayOf(com.velmevo.oneapps.cueappsdk.data.mysection.repositories.MySectionRepository::class)
	single(definition = DataModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DataModule_1_52)
	single(definition = DataModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DataModule_1_53)
	single(definition = DataModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DataModule_1_54)
	single(definition = DataModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DataModule_1_55)
	single(definition = DataModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DataModule_1_56)
	single(definition = DataModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DataModule_1_57)
	single(definition = DataModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DataModule_1_58)
	single(definition = DataModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DataModule_1_59)
	// The instance is also reachable as ArticleTemplateStructureMapDataSource, and it is still the
	// single shared object, not a copy per type.
	single(definition = DataModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DataModule_1_6) binds arrayOf(com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.datasources.ArticleTemplateStructureMapDataSource::class)
	single(definition = DataModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DataModule_1_60)
	single(definition = DataModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DataModule_1_61)
	single(definition = DataModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DataModule_1_62)
	single(definition = DataModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DataModule_1_63)
	single(definition = DataModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DataModule_1_64)
	single(definition = DefaultAdCountConfigurationRepositoryDefinition)
	// The same binding pattern applies here: one instance is reachable both under its own type and
	// as EPaperRepository.
	single(definition = DefaultEPaperRepositoryFactory) binds arrayOf(com.velmevo.oneapps.cueappsdk.data.epapers.repositories.EPaperRepository::class)
	single(definition = FooterLinksDataSourceDefinition)
	single(definition = HeaderDataSourceDefinition)
	single(definition = LargeTeaserDataSourceDefinition)
	single(definition = LoginBannerDataSourceDefinition)
	single(definition = MhluFamilyAnnouncementDataSourceFactory)
	// The instance resolves both under its primary type and as OnboardingLoginConfigDataSource.
	single(definition = OnboardingLoginConfigDataSourceDefinition) binds arrayOf(com.velmevo.oneapps.cueappsdk.data.config.onboarding.datasources.OnboardingLoginConfigDataSource::class)
	single(definition = OpinionHighlightTeaserDataSourceDefinition)
	single(definition = OpinionTeaserDataSourceDefinition)
	single(definition = PodcastHeroBlockDataSourceDefinition)
	single(definition = PrimaryMenuItemDataSourceDefinition)
	single(definition = RatingDataSourceDefinition)
	single(definition = RelatedTeaserDataSourceDefinition)
	single(definition = SecondaryMenuItemDataSourceDefinition)
	single(definition = ServiceMenuHeaderItemDataSourceDefinition)
	single(definition = ServiceMenuLinkItemDataSourceDefinition)
	single(definition = SliderTeaserDataSourceDefinition)
	single(definition = SportsResultDataSourceDefinition)
	single(definition = TeaserDataDataSourceDefinition)
	// Because Koin resolves by type and not by position, a new definition can go anywhere in this
	// block. Two definitions for the same type would conflict, however, so each type should appear
	// once.
	single(definition = TwipeEpaperApiDataSourceFactory)
	// END definitions
}

/**
 * This is an extension property, so code holding a DataModule can reach the generated module. The
 * receiver is not used, so every DataModule value yields the same set of definitions.
 */
val DataModule.module : Module get() = com_velmevo_oneapps_cueappsdk_di_DataModule
