/*
 * Turns an ArticlePageContext into the three Google Analytics 4 parameter maps of an article view:
 * content details, DNA classification, and how the view was reached. The builders share no state
 * and can be called in any order.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles.tracking

import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticlePageContext

/** The Google Analytics 4 parameter sets of an article view. */
class PageContextExtensionsGA4 {
    companion object {

        /**
         * Authors are joined with "," and sections with "/", so sections [news, sport] give
         * "news/sport"; a null list or field keeps its key with a null value rather than dropping
         * it.
         */
        fun gaContentParams(pageContext: ArticlePageContext): Map<String, Any?> = mapOf(
            "content_id" to pageContext.articleId,
            "content_title" to pageContext.articleTitle,
            "content_author" to pageContext.authorList?.joinToString(","),
            "content_publication_date" to pageContext.publicationDate,
            "content_word_count" to pageContext.pageViewArticleWordCount,
            "content_section" to pageContext.pageSections?.joinToString("/"),
            "content_tags" to pageContext.pageTags,
            "content_type" to pageContext.contentType,
            "content_access_level" to pageContext.pageViewArticleAccessLevel,
        )

        /**
         * Here null values are dropped instead, so a context with only a genre set gives a
         * one-entry map.
         */
        fun gaArticleDNAParams(pageContext: ArticlePageContext): Map<String, Any?> = mapOf(
            "content_dna_genre" to pageContext.pageViewArticleGenre,
            "content_dna_reason" to pageContext.pageViewStoryNature,
            "content_dna_userneed" to pageContext.pageViewUserNeeds,
            "content_dna_medium" to pageContext.pageViewMainMedium,
        ).filterValues { it != null }

        @JvmName("articleDNAParams")
        fun ArticlePageContext.gaArticleDNAParams(): Map<String, Any?> = gaArticleDNAParams(this)

        fun gaViewAfterClickParams(pageContext: ArticlePageContext): Map<String, Any?> = mapOf(
            "display_source" to pageContext.pageViewDisplaySource,
            "view_type" to pageContext.pageViewType,
        )
    }
}
