/*
 * Clears content fields from a state only when hideArticleContent is true; otherwise the state is
 * returned unchanged. Loading loses its entity, content, paywall and swipe indicator. Loaded keeps
 * the article but drops all paywall data and re-enables scrolling. Error passes through as is.
 */
package be.velmevo.one.ui.features.article

import be.velmevo.one.ui.features.article.state.ArticleDetailState

fun finalState(state: ArticleDetailState, hideArticleContent: Boolean): ArticleDetailState {
    if (!hideArticleContent) return state
    return when (state) {
        is ArticleDetailState.Loading -> state.copy(
            articleEntity = null,
            isSwipeLoadingVisible = false,
            articleContent = null,
            paywall = null,
        )
        is ArticleDetailState.Loaded -> state.copy(
            paywallContent = null,
            paywallVisible = false,
            paywallStyle = null,
            paywall = null,
            scrollingEnabled = true,
        )
        is ArticleDetailState.Error -> state
    }
}
