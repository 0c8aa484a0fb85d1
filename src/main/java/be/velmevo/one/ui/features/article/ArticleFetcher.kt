/*
 * Loads an article through the view model's content use case and writes every outcome into the
 * view model's state stream. The request config is built first, then the consent flag is cleared.
 * Flow failures become an Error state, or a rebuilt Loaded state that keeps the content already
 * shown. Later emissions are held back until the animation flow reports completion, then debounced
 * and handed to the view model. A local isFirstEmit flag, shared by the combine, debounce and
 * collect lambdas, exempts the first model from both the animation gate and the delay.
 */
package be.velmevo.one.ui.features.article

import be.velmevo.one.ui.features.article.state.ArticleDetailState
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.RepositoryError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterNotNull

class ArticleFetcher(
    private val viewModel: BaseArticleDetailViewModel,
    private val ignoreArticleTeaserCache: Boolean,
    private val articleReference: String,
    private val animationCompleteFlow: Flow<Boolean>,
    private val keepExistingContent: Boolean
) {
    suspend fun fetch() {
        val requestConfig = viewModel.getRequestConfig(
            viewModel.didomiConsentChanged,
            ignoreArticleTeaserCache
        )

        // the consent change only affects the next request
        if (viewModel.didomiConsentChanged) {
            viewModel.didomiConsentChanged = false
        }

        // This flag becomes false only in collect, so every item until the first one is delivered
        // passes the gate with a 0 ms debounce.
        var isFirstEmit = true

        viewModel.getArticleContentUseCase.execute(
            articleReference,
            requestConfig
        )
            .catch {
                val state = viewModel._stateStream.value
                val articleContent = state.articleContent
                // Without keepExistingContent, or with no content to keep, a failure replaces the
                // screen with a generic error.
                if (!keepExistingContent || articleContent.isNullOrEmpty()) {
                    viewModel._stateStream.value =
                        ArticleDetailState.Error(RepositoryError.GenericError)
                } else {
                    // This rebuilds the current fields as Loaded so the visible article survives
                    // the failure; contentSpecificData survives only if the state was already
                    // Loaded.
                    viewModel._stateStream.value =
                        ArticleDetailState.Loaded(
                            articleEntity = state.articleEntity,
                            articleContent = state.articleContent,
                            paywallContent = state.paywallContent,
                            paywallVisible = state.paywallVisible,
                            paywallStyle = state.paywallStyle,
                            paywall = state.paywall,
                            scrollingEnabled = !viewModel.shouldScrollingBeDisabledForContent(
                                articleEntity = state.articleEntity
                            ),
                            readoutEnabled = state.readoutEnabled,
                            commentingEnabled = state.commentingEnabled,
                            commentingAction = state.commentingAction,
                            contentSpecificData = (state as? ArticleDetailState.Loaded)?.contentSpecificData,
                        )
                }
            }
            // emit the first article model directly, later ones only once the animation is finished
            .combine(animationCompleteFlow) { articleModel, isAnimationComplete ->
                if (isFirstEmit || isAnimationComplete) {
                    // Combine also re-emits when the animation flow changes, so the latest model
                    // is replayed once the animation completes.
                    articleModel
                } else {
                    // Nulls are dropped by filterNotNull, so a model that arrives mid-animation
                    // waits for a later true value.
                    null
                }
            }
            .filterNotNull()
            .debounce { if (isFirstEmit) 0L else 100L }
            .collect { articleModel ->
                isFirstEmit = false
                // A successful result with a null value is ignored, while a failure uses the
                // result's own error or falls back to GenericError.
                if (articleModel.isSuccess) {
                    articleModel.value?.let {
                        viewModel.handleArticleModel(articleModel = it)
                    }
                } else {
                    viewModel._stateStream.value =
                        ArticleDetailState.Error(articleModel.cueError?.error ?: RepositoryError.GenericError)
                }
            }
    }
}
