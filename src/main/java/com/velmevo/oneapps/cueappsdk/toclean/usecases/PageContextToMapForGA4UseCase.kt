/*
 * Contract flattening a CueArticlePageContext into string values keyed by EventParameters. Because
 * the result is a Map, each parameter appears at most once.
 */
package com.velmevo.oneapps.cueappsdk.toclean.usecases

import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.article.CueArticlePageContext
import com.velmevo.oneapps.cueappsdk.global.extensions.nullIfEmpty
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventParameters


interface PageContextToMapForGA4UseCase {
    fun execute(context: CueArticlePageContext): Map<EventParameters, String>
}
