/*
 * Declares a true-or-false check on a CueArticleContentType value.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases

import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.article.CueArticleContentType

interface IsDigipaperContextTypeUseCase {
    fun execute(contentType: CueArticleContentType): Boolean
}
