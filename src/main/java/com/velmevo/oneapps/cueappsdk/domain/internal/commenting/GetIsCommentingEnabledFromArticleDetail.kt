/*
 * Declares a true-or-false check for a CueDetailPage, with SectionParameterKey and
 * sectionParameterValue among the file's imports.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.commenting

import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.article.CueDetailPage
import com.velmevo.oneapps.cueappsdk.toclean.articles.SectionParameterKey
import com.velmevo.oneapps.cueappsdk.toclean.articles.sectionParameterValue


interface GetIsCommentingEnabledFromArticleDetail {
    fun execute(detailPage: CueDetailPage): Boolean
}
