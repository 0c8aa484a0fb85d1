/*
 * Builds the Glitr data-layer parameter maps of a page view, keyed by the lowercase strings of
 * GlitrKeys: one map of page-level values for any PageContext and one of article values for an
 * ArticlePageContext. The two maps share no key, so merging them for an article view overwrites
 * nothing.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles.tracking

import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticlePageContext
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageContext

/** The Glitr (data layer) parameters of a page view. */
object PageContextExtensionsGlitr {

    /**
     * Each key's stringValue is the name the data layer receives; renaming a constant changes
     * nothing outside Kotlin, but changing a string changes what is sent.
     */
    enum class GlitrKeys(val stringValue: String) {
        PAGE_URL("pageurl"), PAGE_TYPE("pagetype"), VIEW_ID("viewid"), PAGE_TITLE("pagetitle"),
        PAGE_SECURE("pagesecure"), PAGE_SECTIONS("pagesections"), HOME_SECTION("homesection"),
        PAGE_TAGS("pagetags"), ARTICLE_ID("articleid"), ARTICLE_TITLE("articletitle"),
        ARTICLE_AUTHORS("articleauthors"), ARTICLE_PUBLICATION_DATE("articlepublicationdate"),
        ARTICLE_WORD_COUNT("articlewordcount"), ARTICLE_CONTENT_TYPE("articlecontenttype"),
        ACCESS_WALL_TYPE("accesswalltype"), IS_DIGIPAPER_CONTEXT("isdigipapercontext"),
    }

    /** The page url carries the query string, when there is one. */
    fun createBaseParameters(pageContext: PageContext, queryString: String?): Map<String, Any?> = mapOf(
        GlitrKeys.PAGE_URL.stringValue to pageContext.contentUrl?.let { url ->
            if (queryString.isNullOrEmpty()) url else "$url?$queryString"
        },
        GlitrKeys.PAGE_TYPE.stringValue to pageContext.pageType,
        GlitrKeys.VIEW_ID.stringValue to pageContext.pageViewUuid,
        GlitrKeys.PAGE_TITLE.stringValue to pageContext.pageTitle,
        GlitrKeys.PAGE_SECURE.stringValue to pageContext.pageSecure,
        GlitrKeys.PAGE_SECTIONS.stringValue to pageContext.pageSections?.joinToString(","),
        GlitrKeys.HOME_SECTION.stringValue to pageContext.homeSection,
    )

    /**
     * Authors are joined with "," and no space, so [A, B] gives "A,B"; null fields keep their key
     * with a null value. Page tags are filed here under the page-level key pagetags, not in the
     * base map.
     */
    fun glitrArticleViewMap(pageContext: ArticlePageContext, queryString: String?): Map<String, Any?> = mapOf(
        GlitrKeys.ARTICLE_ID.stringValue to pageContext.articleId,
        GlitrKeys.ARTICLE_TITLE.stringValue to pageContext.articleTitle,
        GlitrKeys.ARTICLE_AUTHORS.stringValue to pageContext.authorList?.joinToString(","),
        GlitrKeys.ARTICLE_PUBLICATION_DATE.stringValue to pageContext.publicationDate,
        GlitrKeys.ARTICLE_WORD_COUNT.stringValue to pageContext.pageViewArticleWordCount,
        GlitrKeys.ARTICLE_CONTENT_TYPE.stringValue to pageContext.contentType,
        GlitrKeys.PAGE_TAGS.stringValue to pageContext.pageTags,
        GlitrKeys.ACCESS_WALL_TYPE.stringValue to pageContext.accessWallType,
    )
}
