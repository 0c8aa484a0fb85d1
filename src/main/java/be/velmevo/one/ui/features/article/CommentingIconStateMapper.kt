/*
 * Gives null when highlightsCommenting is off, so no icon state applies; otherwise VISIBLE or
 * HIDDEN, following the state's commentingEnabled.
 */
package be.velmevo.one.ui.features.article

import be.velmevo.core.state.CommentingIconState
import be.velmevo.one.ui.features.article.state.ArticleDetailState

fun commentingIconState(
    state: ArticleDetailState,
    highlightsCommenting: Boolean
): CommentingIconState? {
    return when {
        !highlightsCommenting -> null
        state.commentingEnabled -> CommentingIconState.VISIBLE
        else -> CommentingIconState.HIDDEN
    }
}
