@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

// Koin's definition-registration members are @PublishedApi internal and are used directly here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.common.usecases.DefaultHandleResponseErrorsUseCase
import com.velmevo.oneapps.cueappsdk.data.common.usecases.DefaultSetIdentityTokensUseCase
import com.velmevo.oneapps.cueappsdk.data.common.usecases.HandleResponseErrorsUseCase
import com.velmevo.oneapps.cueappsdk.data.common.usecases.SetIdentityTokensUseCase
import com.velmevo.oneapps.cueappsdk.data.config.adcount.datasources.AdCountConfigurationDataSource
import com.velmevo.oneapps.cueappsdk.data.config.adcount.datasources.DefaultAdCountConfigurationDataSource
import com.velmevo.oneapps.cueappsdk.data.config.adcount.repositories.AdCountConfigurationRepository
import com.velmevo.oneapps.cueappsdk.data.config.adcount.repositories.DefaultAdCountConfigurationRepository
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.providers.BrandInfoProvider
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.providers.DefaultBrandInfoProvider
import com.velmevo.oneapps.cueappsdk.data.config.onboarding.datasources.DefaultOnboardingLoginConfigDataSource
import com.velmevo.oneapps.cueappsdk.data.config.onboarding.datasources.OnboardingLoginConfigDataSource
import com.velmevo.oneapps.cueappsdk.data.config.onboarding.repositories.DefaultOnboardingLoginConfigRepository
import com.velmevo.oneapps.cueappsdk.data.config.onboarding.repositories.OnboardingLoginConfigRepository
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.datasources.ArticleTemplateStructureMapDataSource
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.datasources.DefaultArticleTemplateStructureMapDataSource
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.datasources.DefaultSectionPageTemplateStructureDataSource
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.datasources.DefaultTagPageTemplateDataSource
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.datasources.SectionPageTemplateStructureDataSource
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.datasources.TagPageTemplateDataSource
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.repositories.ArticleTemplateStructureRepository
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.repositories.DefaultArticleTemplateStructureRepository
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.repositories.DefaultSectionPageTemplateStructureRepository
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.repositories.DefaultTagPageTemplateStructureRepository
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.repositories.SectionPageTemplateStructureRepository
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.repositories.TagPageTemplateStructureRepository
import com.velmevo.oneapps.cueappsdk.data.config.teaser.datasources.DefaultTeaserConfigurationDataSource
import com.velmevo.oneapps.cueappsdk.data.config.teaser.datasources.TeaserConfigurationDataSource
import com.velmevo.oneapps.cueappsdk.data.config.teaser.repositories.DefaultTeaserConfigRepository
import com.velmevo.oneapps.cueappsdk.data.config.teaser.repositories.TeaserConfigRepository
import com.velmevo.oneapps.cueappsdk.data.cue.datasources.AppNavigationDataSource
import com.velmevo.oneapps.cueappsdk.data.cue.datasources.CueAppNavigationDataSource
import com.velmevo.oneapps.cueappsdk.data.cue.datasources.V1AppNavigationDataSource
import com.velmevo.oneapps.cueappsdk.data.cue.providers.CueHttpClientProvider
import com.velmevo.oneapps.cueappsdk.data.cue.providers.DefaultCueHttpClientProvider
import com.velmevo.oneapps.cueappsdk.data.cue.repositories.CueContentRepository
import com.velmevo.oneapps.cueappsdk.data.cue.repositories.CueMenuRepository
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
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsTeaserDataDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.repositories.CueAppComponentsRepository
import com.velmevo.oneapps.cueappsdk.data.epapers.datasources.EPaperDataSource
import com.velmevo.oneapps.cueappsdk.data.epapers.datasources.TwipeEpaperApiDataSource
import com.velmevo.oneapps.cueappsdk.data.epapers.repositories.DefaultEPaperRepository
import com.velmevo.oneapps.cueappsdk.data.epapers.repositories.EPaperRepository
import com.velmevo.oneapps.cueappsdk.data.familyannouncements.datasources.FamilyAnnouncementDataSource
import com.velmevo.oneapps.cueappsdk.data.familyannouncements.datasources.MhluFamilyAnnouncementDataSource
import com.velmevo.oneapps.cueappsdk.data.familyannouncements.repositories.DefaultFamilyAnnouncementRepository
import com.velmevo.oneapps.cueappsdk.data.familyannouncements.repositories.FamilyAnnouncementRepository
import com.velmevo.oneapps.cueappsdk.data.mysection.datasources.DefaultMyRegionDataSource
import com.velmevo.oneapps.cueappsdk.data.mysection.datasources.MyRegionDataSource
import com.velmevo.oneapps.cueappsdk.data.mysection.repositories.DefaultMyRegionRepository
import com.velmevo.oneapps.cueappsdk.data.mysection.repositories.DefaultMySectionRepository
import com.velmevo.oneapps.cueappsdk.data.mysection.repositories.MyRegionRepository
import com.velmevo.oneapps.cueappsdk.data.mysection.repositories.MySectionRepository
import com.velmevo.oneapps.cueappsdk.data.personalised.datasources.CapitanDataSource
import com.velmevo.oneapps.cueappsdk.data.personalised.datasources.PersonalisedArticlesDataSource
import com.velmevo.oneapps.cueappsdk.data.personalised.repositories.DefaultPersonalisedArticlesRepository
import com.velmevo.oneapps.cueappsdk.data.personalised.repositories.PersonalisedArticlesRepository
import com.velmevo.oneapps.cueappsdk.data.puzzles.datasources.CuePuzzleDataSource
import com.velmevo.oneapps.cueappsdk.data.puzzles.datasources.PuzzleDataSource
import com.velmevo.oneapps.cueappsdk.data.puzzles.repositories.DefaultPuzzleRepository
import com.velmevo.oneapps.cueappsdk.data.puzzles.repositories.PuzzleRepository
import com.velmevo.oneapps.cueappsdk.data.remotenotifications.DefaultPushTagsRepository
import com.velmevo.oneapps.cueappsdk.data.remotenotifications.PushTagsRepository
import com.velmevo.oneapps.cueappsdk.data.remotenotifications.datasources.BrandInfoPushTagsDataSource
import com.velmevo.oneapps.cueappsdk.data.remotenotifications.datasources.PushTagsDataSource
import com.velmevo.oneapps.cueappsdk.data.rss.datasources.RssArticlesDataSource
import com.velmevo.oneapps.cueappsdk.data.rss.repositories.RssArticlesRepository
import com.velmevo.oneapps.cueappsdk.data.settings.datasources.AppMenuDataSource
import com.velmevo.oneapps.cueappsdk.data.settings.datasources.EpaperMenuDataSource
import com.velmevo.oneapps.cueappsdk.data.settings.datasources.FooterMenuDataSource
import com.velmevo.oneapps.cueappsdk.data.settings.repositories.SettingsMenuRepository
import com.velmevo.oneapps.cueappsdk.data.urlgenius.datasources.DefaultUrlGeniusApiDataSource
import com.velmevo.oneapps.cueappsdk.data.urlgenius.datasources.UrlGeniusApiDataSource
import com.velmevo.oneapps.cueappsdk.data.urlgenius.providers.DefaultUrlGeniusHttpClientProvider
import com.velmevo.oneapps.cueappsdk.data.urlgenius.providers.UrlGeniusHttpClientProvider
import com.velmevo.oneapps.cueappsdk.data.urlgenius.repositories.DefaultUrlGeniusRepository
import com.velmevo.oneapps.cueappsdk.data.urlgenius.repositories.UrlGeniusRepository
import com.velmevo.oneapps.cueappsdk.data.weather.repositories.WeatherRepository

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind
import org.koin.dsl.binds

/**
 * Registers the SDK's data-layer singletons and factories in the given Koin module.
 */
internal object CueAppSdkDataModuleDefinitions : Function1<Module, Unit> {
    /**
     * Adds 69 entries to the module it receives. Entries 1 to 67 are singletons held by
     * SingleInstanceFactory, and entries 68 and 69 are factories held by FactoryInstanceFactory.
     * Each entry runs the same steps in the same order: describe the bean, wrap it, index it under
     * its concrete class, queue it for eager creation if the module asks, then bind any extra
     * lookup types. No instance is built inside this method; it only adds descriptions and
     * mappings to the module.
     */
    override fun invoke(module: Module) {
        // The BeanDefinition only stores the lambda named
        // defaultAdCountConfigurationDataSourceDefinition, and Koin runs it later, when the
        // instance is first needed. The root scope qualifier makes the bean visible to the whole
        // Koin application and to scopes that link to the root. The null qualifier means lookups
        // match on type alone. secondaryTypes starts as an empty list and is filled by the bind
        // call below, not here.
        val definition1 =
            BeanDefinition<DefaultAdCountConfigurationDataSource>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = DefaultAdCountConfigurationDataSource::class,
                qualifier = null,
                definition = defaultAdCountConfigurationDataSourceDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        // SingleInstanceFactory runs the definition lambda on the first lookup and keeps the
        // result, so every later lookup under any of this entry's keys returns that same object.
        // Its get is guarded by a lock, so two threads that ask at the same moment still cause
        // only one construction.
        val factory1 = SingleInstanceFactory(definition1)
        // indexPrimaryType saves the factory in the module's mappings under a key built from
        // DefaultAdCountConfigurationDataSource, the null qualifier and the root scope qualifier.
        // Without this step the concrete class could not be resolved, even though the factory
        // exists.
        module.indexPrimaryType(factory1)
        // _createdAtStart is the flag the module was built with, and it is read once for each
        // singleton. When it is true, the factory joins the module's eager set and Koin constructs
        // the bean while the application starts. An exception in the definition lambda then
        // appears at startup rather than at the first injection.
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory1)
        }
        // bind appends AdCountConfigurationDataSource to the definition's secondary types and
        // saves one more mapping that points at factory1. get<AdCountConfigurationDataSource>()
        // and get<DefaultAdCountConfigurationDataSource>() then return one shared instance. The
        // KoinDefinition wrapper exists only to reach bind and is discarded right away.
        KoinDefinition(module, factory1)
            .bind(AdCountConfigurationDataSource::class)
        // The repository is registered after its data source, but that order carries no weight. If
        // its lambda asks Koin for AdCountConfigurationDataSource, the lookup runs when the
        // repository is first built, and by then every module handed to Koin has been loaded.
        val definition2 =
            BeanDefinition<DefaultAdCountConfigurationRepository>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = DefaultAdCountConfigurationRepository::class,
                qualifier = null,
                definition = defaultAdCountConfigurationRepositoryDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        // Each definition gets its own SingleInstanceFactory, so each cache is kept apart. The
        // repository's instance lives in factory2, and the state of factory1 does not affect it.
        val factory2 = SingleInstanceFactory(definition2)
        module.indexPrimaryType(factory2)
        // The eager check is repeated for every singleton because each factory must be added to
        // the eager set on its own. If this check were removed, this singleton would be built
        // lazily even in an eager module.
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory2)
        }
        // Only AdCountConfigurationRepository is added. A caller can resolve the repository by
        // that interface or by DefaultAdCountConfigurationRepository, and by no other supertype.
        KoinDefinition(module, factory2)
            .bind(AdCountConfigurationRepository::class)
        // DefaultBrandInfoProvider follows the same singleton recipe: root scope, no qualifier and
        // one cached instance. Its construction is left entirely to
        // defaultBrandInfoProviderDefinition.
        val definition3 =
            BeanDefinition<DefaultBrandInfoProvider>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = DefaultBrandInfoProvider::class,
                qualifier = null,
                definition = defaultBrandInfoProviderDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory3 = SingleInstanceFactory(definition3)
        module.indexPrimaryType(factory3)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory3)
        }
        // Callers that ask for BrandInfoProvider depend on this bind. Without it only the concrete
        // key would exist, and such a lookup would end in NoDefinitionFoundException at the moment
        // it runs, not when the module loads.
        KoinDefinition(module, factory3)
            .bind(BrandInfoProvider::class)
        // Replacing DefaultOnboardingLoginConfigDataSource with another implementation means
        // changing the type argument, primaryType and the lambda reference together. The type
        // argument ties the lambda's return type to the class at compile time. primaryType,
        // however, is a plain KClass value that indexPrimaryType turns into the key, and the
        // compiler does not compare it with the lambda.
        val definition4 =
            BeanDefinition<DefaultOnboardingLoginConfigDataSource>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = DefaultOnboardingLoginConfigDataSource::class,
                qualifier = null,
                definition = defaultOnboardingLoginConfigDataSourceDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory4 = SingleInstanceFactory(definition4)
        // The key from indexPrimaryType has no qualifier part. If another loaded definition also
        // indexes DefaultOnboardingLoginConfigDataSource in the root scope, the two compete for
        // one key, and Koin's override setting decides whether the later one replaces this one or
        // loading fails.
        module.indexPrimaryType(factory4)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory4)
        }
        // OnboardingLoginConfigDataSource now points at factory4, the same object that holds the
        // concrete key, so both lookups share one cache.
        KoinDefinition(module, factory4)
            .bind(OnboardingLoginConfigDataSource::class)
        // DefaultOnboardingLoginConfigRepository is a separate singleton from the data source
        // above. The two are linked only through whatever its definition lambda resolves, never
        // through this method.
        val definition5 =
            BeanDefinition<DefaultOnboardingLoginConfigRepository>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = DefaultOnboardingLoginConfigRepository::class,
                qualifier = null,
                definition = defaultOnboardingLoginConfigRepositoryDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory5 = SingleInstanceFactory(definition5)
        module.indexPrimaryType(factory5)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory5)
        }
        // Code written against OnboardingLoginConfigRepository keeps working if primaryType later
        // names another implementation, as long as that class still implements the interface and
        // this bind line stays.
        KoinDefinition(module, factory5)
            .bind(OnboardingLoginConfigRepository::class)
        // Koin matches keys on the exact KClass and does not search subtypes. Each interface a
        // caller asks for therefore needs its own bind line, and the key for
        // DefaultArticleTemplateStructureMapDataSource alone does not cover
        // ArticleTemplateStructureMapDataSource.
        val definition6 =
            BeanDefinition<DefaultArticleTemplateStructureMapDataSource>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = DefaultArticleTemplateStructureMapDataSource::class,
                qualifier = null,
                definition = defaultArticleTemplateStructureMapDataSourceDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        // The singleton wrapper is created before indexing because the module's mappings store
        // factories, not definitions.
        val factory6 = SingleInstanceFactory(definition6)
        module.indexPrimaryType(factory6)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory6)
        }
        KoinDefinition(module, factory6)
            .bind(ArticleTemplateStructureMapDataSource::class)
        // The three page-template data sources (entries 6 to 8) come ahead of the three
        // page-template repositories (entries 9 to 11). Like every pair in this method, these are
        // independent registrations and can be reordered without changing how lookups resolve.
        val definition7 =
            BeanDefinition<DefaultSectionPageTemplateStructureDataSource>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = DefaultSectionPageTemplateStructureDataSource::class,
                qualifier = null,
                definition = defaultSectionPageTemplateStructureDataSourceDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory7 = SingleInstanceFactory(definition7)
        module.indexPrimaryType(factory7)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory7)
        }
        KoinDefinition(module, factory7)
            .bind(SectionPageTemplateStructureDataSource::class)
        // The interface bound here is TagPageTemplateDataSource, while entry 11 binds
        // TagPageTemplateStructureRepository. Callers must request those exact names.
        val definition8 =
            BeanDefinition<DefaultTagPageTemplateDataSource>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = DefaultTagPageTemplateDataSource::class,
                qualifier = null,
                definition = defaultTagPageTemplateDataSourceDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory8 = SingleInstanceFactory(definition8)
        module.indexPrimaryType(factory8)
        // When _createdAtStart is false, this branch does nothing.
        // DefaultTagPageTemplateDataSource is then built only when something first resolves it,
        // and never if no caller asks.
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory8)
        }
        KoinDefinition(module, factory8)
            .bind(TagPageTemplateDataSource::class)
        // DefaultArticleTemplateStructureRepository lives in the root scope. Scopes that link to
        // the root can resolve it through their fallback, but it is never duplicated per scope.
        val definition9 =
            BeanDefinition<DefaultArticleTemplateStructureRepository>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = DefaultArticleTemplateStructureRepository::class,
                qualifier = null,
                definition = defaultArticleTemplateStructureRepositoryDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory9 = SingleInstanceFactory(definition9)
        module.indexPrimaryType(factory9)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory9)
        }
        // After this bind, ArticleTemplateStructureRepository and the concrete class are two keys
        // for one instance. Mutable state held inside that object is seen by every caller through
        // either key.
        KoinDefinition(module, factory9)
            .bind(ArticleTemplateStructureRepository::class)
        // DefaultSectionPageTemplateStructureRepository is registered with the same null qualifier
        // as every other entry. A second implementation of SectionPageTemplateStructureRepository
        // could not be added beside it without a qualifier to tell the two apart.
        val definition10 =
            BeanDefinition<DefaultSectionPageTemplateStructureRepository>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = DefaultSectionPageTemplateStructureRepository::class,
                qualifier = null,
                definition = defaultSectionPageTemplateStructureRepositoryDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory10 = SingleInstanceFactory(definition10)
        module.indexPrimaryType(factory10)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory10)
        }
        KoinDefinition(module, factory10)
            .bind(SectionPageTemplateStructureRepository::class)
        // The concrete class and the interface it is bound to differ only by the Default prefix.
        // Resolving either one yields the same cached DefaultTagPageTemplateStructureRepository.
        val definition11 =
            BeanDefinition<DefaultTagPageTemplateStructureRepository>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = DefaultTagPageTemplateStructureRepository::class,
                qualifier = null,
                definition = defaultTagPageTemplateStructureRepositoryDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory11 = SingleInstanceFactory(definition11)
        module.indexPrimaryType(factory11)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory11)
        }
        KoinDefinition(module, factory11)
            .bind(TagPageTemplateStructureRepository::class)
        // DefaultTeaserConfigurationDataSource is bound below to TeaserConfigurationDataSource,
        // whose name uses Configuration in full.
        val definition12 =
            BeanDefinition<DefaultTeaserConfigurationDataSource>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = DefaultTeaserConfigurationDataSource::class,
                qualifier = null,
                definition = defaultTeaserConfigurationDataSourceDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory12 = SingleInstanceFactory(definition12)
        module.indexPrimaryType(factory12)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory12)
        }
        KoinDefinition(module, factory12)
            .bind(TeaserConfigurationDataSource::class)
        // This repository is bound to TeaserConfigRepository, the shorter spelling. The data
        // source at entry 12 and this repository are therefore reached through differently spelled
        // types, and a lookup written with the other spelling would not match.
        val definition13 =
            BeanDefinition<DefaultTeaserConfigRepository>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = DefaultTeaserConfigRepository::class,
                qualifier = null,
                definition = defaultTeaserConfigRepositoryDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory13 = SingleInstanceFactory(definition13)
        module.indexPrimaryType(factory13)
        // Eager creation of this repository builds only the repository itself. If its lambda
        // resolves the teaser data source, that singleton is created or fetched from its own
        // factory at the same moment.
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory13)
        }
        KoinDefinition(module, factory13)
            .bind(TeaserConfigRepository::class)
        // CueAppNavigationDataSource is the only singleton here that later gains two extra lookup
        // types. Its primary key is still the concrete class, like every other entry.
        val definition14 =
            BeanDefinition<CueAppNavigationDataSource>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = CueAppNavigationDataSource::class,
                qualifier = null,
                definition = cueAppNavigationDataSourceDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory14 = SingleInstanceFactory(definition14)
        module.indexPrimaryType(factory14)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory14)
        }
        // binds adds V1AppNavigationDataSource and AppNavigationDataSource in one call, so three
        // keys lead to factory14 and all three return the one cached instance. Any other loaded
        // definition that also indexes either interface with a null qualifier in the root scope
        // would compete for that key.
        KoinDefinition(module, factory14)
            .binds(arrayOf(V1AppNavigationDataSource::class, AppNavigationDataSource::class))
        // DefaultCueHttpClientProvider is a singleton, so the provider object is created once and
        // shared by every component that resolves CueHttpClientProvider.
        val definition15 =
            BeanDefinition<DefaultCueHttpClientProvider>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = DefaultCueHttpClientProvider::class,
                qualifier = null,
                definition = defaultCueHttpClientProviderDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory15 = SingleInstanceFactory(definition15)
        module.indexPrimaryType(factory15)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory15)
        }
        // The interface CueHttpClientProvider is the only extra key. Callers that name
        // DefaultCueHttpClientProvider directly reach the same provider through the key saved by
        // indexPrimaryType.
        KoinDefinition(module, factory15)
            .bind(CueHttpClientProvider::class)
        // From CueContentRepository onward, a run of entries has no bind step. Their
        // secondaryTypes stays the empty list passed in, and each bean is reachable only as its
        // own class.
        val definition16 =
            BeanDefinition<CueContentRepository>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = CueContentRepository::class,
                qualifier = null,
                definition = cueContentRepositoryDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory16 = SingleInstanceFactory(definition16)
        module.indexPrimaryType(factory16)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory16)
        }
        // CueMenuRepository is also its own only lookup type. A caller that wanted it through an
        // interface would first need a bind line after this block, since Koin resolves by exact
        // key.
        val definition17 =
            BeanDefinition<CueMenuRepository>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = CueMenuRepository::class,
                qualifier = null,
                definition = cueMenuRepositoryDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory17 = SingleInstanceFactory(definition17)
        module.indexPrimaryType(factory17)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory17)
        }
        // Entries 18 to 43 register 26 CueAppComponents data sources in the same shape: root-scope
        // singletons with no qualifier and no bound interface. In an eager module all 26 are built
        // during startup. Otherwise each one waits for its own first lookup, and resolving one
        // never builds the others.
        val definition18 =
            BeanDefinition<CueAppComponentsAccountInfoDataSource>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = CueAppComponentsAccountInfoDataSource::class,
                qualifier = null,
                definition = cueAppComponentsAccountInfoDataSourceDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory18 = SingleInstanceFactory(definition18)
        module.indexPrimaryType(factory18)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory18)
        }
        val definition19 =
            BeanDefinition<CueAppComponentsAccountMenuHeaderItemDataSource>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = CueAppComponentsAccountMenuHeaderItemDataSource::class,
                qualifier = null,
                definition = cueAppComponentsAccountMenuHeaderItemDataSourceDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        // If a definition lambda throws while constructing, Koin reports an
        // InstanceCreationException and caches nothing. The next lookup of
        // CueAppComponentsAccountMenuHeaderItemDataSource then runs the lambda again instead of
        // returning a half-built object.
        val factory19 = SingleInstanceFactory(definition19)
        module.indexPrimaryType(factory19)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory19)
        }
        val definition20 =
            BeanDefinition<CueAppComponentsAccountMenuLinkItemDataSource>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = CueAppComponentsAccountMenuLinkItemDataSource::class,
                qualifier = null,
                definition = cueAppComponentsAccountMenuLinkItemDataSourceDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory20 = SingleInstanceFactory(definition20)
        module.indexPrimaryType(factory20)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory20)
        }
        // The type argument ties cueAppComponentsAppMenuHeaderItemDataSourceDefinition to
        // CueAppComponentsAppMenuHeaderItemDataSource at compile time. A lambda that produced a
        // different class would not compile in this position.
        val definition21 =
            BeanDefinition<CueAppComponentsAppMenuHeaderItemDataSource>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = CueAppComponentsAppMenuHeaderItemDataSource::class,
                qualifier = null,
                definition = cueAppComponentsAppMenuHeaderItemDataSourceDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory21 = SingleInstanceFactory(definition21)
        module.indexPrimaryType(factory21)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory21)
        }
        val definition22 =
            BeanDefinition<CueAppComponentsAppMenuLinkItemDataSource>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = CueAppComponentsAppMenuLinkItemDataSource::class,
                qualifier = null,
                definition = cueAppComponentsAppMenuLinkItemDataSourceDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory22 = SingleInstanceFactory(definition22)
        module.indexPrimaryType(factory22)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory22)
        }
        // Because the concrete class is the only key, a test that replaces
        // CueAppComponentsAttachmentDataSource must declare a definition for that same class, with
        // overrides allowed, rather than one for an interface.
        val definition23 =
            BeanDefinition<CueAppComponentsAttachmentDataSource>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = CueAppComponentsAttachmentDataSource::class,
                qualifier = null,
                definition = cueAppComponentsAttachmentDataSourceDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory23 = SingleInstanceFactory(definition23)
        module.indexPrimaryType(factory23)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory23)
        }
        val definition24 =
            BeanDefinition<CueAppComponentsCommentingButtonDataSource>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = CueAppComponentsCommentingButtonDataSource::class,
                qualifier = null,
                definition = cueAppComponentsCommentingButtonDataSourceDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory24 = SingleInstanceFactory(definition24)
        module.indexPrimaryType(factory24)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory24)
        }
        // Despite the Default in its name, CueAppComponentsDefaultTeaserDataSource gets no bind
        // line, unlike the Default-prefixed classes earlier. It is looked up only by its own
        // class.
        val definition25 =
            BeanDefinition<CueAppComponentsDefaultTeaserDataSource>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = CueAppComponentsDefaultTeaserDataSource::class,
                qualifier = null,
                definition = cueAppComponentsDefaultTeaserDataSourceDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory25 = SingleInstanceFactory(definition25)
        module.indexPrimaryType(factory25)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory25)
        }
        // kind = Kind.Singleton is recorded on the definition and should agree with the factory
        // class chosen on the next statement, because that factory class is what keeps or discards
        // the built instance.
        val definition26 =
            BeanDefinition<CueAppComponentsEPaperBannerDataSource>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = CueAppComponentsEPaperBannerDataSource::class,
                qualifier = null,
                definition = cueAppComponentsEPaperBannerDataSourceDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory26 = SingleInstanceFactory(definition26)
        module.indexPrimaryType(factory26)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory26)
        }
        val definition27 =
            BeanDefinition<CueAppComponentsFocusMenuItemDataSource>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = CueAppComponentsFocusMenuItemDataSource::class,
                qualifier = null,
                definition = cueAppComponentsFocusMenuItemDataSourceDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory27 = SingleInstanceFactory(definition27)
        module.indexPrimaryType(factory27)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory27)
        }
        // Like the other component data sources, this singleton's cached value lives as long as
        // the Koin instance that loaded the module. Closing that instance drops it, and a fresh
        // Koin application builds a new one.
        val definition28 =
            BeanDefinition<CueAppComponentsFooterLinksDataSource>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = CueAppComponentsFooterLinksDataSource::class,
                qualifier = null,
                definition = cueAppComponentsFooterLinksDataSourceDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory28 = SingleInstanceFactory(definition28)
        module.indexPrimaryType(factory28)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory28)
        }
        val definition29 =
            BeanDefinition<CueAppComponentsHeaderDataSource>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = CueAppComponentsHeaderDataSource::class,
                qualifier = null,
                definition = cueAppComponentsHeaderDataSourceDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory29 = SingleInstanceFactory(definition29)
        module.indexPrimaryType(factory29)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory29)
        }
        // indexPrimaryType only records a key. Registering CueAppComponentsLargeTeaserDataSource
        // costs no construction, whatever its lambda does.
        val definition30 =
            BeanDefinition<CueAppComponentsLargeTeaserDataSource>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = CueAppComponentsLargeTeaserDataSource::class,
                qualifier = null,
                definition = cueAppComponentsLargeTeaserDataSourceDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory30 = SingleInstanceFactory(definition30)
        module.indexPrimaryType(factory30)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory30)
        }
        val definition31 =
            BeanDefinition<CueAppComponentsLoginBannerDataSource>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = CueAppComponentsLoginBannerDataSource::class,
                qualifier = null,
                definition = cueAppComponentsLoginBannerDataSourceDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory31 = SingleInstanceFactory(definition31)
        module.indexPrimaryType(factory31)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory31)
        }
        // CueAppComponentsOpinionHighlightTeaserDataSource and
        // CueAppComponentsOpinionTeaserDataSource at entry 33 are separate classes with separate
        // keys. Each has its own factory and cache, and resolving one never returns the other.
        val definition32 =
            BeanDefinition<CueAppComponentsOpinionHighlightTeaserDataSource>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = CueAppComponentsOpinionHighlightTeaserDataSource::class,
                qualifier = null,
                definition = cueAppComponentsOpinionHighlightTeaserDataSourceDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory32 = SingleInstanceFactory(definition32)
        module.indexPrimaryType(factory32)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory32)
        }
        val definition33 =
            BeanDefinition<CueAppComponentsOpinionTeaserDataSource>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = CueAppComponentsOpinionTeaserDataSource::class,
                qualifier = null,
                definition = cueAppComponentsOpinionTeaserDataSourceDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory33 = SingleInstanceFactory(definition33)
        module.indexPrimaryType(factory33)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory33)
        }
        val definition34 =
            BeanDefinition<CueAppComponentsPodcastHeroBlockDataSource>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = CueAppComponentsPodcastHeroBlockDataSource::class,
                qualifier = null,
                definition = cueAppComponentsPodcastHeroBlockDataSourceDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory34 = SingleInstanceFactory(definition34)
        module.indexPrimaryType(factory34)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory34)
        }
        // The primary and secondary menu item data sources (entries 35 and 38) each get their own
        // root-scope singleton, so any state one keeps is never visible through the other.
        val definition35 =
            BeanDefinition<CueAppComponentsPrimaryMenuItemDataSource>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = CueAppComponentsPrimaryMenuItemDataSource::class,
                qualifier = null,
                definition = cueAppComponentsPrimaryMenuItemDataSourceDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory35 = SingleInstanceFactory(definition35)
        module.indexPrimaryType(factory35)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory35)
        }
        val definition36 =
            BeanDefinition<CueAppComponentsRatingDataSource>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = CueAppComponentsRatingDataSource::class,
                qualifier = null,
                definition = cueAppComponentsRatingDataSourceDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory36 = SingleInstanceFactory(definition36)
        module.indexPrimaryType(factory36)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory36)
        }
        val definition37 =
            BeanDefinition<CueAppComponentsRelatedTeaserDataSource>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = CueAppComponentsRelatedTeaserDataSource::class,
                qualifier = null,
                definition = cueAppComponentsRelatedTeaserDataSourceDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory37 = SingleInstanceFactory(definition37)
        module.indexPrimaryType(factory37)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory37)
        }
        val definition38 =
            BeanDefinition<CueAppComponentsSecondaryMenuItemDataSource>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = CueAppComponentsSecondaryMenuItemDataSource::class,
                qualifier = null,
                definition = cueAppComponentsSecondaryMenuItemDataSourceDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory38 = SingleInstanceFactory(definition38)
        module.indexPrimaryType(factory38)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory38)
        }
        // The service menu header and link item data sources (entries 39 and 40) follow the
        // account and app menu pairs above, in the same no-bind shape.
        val definition39 =
            BeanDefinition<CueAppComponentsServiceMenuHeaderItemDataSource>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = CueAppComponentsServiceMenuHeaderItemDataSource::class,
                qualifier = null,
                definition = cueAppComponentsServiceMenuHeaderItemDataSourceDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory39 = SingleInstanceFactory(definition39)
        module.indexPrimaryType(factory39)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory39)
        }
        val definition40 =
            BeanDefinition<CueAppComponentsServiceMenuLinkItemDataSource>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = CueAppComponentsServiceMenuLinkItemDataSource::class,
                qualifier = null,
                definition = cueAppComponentsServiceMenuLinkItemDataSourceDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory40 = SingleInstanceFactory(definition40)
        module.indexPrimaryType(factory40)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory40)
        }
        val definition41 =
            BeanDefinition<CueAppComponentsSliderTeaserDataSource>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = CueAppComponentsSliderTeaserDataSource::class,
                qualifier = null,
                definition = cueAppComponentsSliderTeaserDataSourceDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory41 = SingleInstanceFactory(definition41)
        module.indexPrimaryType(factory41)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory41)
        }
        // Because no qualifier is given, Koin cannot hold a second
        // CueAppComponentsSportsResultDataSource in the root scope beside this one. One class
        // gives one instance.
        val definition42 =
            BeanDefinition<CueAppComponentsSportsResultDataSource>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = CueAppComponentsSportsResultDataSource::class,
                qualifier = null,
                definition = cueAppComponentsSportsResultDataSourceDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory42 = SingleInstanceFactory(definition42)
        module.indexPrimaryType(factory42)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory42)
        }
        val definition43 =
            BeanDefinition<CueAppComponentsTeaserDataDataSource>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = CueAppComponentsTeaserDataDataSource::class,
                qualifier = null,
                definition = cueAppComponentsTeaserDataDataSourceDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory43 = SingleInstanceFactory(definition43)
        module.indexPrimaryType(factory43)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory43)
        }
        // CueAppComponentsRepository comes after all 26 component data sources and is also
        // registered without an interface, so injection sites must name this class.
        val definition44 =
            BeanDefinition<CueAppComponentsRepository>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = CueAppComponentsRepository::class,
                qualifier = null,
                definition = cueAppComponentsRepositoryDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory44 = SingleInstanceFactory(definition44)
        module.indexPrimaryType(factory44)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory44)
        }
        // TwipeEpaperApiDataSource has no Default prefix but is still reached through
        // EPaperDataSource via the bind below. Callers that use the interface do not depend on
        // which class is registered here, as long as it implements that interface.
        val definition45 =
            BeanDefinition<TwipeEpaperApiDataSource>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = TwipeEpaperApiDataSource::class,
                qualifier = null,
                definition = twipeEpaperApiDataSourceDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory45 = SingleInstanceFactory(definition45)
        module.indexPrimaryType(factory45)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory45)
        }
        // Without this bind, EPaperDataSource would have no definition in this module, and any
        // bean resolving it would fail when first built.
        KoinDefinition(module, factory45)
            .bind(EPaperDataSource::class)
        // DefaultEPaperRepository is bound to EPaperRepository. Like the data source above, it is
        // a root-scope singleton shared by all its callers.
        val definition46 =
            BeanDefinition<DefaultEPaperRepository>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = DefaultEPaperRepository::class,
                qualifier = null,
                definition = defaultEPaperRepositoryDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory46 = SingleInstanceFactory(definition46)
        module.indexPrimaryType(factory46)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory46)
        }
        KoinDefinition(module, factory46)
            .bind(EPaperRepository::class)
        // MhluFamilyAnnouncementDataSource is registered under its own class and, through the bind
        // below, under FamilyAnnouncementDataSource. Both keys share factory47.
        val definition47 =
            BeanDefinition<MhluFamilyAnnouncementDataSource>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = MhluFamilyAnnouncementDataSource::class,
                qualifier = null,
                definition = mhluFamilyAnnouncementDataSourceDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory47 = SingleInstanceFactory(definition47)
        module.indexPrimaryType(factory47)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory47)
        }
        KoinDefinition(module, factory47)
            .bind(FamilyAnnouncementDataSource::class)
        // DefaultFamilyAnnouncementRepository and the data source above are separate singletons;
        // construction order between them is settled at lookup time, not by their position here.
        val definition48 =
            BeanDefinition<DefaultFamilyAnnouncementRepository>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = DefaultFamilyAnnouncementRepository::class,
                qualifier = null,
                definition = defaultFamilyAnnouncementRepositoryDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory48 = SingleInstanceFactory(definition48)
        module.indexPrimaryType(factory48)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory48)
        }
        KoinDefinition(module, factory48)
            .bind(FamilyAnnouncementRepository::class)
        // Entries 49 to 51 register one data source and two repositories.
        // DefaultMyRegionRepository and DefaultMySectionRepository each hold their own singleton,
        // so the two repositories never share an instance, even if one resolves the other.
        val definition49 =
            BeanDefinition<DefaultMyRegionDataSource>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = DefaultMyRegionDataSource::class,
                qualifier = null,
                definition = defaultMyRegionDataSourceDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory49 = SingleInstanceFactory(definition49)
        module.indexPrimaryType(factory49)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory49)
        }
        KoinDefinition(module, factory49)
            .bind(MyRegionDataSource::class)
        val definition50 =
            BeanDefinition<DefaultMyRegionRepository>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = DefaultMyRegionRepository::class,
                qualifier = null,
                definition = defaultMyRegionRepositoryDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory50 = SingleInstanceFactory(definition50)
        module.indexPrimaryType(factory50)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory50)
        }
        // MyRegionRepository points at factory50, and MySectionRepository at entry 51 points at
        // factory51. The two interfaces resolve to different objects.
        KoinDefinition(module, factory50)
            .bind(MyRegionRepository::class)
        val definition51 =
            BeanDefinition<DefaultMySectionRepository>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = DefaultMySectionRepository::class,
                qualifier = null,
                definition = defaultMySectionRepositoryDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory51 = SingleInstanceFactory(definition51)
        module.indexPrimaryType(factory51)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory51)
        }
        KoinDefinition(module, factory51)
            .bind(MySectionRepository::class)
        // CapitanDataSource is bound to PersonalisedArticlesDataSource. Code that resolves the
        // interface receives the CapitanDataSource singleton, and code that resolves
        // CapitanDataSource gets the same object.
        val definition52 =
            BeanDefinition<CapitanDataSource>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = CapitanDataSource::class,
                qualifier = null,
                definition = capitanDataSourceDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory52 = SingleInstanceFactory(definition52)
        module.indexPrimaryType(factory52)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory52)
        }
        KoinDefinition(module, factory52)
            .bind(PersonalisedArticlesDataSource::class)
        // DefaultPersonalisedArticlesRepository is bound to PersonalisedArticlesRepository in the
        // usual interface-plus-class pattern.
        val definition53 =
            BeanDefinition<DefaultPersonalisedArticlesRepository>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = DefaultPersonalisedArticlesRepository::class,
                qualifier = null,
                definition = defaultPersonalisedArticlesRepositoryDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory53 = SingleInstanceFactory(definition53)
        module.indexPrimaryType(factory53)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory53)
        }
        KoinDefinition(module, factory53)
            .bind(PersonalisedArticlesRepository::class)
        // CuePuzzleDataSource is bound to PuzzleDataSource below, so puzzle consumers written
        // against the interface receive this one shared instance.
        val definition54 =
            BeanDefinition<CuePuzzleDataSource>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = CuePuzzleDataSource::class,
                qualifier = null,
                definition = cuePuzzleDataSourceDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory54 = SingleInstanceFactory(definition54)
        module.indexPrimaryType(factory54)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory54)
        }
        KoinDefinition(module, factory54)
            .bind(PuzzleDataSource::class)
        // DefaultPuzzleRepository is reachable as PuzzleRepository after the bind at the end of
        // this block.
        val definition55 =
            BeanDefinition<DefaultPuzzleRepository>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = DefaultPuzzleRepository::class,
                qualifier = null,
                definition = defaultPuzzleRepositoryDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory55 = SingleInstanceFactory(definition55)
        module.indexPrimaryType(factory55)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory55)
        }
        KoinDefinition(module, factory55)
            .bind(PuzzleRepository::class)
        // DefaultPushTagsRepository is indexed before BrandInfoPushTagsDataSource at entry 57. A
        // repository lambda that asks for PushTagsDataSource still finds it, because nothing is
        // constructed here and the lookup waits until first use.
        val definition56 =
            BeanDefinition<DefaultPushTagsRepository>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = DefaultPushTagsRepository::class,
                qualifier = null,
                definition = defaultPushTagsRepositoryDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory56 = SingleInstanceFactory(definition56)
        module.indexPrimaryType(factory56)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory56)
        }
        KoinDefinition(module, factory56)
            .bind(PushTagsRepository::class)
        val definition57 =
            BeanDefinition<BrandInfoPushTagsDataSource>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = BrandInfoPushTagsDataSource::class,
                qualifier = null,
                definition = brandInfoPushTagsDataSourceDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory57 = SingleInstanceFactory(definition57)
        module.indexPrimaryType(factory57)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory57)
        }
        // This bind adds PushTagsDataSource as a key for factory57; no earlier entry in this
        // method supplies that key.
        KoinDefinition(module, factory57)
            .bind(PushTagsDataSource::class)
        // RssArticlesDataSource and RssArticlesRepository (entries 58 and 59) have no bind, so
        // both are injected by concrete class only.
        val definition58 =
            BeanDefinition<RssArticlesDataSource>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = RssArticlesDataSource::class,
                qualifier = null,
                definition = rssArticlesDataSourceDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory58 = SingleInstanceFactory(definition58)
        module.indexPrimaryType(factory58)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory58)
        }
        val definition59 =
            BeanDefinition<RssArticlesRepository>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = RssArticlesRepository::class,
                qualifier = null,
                definition = rssArticlesRepositoryDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory59 = SingleInstanceFactory(definition59)
        module.indexPrimaryType(factory59)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory59)
        }
        // Entries 60 to 63 register three menu data sources and SettingsMenuRepository. None is
        // bound to another type, so each key is the class exactly as written.
        val definition60 =
            BeanDefinition<AppMenuDataSource>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = AppMenuDataSource::class,
                qualifier = null,
                definition = appMenuDataSourceDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory60 = SingleInstanceFactory(definition60)
        module.indexPrimaryType(factory60)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory60)
        }
        val definition61 =
            BeanDefinition<EpaperMenuDataSource>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = EpaperMenuDataSource::class,
                qualifier = null,
                definition = epaperMenuDataSourceDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory61 = SingleInstanceFactory(definition61)
        module.indexPrimaryType(factory61)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory61)
        }
        val definition62 =
            BeanDefinition<FooterMenuDataSource>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = FooterMenuDataSource::class,
                qualifier = null,
                definition = footerMenuDataSourceDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory62 = SingleInstanceFactory(definition62)
        module.indexPrimaryType(factory62)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory62)
        }
        // SettingsMenuRepository closes the menu group. Like the three data sources before it, it
        // is cached once per Koin application.
        val definition63 =
            BeanDefinition<SettingsMenuRepository>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = SettingsMenuRepository::class,
                qualifier = null,
                definition = settingsMenuRepositoryDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory63 = SingleInstanceFactory(definition63)
        module.indexPrimaryType(factory63)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory63)
        }
        // The UrlGenius entries (64 to 66) return to the bound pattern: each concrete class is
        // also reachable through its interface.
        val definition64 =
            BeanDefinition<DefaultUrlGeniusApiDataSource>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = DefaultUrlGeniusApiDataSource::class,
                qualifier = null,
                definition = defaultUrlGeniusApiDataSourceDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory64 = SingleInstanceFactory(definition64)
        module.indexPrimaryType(factory64)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory64)
        }
        KoinDefinition(module, factory64)
            .bind(UrlGeniusApiDataSource::class)
        // DefaultUrlGeniusHttpClientProvider is a singleton, so the provider object is built once
        // and shared by every caller of UrlGeniusHttpClientProvider.
        val definition65 =
            BeanDefinition<DefaultUrlGeniusHttpClientProvider>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = DefaultUrlGeniusHttpClientProvider::class,
                qualifier = null,
                definition = defaultUrlGeniusHttpClientProviderDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory65 = SingleInstanceFactory(definition65)
        module.indexPrimaryType(factory65)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory65)
        }
        KoinDefinition(module, factory65)
            .bind(UrlGeniusHttpClientProvider::class)
        val definition66 =
            BeanDefinition<DefaultUrlGeniusRepository>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = DefaultUrlGeniusRepository::class,
                qualifier = null,
                definition = defaultUrlGeniusRepositoryDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory66 = SingleInstanceFactory(definition66)
        module.indexPrimaryType(factory66)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory66)
        }
        // UrlGeniusRepository is the last interface bound to a singleton in this method.
        KoinDefinition(module, factory66)
            .bind(UrlGeniusRepository::class)
        // WeatherRepository is the last singleton. It has no bind, so the singleton run ends with
        // a key for the concrete class only.
        val definition67 =
            BeanDefinition<WeatherRepository>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = WeatherRepository::class,
                qualifier = null,
                definition = weatherRepositoryDefinition,
                kind = Kind.Singleton,
                secondaryTypes = listOf(),
            )
        val factory67 = SingleInstanceFactory(definition67)
        module.indexPrimaryType(factory67)
        if (module._createdAtStart) {
            module.prepareForCreationAtStart(factory67)
        }
        // Kind.Factory changes the lifetime. Koin runs
        // defaultHandleResponseErrorsUseCaseDefinition anew on every lookup, so each injection
        // site receives its own DefaultHandleResponseErrorsUseCase.
        val definition68 =
            BeanDefinition<DefaultHandleResponseErrorsUseCase>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = DefaultHandleResponseErrorsUseCase::class,
                qualifier = null,
                definition = defaultHandleResponseErrorsUseCaseDefinition,
                kind = Kind.Factory,
                secondaryTypes = listOf(),
            )
        // FactoryInstanceFactory keeps no value between lookups, which is why this entry has no
        // _createdAtStart check. There is no instance to hold, so eager creation has no meaning
        // for it.
        val factory68 = FactoryInstanceFactory(definition68)
        // Factories are still indexed, so the concrete use case class can be resolved directly as
        // well as through the interface bound next.
        module.indexPrimaryType(factory68)
        // HandleResponseErrorsUseCase is bound to factory68, so each get of the interface also
        // yields a fresh object, and two callers never share one.
        KoinDefinition(module, factory68)
            .bind(HandleResponseErrorsUseCase::class)
        // DefaultSetIdentityTokensUseCase follows the same factory shape. Singletons its lambda
        // resolves are still shared, because only this outer object is new on each lookup.
        val definition69 =
            BeanDefinition<DefaultSetIdentityTokensUseCase>(
                scopeQualifier = ScopeRegistry.rootScopeQualifier,
                primaryType = DefaultSetIdentityTokensUseCase::class,
                qualifier = null,
                definition = defaultSetIdentityTokensUseCaseDefinition,
                kind = Kind.Factory,
                secondaryTypes = listOf(),
            )
        // Like factory68, this entry skips eager preparation. Turning either use case into a
        // singleton would also need a SingleInstanceFactory and the _createdAtStart branch to
        // match the entries above.
        val factory69 = FactoryInstanceFactory(definition69)
        module.indexPrimaryType(factory69)
        // Because SetIdentityTokensUseCase is bound to a factory, a caller that keeps its
        // reference has one instance, while each new resolution builds another. Callers cannot
        // rely on state carried across lookups.
        KoinDefinition(module, factory69)
            .bind(SetIdentityTokensUseCase::class)
    }
}
