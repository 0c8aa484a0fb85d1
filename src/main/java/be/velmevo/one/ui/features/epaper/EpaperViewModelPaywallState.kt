/*
 * Builds the paywall UI state. The paywall is hidden unless the user is a subscriber and the
 * loaded issue carries a paywall, and the dark-theme flag is always passed through.
 */
package be.velmevo.one.ui.features.epaper

import be.velmevo.core.data.models.article.ArticleEntity

fun epaperPaywallState(
    isSubscriber: Boolean,
    issuesDataState: EpaperViewModel.IssuesDataState,
    highlightArticleEntity: ArticleEntity?,
    isDarkTheme: Boolean,
) = if (!isSubscriber || issuesDataState.data?.value?.paywall == null) {
    EpaperViewModel.PaywallState(
        isVisible = false,
        themeDark = isDarkTheme,
    )
} else {
    // Cells and label come from the highlight article and are null when no article is given, while
    // the paywall still shows.
    EpaperViewModel.PaywallState(
        isVisible = true,
        paywallDataCells = highlightArticleEntity?.cells,
        label = highlightArticleEntity?.style,
        paywall = issuesDataState.data?.value?.paywall,
        themeDark = isDarkTheme,
    )
}
