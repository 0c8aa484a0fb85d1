/*
 * Base screen for article details: it turns the navigation arguments into view-model settings,
 * starts a performance measurement for the article reference and requests the article. After the
 * view exists, it wires the paywall and attaches observers. One LiveData of state drives the
 * paywall, the progress bar, the error view and the measurement records. Three flows, collected in
 * the view lifecycle's scope, drive the readout and commenting icons and the login dialog. The
 * measurement id is held on the view model and cleared when content arrives, on error or on
 * destroy; subclasses supply the three views, any of which may be null.
 */
package be.velmevo.one.ui.features.article

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import be.velmevo.core.data.models.grid.GridCellNew
import be.velmevo.core.domain.services.performance.datadog.PerformanceMeasurementState
import be.velmevo.core.domain.services.performance.manualtrace.DataMeasurementLocation
import be.velmevo.core.domain.services.performance.manualtrace.DefaultPerformanceMonitorService
import be.velmevo.core.domain.services.performance.manualtrace.PerformanceMonitorHelper
import be.velmevo.core.extensions.observe
import be.velmevo.core.extensions.unobserve
import be.velmevo.core.styling.styleButtons
import be.velmevo.core.ui.article.paywall.PaywallView
import be.velmevo.core.ui.error.ErrorData
import be.velmevo.core.ui.error.ErrorView
import be.velmevo.core.utils.openShare
import be.velmevo.one.R
import be.velmevo.one.ui.features.article.state.ArticleDetailState
import be.velmevo.one.ui.features.grid.BaseContentFragment
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.Paywall
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.RepositoryError
import io.ktor.http.Url
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseDetailFragment<T : ViewBinding> : BaseContentFragment<T>() {
    /**
     * Every use of these three views is null-safe, so a subclass can return null to leave out that
     * part of the screen.
     */
    abstract val listProgress: ProgressBar?
    abstract val paywallView: PaywallView?
    abstract val errorView: ErrorView?

    protected val incomingArguments: ArticleDetailFragmentArgs by navArgs()

    protected override val viewModel: ArticleDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The reference must be set first, because the block below reads it back from the view
        // model; if that read gives null, no measurement starts and nothing is fetched.
        viewModel.setArticleReference(incomingArguments.articleReference)
        incomingArguments.eventContext?.let { viewModel.setEventContext(it.eventContexts.map {eventContext -> eventContext.toEventContext() }) }

        // The id returned here is later used by recordMeasurement and clearMeasurement in this
        // fragment.
        viewModel.articleReference?.let { articleReference ->
            viewModel.measurementId = DefaultPerformanceMonitorService.startMeasurement(articleReference)

            // A non-blank query string from the arguments wins; a null or blank one falls back to
            // the encoded query of the article reference URL.
            val queryStringCandidate = incomingArguments.queryString?.takeIf { it.isNotBlank() }
                ?: Url(articleReference).encodedQuery
            // Each "&" part is tested on its key. For example "isDigipaperContext=0" gives true,
            // and a bare "isDigipaperContext" also gives true, since the value defaults to ""
            // there; only "=false" gives false. With no query, the result is the navigation flag
            // alone.
            val contextCandidate = queryStringCandidate?.split("&")?.any {
                it.substringBefore("=") == "isDigipaperContext" && it.substringAfter("=", "") != "false"
            } == true
                    || incomingArguments.isDigipaperContext

            // Both values are set before fetchArticle is called below.
            viewModel.setQueryString(queryStringCandidate)
            viewModel.setIsDigipaperContext(contextCandidate)

            viewModel.fetchArticle(false)
        }
    }

    /**
     * Opened when showCommentingLoginDialogStream emits true; it cannot be cancelled by tapping
     * outside, so the user must pick a button, and both buttons reset the dialog flag.
     */
    private fun showLogInDialog() {
        AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle(getString(R.string.COMMENTING_LOGIN_DIALOG_TITLE))
            .setMessage(getString(R.string.COMMENTING_LOGIN_DIALOG_TEXT))
            .setPositiveButton(getString(R.string.COMMENTING_LOGIN_DIALOG_LOGIN)) { _, _ ->
                viewModel.triggerLogin(requireActivity())
                // The flag is reset after login starts, so the dialog is not shown again.
                viewModel.hideCommentingLoginDialog()
            }
            .setNegativeButton(getString(R.string.COMMENTING_LOGIN_DIALOG_CANCEL)) { _, _ ->
                viewModel.hideCommentingLoginDialog()
            }
            .show()
            .styleButtons()
    }

    /**
     * The click is reported before the share sheet opens with the article's URL and title.
     */
    fun prepareAndShareContent() {
        viewModel.onShareClicked()
        context.openShare(viewModel.getArticleShareUrl(), viewModel.getArticleTitle())
    }

    /**
     * The paywall is set up before the observers are added, so its brand info and callbacks are in
     * place before any state is applied.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPaywallView()
        addObservers()
    }

    /**
     * Reloads with the teaser cache bypassed, the same call the error view's retry uses.
     */
    override fun onRefreshOnResume() {
        viewModel.fetchArticle(false, ignoreArticleTeaserCache = true)
    }

    override fun avoidTrackViewOnResume() {
        viewModel.avoidTrackView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onArticleResume()
    }

    override fun onPause() {
        viewModel.onArticlePause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Only the state LiveData is unobserved here; the flow collectors live in the view
        // lifecycle's scope.
        removeObservers()
        super.onDestroyView()
    }

    /**
     * After an error the id is already null here, and after content arrives it has already been
     * cleared once.
     */
    override fun onDestroy() {
        super.onDestroy()
        DefaultPerformanceMonitorService.clearMeasurement(viewModel.measurementId)
    }

    private suspend fun parseJsonArray(json: String): Array<String> {
        return withContext(viewLifecycleOwner.lifecycleScope.coroutineContext) {
            json.removePrefix("[")
                .removeSuffix("]")
                .replace("\"", "")
                .split(",")
                .toTypedArray()
        }
    }

    /**
     * Any non-null list ends the measurement, even an empty one. An empty list records ReloadedUI,
     * while Processed is recorded only for a non-empty list.
     */
    private fun onUpdateArticleContent(gridCells: List<GridCellNew>?) {
        if (gridCells != null) {
            DefaultPerformanceMonitorService.recordMeasurement(viewModel.measurementId, DataMeasurementLocation.ReloadedUI)
            DefaultPerformanceMonitorService.clearMeasurement(viewModel.measurementId)
        }
    }

    /**
     * The fragment's callbacks are copied with two entries replaced; a paywall link click is
     * dropped while navigationHost is null.
     */
    private fun setupPaywallView() {
        paywallView?.apply {
            brandInfo = viewModel.brandInfo
            callbacks = (
                this@BaseDetailFragment.callbacks.copy(
                    onLinkWithEventClicked = { url, event ->
                        this@BaseDetailFragment.navigationHost?.let { viewModel.onPaywallLinkClicked(url, event, it) }
                    },
                    hideOverlayView = {
                        viewModel.hidePaywall()
                    }
                )
            )
        }
    }

    private fun addObservers() {
        // Processed is recorded before onUpdateArticleContent records ReloadedUI and clears the
        // measurement, so both land on the same id.
        observe(viewModel.stateLiveData) { state ->
            if (!state.articleContent.isNullOrEmpty()) {
                DefaultPerformanceMonitorService.recordMeasurement(viewModel.measurementId, DataMeasurementLocation.Processed)
            }

            if(state is ArticleDetailState.Loaded){
                PerformanceMonitorHelper.onArticleContentLoaded()
            }

            onUpdateArticleContent(state.articleContent)

            paywallView?.apply {
                // Visibility depends only on the paywall. Content and style are applied only when
                // paywallContent is present, and only the Zephr subtype is passed on.
                visibility = if (state.paywall != null) View.VISIBLE else View.GONE

                state.paywallContent?.let {
                    setContent(it)
                    setStyle(state.paywallStyle, viewModel.isDarkMode)
                }

                (state.paywall as? Paywall.ZephrPaywall)?.let(::setZephrPaywall)
            }

            listProgress?.visibility = if (state.isMainLoadingVisible) View.VISIBLE else View.GONE

            // Handled last, so an error is reported after any content or paywall updates from the
            // same state.
            handleError(state.error)
        }

        // These collectors are cancelled together with the view lifecycle, so they need no removal
        // in onDestroyView.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.readoutIconStateStream.collect(ReadoutIconStateCollector(this@BaseDetailFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.commentingIconStateStream.collect(CommentingIconStateCollector(this@BaseDetailFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.showCommentingLoginDialogStream.collect { show ->
                if (show) showLogInDialog()
            }
        }
    }

    private fun handleError(repositoryError: RepositoryError?) {
        if (repositoryError == null) {
            errorView?.visibility = View.GONE
        } else {
            // The id is nulled after clearing, so later clearMeasurement calls, such as the one in
            // onDestroy, receive null.
            DefaultPerformanceMonitorService.clearMeasurement(viewModel.measurementId)
            viewModel.measurementId = null
            PerformanceMonitorHelper.onArticleContentLoadedFail()
            viewModel.measureParentPerformance(PerformanceMeasurementState.FAILED)
            showErrorView(repositoryError)
        }
    }

    /**
     * Retrying refetches with the teaser cache bypassed.
     */
    private fun showErrorView(repositoryError: RepositoryError) {
        errorView?.bind(
            ErrorData(
                repositoryError = repositoryError,
                isDarkMode = viewModel.isDarkMode,
                onClickListener = { viewModel.fetchArticle(false, ignoreArticleTeaserCache = true) }
            )
        )
        errorView?.visibility = View.VISIBLE
    }

    private fun removeObservers() {
        unobserve(viewModel.stateLiveData)
    }

    /**
     * Both entry points only delegate to the view model; commenting also receives the
     * navController.
     */
    fun triggerReadout() {
        viewModel.triggerReadout()
    }

    fun handleCommenting() {
        viewModel.handleCommenting(navController)
    }

    companion object {
        private const val IMAGE_URL_KEY = "ImageUrl"
    }
}
