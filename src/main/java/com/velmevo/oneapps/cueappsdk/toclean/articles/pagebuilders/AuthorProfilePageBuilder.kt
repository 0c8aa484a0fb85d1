/*
 * Builds the flow of grid models for an author profile page. It first works out how many teasers
 * to show and the next-page URL from the section parameters and the article paging values. On the
 * first page only, it fills topItems with header items: a top banner ad, headshot, name, function,
 * bio and social links. It then asks the group use case for teaser component items and wraps that
 * flow, so GridModelCollector turns each emission into a GridModel using the same topItems. The
 * personalised request combiner is handed to the use case before requestAllTeasers is called on
 * it.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders

import com.velmevo.oneapps.cueappsdk.toclean.articles.sectionParameterValue
import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.author.CueAuthorProfilePage
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.author.CueAuthorProfilePageBioElement
import com.velmevo.oneapps.cueappsdk.data.personalised.helpers.PersonalisedArticlesRequestCombiner
import com.velmevo.oneapps.cueappsdk.data.personalised.repositories.PersonalisedArticlesRepository
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType
import com.velmevo.oneapps.cueappsdk.domain.external.device.services.ScreenInformationService
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponent
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponentType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageType
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.communityidentifier.usecases.GetCommunityIdentifierUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetComponentItemsForGroupUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.pagecontext.GetPageContextForPageContextTypeUseCase
import com.velmevo.oneapps.cueappsdk.global.extensions.nullIfEmpty
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.ads.builders.SimplePageAdsBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.SectionParameterKey
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.StoryBlockType
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.group.TeaserListGroupFacade
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItem
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridModel
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.TeaserItem
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.toLayoutComponentItems
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.paywall.PaywallBuilderHolder
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetNextPageQueryUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetPageInfoUseCase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart

import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single
import java.util.UUID

/**
 * A Koin single. The two internal use cases are read by GridModelCollector through its pageBuilder
 * reference.
 */
@Single
class AuthorProfilePageBuilder(
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
    internal val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    private val getCommunityIdentifierUseCase: GetCommunityIdentifierUseCase,
    private val getComponentItemsForGroupUseCase: GetComponentItemsForGroupUseCase,
    private val personalisedArticlesRepository: PersonalisedArticlesRepository,
    private val getNextPageQueryUseCase: GetNextPageQueryUseCase,
    private val getPageInfoUseCase: GetPageInfoUseCase,
    @Provided private val screenInformationService: ScreenInformationService,
    internal val getPageContextForPageContextTypeUseCase: GetPageContextForPageContextTypeUseCase,
) {

    /**
     * Work up to requestAllTeasers runs at call time, while the GridModels are only produced once
     * the returned flow is collected.
     */
    internal fun buildGridModel(
        authorPage: CueAuthorProfilePage?,
        url: String,
        traces: List<Double>? = null,
        paywallBuilderHolder: PaywallBuilderHolder,
        availableLayoutTypes: List<ScreenLayoutType>,
    ): Flow<GridModel> {
        // A null page throws IllegalArgumentException, so a non-null page is a precondition
        // despite the nullable type.
        requireNotNull(authorPage)

        val topItems = mutableListOf<ComponentItem>()
        val pageInfo = getPageInfoUseCase.execute(url)
        // Defaults to 8 when the section parameter is missing or not an integer. The item amount
        // derived from it caps the teaser list further down.
        val initialCount = authorPage.sectionParameterValue(SectionParameterKey.AppInitialAmount)?.toIntOrNull() ?: 8
        // Example: on the first page with initialCount 8 and total 30 this gives 8, but with total
        // 5 it falls back to articles.count. Later pages always use articles.count.
        val proposedItemAmount = authorPage.articles.let { articles ->
            if (pageInfo.isFirstPage) {
                if (initialCount < (articles.total ?: 0)) {
                    initialCount
                } else {
                    articles.count ?: 0
                }
            } else {
                articles.count ?: 0
            }
        }
        // Sets the count requested by the next-page query, independent of how many items this page
        // shows.
        val extraCount = authorPage.sectionParameterValue(SectionParameterKey.AppExtraAmount)?.toIntOrNull() ?: 8
        val currentOffset = authorPage.articles.offset ?: 0
        // Example: offset 0 plus 8 proposed items gives 8, and 8 < total 30 yields a URL for count
        // extraCount at offset 8. Once targetTotal reaches total, nextPageUrl is null and paging
        // stops.
        val targetTotal = currentOffset + proposedItemAmount
        val nextPageUrl = if (targetTotal < (authorPage.articles.total ?: 0)) {
            authorPage.context.href + getNextPageQueryUseCase.execute(
                count = extraCount,
                offset = targetTotal
            )
        } else {
            null
        }

        val brandInfo = getBrandInfoUseCase.execute()
        // Generated fresh per call and shared by pageConfig and the collector's page context, so
        // both describe the same view.
        val viewUuid = UUID.randomUUID().toString()
        val pageConfig = GridItemData.PageConfig(
            baseUrl = brandInfo.tagBaseUrl,
            sectionParameters = authorPage.resolution.section?.parametersMap.orEmpty(),
            brandCode = brandInfo.brandCode,
            sponsor = false,
            pageType = PageType.AuthorProfile,
            generatedViewUuid = viewUuid,
            accentThemeName = brandInfo.accentThemeName,
        )

        // Any exception from the ads builder leaves it null, which removes both the top banner and
        // the after-page ad. usesFormats is true only for format version 1.
        val simpleAdsBuilder = try {
            SimplePageAdsBuilder.forAuthorProfilePage(
                resolution = authorPage.resolution,
                usesFormats = brandInfo.kachingJsonFormatVersion == 1
            )
        } catch (e: Exception) {
            null
        }
        // Header items exist only on the first page. Later pages carry teasers and the after-page
        // ad only.
        if (pageInfo.isFirstPage) {
            // Added first, so the banner sits above every other header item.
            simpleAdsBuilder?.topBannerAdData?.let { adData ->
                topItems.add(adData.embedInGrid(styleFactory = getStyleFactoryUseCase.execute(), null, spanSize = 12))
            }

            // Only the first headshot is used. Both URLs are 1:1 at the screen density, while
            // ratio follows the brand default.
            authorPage.context.headshotImage?.let { headshots ->
                headshots.firstOrNull()?.let { headshot ->
                    val imageRepresentation = ImageRepresentation(
                        url = headshot.imageUrlForSize(ImageRepresentation.Quality.COMPACT_12, ImageRepresentation.Ratio.OneOne, screenInformationService.getDensity()),
                        largeUrl = headshot.imageUrlForSize(ImageRepresentation.Quality.FULL, ImageRepresentation.Ratio.OneOne, screenInformationService.getDensity()),
                        ratio = brandInfo.defaultImageRatio,
                        ratioValue = brandInfo.defaultImageRatio.value(),
                    )
                    // A failure building this component drops only the headshot and leaves the
                    // other header items in place.
                    try {
                        topItems.add(
                            ArticleComponent(
                                type = ArticleComponentType.Image,
                                data = ArticleData.InlineImage(imageRepresentation),
                                id = "headshot",
                                style = getStyleFactoryUseCase.execute().articleStyle(StyleType.Article.AuthorInlineImage),
                            )
                        )
                    } catch (e: Exception) {
                    }
                }
            }
            // Added only when nullIfEmpty returns a value. A failure here skips just the name.
            authorPage.context.fields.name.nullIfEmpty()?.let { name ->
                try {
                    topItems.add(
                        ArticleComponent(
                            type = ArticleComponentType.Text,
                            data = ArticleData.Text(text = name),
                            id = "name",
                            style = getStyleFactoryUseCase.execute().articleStyle(StyleType.Article.AuthorHeadline),
                        )
                    )
                } catch (e: Exception) {
                }
            }
            authorPage.context.fields.function?.nullIfEmpty()?.let { function ->
                try {
                    topItems.add(
                        ArticleComponent(
                            type = ArticleComponentType.Text,
                            data = ArticleData.Text(text = function),
                            id = "function",
                            style = getStyleFactoryUseCase.execute().articleStyle(StyleType.Article.AuthorFunction),
                        )
                    )
                } catch (e: Exception) {
                }
            }
            // Bio elements are flattened through textForBioElement and concatenated. An empty
            // result adds no bio item.
            authorPage.context.fields.bio?.let { bios ->
                val text = bios.map { textForBioElement(it) }.joinToString("")
                if (text.isNotEmpty()) {
                    try {
                        topItems.add(
                            ArticleComponent(
                                type = ArticleComponentType.Text,
                                data = ArticleData.Text(text = text),
                                id = "bio",
                                style = getStyleFactoryUseCase.execute().articleStyle(StyleType.Article.AuthorBio),
                            )
                        )
                    } catch (e: Exception) {
                    }
                }
            }
            // Links are gathered in the order email, Twitter, Facebook, Instagram, phone. The
            // social links component is added even when the list is empty.
            authorPage.context.fields.let { authorFields ->
                val socialLinks = mutableListOf<ArticleData.SocialLinks.SocialLink>()
                authorFields.email.nullIfEmpty()?.let { email ->
                    socialLinks.add(ArticleData.SocialLinks.SocialLink(ArticleData.SocialLinks.SocialType.Email, email))
                }
                authorFields.twitterHandle.nullIfEmpty()?.let { twitter ->
                    socialLinks.add(ArticleData.SocialLinks.SocialLink(ArticleData.SocialLinks.SocialType.Twitter, twitter))
                }
                authorFields.facebookProfile.nullIfEmpty()?.let { fb ->
                    socialLinks.add(ArticleData.SocialLinks.SocialLink(ArticleData.SocialLinks.SocialType.Facebook, fb))
                }
                authorFields.instagramProfile.nullIfEmpty()?.let { ig ->
                    socialLinks.add(ArticleData.SocialLinks.SocialLink(ArticleData.SocialLinks.SocialType.Instagram, ig))
                }
                authorFields.phoneNumber.nullIfEmpty()?.let { phone ->
                    socialLinks.add(ArticleData.SocialLinks.SocialLink(ArticleData.SocialLinks.SocialType.Phone, phone))
                }
                try {
                    topItems.add(
                        ArticleComponent(
                            type = ArticleComponentType.SocialLinks,
                            data = ArticleData.SocialLinks(links = socialLinks),
                            id = "social_links",
                            style = getStyleFactoryUseCase.execute().articleStyle(StyleType.Article.AuthorSocialLinks),
                        )
                    )
                } catch (e: Exception) {
                }
            }
        }

        // Created per call. It is passed to the use case, and its teaser request is issued
        // afterwards.
        val personalisedArticlesRequestCombiner = PersonalisedArticlesRequestCombiner(personalisedArticlesRepository)

        // Teasers are capped at proposedItemAmount. The catch covers only exceptions thrown while
        // creating the flow, not those raised later during collection, and falls back to one empty
        // layout list.
        val componentItems = try {
            getComponentItemsForGroupUseCase.execute(
                type = StoryBlockType.Author,
                group = TeaserListGroupFacade(
                    items = authorPage.articles.items.orEmpty().take(proposedItemAmount).map { TeaserItem(teaser = it) },
                    pageConfig = pageConfig,
                ),
                groupOptions = null,
                pageConfig = pageConfig,
                idPrefix = "author_profile_teasers",
                personalisedArticlesRequestCombiner = personalisedArticlesRequestCombiner,
                availableLayoutTypes = availableLayoutTypes,
            ).onStart {
                // Emitting an empty layout list first lets the collector publish a GridModel with
                // the header items before any teasers arrive.
                emit(emptyList<ComponentItem>().toLayoutComponentItems(availableLayoutTypes))
            }
        } catch (e: Exception) {
            flowOf(emptyList<ComponentItem>().toLayoutComponentItems(availableLayoutTypes))
        }

        // Called after the use case has received the combiner, so requests gathered while building
        // the teaser group are included.
        personalisedArticlesRequestCombiner.requestAllTeasers(pageConfig = pageConfig)

        // Each upstream emission is passed to GridModelCollector, which emits one GridModel into
        // this flow.
        return flow {
            componentItems.collect(
                GridModelCollector(
                    collector = this,
                    pageBuilder = this@AuthorProfilePageBuilder,
                    authorPage = authorPage,
                    paywallBuilderHolder = paywallBuilderHolder,
                    generatedViewUuid = viewUuid,
                    nextPageUrl = nextPageUrl,
                    traces = traces,
                    topItems = topItems,
                    simpleAdsBuilder = simpleAdsBuilder,
                    pageInfo = pageInfo,
                ),
            )
        }
    }

    // Elements with children are rendered as markup tags wrapping their children's text
    private fun textForBioElement(bioElement: CueAuthorProfilePageBioElement): String {
        // Recurses through children. Example: a "p" element whose child has text "Hi" yields
        // "<p>Hi</p>". A leaf returns its text, and an element with neither children nor text
        // yields "".
        return when {
            bioElement.children.isNullOrEmpty().not() -> {
                val childText = bioElement.children?.joinToString("") { textForBioElement(it) }.orEmpty()
                "<${bioElement.type}>$childText</${bioElement.type}>"
            }
            bioElement.text != null -> {
                bioElement.text.orEmpty()
            }
            else -> ""
        }
    }
}
