/*
 * Builds the custom ad parameters for a page from its page context. execute narrows the context to
 * an article context and reads page fields from any context but article fields only from article
 * ones. It takes the content DNA values from gaArticleDNAParams and splits comma-joined strings
 * into lists. The result is then merged with the map from GetDefaultKachingParametersUseCase.
 */
package be.velmevo.core.domain.usecases.advertising

import be.velmevo.kaching.advertisement.CustomParameterValue
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticlePageContext
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageContext
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.PageContextExtensionsGA4.Companion.gaArticleDNAParams
import javax.inject.Inject

/**
 * Generates Kaching params based on the given page context
 * and provides default params as well
 */
class GetKachingParametersFromPageContextUseCase @Inject constructor(
    private val defaultKachingParametersUseCase: GetDefaultKachingParametersUseCase
) {

    /**
     * Keys of the returned map; execute always emits all fifteen, wrapping null when the source
     * value is missing.
     */
    companion object {
        private const val KEY_ARTICLE_ID = "article_id"
        private const val KEY_ARTICLE_TITLE = "article_title"
        private const val KEY_ARTICLE_TAG_LIST = "article_taglist"
        private const val KEY_PAGE_SECTIONS = "page_sections"
        private const val KEY_PAGE_TYPE = "page_type"
        private const val KEY_COMMENTS = "comments"
        private const val KEY_PREMIUM = "premium"
        private const val KEY_PAYWALL = "paywall"
        private const val KEY_ARTICLE_CONTENT_TYPE = "article_contenttype"
        private const val KEY_PAGE_ZIP_CODE = "page_zipcode"
        private const val KEY_DNA_GENRE = "dna_genre"
        private const val KEY_DNA_STORY_NATURE = "dna_story_nature"
        private const val KEY_DNA_USER_NEEDS = "dna_user_needs"
        private const val KEY_DNA_MAIN_MEDIUM = "dna_main_medium"
        private const val KEY_CX_CHANNELS = "cx_channels"
    }

    fun execute(pageContext: PageContext?): Map<String, CustomParameterValue> {
        // Any other PageContext subtype, or null, gives null here, so article-only entries wrap
        // null while tag list, sections, page type, zip code, premium and cxChannels still come
        // from the base context.
        val articlePageContext = pageContext as? ArticlePageContext
        // Values are stringified so they can be split on commas below; with no article context the
        // map is empty and every DNA entry wraps null.
        val parameters = articlePageContext?.gaArticleDNAParams()
            ?.mapValues { it.value.toString() }
            ?: emptyMap()
        // Paywall is "true" only for a non-blank wallId; blank, missing or non-article contexts
        // give "false", never null.
        val wallId = articlePageContext?.wallId
        // Map plus lets the right-hand map win on duplicate keys, so a default with the same key
        // replaces the page value. Splits do no trimming: "a, b" becomes ["a", " b"].
        return mapOf(
            KEY_ARTICLE_ID to CustomParameterValue.String(articlePageContext?.articleId),
            KEY_ARTICLE_TITLE to CustomParameterValue.String(articlePageContext?.articleTitle),
            KEY_ARTICLE_TAG_LIST to CustomParameterValue.List(pageContext?.tagList),
            KEY_PAGE_SECTIONS to CustomParameterValue.List(pageContext?.pageSections),
            KEY_PAGE_TYPE to CustomParameterValue.String(pageContext?.pageType),
            KEY_ARTICLE_CONTENT_TYPE to CustomParameterValue.String(articlePageContext?.contentType),
            KEY_PAGE_ZIP_CODE to CustomParameterValue.String(pageContext?.mySectionPageZipCode),
            KEY_PAYWALL to CustomParameterValue.String((!wallId.isNullOrBlank()).toString()),
            KEY_PREMIUM to CustomParameterValue.String(pageContext?.isPremium?.toString()),
            KEY_DNA_GENRE to CustomParameterValue.List(
                parameters["content_dna_genre"]?.split(",")
            ),
            KEY_DNA_STORY_NATURE to CustomParameterValue.List(
                parameters["content_dna_reason"]?.split(",")
            ),
            KEY_DNA_USER_NEEDS to CustomParameterValue.List(
                parameters["content_dna_userneed"]?.split(",")
            ),
            KEY_DNA_MAIN_MEDIUM to CustomParameterValue.List(
                parameters["content_dna_medium"]?.split(",")
            ),
            KEY_CX_CHANNELS to CustomParameterValue.List(
                pageContext?.cxChannels?.split(",")
            ),
            KEY_COMMENTS to CustomParameterValue.String(articlePageContext?.isCommentingEnabled?.toString())
        ) + defaultKachingParametersUseCase.execute()
    }
}
