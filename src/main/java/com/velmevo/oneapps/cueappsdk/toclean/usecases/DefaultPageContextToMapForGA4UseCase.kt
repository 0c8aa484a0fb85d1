/*
 * Builds the GA4 event parameters for an article page from its page context. It maps the home
 * section, authors, id, premium flag, update time, display source, tags and type to
 * EventParameters keys, then drops each key whose value is null.
 */
package com.velmevo.oneapps.cueappsdk.toclean.usecases

import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.article.CueArticlePageContext
import com.velmevo.oneapps.cueappsdk.global.extensions.nullIfEmpty
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventParameters

import org.koin.core.annotation.Factory

@Factory
class DefaultPageContextToMapForGA4UseCase : PageContextToMapForGA4UseCase {

    override fun execute(context: CueArticlePageContext): Map<EventParameters, String> {
        val homeSection = context.homeSection
        val tagList = context.tags
        // This is null when the context has no tag list. Tags without a name are skipped, and a
        // list with no named tags yields an empty string, which is still reported.
        val tagNames = tagList?.mapNotNull { it.name }?.joinToString(", ")

        // Authors are joined with a bare comma, tags with a comma and a space. An author without a
        // name still adds a separator, so two unnamed authors produce ",". ACCESS_LEVEL always has
        // a value, so it is always reported.
        val result = mapOf(
            EventParameters.GROUP to homeSection?.name,
            EventParameters.AUTHOR to context.authors.joinToString(",") { it.name.orEmpty() }.nullIfEmpty(),
            EventParameters.ID to context.id,
            EventParameters.ACCESS_LEVEL to if (context.fields.isPremium) "premium" else "free",
            EventParameters.PUBLICATION_TIMESTAMP to context.updated,
            EventParameters.PUBLICATION_SOURCE to context.fields.displaySource.nullIfEmpty(),
            EventParameters.TAGLIST to tagNames,
            EventParameters.TYPE to context.type
        )

        // Only parameters with a value are reported
        return result
            .mapNotNull { entry ->
                entry.value?.let {
                    entry.key to it
                }
            }.toMap()
    }
}
