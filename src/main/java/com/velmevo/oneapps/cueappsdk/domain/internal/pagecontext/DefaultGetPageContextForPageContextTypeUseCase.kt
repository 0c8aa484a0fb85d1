/*
 * Maps a page-context type and a loaded content page to the PageContext that carries tracking,
 * paywall and brand data for one page view. execute switches on the type, casts the page with as?
 * to the model class that type expects, and passes it to one private builder. Article and podcast
 * pages become an ArticlePageContext, and every other handled type becomes a GridPageContext. Each
 * builder reads the current paywall state from PaywallBuilderHolder.paywallContext() and asks the
 * injected use cases for the brand code, community identifier and, for tag and article pages, the
 * city name. Nothing is stored between calls, so each result reflects what those collaborators
 * return at that moment.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.pagecontext

import com.velmevo.oneapps.cueappsdk.data.components.models.CimTrackingData
import com.velmevo.oneapps.cueappsdk.data.components.models.NmoTrackingData
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.CueContentPage
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.article.CueArticleContentType
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.article.CueDetailPage
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.author.CueAuthorProfilePage
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.mostrecent.CueMostRecentPage
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.section.CueSectionPage
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.tag.CueTagPage
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticlePageContext
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageContext
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.GridPageContext
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.IsDigipaperContextTypeUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.commenting.GetIsCommentingEnabledFromArticleDetail
import com.velmevo.oneapps.cueappsdk.domain.internal.communityidentifier.usecases.DefaultGetCommunityIdentifierUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.pagecontext.models.PageContextType
import com.velmevo.oneapps.cueappsdk.global.extensions.nullIfEmpty
import com.velmevo.oneapps.cueappsdk.toclean.articles.SectionParameterKey
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.paywall.PaywallBuilderHolder
import com.velmevo.oneapps.cueappsdk.toclean.articles.sectionParameterValue
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventParamSet
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventParamSetValue
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventParameters
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventType
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.TrackingPlatform
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetPageCityNameUseCase
import io.ktor.http.Url
import io.ktor.http.fullPath
import org.koin.core.annotation.Factory

@Factory
class DefaultGetPageContextForPageContextTypeUseCase(
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
    private val getCommunityIdentifierUseCase: DefaultGetCommunityIdentifierUseCase,
    private val getPageCityNameUseCase: GetPageCityNameUseCase,
    private val isDigipaperContextTypeUseCase: IsDigipaperContextTypeUseCase,
    private val getIsCommentingEnabledFromArticleDetail: GetIsCommentingEnabledFromArticleDetail,
) : GetPageContextForPageContextTypeUseCase {

    /**
     * Not every argument reaches every builder. eventContexts and charCount are used only by the
     * ARTICLE and PODCAST branch. cimTrackingData and nmoTrackingData are not passed to the
     * AUTHOR_PROFILE or MYSECTION_PAGE builders, so those contexts never carry them. The result is
     * null when the cast fails.
     */
    override fun execute(
        type: PageContextType,
        cueContentPage: CueContentPage?,
        cimTrackingData: CimTrackingData?,
        nmoTrackingData: NmoTrackingData?,
        paywallBuilderHolder: PaywallBuilderHolder,
        generatedViewUuid: String,
        eventContexts: List<EventContext>,
        charCount: Int?,
    ): PageContext? = with(type) {
        // The when covers every PageContextType, so adding an enum value breaks compilation until
        // it gets a branch. Every branch other than UNKNOWN returns null when
        // cueContentPage is null or is not the page class that its type expects.
        when (this) {
            // HOME, SECTION and MYSECTION_PAGE all accept a CueSectionPage, so the type alone
            // picks the builder. The same section page gives a Home context here and a
            // SectionOverview context under SECTION.
            PageContextType.HOME -> (cueContentPage as? CueSectionPage)?.let {
                buildHomePageContext(
                    it,
                    cimTrackingData,
                    nmoTrackingData,
                    paywallBuilderHolder,
                    generatedViewUuid,
                )
            }
            PageContextType.SECTION -> (cueContentPage as? CueSectionPage)?.let {
                buildSectionPageContext(
                    it,
                    cimTrackingData,
                    nmoTrackingData,
                    paywallBuilderHolder,
                    generatedViewUuid,
                )
            }
            PageContextType.MOST_RECENT -> (cueContentPage as? CueMostRecentPage)?.let {
                buildMostRecentPageContext(
                    it,
                    cimTrackingData,
                    nmoTrackingData,
                    paywallBuilderHolder,
                    generatedViewUuid,
                )
            }
            // Like the other branches, this one uses a safe cast. A TAG request whose page is
            // null or is not a CueTagPage returns null.
            PageContextType.TAG -> (cueContentPage as? CueTagPage)?.let {
                buildTagPageContext(
                    it,
                    cimTrackingData,
                    nmoTrackingData,
                    paywallBuilderHolder,
                    generatedViewUuid,
                )
            }
            // PODCAST shares the article builder, so a podcast page produces the same
            // ArticlePageContext shape as an article. The paywall context is resolved here rather
            // than inside the builder. The page's own href becomes pageViewPath. A null charCount
            // becomes 0, so a page without a count reports a word count of 0 instead of leaving it
            // out.
            PageContextType.PODCAST,
            PageContextType.ARTICLE,
            -> (cueContentPage as? CueDetailPage)?.let {
                buildArticlePageContext(
                    detailPageModel = it,
                    paywallContext = paywallBuilderHolder.paywallContext(),
                    cimTrackingData = cimTrackingData,
                    nmoTrackingData = nmoTrackingData,
                    generatedViewUuid = generatedViewUuid,
                    fullUrlWithQueryParams = it.context.href,
                    charCount = charCount ?: 0,
                    eventContexts = eventContexts,
                )
            }
            // This branch has no cim or nmo tracking parameters, so the author profile context is
            // built without them.
            PageContextType.AUTHOR_PROFILE -> {
                (cueContentPage as? CueAuthorProfilePage)?.let {
                    buildAuthorProfilePageContext(
                        authorProfilePageModel = it,
                        paywallBuilderHolder = paywallBuilderHolder,
                        generatedViewUuid = generatedViewUuid,
                    )
                }
            }
            // This branch reuses the section-page cast but calls a builder that omits cim and nmo
            // tracking data.
            PageContextType.MYSECTION_PAGE -> {
                (cueContentPage as? CueSectionPage)?.let {
                    buildMySectionPageContext(
                        gridPageModel = it,
                        paywallBuilderHolder = paywallBuilderHolder,
                        generatedViewUuid = generatedViewUuid,
                    )
                }
            }

            // UNKNOWN is the one branch that does not return null on bad input. It throws
            // IllegalStateException whatever the page is, so callers must not pass UNKNOWN unless
            // they handle the exception.
            PageContextType.UNKNOWN -> buildUnknownPageContext()
        }
    }

    /**
     * The declared PageContext return type lets this call stand as a when branch value, but the
     * function never returns normally.
     */
    private fun buildUnknownPageContext(): PageContext = throw IllegalStateException("Unknown page type")

    /**
     * The home context uses the brand code as its subtype and the section page's
     * resolution.context as pageMyAccessType, where the section builder uses the section name.
     * pageCommunityIdentifier comes only from the use case, with no section-parameter fallback.
     */
    private fun buildHomePageContext(
        gridPageModel: CueSectionPage,
        cimTrackingData: CimTrackingData? = null,
        nmoTrackingData: NmoTrackingData? = null,
        paywallBuilderHolder: PaywallBuilderHolder,
        generatedViewUuid: String,
    ): PageContext {
        val context = paywallBuilderHolder.paywallContext()
        val brandInfo = getBrandInfoUseCase.execute()

        // pageSectionPath joins the brand code and the section href's path with one trailing slash
        // removed. For example, brand code "ab" and a path of "/news/local/" give
        // ["ab/news/local"]. Ktor's fullPath includes any query string, so the slash is only
        // stripped when no query follows it. A null section gives null for pageSection,
        // pageSectionPath and homeSectionName alike.
        return GridPageContext(
            isPremiumContent = false,
            pageSubtype = brandInfo.brandCode,
            pageSection = gridPageModel.resolution.section?.name?.let(::listOf),
            pageSectionPath = gridPageModel.resolution.section?.href
                ?.let { listOf("${brandInfo.brandCode}${Url(it).fullPath.removeSuffix("/")}") },
            homeSectionName = gridPageModel.resolution.section?.href,
            pageType = PageType.Home.rawValue,
            pageViewType = PageType.Home.rawValue,
            pageMyAccessType = gridPageModel.resolution.context,
            cimTrackingData = cimTrackingData,
            nmoTrackingData = nmoTrackingData,
            pageViewUuid = generatedViewUuid,
            pageTags = "${brandInfo.brandCode}:premium",
            pageCommunityIdentifier = getCommunityIdentifierUseCase.execute(),
            subscriptionStatusViewed = context.subscriptionStatus,
            subscriptionFlowId = context.subscriptionType,
            accessLoginShown = context.accessLoginShown,
            accessWallType = context.accessWallType,
            wallId = context.wallId,
            wallTrackingEventCategory = context.wallTrackingEventCategory,
            wallTrackingEventLabel = context.wallTrackingEventLabel,
            wallGATrackingEventCategory = context.wallGATrackingEventCategory,
        )
    }

    /**
     * The section context names the section in pageSubtype, pageSection and pageMyAccessType. It
     * is the only grid builder whose pageCommunityIdentifier falls back to the page's
     * CommunityIdentifier section parameter when the use case returns null.
     */
    private fun buildSectionPageContext(
        gridPageModel: CueSectionPage,
        cimTrackingData: CimTrackingData?,
        nmoTrackingData: NmoTrackingData?,
        paywallBuilderHolder: PaywallBuilderHolder,
        generatedViewUuid: String,
    ): PageContext {
        val context = paywallBuilderHolder.paywallContext()
        val brandInfo = getBrandInfoUseCase.execute()
        return GridPageContext(
            isPremiumContent = false,
            pageSubtype = gridPageModel.resolution.section?.name,
            pageSection = gridPageModel.resolution.section?.name?.let(::listOf),
            homeSectionName = gridPageModel.resolution.section?.href,
            pageType = PageType.SectionOverview.rawValue,
            pageViewType = PageType.SectionOverview.rawValue,
            pageMyAccessType = gridPageModel.resolution.section?.name,
            pageSectionPath = gridPageModel.resolution.section?.href?.let {
                // This is the same brand-code-plus-path format as the home builder, so section
                // paths from both page types can be compared directly.
                listOf("${brandInfo.brandCode}${Url(it).fullPath.removeSuffix("/")}")
            },
            cimTrackingData = cimTrackingData,
            nmoTrackingData = nmoTrackingData,
            pageViewUuid = generatedViewUuid,
            pageCommunityIdentifier = getCommunityIdentifierUseCase.execute()
                ?: gridPageModel.sectionParameterValue(SectionParameterKey.CommunityIdentifier),
            pageCommunityIdentifierSectionParameter = gridPageModel.sectionParameterValue(
                SectionParameterKey.CommunityIdentifier,
            ),
            pageTags = "${brandInfo.brandCode}:premium",
            subscriptionStatusViewed = context.subscriptionStatus,
            subscriptionFlowId = context.subscriptionType,
            accessLoginShown = context.accessLoginShown,
            accessWallType = context.accessWallType,
            wallId = context.wallId,
            wallTrackingEventCategory = context.wallTrackingEventCategory,
            wallTrackingEventLabel = context.wallTrackingEventLabel,
            wallGATrackingEventCategory = context.wallGATrackingEventCategory,
        )
    }

    /**
     * The most-recent page reports itself as a SectionOverview. Unlike the section builder,
     * pageMyAccessType comes from the page's own context.name rather than its resolved section.
     * The community identifier has no section-parameter fallback.
     */
    private fun buildMostRecentPageContext(
        mostRecentPageModel: CueMostRecentPage,
        cimTrackingData: CimTrackingData?,
        nmoTrackingData: NmoTrackingData?,
        paywallBuilderHolder: PaywallBuilderHolder,
        generatedViewUuid: String,
    ): PageContext {
        val context = paywallBuilderHolder.paywallContext()
        val brandInfo = getBrandInfoUseCase.execute()
        return GridPageContext(
            isPremiumContent = false,
            pageSubtype = mostRecentPageModel.resolution.section?.name,
            pageSection = mostRecentPageModel.resolution.section?.name?.let(::listOf),
            homeSectionName = mostRecentPageModel.resolution.section?.href,
            pageType = PageType.SectionOverview.rawValue,
            pageViewType = PageType.SectionOverview.rawValue,
            pageMyAccessType = mostRecentPageModel.context.name,
            pageSectionPath = mostRecentPageModel.resolution.section?.href?.let {
                listOf("${brandInfo.brandCode}${Url(it).fullPath.removeSuffix("/")}")
            },
            cimTrackingData = cimTrackingData,
            nmoTrackingData = nmoTrackingData,
            pageViewUuid = generatedViewUuid,
            pageCommunityIdentifier = getCommunityIdentifierUseCase.execute(),
            pageTags = "${brandInfo.brandCode}:premium",
            subscriptionStatusViewed = context.subscriptionStatus,
            subscriptionFlowId = context.subscriptionType,
            accessLoginShown = context.accessLoginShown,
            accessWallType = context.accessWallType,
            wallId = context.wallId,
            wallTrackingEventCategory = context.wallTrackingEventCategory,
            wallTrackingEventLabel = context.wallTrackingEventLabel,
            wallGATrackingEventCategory = context.wallGATrackingEventCategory,
        )
    }

    /**
     * The tag context has no pageSubtype, pageSection or pageSectionPath. The tag title fills both
     * pageKeyTerms, as a one-element list, and pageMyAccessType. The city-name use case supplies
     * pageSubtypeSectionParameter, and the brand code is fetched inline only to build pageTags.
     */
    private fun buildTagPageContext(
        tagPageModel: CueTagPage,
        cimTrackingData: CimTrackingData?,
        nmoTrackingData: NmoTrackingData?,
        paywallBuilderHolder: PaywallBuilderHolder,
        generatedViewUuid: String,
    ): PageContext {
        val context = paywallBuilderHolder.paywallContext()
        return GridPageContext(
            isPremiumContent = false,
            pageKeyTerms = listOf(tagPageModel.tagTitle),
            homeSectionName = tagPageModel.resolution.section?.href,
            pageType = PageType.TagOverview.rawValue,
            pageViewType = PageType.TagOverview.rawValue,
            pageMyAccessType = tagPageModel.tagTitle,
            cimTrackingData = cimTrackingData,
            nmoTrackingData = nmoTrackingData,
            pageViewUuid = generatedViewUuid,
            pageCommunityIdentifier = getCommunityIdentifierUseCase.execute(),
            pageTags = "${getBrandInfoUseCase.execute().brandCode}:premium",
            pageCommunityIdentifierSectionParameter = tagPageModel.sectionParameterValue(SectionParameterKey.CommunityIdentifier),
            subscriptionStatusViewed = context.subscriptionStatus,
            subscriptionFlowId = context.subscriptionType,
            accessLoginShown = context.accessLoginShown,
            accessWallType = context.accessWallType,
            pageSubtypeSectionParameter = getPageCityNameUseCase.execute(tagPageModel.resolution),
            wallId = context.wallId,
            wallTrackingEventCategory = context.wallTrackingEventCategory,
            wallTrackingEventLabel = context.wallTrackingEventLabel,
            wallGATrackingEventCategory = context.wallGATrackingEventCategory,
        )
    }

    /**
     * This builder collects author, section, tag, access and paywall data from one detail page. It
     * may add a sponsored-view event to a copy of the caller's event contexts.
     */
    private fun buildArticlePageContext(
        detailPageModel: CueDetailPage,
        paywallContext: PaywallBuilderHolder.Context,
        cimTrackingData: CimTrackingData?,
        nmoTrackingData: NmoTrackingData?,
        generatedViewUuid: String,
        fullUrlWithQueryParams: String,
        charCount: Int,
        eventContexts: List<EventContext>? = null,
    ): ArticlePageContext {
        // toMutableList makes a new list, so the sponsored event added below never changes the
        // list the caller passed in. A null argument starts from an empty list.
        val localEventContexts = eventContexts?.toMutableList() ?: mutableListOf()
        // Author names keep their original order, and the free-text author is appended last only
        // when nullIfEmpty yields a value. Two named authors plus a free-text one give a
        // three-element list.
        val authors = detailPageModel.context.authors.map { it.name }
            .toMutableList()
            .apply {
                detailPageModel.context.fields.freeTextAuthor
                    ?.nullIfEmpty()
                    ?.let(::add)
            }

        // Extra pages get no page id but keep pageViewArticleId below, so the article id is still
        // reported for them.
        val articlePageId = when (detailPageModel.context.articleContentType) {
            CueArticleContentType.ExtraPage -> null
            else -> detailPageModel.context.id
        }
        // Only pageType changes for extra pages, while pageViewType below stays Detail for every
        // article page.
        val articlePageType = when (detailPageModel.context.articleContentType) {
            CueArticleContentType.ExtraPage -> PageType.ExtraPage.rawValue
            else -> PageType.Detail.rawValue
        }
        val brandInfo = getBrandInfoUseCase.execute()

        // This test compares the raw context.type string with the Sponsored raw value, while the
        // two checks above use articleContentType. A sponsored page adds one GA4
        // quality_sponsored_view event that fires after 15 seconds. The event carries the article
        // title as screen name, the brand code, and the content and user parameter sets.
        if (detailPageModel.context.type == CueArticleContentType.Sponsored.rawValue) {
            localEventContexts += EventContext(
                type = "quality_sponsored_view",
                platform = TrackingPlatform.GA4,
                eventType = EventType.AFTER_15_SECONDS,
                parameters = mutableMapOf(
                    EventParameters.SCREEN_NAME to detailPageModel.context.title,
                    EventParameters.BRANDCODE to brandInfo.brandCode,
                ),
                paramSets = listOf(
                    EventParamSet(
                        platform = TrackingPlatform.GA4,
                        eventParamSetValue = EventParamSetValue.CONTENT,
                    ),
                    EventParamSet(
                        platform = TrackingPlatform.GA4,
                        eventParamSetValue = EventParamSetValue.USER,
                    ),
                ),
            )
        }

        // Premium pages report "premium" and "plus", and all other pages report "free" and "open".
        // Each section path uses the home builder's brand-code-plus-path format, one entry per
        // section. Tag names that are null are dropped, and null tags leave pageKeyTerms null.
        // Channel ids are joined with commas, so ids "a" and "b" give "a,b", and a missing piano
        // object gives null. The article URL prefers a non-empty canonical override over the page
        // href.
        return ArticlePageContext(
            homeSectionName = detailPageModel.context.homeSection?.name,
            pageSection = detailPageModel.context.allSections.map { it.name },
            pageSectionPath = detailPageModel.context.allSections.map {
                "${brandInfo.brandCode}${Url(it.href).fullPath.removeSuffix("/")}"
            },
            isPremiumContent = detailPageModel.context.fields.isPremium,
            pageType = articlePageType,
            pageViewType = PageType.Detail.rawValue,
            pageViewPath = fullUrlWithQueryParams,
            pageViewArticleName = detailPageModel.context.title,
            pageKeyTerms = detailPageModel.context.tags?.mapNotNull { it.name },
            pageViewArticleAccessType = if (detailPageModel.context.fields.isPremium) "premium" else "free",
            pageViewArticleAccessLevel = if (detailPageModel.context.fields.isPremium) "plus" else "open",
            cimTrackingData = cimTrackingData,
            nmoTrackingData = nmoTrackingData,
            pageViewUuid = generatedViewUuid,
            eventContexts = localEventContexts,
            pageTags = "${brandInfo.brandCode}:premium",
            pageCommunityIdentifier = getCommunityIdentifierUseCase.execute()
                ?: detailPageModel.sectionParameterValue(SectionParameterKey.CommunityIdentifier),
            pageCommunityIdentifierSectionParameter = detailPageModel.sectionParameterValue(
                SectionParameterKey.CommunityIdentifier,
            ),
            pageSubtypeSectionParameter = getPageCityNameUseCase.execute(detailPageModel.resolution),
            pageChannels = detailPageModel.piano?.channels?.mapNotNull { it.id }?.joinToString(","),
            contentType = detailPageModel.context.type,
            pageViewArticlePageId = articlePageId,
            pageViewArticleId = detailPageModel.context.id,
            authorList = authors,
            pageViewArticlePublicationDateTime = detailPageModel.context.updated,
            pageViewDisplaySource = detailPageModel.context.fields.displaySource.nullIfEmpty(),
            pageViewArticleGenre = detailPageModel.context.fields.articleGenre.nullIfEmpty(),
            pageViewStoryNature = detailPageModel.context.fields.storyNature.nullIfEmpty(),
            pageViewMainMedium = detailPageModel.context.fields.mainMedium.nullIfEmpty(),
            pageViewUserNeeds = detailPageModel.context.fields.userNeeds.nullIfEmpty(),
            pageViewArticleHeadline = detailPageModel.context.title,
            pageViewArticleWordCount = charCount,
            pageViewArticleUrl = detailPageModel.context.fields.canonicalUrlOverride.nullIfEmpty()
                ?: detailPageModel.context.href,
            isDigipaper = isDigipaperContextTypeUseCase.execute(detailPageModel.context.articleContentType),
            isCommentingEnabledFromArticleDetail = getIsCommentingEnabledFromArticleDetail.execute(detailPageModel),
            subscriptionStatusViewed = paywallContext.subscriptionStatus,
            subscriptionFlowId = paywallContext.subscriptionType,
            accessLoginShown = paywallContext.accessLoginShown,
            accessWallType = paywallContext.accessWallType,
            wallId = paywallContext.wallId,
            wallTrackingEventCategory = paywallContext.wallTrackingEventCategory,
            wallTrackingEventLabel = paywallContext.wallTrackingEventLabel,
            wallGATrackingEventCategory = paywallContext.wallGATrackingEventCategory,
        )
    }

    /**
     * The author profile context uses the author page's own href as homeSectionName and the
     * author's name as pageMyAccessType. It sets no pageTags, section fields or cim and nmo data,
     * and its community identifier comes only from the use case.
     */
    private fun buildAuthorProfilePageContext(
        authorProfilePageModel: CueAuthorProfilePage,
        paywallBuilderHolder: PaywallBuilderHolder,
        generatedViewUuid: String,
    ): PageContext {
        val context = paywallBuilderHolder.paywallContext()

        return GridPageContext(
            isPremiumContent = false,
            homeSectionName = authorProfilePageModel.context.href,
            pageType = PageType.AuthorProfile.rawValue,
            pageViewType = PageType.AuthorProfile.rawValue,
            pageMyAccessType = authorProfilePageModel.context.fields.name,
            pageViewUuid = generatedViewUuid,
            pageCommunityIdentifier = getCommunityIdentifierUseCase.execute(),
            subscriptionStatusViewed = context.subscriptionStatus,
            subscriptionFlowId = context.subscriptionType,
            accessLoginShown = context.accessLoginShown,
            accessWallType = context.accessWallType,
            wallId = context.wallId,
            wallTrackingEventCategory = context.wallTrackingEventCategory,
            wallTrackingEventLabel = context.wallTrackingEventLabel,
            wallGATrackingEventCategory = context.wallGATrackingEventCategory,
        )
    }

    /**
     * The my-section context fills the same section fields as buildSectionPageContext, including
     * the brand-code path. It differs in two ways: it carries no cim or nmo data, and its
     * community identifier has no section-parameter fallback.
     */
    private fun buildMySectionPageContext(
        gridPageModel: CueSectionPage,
        paywallBuilderHolder: PaywallBuilderHolder,
        generatedViewUuid: String,
    ): PageContext {
        val context = paywallBuilderHolder.paywallContext()
        val brandInfo = getBrandInfoUseCase.execute()

        return GridPageContext(
            isPremiumContent = false,
            pageSubtype = gridPageModel.resolution.section?.name,
            pageSection = gridPageModel.resolution.section?.name?.let(::listOf),
            homeSectionName = gridPageModel.resolution.section?.href,
            pageType = PageType.SectionOverview.rawValue,
            pageViewType = PageType.SectionOverview.rawValue,
            pageMyAccessType = gridPageModel.resolution.section?.name,
            pageSectionPath = gridPageModel.resolution.section?.href?.let {
                listOf("${brandInfo.brandCode}${Url(it).fullPath.removeSuffix("/")}")
            },
            pageViewUuid = generatedViewUuid,
            pageCommunityIdentifier = getCommunityIdentifierUseCase.execute(),
            pageTags = "${brandInfo.brandCode}:premium",
            subscriptionStatusViewed = context.subscriptionStatus,
            subscriptionFlowId = context.subscriptionType,
            accessLoginShown = context.accessLoginShown,
            accessWallType = context.accessWallType,
            wallId = context.wallId,
            wallTrackingEventCategory = context.wallTrackingEventCategory,
            wallTrackingEventLabel = context.wallTrackingEventLabel,
            wallGATrackingEventCategory = context.wallGATrackingEventCategory,
        )
    }
}
