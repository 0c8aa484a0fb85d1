/*
 * Shows the e-paper showcase screen: a toolbar edition selector, a Compose grid with a highlighted
 * issue, tabs and issue thumbnails, a dismissible banner, a paywall overlay, and a container that
 * hosts a replica reader in a child fragment. All state comes from EpaperViewModel through
 * LiveData and flows, and every user action goes back to the view model as a call. onViewCreated
 * wires each part in a fixed order, and each dark-mode emission restyles the classic views. Issue
 * taps pass childFragmentManager and the reader container id to the view model. erContainerVisible
 * then shows or hides that container and closes the open publication when it is hidden.
 */
package be.velmevo.one.ui.features.epaper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import be.velmevo.core.data.models.epaper.EpaperButtonState
import be.velmevo.core.data.models.epaper.EpaperError
import be.velmevo.core.data.models.epaper.UiEPaperIssue
import be.velmevo.core.extensions.Color
import be.velmevo.core.extensions.StyledTextView
import be.velmevo.core.extensions.applyInsetsToPadding
import be.velmevo.core.extensions.applyLabelStyle
import be.velmevo.core.extensions.defaultPlaceholder
import be.velmevo.core.extensions.observe
import be.velmevo.core.extensions.style
import be.velmevo.core.extensions.toTextStyle
import be.velmevo.core.styling.applyIconStyle
import be.velmevo.core.styling.applyViewStyle
import be.velmevo.core.theming.ThemeManager
import be.velmevo.core.theming.chameleonColors
import be.velmevo.core.theming.chameleonDrawables
import be.velmevo.core.ui.bottomsheet.EpaperModalBottomSheetView
import be.velmevo.core.ui.bottomsheet.SimpleModalBottomSheetViewItem
import be.velmevo.core.ui.callbacks.BaseCallbacks
import be.velmevo.core.ui.compose.CustomClickableTextView
import be.velmevo.core.ui.compose.GridCellsAdaptiveMinSize
import be.velmevo.core.ui.compose.parseHtmlString
import be.velmevo.core.utils.refresh.RefreshOnResumeFragment
import be.velmevo.one.R
import be.velmevo.one.databinding.FragmentEpaperShowcaseBinding
import coil.compose.AsyncImage
import com.velmevo.oneapps.core.models.ButtonStyle
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.ViewStyle
import com.velmevo.oneapps.cueappsdk.styling.EPaperIssueStyle
import com.velmevo.oneapps.cueappsdk.styling.EPaperSegmentedControlStyle
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.Paywall
import com.ixtazo.android_sdk_v2.exposed.reader.FragmentReplicaReader
import be.velmevo.core.ui.base.lifecycle.BaseToolbarFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt injects the view model and its dependencies. RefreshOnResumeFragment hooks
 * onRefreshOnResume into the view model's refresh.
 */
@AndroidEntryPoint(BaseToolbarFragment::class)
class EpaperFragment : Hilt_EpaperFragment<FragmentEpaperShowcaseBinding>(), RefreshOnResumeFragment {
    /**
     * Inflates the showcase layout. Every view lookup below goes through the nullable binding, so
     * each init and style step returns early when a view is absent instead of throwing.
     */
    override var viewBindingFactory: (LayoutInflater) -> FragmentEpaperShowcaseBinding = FragmentEpaperShowcaseBinding::inflate
    /**
     * Holds whatever is assigned through the menuLayoutId setter. The getter below does not read
     * it and derives its result from the view model instead.
     */
    private var menuLayoutIdValue: Int = R.menu.menu_main

    /**
     * Evaluated on each read, so the menu follows the current isNav2Supported() answer: the nav2
     * menu when it is true, the main menu otherwise.
     */
    override var menuLayoutId: Int
        get() = if (viewModel.isNav2Supported()) R.menu.menu_main_nav2 else R.menu.menu_main
        set(value) {
            menuLayoutIdValue = value
        }

    /**
     * Scoped to this fragment, so the view model survives configuration changes and is cleared
     * when the fragment is destroyed.
     */
    private val viewModel: EpaperViewModel by viewModels()

    /**
     * Bridges paywall view events to the view model. The plain link callback passes a null event,
     * while the event variant forwards it. Both hand over navigationHost so the view model can
     * navigate.
     */
    private val callbacks = BaseCallbacks(
        onLinkClicked = { url ->
            viewModel.onPaywallLinkClicked(url, null, navigationHost)
        },
        onLinkWithEventClicked = { url, event ->
            viewModel.onPaywallLinkClicked(url, event, navigationHost)
        },
        hideOverlayView = {
            viewModel.hidePaywall()
        },
        trackEvent = { event ->
            viewModel.trackEvent(event)
        },
        trackEventEnrichedWithPageContext = { data, eventType ->
            viewModel.trackEnrichEventContext(data, eventType)
        }
    )

    /**
     * Kept so a repeated call to the init method cancels the earlier collector first. Without
     * this, one emission could open two dialogs.
     */
    private var requestMobileDataDownloadPermissionStreamJob: Job? = null
    /**
     * Same cancel-then-relaunch pattern as above, so one error never produces duplicate toasts.
     */
    private var errorStreamJob: Job? = null

    /**
     * Runs after super so the binding already exists. The order matters mainly for initContent and
     * initERListeners, which read view model streams immediately. The dark-mode observer restyles
     * the edition selector and the paywall overlay on every emission, so a theme switch updates
     * them without recreating views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initEditionSelector()
        initContent()
        initPaywall()
        initMobileDataDownloadPermissionRequestListener()
        initErrorListener()
        initERContainer()
        initERListeners()
        observe(viewModel.isDarkModeLiveData) {
            styleEditionSelector(it)
            stylePaywallOverlay(it)
        }
    }

    /**
     * Resets the overlay-opened flag every time the fragment comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        viewModel.setOverlayOpened(false)
    }

    /**
     * Sets a placeholder label that stays until the first view state emission replaces it. Returns
     * without wiring anything if any of the three toolbar views is missing.
     */
    private fun initEditionSelector() {
        val editionSelector = binding?.appBarLayout?.toolbarEditionSelector
        val editionSelectorText = binding?.appBarLayout?.toolbarEditionSelectorText
        val editionSelectorIcon = binding?.appBarLayout?.toolbarEditionSelectorIcon
        if (editionSelector == null || editionSelectorText == null || editionSelectorIcon == null) return
        editionSelector.setOnClickListener {
            viewModel.toolbarEditionSelectorClicked()
        }
        editionSelectorText.text = getString(R.string.EPAPER_EDITION_SELECTION_PLACEHOLDER)

        editionSelectorIcon.setImageResource(chameleonDrawables.chevronDownIcon.id)

        // Each emission overwrites the label and toggles the chevron. The icon's visibility comes
        // only from the state, never from the text.
        observe(viewModel.editionSelectorViewStateStream.asLiveData()) {
            editionSelectorText.text = it.label
            editionSelectorIcon.isVisible = it.isIconVisible
        }
    }

    /**
     * Without an EPaperEditionDropdown style the views keep their current look. Container and icon
     * styles are optional and applied only when present, while the label style is always passed
     * on.
     */
    private fun styleEditionSelector(isDarkMode: Boolean) {
        val editionSelectorStyle = ThemeManager.styleFactory.coreStyle<ButtonStyle>(StyleType.Core.EPaperEditionDropdown) ?: return
        val editionSelector = binding?.appBarLayout?.toolbarEditionSelector
        val editionSelectorText = binding?.appBarLayout?.toolbarEditionSelectorText
        val editionSelectorIcon = binding?.appBarLayout?.toolbarEditionSelectorIcon
        if (editionSelector == null || editionSelectorText == null || editionSelectorIcon == null) return
        editionSelectorStyle.container?.let { editionSelector.applyViewStyle(it, isDarkMode = isDarkMode) }
        editionSelectorStyle.icon?.let { editionSelectorIcon.applyIconStyle(it, isDarkMode = isDarkMode) }
        editionSelectorText.applyLabelStyle(editionSelectorStyle.label, isDarkMode = isDarkMode)
    }

    /**
     * Set once; later updates come from recomposition driven by the flows collected inside
     * ContentView.
     */
    private fun initContent() {
        binding?.composeView?.setContent {
            ContentView()
        }
    }

    /**
     * One visibility flag drives both the paywall and its dimming overlay, so they always appear
     * and disappear together. Content and style are applied only when cells is non-null, so a
     * state without cells leaves the previous content in place. When the paywall is the specific
     * Paywall subtype checked below, it is also handed to the view.
     */
    private fun initPaywall() {
        val paywallView = binding?.paywallView
        val paywallOverlay = binding?.paywallOverlay
        if (paywallView == null || paywallOverlay == null) return
        paywallView.brandInfo = viewModel.brandInfo
        paywallView.callbacks = callbacks
        observe(viewModel.paywallStateLiveData) { paywallViewState ->
            paywallView.isVisible = paywallViewState.isVisible
            paywallOverlay.isVisible = paywallViewState.isVisible
            paywallViewState.paywallDataCells?.let { cellsContent ->
                paywallView.setContent(cellsContent)
                paywallView.setStyle(paywallViewState.label as? ViewStyle, isDarkMode = paywallViewState.themeDark)
            }
            (paywallViewState.paywall as? Paywall.ZephrPaywall)?.let { paywall ->
                paywallView.setZephrPaywall(paywall)
            }
        }
        // Tapping the dimmed area outside the paywall hides it, just like the close callback.
        paywallOverlay.setOnClickListener {
            viewModel.hidePaywall()
        }
    }

    /**
     * Uses the shared ItemOverlay style. If the overlay view or the style is missing, the overlay
     * keeps its existing appearance.
     */
    private fun stylePaywallOverlay(isDarkMode: Boolean) {
        val paywallOverlay = binding?.paywallOverlay ?: return
        val paywallOverlayStyle = ThemeManager.styleFactory.coreStyle<ViewStyle>(StyleType.Core.ItemOverlay) ?: return
        paywallOverlay.applyViewStyle(paywallOverlayStyle, isDarkMode = isDarkMode)
    }

    /**
     * Each emission builds and shows a fresh confirmation dialog. The issue chosen in it is passed
     * straight to downloadIssue.
     */
    private fun initMobileDataDownloadPermissionRequestListener() {
        requestMobileDataDownloadPermissionStreamJob?.cancel()
        requestMobileDataDownloadPermissionStreamJob = lifecycleScope.launch {
            viewModel.requestMobileDataDownloadPermissionStream.collect {
                EpaperMobileDataDownloadPermissionDialog(
                    context = requireContext(),
                    lifecycle = lifecycle,
                    packageManager = requireActivity().packageManager,
                    issue = it,
                ).show(confirmCallback = { selectedIssue ->
                    viewModel.downloadIssue(selectedIssue)
                })
            }
        }
    }

    /**
     * Maps known error kinds to localized messages. Any other EpaperError maps to null and is
     * dropped without a toast.
     */
    private fun initErrorListener() {
        errorStreamJob?.cancel()
        errorStreamJob = lifecycleScope.launch {
            viewModel.errorStream.collect {
                val message = when (it) {
                    EpaperError.LOAD_ISSUE_ERROR -> getString(R.string.EPAPER_READER_OPEN_ERROR_MESSAGE)
                    EpaperError.DELETE_ISSUE_ERROR -> getString(R.string.EPAPER_DELETE_ERROR_LABEL)
                    EpaperError.DOWNLOAD_ISSUE_ERROR -> getString(R.string.EPAPER_DOWNLOAD_ERROR_LABEL)
                    EpaperError.NO_DOWNLOADED_ISSUES_ERROR -> getString(R.string.EPAPER_NO_DOWNLOADED_ISSUES_LABEL)
                    else -> null
                }
                message?.let { text ->
                    Toast.makeText(requireActivity(), text, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Pads the reader container by the window insets so the reader content is not drawn under the
     * system bars.
     */
    private fun initERContainer() {
        view?.findViewById<FragmentContainerView>(R.id.er_fragment_container_view)
            ?.applyInsetsToPadding(true)
    }

    /**
     * collectLatest cancels handling of a previous navigation request when a newer one arrives.
     * The route is built from the request's category, domainCategory and articleType and resolved
     * against the fragment's root view.
     */
    private fun initERListeners() {
        observe(viewModel.erContainerVisible.asLiveData()) { showERContainer(it) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigateToArticleDetailRequested.collectLatest {
                CompanionRouteInfo(
                    it.category,
                    it.domainCategory,
                    it.articleType
                ).navigateToArticleDetail(requireView())
            }
        }
    }

    /**
     * The app bar uses isInvisible, so it keeps its layout space while the reader covers the
     * screen. Hiding the container also closes the publication in the reader attached to it
     * through childFragmentManager. The status bar switches to a colour mode while the reader is
     * shown and is reset when it is hidden.
     */
    private fun showERContainer(show: Boolean) {
        binding?.appBarLayout?.root?.isInvisible = show
        binding?.erFragmentContainerView?.isVisible = show
        if (!show) FragmentReplicaReader(
            childFragmentManager,
            R.id.er_fragment_container_view
        ).closePublication()

        if (show) changeStatusBarColorMode(true)
        else resetStatusBarColor()
    }

    /**
     * viewState starts as null, which leaves the grid empty until the first emission; dark mode
     * defaults to false. The grid takes all height left by weight(1f), so the banner below it
     * stays pinned at the bottom and does not scroll.
     */
    @Composable
    private fun ContentView(modifier: Modifier = Modifier) {
        val viewState by viewModel.viewStateStream.collectAsStateWithLifecycle(null)
        val isDarkMode by viewModel.isDarkModeStream.collectAsStateWithLifecycle(false)
        Box(
            modifier = modifier
                .fillMaxSize()
        ) {
            Column {
                // 16dp horizontal padding and 16dp gaps between columns. The background colour
                // follows the collected dark-mode flag.
                LazyVerticalGrid(
                    columns = GridCellsAdaptiveMinSize(200.dp),
                    contentPadding = PaddingValues(
                        horizontal = 16.dp
                    ),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    modifier = modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .background(
                            color = chameleonColors(isDarkMode).semanticBackgroundBaseAdaptiveDefaultFill.composeColor
                        )
                ) {
                    // Items are added only once a state exists. The first four rows span
                    // maxLineSpan, so the highlight, tabs, spacer and empty label each fill a
                    // whole row regardless of the column count.
                    viewState?.let { state ->
                        item(span = { GridItemSpan(this.maxLineSpan) }) {
                            // The full-width row is added even when there is no highlight state;
                            // in that case it renders nothing.
                            state.highlightIssueViewState?.let {
                                HighlightIssueAreaView(
                                    state = it,
                                    isDarkMode = isDarkMode,
                                )
                            }
                        }
                        item(span = { GridItemSpan(this.maxLineSpan) }) {
                            TabsView(
                                list = state.tabs,
                                isDarkMode = isDarkMode,
                            )
                        }
                        item(span = { GridItemSpan(this.maxLineSpan) }) {
                            Spacer(modifier = Modifier.size(24.dp))
                        }
                        // In case list of articles is empty we show empty label
                        state.tabContent.emptyLabel?.let {
                            item(span = { GridItemSpan(this.maxLineSpan) }) {
                                Box(
                                    modifier = Modifier
                                        .padding(horizontal = 16.dp)
                                        .wrapContentSize(),
                                ) {
                                    StyledTextView(
                                        text = it,
                                        style = state.contentLabelStyle,
                                        isDarkMode = isDarkMode,
                                    )
                                }
                            }
                        }
                        // Each issue occupies exactly one cell, in list order, so the issues flow
                        // across the adaptive columns below the full-width rows.
                        state.tabContent.issuesList.forEach { issue ->
                            item(span = { GridItemSpan(1) }) {
                                IssueListSingleIssueView(
                                    issue = issue,
                                    isDarkMode = isDarkMode,
                                )
                            }
                        }
                    }
                }
                // Drawn after the grid inside the Column, so it sits below the scrolling content.
                DsAvondBanner(isDarkMode = isDarkMode)
            }
        }
        // The sheet exists in composition only while editionsBottomSheet reports isVisible. Its
        // editions are mapped to id and label items, with an empty list if they are missing.
        // Picking one sends its id to setSelectedEdition, and dismissal is reported separately
        // through bottomSheetDismissed.
        viewState?.editionsBottomSheet?.takeIf { it.isVisible }?.let {
            EpaperModalBottomSheetView(
                onEditionSelected = { editionId ->
                    viewModel.setSelectedEdition(editionId)
                },
                editions = viewState?.editionsBottomSheet?.editions?.map {
                    SimpleModalBottomSheetViewItem(it.id, it.label)
                } ?: emptyList(),
                isDarkMode = isDarkMode,
                onDismiss = {
                    viewModel.bottomSheetDismissed()
                }
            )
        }
    }

    /**
     * Reads the visibility flow with collectAsState and emits nothing at all when it is false. The
     * description is an HTML string resource parsed into an AnnotatedString, and a tap anywhere on
     * the text opens the URL through the view model. The trailing icon button calls ignoreDsAvond
     * instead.
     */
    @Composable
    fun DsAvondBanner(modifier: Modifier = Modifier, isDarkMode: Boolean) {
        val isDsAvondMessageVisible = viewModel.isDsAvondMessageVisible.collectAsState().value
        if (!isDsAvondMessageVisible) return
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = chameleonColors(isDarkMode).semanticBackgroundBrandAdaptiveSoftFill.composeColor
                )
                .padding(start = 16.dp, top = 10.dp, bottom = 10.dp)
        ) {
            Row(
                modifier = modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Built from design tokens and used twice: once for parsing the HTML text and once
                // as the text style, so both stay consistent.
                val grdInfoTextStyle = LabelStyle(
                    typographyToken = "semantic.caption.default.lg.default.typography",
                    color = "semantic.foreground.base.adaptive.default.fill",
                )
                val richTextDownloadApp = AnnotatedString.Builder().parseHtmlString(
                    getString(R.string.DS_AVOND_EPAPER_DESCRIPTION),
                    requireContext(),
                    grdInfoTextStyle,
                    null,
                    null,
                    isDarkMode
                ).toAnnotatedString()
                CustomClickableTextView(
                    modifier = modifier
                        .wrapContentHeight()
                        .weight(1f),
                    text = richTextDownloadApp,
                    style = grdInfoTextStyle.toTextStyle(null, isDarkMode),
                    onClick = {
                        viewModel.openDsAvondUrl(requireContext(), navigationHost)
                    }
                )
                // The text has weight 1 and this spacer 0.1, so the width left after the icon is
                // split 1 to 0.1. With 220dp left, the text gets 200dp and the gap 20dp.
                Spacer(modifier = Modifier.weight(0.1f))
                IconButton(onClick = { viewModel.ignoreDsAvond() }) {
                    Icon(
                        painter = painterResource(id = chameleonDrawables.cancelCircleDefaultIcon.id),
                        contentDescription = "Cancel Icon",
                    )
                }
            }
        }
    }

    /**
     * Draws nothing if the EPaperIssueLarge style is missing. While isLoading is true, the label,
     * sub-label and image all show placeholders, so the layout keeps its shape during loading.
     */
    @Composable
    private fun HighlightIssueAreaView(
        modifier: Modifier = Modifier,
        state: EpaperViewModel.HighLightViewState,
        isDarkMode: Boolean,
    ) {
        val style = ThemeManager.styleFactory.coreStyle<EPaperIssueStyle>(StyleType.Core.EPaperIssueLarge) ?: return
        Column(
            modifier = modifier.style(
                style = style.container,
                isDarkMode = isDarkMode,
            ).fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            StyledTextView(
                modifier = Modifier.defaultPlaceholder(visible = state.isLoading),
                text = state.label,
                style = style.label,
                isDarkMode = isDarkMode,
            )
            Spacer(modifier = Modifier.height(4.dp))
            StyledTextView(
                modifier = Modifier.defaultPlaceholder(visible = state.isLoading),
                text = state.subLabel,
                style = style.subLabel,
                isDarkMode = isDarkMode,
            )
            Spacer(modifier = Modifier.height(24.dp))
            // widthIn caps the available width at 550dp before fillMaxWidth takes 55% of it. On a
            // 400dp-wide column the image is 220dp wide (about 319dp tall at the 0.69 ratio).
            // Beyond 550dp the width stays at 302.5dp.
            IssueImageView(
                modifier = Modifier
                    .widthIn(max = 550.dp)
                    .fillMaxWidth(fraction = 0.55f),
                imagePath = state.issue?.thumbnailUrl,
                isLoading = state.isLoading,
                style = style,
                isDarkMode = isDarkMode,
                issue = state.issue,
            )
        }
    }

    /**
     * No tabs are drawn without the EPaperSegmentedControl style. Every tab gets weight 1, so all
     * tabs share the width equally, separated by the style's horizontalDistance in dp.
     */
    @Composable
    private fun TabsView(
        modifier: Modifier = Modifier,
        list: List<EpaperViewModel.TabViewState>,
        isDarkMode: Boolean,
    ) {
        val style = ThemeManager.styleFactory.coreStyle<EPaperSegmentedControlStyle>(StyleType.Core.EPaperSegmentedControl) ?: return
        Row(
            modifier = modifier
                .fillMaxWidth()
                .style(
                    style = style.container,
                    isDarkMode = isDarkMode,
                ),
            horizontalArrangement = Arrangement.spacedBy(style.horizontalDistance.dp),
            verticalAlignment = Alignment.Top,
        ) {
            list.forEach {
                TabView(
                    modifier = Modifier.weight(1f),
                    text = it.tab.text,
                    type = it.tab.type,
                    isSelected = it.isSelected,
                    style = style.label,
                    selectedIndicator = style.selectedIndicator,
                    isDarkMode = isDarkMode,
                )
            }
        }
    }

    /**
     * A tap sends the tab's type to the view model, and the selection state comes back through the
     * view state. The selected tab draws a 2dp bar aligned to the bottom of the box, on top of the
     * label.
     */
    @Composable
    private fun TabView(
        modifier: Modifier = Modifier,
        text: String,
        type: EpaperViewModel.TabType,
        isSelected: Boolean,
        style: LabelStyle?,
        selectedIndicator: ViewStyle?,
        isDarkMode: Boolean,
    ) {
        Box(
            modifier = modifier.clickable {
                viewModel.setSelectedTab(type)
            },
        ) {
            Box {
                StyledTextView(
                    modifier = Modifier.fillMaxWidth(),
                    text = text,
                    style = style,
                    isDarkMode = isDarkMode,
                )
            }
            // Only the selected tab gets the indicator, styled by selectedIndicator.
            if (isSelected) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .style(
                            style = selectedIndicator,
                            isDarkMode = isDarkMode,
                        )
                        .height(2.dp)
                        .align(Alignment.BottomCenter)
                )
            }
        }
    }

    /**
     * Unlike the highlight area, this still renders when the EPaperIssue style is missing, passing
     * null styles down. It never shows loading placeholders.
     */
    @Composable
    private fun IssueListSingleIssueView(
        modifier: Modifier = Modifier,
        issue: UiEPaperIssue,
        isDarkMode: Boolean,
    ) {
        val style = ThemeManager.styleFactory.coreStyle<EPaperIssueStyle>(StyleType.Core.EPaperIssue)
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            StyledTextView(
                text = issue.label,
                style = style?.label,
                isDarkMode = isDarkMode,
            )
            Spacer(modifier = Modifier.height(8.dp))
            IssueImageView(
                modifier = Modifier.fillMaxWidth(),
                imagePath = issue.thumbnailUrl,
                isLoading = false,
                style = style,
                isDarkMode = isDarkMode,
                issue = issue,
            )
            Spacer(modifier = Modifier.height(16.dp))
        }
    }

    /**
     * A tap anywhere on the thumbnail calls issueClicked with the issue (possibly null),
     * childFragmentManager and the reader container id, so the view model can open the issue in
     * that container. The image uses a fixed 0.69 width-to-height ratio, so a 200dp-wide cell is
     * about 290dp tall. The same placeholder drawable is shown while loading and on failure.
     */
    @Composable
    private fun IssueImageView(
        modifier: Modifier = Modifier,
        imagePath: String?,
        isLoading: Boolean,
        style: EPaperIssueStyle?,
        isDarkMode: Boolean,
        issue: UiEPaperIssue?,
    ) = Box(
        modifier = modifier.clickable {
            viewModel.issueClicked(
                issue,
                childFragmentManager,
                R.id.er_fragment_container_view,
            )
        },
    ) {
        AsyncImage(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(ratio = 0.69f)
                .style(
                    style = style?.imageView,
                    isDarkMode = isDarkMode,
                )
                .defaultPlaceholder(visible = isLoading),
            model = imagePath,
            contentDescription = null,
            placeholder = painterResource(id = R.drawable.epaper_placeholder),
            error = painterResource(id = R.drawable.epaper_placeholder),
            contentScale = ContentScale.FillHeight,
        )
        // The action badge appears only when not loading, with an issue present whose button state
        // is not NONE. It sits at the bottom-end corner, and its own clickable sends taps to
        // issueIconClicked instead of the thumbnail's handler.
        if (isLoading.not() && issue != null && issue.epaperButtonState != EpaperButtonState.NONE) {
            Box(
                modifier = Modifier
                    .clickable { viewModel.issueIconClicked(issue) }
                    .style(
                        style = style?.subAction?.container,
                        isDarkMode = isDarkMode,
                    )
                    .align(Alignment.BottomEnd),
            ) {
                // Picks the badge content from the button state, tinted by the style's sub-action
                // icon colour. Any other state draws nothing.
                when (issue.epaperButtonState) {
                    EpaperButtonState.DELETE -> Icon(
                        modifier = Modifier.size(24.dp),
                        painter = painterResource(id = chameleonDrawables.deleteIcon.id),
                        contentDescription = null,
                        tint = Color(style?.subAction?.icon?.tintColor, isDarkMode = isDarkMode)
                    )

                    EpaperButtonState.DOWNLOAD -> Icon(
                        modifier = Modifier.size(24.dp),
                        painter = painterResource(id = chameleonDrawables.downloadIcon.id),
                        contentDescription = null,
                        tint = Color(style?.subAction?.icon?.tintColor, isDarkMode = isDarkMode)
                    )
                    // While downloading, an indeterminate spinner replaces the icon and uses the
                    // same tint.
                    EpaperButtonState.DOWNLOADING -> CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = Color(style?.subAction?.icon?.tintColor, isDarkMode = isDarkMode),
                    )
                    else -> Unit
                }
            }
        }
    }

    /**
     * Delegates the refresh to the view model whenever the refresh-on-resume mechanism triggers
     * it.
     */
    override fun onRefreshOnResume() {
        viewModel.refreshOnResume()
    }
}
