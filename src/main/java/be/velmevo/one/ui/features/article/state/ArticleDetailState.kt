/*
 * Models the article detail screen as one of three states: loading, failed or loaded. Every state
 * fills the same abstract properties, so a reader can take content, paywall, loading flags and
 * error from any state without checking its subtype first. Loading and Error fix most values
 * themselves, while Loaded takes every value from its caller.
 */
package be.velmevo.one.ui.features.article.state

import be.velmevo.core.data.models.article.ArticleEntity
import be.velmevo.core.data.models.grid.GridCellNew
import com.velmevo.oneapps.core.models.ViewStyle
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.commenting.CommentingAction
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ContentSpecificData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.Paywall
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.RepositoryError

sealed class ArticleDetailState {

    abstract val articleEntity: ArticleEntity?

    abstract val articleContent: List<GridCellNew>?

    abstract val paywallContent: List<GridCellNew>?

    abstract val paywallVisible: Boolean

    abstract val paywallStyle: ViewStyle?

    abstract val paywall: Paywall?

    abstract val scrollingEnabled: Boolean

    /**
     * Only Loaded overrides these three defaults, so Loading and Error always report readout off,
     * commenting off and NoCommenting.
     */
    open val readoutEnabled: Boolean = false

    open val commentingEnabled = false

    open val commentingAction: CommentingAction = CommentingAction.NoCommenting

    abstract val isMainLoadingVisible: Boolean

    abstract val isSwipeLoadingVisible: Boolean

    abstract val error: RepositoryError?

    data class Loading(
        override val isSwipeLoadingVisible: Boolean = false,
        override val articleEntity: ArticleEntity? = null,
        override val articleContent: List<GridCellNew>? = null,
        override val paywallContent: List<GridCellNew>? = null,
        override val paywallVisible: Boolean = false,
        override val paywallStyle: ViewStyle? = null,
        override val paywall: Paywall? = null
    ) : ArticleDetailState() {

        // Derived from the content, not passed in: Loading() with no content gives true, while
        // Loading(articleContent = earlierCells) gives false and keeps those cells readable during
        // the load.
        override val isMainLoadingVisible = articleContent == null

        override val scrollingEnabled = true

        override val error: RepositoryError? = null
    }

    /**
     * Holds only the failure; all content, entity and paywall values are null or false, so nothing
     * from an earlier article carries into this state.
     */
    data class Error(
        override val error: RepositoryError
    ) : ArticleDetailState() {

        override val isMainLoadingVisible = false

        override val scrollingEnabled = true

        override val isSwipeLoadingVisible = false

        override val paywallVisible = false

        override val paywallContent: List<GridCellNew>? = null

        override val paywallStyle: ViewStyle? = null

        override val articleEntity: ArticleEntity? = null

        override val articleContent: List<GridCellNew>? = null

        override val paywall: Paywall? = null
    }

    /**
     * Neither loading flag is ever set here and error is always null. contentSpecificData is the
     * only property not declared on the base type, and it defaults to null.
     */
    data class Loaded(
        override val articleEntity: ArticleEntity?,
        override val articleContent: List<GridCellNew>?,
        override val paywallContent: List<GridCellNew>?,
        override val paywallVisible: Boolean,
        override val paywallStyle: ViewStyle?,
        override val paywall: Paywall?,
        override val scrollingEnabled: Boolean,
        override val readoutEnabled: Boolean,
        override val commentingEnabled: Boolean,
        override val commentingAction: CommentingAction,
        val contentSpecificData: ContentSpecificData? = null
    ) : ArticleDetailState() {

        override val isMainLoadingVisible = false

        override val isSwipeLoadingVisible = false

        override val error: RepositoryError? = null
    }

}
