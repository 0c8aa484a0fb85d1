/*
 * Decides whether commenting is enabled for a CueDetailPage. The page's own commenting field is
 * used unless it holds the inherit-from-section marker; in that case the section's
 * CommentingEnabled parameter is used instead.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.commenting

import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.article.CueDetailPage
import com.velmevo.oneapps.cueappsdk.toclean.articles.SectionParameterKey
import com.velmevo.oneapps.cueappsdk.toclean.articles.sectionParameterValue

import org.koin.core.annotation.Factory

@Factory
class DefaultGetIsCommentingEnabledFromArticleDetail : GetIsCommentingEnabledFromArticleDetail {

    override fun execute(detailPage: CueDetailPage): Boolean {
        return if (detailPage.context.fields.commenting == INHERIT_FROM_SECTION) {
            sectionParameterValue(detailPage = detailPage, parameterKey = SectionParameterKey.CommentingEnabled).toBoolean()
        } else {
            // toBoolean gives true only for "true" in any letter case, so any other value, such as
            // "yes" or "1", counts as disabled.
            detailPage.context.fields.commenting.toBoolean()
        }
    }

    private companion object {

        private const val INHERIT_FROM_SECTION = "inherit-from-section"
    }
}
