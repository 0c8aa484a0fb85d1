/*
 * Registers the SDK's article data sources, page builders, caches and use-case implementations
 * into a Koin Module, packaged as a function object that a module declaration can invoke. The
 * first 24 definitions are singletons in the root scope. Each is built once, either on first
 * lookup or at start when the module is marked created-at-start, and then shared. The last 40 are
 * factory definitions that build a new object on every lookup, each also indexed under the
 * use-case interface it implements. Constructor arguments are never built here: every lambda calls
 * get(), and Koin resolves them from the same container only when that definition is first needed.
 * So the order of registration inside invoke does not matter, but every requested type must be
 * resolvable by then.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.toclean.articles.ArticleDataSource
import com.velmevo.oneapps.cueappsdk.toclean.articles.ArticleTeaserCacheDataSource
import com.velmevo.oneapps.cueappsdk.toclean.articles.CueContentDataSource
import com.velmevo.oneapps.cueappsdk.toclean.articles.DefaultArticleDataSource
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.EmbedService
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.ArticleBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.ArticleFromTeaserBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.AuthorProfilePageBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.ExtraPageBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.FamilyAnnouncementsBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.GroupBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.HomePageBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.LiveVideoArticleBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.MostRecentPageBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.MySectionOverViewBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.PodcastArticleBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.PuzzlePageBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.RecirculationBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.SearchPageBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.SectionPageBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.SportsLivePageBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.TagPageBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.VideoArticleBuilder
import com.velmevo.oneapps.cueappsdk.toclean.cache.AdIndexerCacheDataSource
import com.velmevo.oneapps.cueappsdk.toclean.cache.RecirculationCacheDataSource
import com.velmevo.oneapps.cueappsdk.toclean.usecases.BuildArticleDetailComponentUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.BuildArticleDetailComponentsFlowUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.BuildArticleDetailStaticComponentUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.BuildArticleTemplateFromDetailPageModelUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.BuildArticleTemplateFromTagPageModelUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.BuildDefaultTeaserDataUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.BuildMenuItemUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.BuildSectionPageTemplateUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.BuildTagPageTemplateUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.CreateInternalUrlIdentifierUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultBuildArticleDetailComponentUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultBuildArticleDetailComponentsFlowUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultBuildArticleDetailStaticComponentUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultBuildArticleTemplateFromDetailPageModelUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultBuildArticleTemplateFromTagPageModelUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultBuildDefaultTeaserDataUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultBuildMenuItemUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultBuildSectionPageTemplateUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultBuildTagPageTemplateUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultCreateInternalUrlIdentifierUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultExtractIdFromUrlUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultExtractiFrameSourceUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultGetGetMySectionSubSectionUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultGetMySectionCookieUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultGetNextPageQueryUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultGetPageCityNameUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultGetPageInfoUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultGetPaywallTypeByZephrSDKVersionUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultGetRecirculationGroupFacadeUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultGetSubLevelNavigationUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultGetTopicsNavigationDataUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultGetUserMenuNavigationDataUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultGetUserMenuStreamUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultGetZephrCookieUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultHandleMenuItemClickUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultIsTimestampTodayUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultMakeTeaserUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultMapTeaserToGridItemUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultMapWrappableToGridItemsUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultPageContextToMapForGA4UseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultParseMapToCookieStringUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultParsePageTemplateUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultProcessArticleTemplateInheritanceUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultProcessVisualStoryHtmlUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultReplaceGUIDUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultReplacePaywallVariableUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultRetrieveAndStoreZephrCookieUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultSetCueCookieUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultTeaserToDeferredWrapperListUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultToolBarActionForMySectionUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.ExtractIdFromUrlUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.ExtractiFrameSourceUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetMySectionCookieUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetMySectionSubSectionUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetNextPageQueryUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetPageCityNameUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetPageInfoUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetPaywallTypeByZephrSDKVersionUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetRecirculationGroupFacadeUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetSubLevelNavigationUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetTopicsNavigationDataUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetUserMenuNavigationDataUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetUserMenuStreamUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetZephrCookieUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.HandleMenuItemClickUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.IsTimestampTodayUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.MakeTeaserUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.MapTeaserToGridItemUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.MapWrappableToGridItemsUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.PageContextToMapForGA4UseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.ParseMapToCookieStringUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.ParsePageTemplateUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.ProcessArticleTemplateInheritanceUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.ProcessVisualStoryHtmlUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.ReplaceGUIDUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.ReplacePaywallVariableUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.RetrieveAndStoreZephrCookieUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.SetCueCookieUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.TeaserToDeferredWrapperListUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.ToolBarActionForMySectionUseCase

import kotlin.reflect.KClass

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind

/**
 * Implements Function1<Module, Unit> so the object itself can be passed wherever a module-building
 * block is expected. Calling it with a Module appends every definition below to that module. Being
 * an object, it keeps no state of its own: all registration state lives in the Module it receives.
 */
internal object LegacyModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_LegacyModule1 : Function1<Module, Unit> {
  /**
   * Builds each definition record and indexes it on the given module in a single pass. No SDK
   * object is created here. The lambdas stored in each BeanDefinition run later, when Koin
   * resolves the type, or at startup for singletons queued for eager creation.
   */
  override fun invoke(`module`: Module) {
    // The primary key of this definition is the concrete DefaultArticleDataSource class. The
    // ArticleDataSource interface is attached afterwards by bind, so both keys lead to the same
    // instance factory.
    val definition_articleDataSource = DefaultArticleDataSource::class
    // A null qualifier means lookups match on type alone. A second unqualified definition of the
    // same class in the root scope would collide with this key.
    val qualifier_articleDataSource = null
    // Kind.Singleton goes together with the SingleInstanceFactory created below. The constructor
    // lambda runs once, on first resolution, and its result is kept for every later lookup.
    val kind_articleDataSource = Kind.Singleton
    // Empty, so no extra types are declared up front. The interface binding is added at the end of
    // this block through bind<ArticleDataSource>(), which extends the definition after creation.
    val secondaryTypes_articleDataSource = listOf<KClass<*>>()
    // Ties the class, qualifier, constructor lambda, kind and secondary types to the root scope,
    // so one instance serves the whole application rather than a sub-scope. The lambda resolves 26
    // constructor arguments with get(), each by the type of its named parameter. If any of them
    // has no definition, the error appears the first time this data source is requested, not when
    // invoke runs.
    val def_articleDataSource =
        BeanDefinition(ScopeRegistry.rootScopeQualifier, definition_articleDataSource, qualifier_articleDataSource, { _ ->
                     DefaultArticleDataSource(
		appInfo = get(),
		getBrandInfoUseCase = get(),
		getStyleFactoryUseCase = get(),
		consentService = get(),
		authenticationService = get(),
		connectivityService = get(),
		glitrValuesService = get(),
		remoteConfigService = get(),
		performanceTrackerService = get(),
		getCommunityIdentifierUseCase = get(),
		personalisedArticlesRepository = get(),
		handleResponseErrorsUseCase = get(),
		setIdentityTokensUseCase = get(),
		replacePaywallVariableUseCase = get(),
		getPageCityNameUseCase = get(),
		getPaywallTypeByZephrSDKVersionUseCase = get(),
		videoArticleBuilder = get(),
		podcastArticleBuilder = get(),
		liveVideoArticleBuilder = get(),
		extraPageBuilder = get(),
		articleBuilder = get(),
		sportsLivePageBuilder = get(),
		recirculationBuilder = get(),
		cueHttpClientProvider = get(),
		getPageContextForPageContextTypeUseCase = get(),
		getIsCommentingEnabledFromArticleDetail = get(),
	)  }, kind_articleDataSource, secondaryTypes_articleDataSource)
    // SingleInstanceFactory caches the object after the first call. For example,
    // get<ArticleDataSource>() followed by get<DefaultArticleDataSource>() returns one shared
    // instance, and its 26 arguments were resolved only during that first call.
    val factory_articleDataSource = SingleInstanceFactory(def_articleDataSource)
    // Indexes the factory under its primary key: the class, the null qualifier and the root scope.
    // Without this call the definition would exist but no lookup could reach it.
    module.indexPrimaryType(factory_articleDataSource)
    // Only when the module was declared created-at-start is the factory queued for eager creation
    // at Koin startup; otherwise it is built lazily. Eager creation runs the constructor lambda at
    // startup, so an unresolvable dependency then fails at launch instead of at first use.
    if (module._createdAtStart) module.prepareForCreationAtStart(factory_articleDataSource)
    // bind adds ArticleDataSource as a secondary type and indexes the same factory under it.
    // Consumers can then depend on the interface while this block supplies the default
    // implementation. This is the only singleton block in this function that gets a bound type.
    KoinDefinition(module, factory_articleDataSource).bind<ArticleDataSource>()
    // ArticleTeaserCacheDataSource is indexed by its own class only. Its secondary-type list is
    // empty and no bind follows, so within this function it is reachable through the concrete type
    // alone.
    val definition_teaserCache = ArticleTeaserCacheDataSource::class
    val qualifier_teaserCache = null
    val kind_teaserCache = Kind.Singleton
    val secondaryTypes_teaserCache = listOf<KClass<*>>()
    // Six constructor arguments are resolved when the singleton is first created. One of them,
    // articleFromTeaserBuilder, shares its name with the ArticleFromTeaserBuilder singleton
    // defined further down. Registration order is irrelevant here because this lambda only runs at
    // resolution time.
    val def_teaserCache =
        BeanDefinition(ScopeRegistry.rootScopeQualifier, definition_teaserCache, qualifier_teaserCache, { _ ->
                     ArticleTeaserCacheDataSource(
		getStyleFactoryUseCase = get(),
		consentService = get(),
		performanceTrackerService = get(),
		articleFromTeaserBuilder = get(),
		getArticleErrorArticleComponentUseCase = get(),
		getArticleSkeletonArticleComponentUseCase = get(),
	)  }, kind_teaserCache, secondaryTypes_teaserCache)
    val factory_teaserCache = SingleInstanceFactory(def_teaserCache)
    module.indexPrimaryType(factory_teaserCache)
    if (module._createdAtStart) module.prepareForCreationAtStart(factory_teaserCache)
    // Creating KoinDefinition without calling bind adds nothing beyond the index entry made above.
    // The wrapper is discarded.
    KoinDefinition(module, factory_teaserCache)
    val definition_cueContent = CueContentDataSource::class
    val qualifier_cueContent = null
    val kind_cueContent = Kind.Singleton
    val secondaryTypes_cueContent = listOf<KClass<*>>()
    // Thirteen arguments are resolved through get(). Because the result is cached, any
    // factory-kind use case injected here is created once for this singleton and kept for its
    // lifetime. This applies, for example, to arguments resolved through the SetCueCookieUseCase
    // or RetrieveAndStoreZephrCookieUseCase bindings at the end of this function. Such arguments
    // do not get refreshed per request.
    val def_cueContent =
        BeanDefinition(ScopeRegistry.rootScopeQualifier, definition_cueContent, qualifier_cueContent, { _ ->
                     CueContentDataSource(
		getBrandInfoUseCase = get(),
		mySectionRepository = get(),
		handleResponseErrorsUseCase = get(),
		setIdentityTokensUseCase = get(),
		parseToWebContentUrlUseCase = get(),
		parseToApiUrlUseCase = get(),
		setCueCookieUseCase = get(),
		retrieveAndStoreZephrCookieUseCase = get(),
		connectivityService = get(),
		authenticationService = get(),
		performanceTrackerService = get(),
		searchPageBuilder = get(),
		cueHttpClientProvider = get(),
	)  }, kind_cueContent, secondaryTypes_cueContent)
    // Same singleton pattern as above: one instance per application, indexed under the concrete
    // CueContentDataSource class only.
    val factory_cueContent = SingleInstanceFactory(def_cueContent)
    module.indexPrimaryType(factory_cueContent)
    if (module._createdAtStart) module.prepareForCreationAtStart(factory_cueContent)
    KoinDefinition(module, factory_cueContent)
    // EmbedService is constructed with no arguments, so its lambda resolves nothing from the
    // container. It is still kept as a single shared instance.
    val definition_embedService = EmbedService::class
    val qualifier_embedService = null
    val kind_embedService = Kind.Singleton
    val secondaryTypes_embedService = listOf<KClass<*>>()
    val def_embedService =
        BeanDefinition(ScopeRegistry.rootScopeQualifier, definition_embedService, qualifier_embedService, { _ ->
                     EmbedService()  }, kind_embedService, secondaryTypes_embedService)
    // Because this factory caches its object, any embedService argument resolved through this
    // definition gets the same EmbedService every time. This holds even when the receiver is one
    // of the factory-kind use cases below, which are otherwise rebuilt on each lookup.
    val factory_embedService = SingleInstanceFactory(def_embedService)
    module.indexPrimaryType(factory_embedService)
    if (module._createdAtStart) module.prepareForCreationAtStart(factory_embedService)
    KoinDefinition(module, factory_embedService)
    // From here on, the generated locals use running numbers instead of the bean name. Each block
    // keeps the same order: class, qualifier, kind, secondary types. Here definition_3 holds the
    // Kind, not a class, so read each block by position rather than by variable name.
    val definition_1 = ArticleBuilder::class
    val qualifier_2 = null
    val definition_3 = Kind.Singleton
    val secondaryTypes_4 = listOf<KClass<*>>()
    // ArticleBuilder receives eight resolved arguments. The definition is a root-scope singleton,
    // so the argument objects it captures are fixed once it has been built.
    val def_1 =
        BeanDefinition(ScopeRegistry.rootScopeQualifier, definition_1, qualifier_2, { _ ->
                      ArticleBuilder(
		getBrandInfoUseCase = get(),
		getStyleFactoryUseCase = get(),
		buildArticleTemplateFromDetailPageModelUseCase = get(),
		getArticleStartArticleComponentUseCase = get(),
		getTrackingAnchorArticleComponentUseCase = get(),
		pageContextToMapForGA4UseCase = get(),
		getTrustBoxArticleComponentUseCase = get(),
		getSpacerArticleComponentUseCase = get(),
	) }, definition_3, secondaryTypes_4)
    // factory_5 wraps def_1. The suffixes of definitions, factories and locals advance at
    // different rates, so match a factory to its definition by the variable passed in, not by its
    // number.
    val factory_5 = SingleInstanceFactory(def_1)
    module.indexPrimaryType(factory_5)
    if (module._createdAtStart) module.prepareForCreationAtStart(factory_5)
    KoinDefinition(module, factory_5)
    val definition_6 = ArticleFromTeaserBuilder::class
    val qualifier_7 = null
    val definition_8 = Kind.Singleton
    val secondaryTypes_9 = listOf<KClass<*>>()
    // ArticleFromTeaserBuilder takes eleven arguments. Like the other builders here, it is created
    // at most once per application, either on first lookup or eagerly when the module is
    // created-at-start.
    val def_2 =
        BeanDefinition(ScopeRegistry.rootScopeQualifier, definition_6, qualifier_7, { _ ->
              ArticleFromTeaserBuilder(
		getBrandInfoUseCase = get(),
		getStyleFactoryUseCase = get(),
		articleTemplateStructureRepository = get(),
		getArticleStartArticleComponentUseCase = get(),
		getAuthorsArticleComponentUseCase = get(),
		getHeroImageBlockArticleComponentUseCase = get(),
		getSeparatorArticleComponentUseCase = get(),
		getTaxonomyArticleComponentUseCase = get(),
		getTimestampArticleComponentUseCase = get(),
		getOverlayStyleUseCase = get(),
		screenInformationService = get(),
	) }, definition_8, secondaryTypes_9)
    // Cached after the first creation. Every consumer resolving ArticleFromTeaserBuilder,
    // including the teaser cache data source above when its argument has that type, shares this
    // one instance.
    val factory_10 = SingleInstanceFactory(def_2)
    module.indexPrimaryType(factory_10)
    if (module._createdAtStart) module.prepareForCreationAtStart(factory_10)
    KoinDefinition(module, factory_10)
    val definition_11 = AuthorProfilePageBuilder::class
    val qualifier_12 = null
    val definition_13 = Kind.Singleton
    val secondaryTypes_14 = listOf<KClass<*>>()
    // AuthorProfilePageBuilder is registered as an unqualified root-scope singleton. Its
    // constructor lambda is the only content of this definition.
    val def_3 =
        BeanDefinition(ScopeRegistry.rootScopeQualifier, definition_11, qualifier_12, { _ ->
                     val articleDataSource = get<ArticleDataSource>()
          val homePageBuilder = get<HomePageBuilder>()
              // Nine named arguments are resolved by parameter type. Names such as
              // getNextPageQueryUseCase and getPageInfoUseCase match interfaces bound as factories
              // later in this function. Any argument resolved through those bindings is a new
              // object made for this builder and then held by it for good.
              AuthorProfilePageBuilder(
		getBrandInfoUseCase = get(),
		getStyleFactoryUseCase = get(),
		getCommunityIdentifierUseCase = get(),
		getComponentItemsForGroupUseCase = get(),
		personalisedArticlesRepository = get(),
		getNextPageQueryUseCase = get(),
		getPageInfoUseCase = get(),
		screenInformationService = get(),
		getPageContextForPageContextTypeUseCase = get(),
	) }, definition_13, secondaryTypes_14)
    // The singleton factory for the author profile builder. It is indexed below and, on a
    // created-at-start module, queued for eager creation.
    val factory_15 = SingleInstanceFactory(def_3)
    module.indexPrimaryType(factory_15)
    if (module._createdAtStart) module.prepareForCreationAtStart(factory_15)
    KoinDefinition(module, factory_15)
    val definition_16 = ExtraPageBuilder::class
    val qualifier_17 = null
    val definition_18 = Kind.Singleton
    val secondaryTypes_19 = listOf<KClass<*>>()
    // ExtraPageBuilder needs four arguments, one of them named
    // buildArticleTemplateFromDetailPageModelUseCase. That name matches a factory-bound interface
    // further down, so resolving it through that binding creates a new template use case just for
    // this builder.
    val def_4 =
        BeanDefinition(ScopeRegistry.rootScopeQualifier, definition_16, qualifier_17, { _ ->
                     ExtraPageBuilder(
		getBrandInfoUseCase = get(),
		getStyleFactoryUseCase = get(),
		buildArticleTemplateFromDetailPageModelUseCase = get(),
		getSpacerArticleComponentUseCase = get(),
	)  }, definition_18, secondaryTypes_19)
    val factory_20 = SingleInstanceFactory(def_4)
    module.indexPrimaryType(factory_20)
    if (module._createdAtStart) module.prepareForCreationAtStart(factory_20)
    KoinDefinition(module, factory_20)
    val definition_21 = FamilyAnnouncementsBuilder::class
    val qualifier_22 = null
    val definition_23 = Kind.Singleton
    val secondaryTypes_24 = listOf<KClass<*>>()
    // FamilyAnnouncementsBuilder is resolved with four arguments, including localisationService.
    // It follows the same lazily created, application-wide singleton pattern.
    val def_5 =
        BeanDefinition(ScopeRegistry.rootScopeQualifier, definition_21, qualifier_22, { _ ->
                     FamilyAnnouncementsBuilder(
		getBrandInfoUseCase = get(),
		getStyleFactoryUseCase = get(),
		getCommunityIdentifierUseCase = get(),
		localisationService = get(),
	)  }, definition_23, secondaryTypes_24)
    val factory_25 = SingleInstanceFactory(def_5)
    module.indexPrimaryType(factory_25)
    if (module._createdAtStart) module.prepareForCreationAtStart(factory_25)
    KoinDefinition(module, factory_25)
    val definition_26 = GroupBuilder::class
    val qualifier_27 = null
    val definition_28 = Kind.Singleton
    val secondaryTypes_29 = listOf<KClass<*>>()
    // GroupBuilder takes only two arguments. Several builders here (home page, recirculation,
    // section page) declare a groupBuilder argument. Wherever that argument resolves through this
    // definition, all of them share the one cached GroupBuilder.
    val def_6 =
        BeanDefinition(ScopeRegistry.rootScopeQualifier, definition_26, qualifier_27, { _ ->
              GroupBuilder(
		getBrandInfoUseCase = get(),
		getComponentItemsForGroupUseCase = get(),
	) }, definition_28, secondaryTypes_29)
    val factory_30 = SingleInstanceFactory(def_6)
    module.indexPrimaryType(factory_30)
    if (module._createdAtStart) module.prepareForCreationAtStart(factory_30)
    KoinDefinition(module, factory_30)
    val definition_31 = HomePageBuilder::class
    val qualifier_32 = null
    val definition_33 = Kind.Singleton
    val secondaryTypes_34 = listOf<KClass<*>>()
    // HomePageBuilder is another root-scope singleton without a qualifier. Only one
    // HomePageBuilder can be indexed under this key.
    val def_7 =
        BeanDefinition(ScopeRegistry.rootScopeQualifier, definition_31, qualifier_32, { _ ->
                     val groupBuilder = get<GroupBuilder>()
              // Sixteen arguments are resolved here. Any that point to other singletons in this
              // function, such as the group builder, are created on the spot if nothing has
              // requested them yet. The first lookup of this builder can therefore construct a
              // chain of other objects.
              HomePageBuilder(
		getBrandInfoUseCase = get(),
		getStyleFactoryUseCase = get(),
		getCommunityIdentifierUseCase = get(),
		createUrlIdentifierUseCase = get(),
		toolBarActionForMySectionUseCase = get(),
		getTopicsNavigationDataUseCase = get(),
		mySectionRepository = get(),
		personalisedArticlesRepository = get(),
		authenticationService = get(),
		performanceTrackerService = get(),
		groupBuilder = get(),
		mapUrlContentTypeToPageContextTypeUseCase = get(),
		getPageContextForPageContextTypeUseCase = get(),
		getSubLevelNavigationUseCase = get(),
		getZephrComponentUseCase = get(),
		isHomePageUrlUseCase = get(),
	) }, definition_33, secondaryTypes_34)
    // Indexed under HomePageBuilder only. The section page builder further down declares a
    // homePageBuilder argument, and it reaches this instance when that argument is resolved by
    // this type.
    val factory_35 = SingleInstanceFactory(def_7)
    module.indexPrimaryType(factory_35)
    if (module._createdAtStart) module.prepareForCreationAtStart(factory_35)
    KoinDefinition(module, factory_35)
    val definition_36 = LiveVideoArticleBuilder::class
    val qualifier_37 = null
    val definition_38 = Kind.Singleton
    val secondaryTypes_39 = listOf<KClass<*>>()
    // LiveVideoArticleBuilder takes 13 arguments. VideoArticleBuilder further down asks for
    // exactly the same 13 names, and PodcastArticleBuilder for the same list minus
    // getTaxonomyArticleComponentUseCase, which gives 12. Adding a dependency to one of these
    // three definitions therefore does not change the other two.
    val def_8 =
        BeanDefinition(ScopeRegistry.rootScopeQualifier, definition_36, qualifier_37, { _ ->
              LiveVideoArticleBuilder(
		getBrandInfoUseCase = get(),
		getStyleFactoryUseCase = get(),
		articleTemplateStructureRepository = get(),
		remoteConfigService = get(),
		screenInformationService = get(),
		getOverlayStyleUseCase = get(),
		getTagsArticleComponentsUseCase = get(),
		getTaxonomyArticleComponentUseCase = get(),
		getTimestampArticleComponentUseCase = get(),
		getZephrComponentUseCase = get(),
		getTextForIntroElementsUseCase = get(),
		getCommentingButtonComponentUseCase = get(),
		getTrustBoxArticleComponentUseCase = get(),
	) }, definition_38, secondaryTypes_39)
    // Cached singleton factory for the live video builder. It is indexed under the concrete class
    // only, so an arguments list that asks for an interface will not reach it through this block.
    val factory_40 = SingleInstanceFactory(def_8)
    module.indexPrimaryType(factory_40)
    if (module._createdAtStart) module.prepareForCreationAtStart(factory_40)
    KoinDefinition(module, factory_40)
    val definition_41 = MostRecentPageBuilder::class
    val qualifier_42 = null
    val definition_43 = Kind.Singleton
    val secondaryTypes_44 = listOf<KClass<*>>()
    // MostRecentPageBuilder resolves nine arguments, including authentication and
    // personalised-article dependencies. Since it is a singleton, those are fixed for the
    // builder's whole lifetime.
    val def_9 =
        BeanDefinition(ScopeRegistry.rootScopeQualifier, definition_41, qualifier_42, { _ ->
              MostRecentPageBuilder(
		getBrandInfoUseCase = get(),
		getStyleFactoryUseCase = get(),
		authenticationService = get(),
		getCommunityIdentifierUseCase = get(),
		getComponentItemsForGroupUseCase = get(),
		getNextPageQueryUseCase = get(),
		personalisedArticlesRepository = get(),
		getPageInfoUseCase = get(),
		getPageContextForPageContextTypeUseCase = get(),
	) }, definition_43, secondaryTypes_44)
    val factory_45 = SingleInstanceFactory(def_9)
    module.indexPrimaryType(factory_45)
    if (module._createdAtStart) module.prepareForCreationAtStart(factory_45)
    KoinDefinition(module, factory_45)
    val definition_46 = MySectionOverViewBuilder::class
    val qualifier_47 = null
    val definition_48 = Kind.Singleton
    val secondaryTypes_49 = listOf<KClass<*>>()
    // MySectionOverViewBuilder takes eight arguments. One of them, getMySectionSubSectionUseCase,
    // matches the interface that the DefaultGetGetMySectionSubSectionUseCase factory is bound to
    // below.
    val def_10 =
        BeanDefinition(ScopeRegistry.rootScopeQualifier, definition_46, qualifier_47, { _ ->
              MySectionOverViewBuilder(
		getBrandInfoUseCase = get(),
		getStyleFactoryUseCase = get(),
		getCommunityIdentifierUseCase = get(),
		getComponentItemsForGroupUseCase = get(),
		getGroupHeaderComponentItemUseCase = get(),
		getMySectionSubSectionUseCase = get(),
		personalisedArticlesRepository = get(),
		getPageContextForPageContextTypeUseCase = get(),
	) }, definition_48, secondaryTypes_49)
    val factory_50 = SingleInstanceFactory(def_10)
    module.indexPrimaryType(factory_50)
    if (module._createdAtStart) module.prepareForCreationAtStart(factory_50)
    KoinDefinition(module, factory_50)
    val definition_51 = PuzzlePageBuilder::class
    val qualifier_52 = null
    val definition_53 = Kind.Singleton
    val secondaryTypes_54 = listOf<KClass<*>>()
    // PuzzlePageBuilder needs a single argument, getPuzzlesBrandInfoUseCase. This is a different
    // name from the getBrandInfoUseCase that the other builders here request.
    val def_11 =
        BeanDefinition(ScopeRegistry.rootScopeQualifier, definition_51, qualifier_52, { _ ->
                     PuzzlePageBuilder(
		getPuzzlesBrandInfoUseCase = get(),
	)  }, definition_53, secondaryTypes_54)
    val factory_55 = SingleInstanceFactory(def_11)
    module.indexPrimaryType(factory_55)
    if (module._createdAtStart) module.prepareForCreationAtStart(factory_55)
    KoinDefinition(module, factory_55)
    val definition_56 = RecirculationBuilder::class
    val qualifier_57 = null
    val definition_58 = Kind.Singleton
    val secondaryTypes_59 = listOf<KClass<*>>()
    // RecirculationBuilder resolves four arguments, among them groupBuilder and
    // getRecirculationGroupFacadeUseCase. The latter name matches a factory binding below, so the
    // builder holds the instance made when it was created.
    val def_12 =
        BeanDefinition(ScopeRegistry.rootScopeQualifier, definition_56, qualifier_57, { _ ->
                     RecirculationBuilder(
		getBrandInfoUseCase = get(),
		getStyleFactoryUseCase = get(),
		groupBuilder = get(),
		getRecirculationGroupFacadeUseCase = get(),
	) }, definition_58, secondaryTypes_59)
    val factory_60 = SingleInstanceFactory(def_12)
    module.indexPrimaryType(factory_60)
    if (module._createdAtStart) module.prepareForCreationAtStart(factory_60)
    KoinDefinition(module, factory_60)
    val definition_61 = SearchPageBuilder::class
    val qualifier_62 = null
    val definition_63 = Kind.Singleton
    val secondaryTypes_64 = listOf<KClass<*>>()
    // SearchPageBuilder takes five arguments. The CueContentDataSource definition above requests a
    // searchPageBuilder, which this cached singleton can satisfy when that argument resolves to
    // this type.
    val def_13 =
        BeanDefinition(ScopeRegistry.rootScopeQualifier, definition_61, qualifier_62, { _ ->
                     SearchPageBuilder(
		getBrandInfoUseCase = get(),
		getStyleFactoryUseCase = get(),
		getCommunityIdentifierUseCase = get(),
		getComponentItemsForGroupUseCase = get(),
		personalisedArticlesRepository = get(),
	)  }, definition_63, secondaryTypes_64)
    val factory_65 = SingleInstanceFactory(def_13)
    module.indexPrimaryType(factory_65)
    if (module._createdAtStart) module.prepareForCreationAtStart(factory_65)
    KoinDefinition(module, factory_65)
    val definition_66 = SectionPageBuilder::class
    val qualifier_67 = null
    val definition_68 = Kind.Singleton
    val secondaryTypes_69 = listOf<KClass<*>>()
    // SectionPageBuilder is the largest builder definition here, with 20 arguments. These include
    // three other builders (home page, group, recirculation) and two caches
    // (adIndexerCacheDataSource and recirculationCacheDataSource), whose names match singletons in
    // this function. The first lookup of this builder may therefore create several other
    // singletons before it can return.
    val def_14 =
        BeanDefinition(ScopeRegistry.rootScopeQualifier, definition_66, qualifier_67, { _ ->
              SectionPageBuilder(
		getBrandInfoUseCase = get(),
		getStyleFactoryUseCase = get(),
		authenticationService = get(),
		performanceTrackerService = get(),
		getSubLevelNavigationUseCase = get(),
		adIndexerCacheDataSource = get(),
		recirculationCacheDataSource = get(),
		getFinalTeasersFromCueDeskedTeasersUseCase = get(),
		getFinalTeasersFromCueTeasersUseCase = get(),
		buildSectionPageTemplateUseCase = get(),
		createUrlIdentifierUseCase = get(),
		toolBarActionForMySectionUseCase = get(),
		getNextPageQueryUseCase = get(),
		getPageInfoUseCase = get(),
		personalisedArticlesRepository = get(),
		homePageBuilder = get(),
		groupBuilder = get(),
		recirculationBuilder = get(),
		getPageContextForPageContextTypeUseCase = get(),
		getZephrComponentUseCase = get(),
	) }, definition_68, secondaryTypes_69)
    // Once created, the section page builder keeps every argument it received, factory-made use
    // cases included. Later lookups return the same object without resolving anything again.
    val factory_70 = SingleInstanceFactory(def_14)
    module.indexPrimaryType(factory_70)
    if (module._createdAtStart) module.prepareForCreationAtStart(factory_70)
    KoinDefinition(module, factory_70)
    val definition_71 = SportsLivePageBuilder::class
    val qualifier_72 = null
    val definition_73 = Kind.Singleton
    val secondaryTypes_74 = listOf<KClass<*>>()
    // SportsLivePageBuilder resolves five arguments, including appInfo, which elsewhere in this
    // function is requested only by DefaultArticleDataSource.
    val def_15 =
        BeanDefinition(ScopeRegistry.rootScopeQualifier, definition_71, qualifier_72, { _ ->
              SportsLivePageBuilder(
		appInfo = get(),
		authenticationService = get(),
		getStyleFactoryUseCase = get(),
		getBrandInfoUseCase = get(),
		getCommunityIdentifierUseCase = get(),
	) }, definition_73, secondaryTypes_74)
    val factory_75 = SingleInstanceFactory(def_15)
    module.indexPrimaryType(factory_75)
    if (module._createdAtStart) module.prepareForCreationAtStart(factory_75)
    KoinDefinition(module, factory_75)
    val definition_76 = TagPageBuilder::class
    val qualifier_77 = null
    val definition_78 = Kind.Singleton
    val secondaryTypes_79 = listOf<KClass<*>>()
    // TagPageBuilder resolves 14 arguments. Among them are buildTagPageTemplateUseCase and
    // buildArticleTemplateFromTagPageModelUseCase, whose names match factory bindings below.
    val def_16 =
        BeanDefinition(ScopeRegistry.rootScopeQualifier, definition_76, qualifier_77, { _ ->
              TagPageBuilder(
		getBrandInfoUseCase = get(),
		getStyleFactoryUseCase = get(),
		getCommunityIdentifierUseCase = get(),
		personalisedArticlesRepository = get(),
		adIndexerCacheDataSource = get(),
		authenticationService = get(),
		getFinalTeasersFromCueTeasersUseCase = get(),
		buildTagPageTemplateUseCase = get(),
		buildArticleTemplateFromTagPageModelUseCase = get(),
		getPageCityNameUseCase = get(),
		createUrlIdentifierUseCase = get(),
		getNextPageQueryUseCase = get(),
		getPageInfoUseCase = get(),
		getPageContextForPageContextTypeUseCase = get(),
	) }, definition_78, secondaryTypes_79)
    val factory_80 = SingleInstanceFactory(def_16)
    module.indexPrimaryType(factory_80)
    if (module._createdAtStart) module.prepareForCreationAtStart(factory_80)
    KoinDefinition(module, factory_80)
    val definition_81 = VideoArticleBuilder::class
    val qualifier_82 = null
    val definition_83 = Kind.Singleton
    val secondaryTypes_84 = listOf<KClass<*>>()
    // VideoArticleBuilder uses the same 13 argument names as LiveVideoArticleBuilder. Keep the two
    // lists aligned when a dependency changes for both.
    val def_17 =
        BeanDefinition(ScopeRegistry.rootScopeQualifier, definition_81, qualifier_82, { _ ->
                     VideoArticleBuilder(
		getBrandInfoUseCase = get(),
		getStyleFactoryUseCase = get(),
		articleTemplateStructureRepository = get(),
		remoteConfigService = get(),
		screenInformationService = get(),
		getOverlayStyleUseCase = get(),
		getTagsArticleComponentsUseCase = get(),
		getTaxonomyArticleComponentUseCase = get(),
		getTimestampArticleComponentUseCase = get(),
		getZephrComponentUseCase = get(),
		getTextForIntroElementsUseCase = get(),
		getCommentingButtonComponentUseCase = get(),
		getTrustBoxArticleComponentUseCase = get(),
	)  }, definition_83, secondaryTypes_84)
    val factory_85 = SingleInstanceFactory(def_17)
    module.indexPrimaryType(factory_85)
    if (module._createdAtStart) module.prepareForCreationAtStart(factory_85)
    KoinDefinition(module, factory_85)
    val definition_86 = AdIndexerCacheDataSource::class
    val qualifier_87 = null
    val definition_88 = Kind.Singleton
    val secondaryTypes_89 = listOf<KClass<*>>()
    // AdIndexerCacheDataSource is built with no arguments and kept as one instance. Every consumer
    // resolving it, such as the section and tag page builders when their adIndexerCacheDataSource
    // argument resolves here, works on the same cache object.
    val def_18 =
        BeanDefinition(ScopeRegistry.rootScopeQualifier, definition_86, qualifier_87, { _ ->
                     AdIndexerCacheDataSource()  }, definition_88, secondaryTypes_89)
    val factory_90 = SingleInstanceFactory(def_18)
    module.indexPrimaryType(factory_90)
    if (module._createdAtStart) module.prepareForCreationAtStart(factory_90)
    KoinDefinition(module, factory_90)
    val definition_91 = RecirculationCacheDataSource::class
    val qualifier_92 = null
    val definition_93 = Kind.Singleton
    val secondaryTypes_94 = listOf<KClass<*>>()
    // RecirculationCacheDataSource is constructed with an empty argument list. As a singleton, it
    // gives all of its consumers one shared cache object.
    val def_19 =
        BeanDefinition(ScopeRegistry.rootScopeQualifier, definition_91, qualifier_92, { _ ->
              RecirculationCacheDataSource(
          ) }, definition_93, secondaryTypes_94)
    val factory_95 = SingleInstanceFactory(def_19)
    module.indexPrimaryType(factory_95)
    if (module._createdAtStart) module.prepareForCreationAtStart(factory_95)
    KoinDefinition(module, factory_95)
    val definition_96 = PodcastArticleBuilder::class
    val qualifier_97 = null
    val definition_98 = Kind.Singleton
    val secondaryTypes_99 = listOf<KClass<*>>()
    // PodcastArticleBuilder, the last singleton, takes 12 arguments. Everything after this block
    // is registered as a factory and bound to an interface.
    val def_20 =
        BeanDefinition(ScopeRegistry.rootScopeQualifier, definition_96, qualifier_97, { _ ->
                     PodcastArticleBuilder(
		getBrandInfoUseCase = get(),
		getStyleFactoryUseCase = get(),
		articleTemplateStructureRepository = get(),
		remoteConfigService = get(),
		screenInformationService = get(),
		getOverlayStyleUseCase = get(),
		getTagsArticleComponentsUseCase = get(),
		getTimestampArticleComponentUseCase = get(),
		getZephrComponentUseCase = get(),
		getTextForIntroElementsUseCase = get(),
		getCommentingButtonComponentUseCase = get(),
		getTrustBoxArticleComponentUseCase = get(),
	)  }, definition_98, secondaryTypes_99)
    val factory_100 = SingleInstanceFactory(def_20)
    module.indexPrimaryType(factory_100)
    if (module._createdAtStart) module.prepareForCreationAtStart(factory_100)
    KoinDefinition(module, factory_100)
    // The remaining blocks switch to factory definitions. The constructor lambda is typed as
    // Koin's Definition for the concrete class and passed directly into the BeanDefinition,
    // instead of being written inline as in the singleton blocks.
    val definition_101: org.koin.core.definition.Definition<DefaultBuildArticleDetailComponentUseCase> = { _ ->
      DefaultBuildArticleDetailComponentUseCase(
		getStyleFactoryUseCase = get(),
		adCountConfigurationRepository = get(),
		buildArticleDetailStaticComponentUseCase = get(),
		overlayStyleUseCase = get(),
		embedService = get(),
	)
    }
    // FactoryInstanceFactory runs the lambda on every lookup. Two calls to
    // get<BuildArticleDetailComponentUseCase>() therefore give two separate
    // DefaultBuildArticleDetailComponentUseCase objects, each with freshly resolved arguments.
    // Kind.Factory, the null qualifier and an empty secondary-type list are passed inline.
    val def_21 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DefaultBuildArticleDetailComponentUseCase::class, null, definition_101, Kind.Factory, emptyList()))
    // No created-at-start check follows. Factory definitions are not queued for eager creation, so
    // they are built only on demand.
    module.indexPrimaryType(def_21)
    // Binding the interface lets callers ask for BuildArticleDetailComponentUseCase while this
    // block supplies the default implementation, with a new object per request.
    KoinDefinition(module, def_21).bind<BuildArticleDetailComponentUseCase>()
    val definition_102: org.koin.core.definition.Definition<DefaultBuildArticleDetailComponentsFlowUseCase> = { _ ->
      DefaultBuildArticleDetailComponentsFlowUseCase(
		getStyleFactoryUseCase = get(),
		adCountConfigurationRepository = get(),
		buildArticleDetailComponentUseCase = get(),
		getSpacerArticleComponentUseCase = get(),
	)
    }
    // This flow use case declares buildArticleDetailComponentUseCase, whose name matches the
    // factory binding just above. When resolved through that binding, every new flow use case
    // carries its own new component use case.
    val def_22 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DefaultBuildArticleDetailComponentsFlowUseCase::class, null, definition_102, Kind.Factory, emptyList()))
    module.indexPrimaryType(def_22)
    KoinDefinition(module, def_22).bind<BuildArticleDetailComponentsFlowUseCase>()
    val definition_103: org.koin.core.definition.Definition<DefaultBuildArticleDetailStaticComponentUseCase> = { _ ->
      DefaultBuildArticleDetailStaticComponentUseCase(
		getBrandInfoUseCase = get(),
		getStyleFactoryUseCase = get(),
		adCountConfigurationRepository = get(),
		mapTeaserToGridItemUseCase = get(),
		overlayStyleUseCase = get(),
		replaceGUIDUseCase = get(),
		processVisualStoryHtmlUseCase = get(),
		extractiFrameSourceUseCase = get(),
		getHtmlBlockHtmlUseCase = get(),
		getHtmlBlockUrlUseCase = get(),
		embedService = get(),
		screenInformationService = get(),
	)
    }
    // Static component use case with 12 arguments. Because it is a factory, each use case that
    // asks for it gets a separate instance, while its embedService argument can still resolve to
    // the shared singleton.
    val def_23 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DefaultBuildArticleDetailStaticComponentUseCase::class, null, definition_103, Kind.Factory, emptyList()))
    module.indexPrimaryType(def_23)
    KoinDefinition(module, def_23).bind<BuildArticleDetailStaticComponentUseCase>()
    val definition_104: org.koin.core.definition.Definition<DefaultBuildArticleTemplateFromDetailPageModelUseCase> = { _ ->
      DefaultBuildArticleTemplateFromDetailPageModelUseCase(
		articleTemplateStructureRepository = get(),
		remoteConfigService = get(),
		buildArticleDetailComponentsFlowUseCase = get(),
		buildArticleDetailStaticComponentUseCase = get(),
		getAuthorsArticleComponentUseCase = get(),
		getHeroImageBlockArticleComponentUseCase = get(),
		getRepublishedArticleComponentUseCase = get(),
		getSeparatorArticleComponentUseCase = get(),
		getSourceArticleComponentUseCase = get(),
		getTagsArticleComponentsUseCase = get(),
		getTaxonomyArticleComponentUseCase = get(),
		getTimestampArticleComponentUseCase = get(),
		getZephrComponentUseCase = get(),
		getCommentingButtonComponentUseCase = get(),
	)
    }
    // The detail-page template use case asks for both buildArticleDetailComponentsFlowUseCase and
    // buildArticleDetailStaticComponentUseCase. Resolved through the factory bindings here, one
    // lookup of this use case creates a tree of new objects: the flow use case, its component use
    // case, that one's static use case, and a further static use case for this level.
    val def_24 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DefaultBuildArticleTemplateFromDetailPageModelUseCase::class, null, definition_104, Kind.Factory, emptyList()))
    module.indexPrimaryType(def_24)
    KoinDefinition(module, def_24).bind<BuildArticleTemplateFromDetailPageModelUseCase>()
    val definition_105: org.koin.core.definition.Definition<DefaultBuildArticleTemplateFromTagPageModelUseCase> = { _ ->
      DefaultBuildArticleTemplateFromTagPageModelUseCase(
		articleTemplateStructureRepository = get(),
		buildArticleDetailComponentsFlowUseCase = get(),
		buildArticleDetailStaticComponentUseCase = get(),
		getAuthorsArticleComponentUseCase = get(),
		getHeroImageBlockArticleComponentUseCase = get(),
		getSeparatorArticleComponentUseCase = get(),
		getTagsArticleComponentsUseCase = get(),
		getTaxonomyArticleComponentUseCase = get(),
		getTimestampArticleComponentUseCase = get(),
	)
    }
    // The tag-page counterpart of the detail-page template use case. It takes nine arguments and
    // omits the remote config, republished, source, Zephr and commenting dependencies.
    val def_25 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DefaultBuildArticleTemplateFromTagPageModelUseCase::class, null, definition_105, Kind.Factory, emptyList()))
    module.indexPrimaryType(def_25)
    KoinDefinition(module, def_25).bind<BuildArticleTemplateFromTagPageModelUseCase>()
    val definition_106: org.koin.core.definition.Definition<DefaultBuildDefaultTeaserDataUseCase> = { _ ->
      DefaultBuildDefaultTeaserDataUseCase(
		getBrandInfoUseCase = get(),
		isTodayUseCase = get(),
		localisationService = get(),
		dateFormatterService = get(),
		remoteConfigService = get(),
		screenInformationService = get(),
		teaserConfigRepository = get(),
	)
    }
    // BuildDefaultTeaserDataUseCase resolves seven arguments, among them isTodayUseCase. That name
    // differs from the IsTimestampTodayUseCase interface bound further down, so the parameter type
    // alone decides which definition is used.
    val def_26 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DefaultBuildDefaultTeaserDataUseCase::class, null, definition_106, Kind.Factory, emptyList()))
    module.indexPrimaryType(def_26)
    KoinDefinition(module, def_26).bind<BuildDefaultTeaserDataUseCase>()
    val definition_107: org.koin.core.definition.Definition<DefaultBuildMenuItemUseCase> = { _ ->
      DefaultBuildMenuItemUseCase(
		getBrandInfoUseCase = get(),
		getStyleFactoryUseCase = get(),
		isSubscriptionShopUrlUseCase = get(),
		isInternalContentUrlUseCase = get(),
		isHelpCenterUrlUseCase = get(),
		isBundleUrlUseCase = get(),
		isMyAccountUrlUseCase = get(),
		glitrValuesService = get(),
		getDeeplinkUriSchemeUseCase = get(),
	)
    }
    // The menu item use case takes nine arguments, including several URL-classification use cases
    // and getDeeplinkUriSchemeUseCase. It is rebuilt on every lookup.
    val def_27 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DefaultBuildMenuItemUseCase::class, null, definition_107, Kind.Factory, emptyList()))
    module.indexPrimaryType(def_27)
    KoinDefinition(module, def_27).bind<BuildMenuItemUseCase>()
    val definition_108: org.koin.core.definition.Definition<DefaultBuildSectionPageTemplateUseCase> = { _ ->
      DefaultBuildSectionPageTemplateUseCase(
		sectionPageTemplateStructureRepository = get(),
		parsePageTemplateUseCase = get(),
	)
    }
    // The section page template use case combines a template structure repository with
    // parsePageTemplateUseCase. That name matches the DefaultParsePageTemplateUseCase binding
    // below.
    val def_28 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DefaultBuildSectionPageTemplateUseCase::class, null, definition_108, Kind.Factory, emptyList()))
    module.indexPrimaryType(def_28)
    KoinDefinition(module, def_28).bind<BuildSectionPageTemplateUseCase>()
    val definition_109: org.koin.core.definition.Definition<DefaultBuildTagPageTemplateUseCase> = { _ ->
      DefaultBuildTagPageTemplateUseCase(
		parsePageTemplateUseCase = get(),
		templateStructureDataSource = get(),
	)
    }
    // The tag page template use case takes the same parsePageTemplateUseCase together with
    // templateStructureDataSource. The order of named arguments does not matter to Koin, since
    // each is resolved independently.
    val def_29 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DefaultBuildTagPageTemplateUseCase::class, null, definition_109, Kind.Factory, emptyList()))
    module.indexPrimaryType(def_29)
    KoinDefinition(module, def_29).bind<BuildTagPageTemplateUseCase>()
    val definition_110: org.koin.core.definition.Definition<DefaultCreateInternalUrlIdentifierUseCase> = { _ ->
      DefaultCreateInternalUrlIdentifierUseCase()
    }
    // No-argument factories like this one cost one allocation per lookup and share no instance
    // between callers, because each request creates a new object.
    val def_30 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DefaultCreateInternalUrlIdentifierUseCase::class, null, definition_110, Kind.Factory, emptyList()))
    module.indexPrimaryType(def_30)
    KoinDefinition(module, def_30).bind<CreateInternalUrlIdentifierUseCase>()
    val definition_111: org.koin.core.definition.Definition<DefaultExtractIdFromUrlUseCase> = { _ ->
      DefaultExtractIdFromUrlUseCase()
    }
    // DefaultExtractIdFromUrlUseCase has no dependencies and is reachable through
    // ExtractIdFromUrlUseCase as well as through its own class.
    val def_31 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DefaultExtractIdFromUrlUseCase::class, null, definition_111, Kind.Factory, emptyList()))
    module.indexPrimaryType(def_31)
    KoinDefinition(module, def_31).bind<ExtractIdFromUrlUseCase>()
    val definition_112: org.koin.core.definition.Definition<DefaultExtractiFrameSourceUseCase> = { _ ->
      DefaultExtractiFrameSourceUseCase()
    }
    // Registered both as DefaultExtractiFrameSourceUseCase and as ExtractiFrameSourceUseCase. The
    // static component and grid item use cases declare extractiFrameSourceUseCase arguments with
    // matching names.
    val def_32 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DefaultExtractiFrameSourceUseCase::class, null, definition_112, Kind.Factory, emptyList()))
    module.indexPrimaryType(def_32)
    KoinDefinition(module, def_32).bind<ExtractiFrameSourceUseCase>()
    val definition_113: org.koin.core.definition.Definition<DefaultGetMySectionCookieUseCase> = { _ ->
      DefaultGetMySectionCookieUseCase()
    }
    // DefaultGetMySectionCookieUseCase has no constructor arguments. SetCueCookieUseCase below
    // asks for getMySectionCookieUseCase.
    val def_33 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DefaultGetMySectionCookieUseCase::class, null, definition_113, Kind.Factory, emptyList()))
    module.indexPrimaryType(def_33)
    KoinDefinition(module, def_33).bind<GetMySectionCookieUseCase>()
    val definition_114: org.koin.core.definition.Definition<DefaultGetGetMySectionSubSectionUseCase> = { _ ->
      DefaultGetGetMySectionSubSectionUseCase(
        getStyleFactoryUseCase = get(),
      )
    }
    // The concrete class DefaultGetGetMySectionSubSectionUseCase is bound to
    // GetMySectionSubSectionUseCase, so lookups by that interface return a new
    // DefaultGetGetMySectionSubSectionUseCase.
    val def_34 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DefaultGetGetMySectionSubSectionUseCase::class, null, definition_114, Kind.Factory, emptyList()))
    module.indexPrimaryType(def_34)
    KoinDefinition(module, def_34).bind<GetMySectionSubSectionUseCase>()
    val definition_115: org.koin.core.definition.Definition<DefaultGetNextPageQueryUseCase> = { _ ->
      DefaultGetNextPageQueryUseCase()
    }
    // DefaultGetNextPageQueryUseCase is created without arguments. Several page builders above
    // keep whichever instance they received at their own creation.
    val def_35 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DefaultGetNextPageQueryUseCase::class, null, definition_115, Kind.Factory, emptyList()))
    module.indexPrimaryType(def_35)
    KoinDefinition(module, def_35).bind<GetNextPageQueryUseCase>()
    val definition_116: org.koin.core.definition.Definition<DefaultGetPageCityNameUseCase> = { _ ->
      DefaultGetPageCityNameUseCase()
    }
    // DefaultGetPageCityNameUseCase is a factory with no arguments, bound to
    // GetPageCityNameUseCase.
    val def_36 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DefaultGetPageCityNameUseCase::class, null, definition_116, Kind.Factory, emptyList()))
    module.indexPrimaryType(def_36)
    KoinDefinition(module, def_36).bind<GetPageCityNameUseCase>()
    val definition_117: org.koin.core.definition.Definition<DefaultGetPageInfoUseCase> = { _ ->
      DefaultGetPageInfoUseCase()
    }
    // DefaultGetPageInfoUseCase is a no-argument factory bound to GetPageInfoUseCase.
    val def_37 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DefaultGetPageInfoUseCase::class, null, definition_117, Kind.Factory, emptyList()))
    module.indexPrimaryType(def_37)
    KoinDefinition(module, def_37).bind<GetPageInfoUseCase>()
    val definition_118: org.koin.core.definition.Definition<DefaultGetPaywallTypeByZephrSDKVersionUseCase> = { _ ->
      DefaultGetPaywallTypeByZephrSDKVersionUseCase()
    }
    // DefaultGetPaywallTypeByZephrSDKVersionUseCase is built without arguments and indexed under
    // GetPaywallTypeByZephrSDKVersionUseCase as well as its own class.
    val def_38 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DefaultGetPaywallTypeByZephrSDKVersionUseCase::class, null, definition_118, Kind.Factory, emptyList()))
    module.indexPrimaryType(def_38)
    KoinDefinition(module, def_38).bind<GetPaywallTypeByZephrSDKVersionUseCase>()
    val definition_119: org.koin.core.definition.Definition<DefaultGetRecirculationGroupFacadeUseCase> = { _ ->
      DefaultGetRecirculationGroupFacadeUseCase(
      )
    }
    // The recirculation group facade use case is constructed with an empty argument list. A new
    // instance is made for each resolving consumer.
    val def_39 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DefaultGetRecirculationGroupFacadeUseCase::class, null, definition_119, Kind.Factory, emptyList()))
    module.indexPrimaryType(def_39)
    KoinDefinition(module, def_39).bind<GetRecirculationGroupFacadeUseCase>()
    val definition_120: org.koin.core.definition.Definition<DefaultGetSubLevelNavigationUseCase> = { _ ->
      DefaultGetSubLevelNavigationUseCase(
		appNavigationDataSource = get(),
		getStyleFactoryUseCase = get(),
		buildMenuItemUseCase = get(),
		createUrlIdentifierUseCase = get(),
		brandInfoUseCase = get(),
		findMenuItemSubcategoriesUseCase = get(),
	)
    }
    // The sub-level navigation use case resolves six arguments, including buildMenuItemUseCase and
    // appNavigationDataSource. When built through the bindings here, each instance holds its own
    // new menu item use case.
    val def_40 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DefaultGetSubLevelNavigationUseCase::class, null, definition_120, Kind.Factory, emptyList()))
    module.indexPrimaryType(def_40)
    KoinDefinition(module, def_40).bind<GetSubLevelNavigationUseCase>()
    val definition_121: org.koin.core.definition.Definition<DefaultGetTopicsNavigationDataUseCase> = { _ ->
      DefaultGetTopicsNavigationDataUseCase(
		brandInfoUseCase = get(),
		getStyleFactoryUseCase = get(),
		buildMenuItemUseCase = get(),
		isInternalContentUrlUseCase = get(),
		createUrlIdentifierUseCase = get(),
		appNavigationDataSource = get(),
	)
    }
    // The topics navigation use case needs six arguments and shares several of them with the
    // sub-level navigation use case. It is likewise rebuilt per lookup.
    val def_41 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DefaultGetTopicsNavigationDataUseCase::class, null, definition_121, Kind.Factory, emptyList()))
    module.indexPrimaryType(def_41)
    KoinDefinition(module, def_41).bind<GetTopicsNavigationDataUseCase>()
    val definition_122: org.koin.core.definition.Definition<DefaultGetUserMenuNavigationDataUseCase> = { _ ->
      DefaultGetUserMenuNavigationDataUseCase(
		appNavigationDataSource = get(),
		localisationService = get(),
		getStyleFactoryUseCase = get(),
		getDeeplinkUriSchemeUseCase = get(),
	)
    }
    // The user menu navigation data use case takes four arguments: navigation data, localisation,
    // style factory and deeplink scheme.
    val def_42 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DefaultGetUserMenuNavigationDataUseCase::class, null, definition_122, Kind.Factory, emptyList()))
    module.indexPrimaryType(def_42)
    KoinDefinition(module, def_42).bind<GetUserMenuNavigationDataUseCase>()
    val definition_123: org.koin.core.definition.Definition<DefaultGetUserMenuStreamUseCase> = { _ ->
      DefaultGetUserMenuStreamUseCase(
		authenticationService = get(),
		getUserMenuNavigationDataUseCase = get(),
		styleFactoryUseCase = get(),
		remoteConfigService = get(),
		getBrandInfoUseCase = get(),
	)
    }
    // The user menu stream use case asks for getUserMenuNavigationDataUseCase, whose name matches
    // the binding just above. Each stream instance therefore comes with its own navigation data
    // use case when resolved that way.
    val def_43 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DefaultGetUserMenuStreamUseCase::class, null, definition_123, Kind.Factory, emptyList()))
    module.indexPrimaryType(def_43)
    KoinDefinition(module, def_43).bind<GetUserMenuStreamUseCase>()
    val definition_124: org.koin.core.definition.Definition<DefaultGetZephrCookieUseCase> = { _ ->
      DefaultGetZephrCookieUseCase(
		secureStorageService = get(),
	)
    }
    // The Zephr cookie reader depends only on secureStorageService, resolved at each construction.
    val def_44 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DefaultGetZephrCookieUseCase::class, null, definition_124, Kind.Factory, emptyList()))
    module.indexPrimaryType(def_44)
    KoinDefinition(module, def_44).bind<GetZephrCookieUseCase>()
    val definition_125: org.koin.core.definition.Definition<DefaultHandleMenuItemClickUseCase> = { _ ->
      DefaultHandleMenuItemClickUseCase(
		navigationService = get(),
		addDeviceConsentToUrlUseCase = get(),
		enrichUrlWithUtmUseCase = get(),
		getMenuBlockNameUseCase = get(),
	)
    }
    // The menu click handler takes four arguments: navigation, device consent, UTM enrichment and
    // menu block name. Nothing is shared between its instances except what those dependencies
    // share themselves.
    val def_45 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DefaultHandleMenuItemClickUseCase::class, null, definition_125, Kind.Factory, emptyList()))
    module.indexPrimaryType(def_45)
    KoinDefinition(module, def_45).bind<HandleMenuItemClickUseCase>()
    val definition_126: org.koin.core.definition.Definition<DefaultIsTimestampTodayUseCase> = { _ ->
      DefaultIsTimestampTodayUseCase()
    }
    // DefaultIsTimestampTodayUseCase has no arguments and is bound to IsTimestampTodayUseCase.
    val def_46 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DefaultIsTimestampTodayUseCase::class, null, definition_126, Kind.Factory, emptyList()))
    module.indexPrimaryType(def_46)
    KoinDefinition(module, def_46).bind<IsTimestampTodayUseCase>()
    val definition_127: org.koin.core.definition.Definition<DefaultMakeTeaserUseCase> = { _ ->
      DefaultMakeTeaserUseCase(
		getBrandInfoUseCase = get(),
		getStyleFactoryUseCase = get(),
		buildDefaultTeaserDataUseCase = get(),
	)
    }
    // The teaser factory use case asks for buildDefaultTeaserDataUseCase. That name matches the
    // binding above, so each MakeTeaserUseCase lookup can create a new teaser data use case as
    // well.
    val def_47 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DefaultMakeTeaserUseCase::class, null, definition_127, Kind.Factory, emptyList()))
    module.indexPrimaryType(def_47)
    KoinDefinition(module, def_47).bind<MakeTeaserUseCase>()
    val definition_128: org.koin.core.definition.Definition<DefaultMapTeaserToGridItemUseCase> = { _ ->
      DefaultMapTeaserToGridItemUseCase(
		getBrandInfoUseCase = get(),
		getStyleFactoryUseCase = get(),
		buildDefaultTeaserDataUseCase = get(),
		extractiFrameSourceUseCase = get(),
		extractIdFromUrlUseCase = get(),
		getHtmlBlockHtmlUseCase = get(),
		getHtmlBlockUrlUseCase = get(),
		getOverlayStyleUseCase = get(),
	)
    }
    // Mapping a teaser to a grid item takes eight arguments, combining teaser data building with
    // the iFrame, id and HTML block helpers.
    val def_48 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DefaultMapTeaserToGridItemUseCase::class, null, definition_128, Kind.Factory, emptyList()))
    module.indexPrimaryType(def_48)
    KoinDefinition(module, def_48).bind<MapTeaserToGridItemUseCase>()
    val definition_129: org.koin.core.definition.Definition<DefaultMapWrappableToGridItemsUseCase> = { _ ->
      DefaultMapWrappableToGridItemsUseCase(
		mapTeaserToGridItemUseCase = get(),
		getStyleFactoryUseCase = get(),
	)
    }
    // The wrappable mapper depends on mapTeaserToGridItemUseCase, matching the binding just above,
    // plus the style factory.
    val def_49 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DefaultMapWrappableToGridItemsUseCase::class, null, definition_129, Kind.Factory, emptyList()))
    module.indexPrimaryType(def_49)
    KoinDefinition(module, def_49).bind<MapWrappableToGridItemsUseCase>()
    val definition_130: org.koin.core.definition.Definition<DefaultPageContextToMapForGA4UseCase> = { _ ->
      DefaultPageContextToMapForGA4UseCase()
    }
    // DefaultPageContextToMapForGA4UseCase takes no arguments. ArticleBuilder declares a
    // pageContextToMapForGA4UseCase argument, which it keeps for its lifetime.
    val def_50 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DefaultPageContextToMapForGA4UseCase::class, null, definition_130, Kind.Factory, emptyList()))
    module.indexPrimaryType(def_50)
    KoinDefinition(module, def_50).bind<PageContextToMapForGA4UseCase>()
    val definition_131: org.koin.core.definition.Definition<DefaultParseMapToCookieStringUseCase> = { _ ->
      DefaultParseMapToCookieStringUseCase()
    }
    // DefaultParseMapToCookieStringUseCase is a no-argument factory. SetCueCookieUseCase below
    // requests it by the name parseMapToCookieStringUseCase.
    val def_51 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DefaultParseMapToCookieStringUseCase::class, null, definition_131, Kind.Factory, emptyList()))
    module.indexPrimaryType(def_51)
    KoinDefinition(module, def_51).bind<ParseMapToCookieStringUseCase>()
    val definition_132: org.koin.core.definition.Definition<DefaultParsePageTemplateUseCase> = { _ ->
      DefaultParsePageTemplateUseCase(
		getStyleFactoryUseCase = get(),
		getComponentItemsFromTemplatableUseCase = get(),
	)
    }
    // The page template parser takes the style factory and
    // getComponentItemsFromTemplatableUseCase. Both template use cases above request this parser.
    val def_52 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DefaultParsePageTemplateUseCase::class, null, definition_132, Kind.Factory, emptyList()))
    module.indexPrimaryType(def_52)
    KoinDefinition(module, def_52).bind<ParsePageTemplateUseCase>()
    val definition_133: org.koin.core.definition.Definition<DefaultProcessArticleTemplateInheritanceUseCase> = { _ ->
      DefaultProcessArticleTemplateInheritanceUseCase(
      )
    }
    // DefaultProcessArticleTemplateInheritanceUseCase is built with an empty argument list and
    // bound to ProcessArticleTemplateInheritanceUseCase.
    val def_53 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DefaultProcessArticleTemplateInheritanceUseCase::class, null, definition_133, Kind.Factory, emptyList()))
    module.indexPrimaryType(def_53)
    KoinDefinition(module, def_53).bind<ProcessArticleTemplateInheritanceUseCase>()
    val definition_134: org.koin.core.definition.Definition<DefaultProcessVisualStoryHtmlUseCase> = { _ ->
      DefaultProcessVisualStoryHtmlUseCase()
    }
    // DefaultProcessVisualStoryHtmlUseCase has no arguments. The static component use case
    // declares processVisualStoryHtmlUseCase.
    val def_54 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DefaultProcessVisualStoryHtmlUseCase::class, null, definition_134, Kind.Factory, emptyList()))
    module.indexPrimaryType(def_54)
    KoinDefinition(module, def_54).bind<ProcessVisualStoryHtmlUseCase>()
    val definition_135: org.koin.core.definition.Definition<DefaultReplaceGUIDUseCase> = { _ ->
      DefaultReplaceGUIDUseCase(
		authenticationService = get(),
		cryptoService = get(),
	)
    }
    // The GUID replacement use case resolves authenticationService and cryptoService at each
    // construction.
    val def_55 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DefaultReplaceGUIDUseCase::class, null, definition_135, Kind.Factory, emptyList()))
    module.indexPrimaryType(def_55)
    KoinDefinition(module, def_55).bind<ReplaceGUIDUseCase>()
    val definition_136: org.koin.core.definition.Definition<DefaultReplacePaywallVariableUseCase> = { _ ->
      DefaultReplacePaywallVariableUseCase()
    }
    // DefaultReplacePaywallVariableUseCase is a no-argument factory. DefaultArticleDataSource
    // requests replacePaywallVariableUseCase and, being a singleton, keeps one instance.
    val def_56 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DefaultReplacePaywallVariableUseCase::class, null, definition_136, Kind.Factory, emptyList()))
    module.indexPrimaryType(def_56)
    KoinDefinition(module, def_56).bind<ReplacePaywallVariableUseCase>()
    val definition_137: org.koin.core.definition.Definition<DefaultRetrieveAndStoreZephrCookieUseCase> = { _ ->
      DefaultRetrieveAndStoreZephrCookieUseCase(
		secureStorageService = get(),
	)
    }
    // The retrieve-and-store Zephr cookie use case depends only on secureStorageService, the same
    // single argument name used by the Zephr cookie reader above.
    val def_57 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DefaultRetrieveAndStoreZephrCookieUseCase::class, null, definition_137, Kind.Factory, emptyList()))
    module.indexPrimaryType(def_57)
    KoinDefinition(module, def_57).bind<RetrieveAndStoreZephrCookieUseCase>()
    val definition_138: org.koin.core.definition.Definition<DefaultSetCueCookieUseCase> = { _ ->
      DefaultSetCueCookieUseCase(
		getMySectionCookieUseCase = get(),
		getZephrCookieUseCase = get(),
		parseMapToCookieStringUseCase = get(),
	)
    }
    // The cue cookie use case combines three arguments whose names match bindings in this
    // function: the my-section cookie, the Zephr cookie, and the map-to-cookie-string parser.
    val def_58 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DefaultSetCueCookieUseCase::class, null, definition_138, Kind.Factory, emptyList()))
    module.indexPrimaryType(def_58)
    KoinDefinition(module, def_58).bind<SetCueCookieUseCase>()
    // This lambda passes explicit type arguments to get(). The lookup keys are therefore
    // MakeTeaserUseCase and the fully qualified RssArticlesRepository, rather than types inferred
    // from the parameters.
    val definition_139: org.koin.core.definition.Definition<DefaultTeaserToDeferredWrapperListUseCase> = { _ ->
      DefaultTeaserToDeferredWrapperListUseCase(
        makeTeaserUseCase = get<MakeTeaserUseCase>(),
        rssArticlesRepository = get<com.velmevo.oneapps.cueappsdk.data.rss.repositories.RssArticlesRepository>(),
      )
    }
    // Each lookup of TeaserToDeferredWrapperListUseCase creates a new
    // DefaultTeaserToDeferredWrapperListUseCase. Through the MakeTeaserUseCase binding, it also
    // gets a new teaser use case.
    val def_59 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DefaultTeaserToDeferredWrapperListUseCase::class, null, definition_139, Kind.Factory, emptyList()))
    module.indexPrimaryType(def_59)
    KoinDefinition(module, def_59).bind<TeaserToDeferredWrapperListUseCase>()
    val definition_140: org.koin.core.definition.Definition<DefaultToolBarActionForMySectionUseCase> = { _ ->
      DefaultToolBarActionForMySectionUseCase(
		mySectionRepository = get(),
		addTrailingSlashUseCase = get(),
		createUrlIdentifierUseCase = get(),
	)
    }
    // The my-section toolbar action use case resolves mySectionRepository, addTrailingSlashUseCase
    // and createUrlIdentifierUseCase. The last of these matches the
    // CreateInternalUrlIdentifierUseCase binding only if the parameter has that type.
    val def_60 = FactoryInstanceFactory(BeanDefinition(ScopeRegistry.rootScopeQualifier, DefaultToolBarActionForMySectionUseCase::class, null, definition_140, Kind.Factory, emptyList()))
    module.indexPrimaryType(def_60)
    // The final binding. After this line the module holds 64 indexed definitions from this
    // function: 24 singletons and 40 interface-bound factories.
    KoinDefinition(module, def_60).bind<ToolBarActionForMySectionUseCase>()
  }
}
