/*
 * Declares how a list of CueArticleIntroElement values becomes one text or null; the file imports
 * the nullIfEmpty extension.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases

import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.article.CueArticleIntroElement
import com.velmevo.oneapps.cueappsdk.global.extensions.nullIfEmpty

interface GetTextForIntroElementsUseCase {
    fun execute(elements: List<CueArticleIntroElement>): String?
}
