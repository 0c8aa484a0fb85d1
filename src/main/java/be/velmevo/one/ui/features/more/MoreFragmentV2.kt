/*
 * Shows the "more" menu as a Compose list hosted inside a view-binding fragment and driven by
 * MoreViewModel. When the view is created, the root gets a theme background colour, the Compose
 * content is installed, and a more-view tracking event is sent. The Compose content collects the
 * view model's content stream and the dark-mode stream. Only a Content state renders items;
 * Loading, or no value yet, renders nothing. Menu clicks, login, logout and search go to the view
 * model with the activity (and navController where navigation is needed), and every resume
 * refetches content.
 */
package be.velmevo.one.ui.features.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import be.velmevo.core.base.lifecycle.BaseNavigationFragment
import be.velmevo.core.domain.services.tracking.TrackingService
import be.velmevo.core.theming.chameleonColors
import be.velmevo.core.ui.tabbar.TabBarNavigationItem
import be.velmevo.core.utils.refresh.RefreshOnResumeFragment
import be.velmevo.one.R
import be.velmevo.one.databinding.FragmentMoreV2Binding
import be.velmevo.one.ui.common.dialog.LogoutConfirmationDialog
import com.velmevo.oneapps.core.coreAppContext
import com.velmevo.oneapps.cueappsdk.domain.external.authentication.models.PlatformAuthenticationArguments
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.nav2.MenuItemComponent
import com.velmevo.oneapps.cueappsdk.domain.external.navigation.models.PlatformNavigationArguments
import com.velmevo.oneapps.cueappsdk.ui.features.more.MoreState
import com.velmevo.oneapps.cueappsdk.ui.features.more.MoreViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * This composable fragment renders the more menu items from CueAppSDK
 */
@AndroidEntryPoint(BaseNavigationFragment::class)
class MoreFragmentV2 : Hilt_MoreFragmentV2<FragmentMoreV2Binding>(), TabBarNavigationItem, RefreshOnResumeFragment {

    /**
     * The viewModels delegate reads this factory on first access, so it must be injected before
     * viewModel is first used.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var trackingService: TrackingService

    private val viewModel: MoreViewModel by viewModels { viewModelFactory }

    /**
     * The list pads its content by the status-bar insets, so the first item starts below the
     * status bar while scrolled content can pass under it.
     */
    override val contentCanScrollBelowStatusBar: Boolean = true
    override var viewBindingFactory: (LayoutInflater) -> FragmentMoreV2Binding = FragmentMoreV2Binding::inflate

    /**
     * This is recomputed on every read from the current dark-mode value, so each caller gets the
     * colour for the mode at that moment rather than a cached one.
     */
    private val backgroundColor: Int
        get() {
            val chameleonColors = chameleonColors(darkModeRepository.isDarkMode(coreAppContext))
            return chameleonColors.semanticBackgroundBaseAdaptiveDefaultFill.androidGraphicsColor
        }

    /**
     * A background with luminance above 0.5 counts as light, so the status bar is styled as light:
     * white (1.0) gives true and black (0.0) gives false.
     */
    override val statusBarIsLight: Boolean
        get() = Color(backgroundColor).luminance() > 0.5

    /**
     * This is null whenever binding is null, and the safe calls on it then do nothing.
     */
    private val composeView: ComposeView?
        get() = binding?.composeView

    /**
     * Tracking runs once per view creation, not on each resume.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        trackingService.trackMoreView()
    }

    private fun setupView() {
        binding?.root?.setBackgroundColor(backgroundColor)
        setupSearchView()
        setupComposeView()
    }

    private fun setupSearchView() {}

    private fun setupComposeView() {
        composeView?.setContent {
            // The null initial value means the first composition renders nothing until the stream
            // emits a state.
            val walletState = viewModel.contentStateStream.collectAsStateWithLifecycle(initialValue = null)
            // Until the stream emits, items are drawn in non-dark styling.
            val themeState = darkModeRepository.isDarkModeStream(LocalContext.current).collectAsStateWithLifecycle(initialValue = false)

            when (val state = walletState.value) {
                is MoreState.Content -> {
                    val items = state.items
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxHeight()
                                .widthIn(max = dimensionResource(R.dimen.max_content_width)),
                            contentPadding = WindowInsets.statusBars.asPaddingValues(),
                        ) {
                            // Navigation arguments are built at click time. requireActivity throws
                            // if the fragment is no longer attached when the click arrives.
                            val onMenuItemClicked: (MenuItemComponent) -> Unit = { component ->
                                viewModel.menuItemClicked(
                                    component,
                                    PlatformNavigationArguments(requireActivity(), navController)
                                )
                            }
                            // Leading spacer above the menu items
                            item { Spacer(modifier = Modifier.height(16.dp)) }
                            // Each menu item becomes its own lazy item with no key, so items are
                            // identified by their position in the list.
                            items.forEach { menuItem ->
                                item {
                                    MoreMenuItem(
                                        menuItem = menuItem,
                                        isDarkMode = themeState.value,
                                        onMenuItemClick = onMenuItemClicked,
                                        onLogoutClick = ::showLogoutDialog,
                                        onLoginClick = { viewModel.loginClicked(PlatformAuthenticationArguments(requireActivity()), emptyMap()) },
                                        onSearch = { viewModel.handleSearch(it, PlatformNavigationArguments(requireActivity(), navController)) },
                                    )
                                }
                            }
                        }
                    }
                }
                is MoreState.Loading, null -> Unit
            }
        }
    }

    /**
     * Logout reaches the view model only after the user confirms in the dialog; dismissing it
     * calls nothing.
     */
    private fun showLogoutDialog() {
        LogoutConfirmationDialog.show(requireContext()) {
            viewModel.logOutClicked(
                PlatformAuthenticationArguments(requireActivity())
            )
        }
    }

    /**
     * Each refetch that yields a new Content state recomposes the list with the new items.
     */
    override fun onRefreshOnResume() {
        viewModel.fetchContent()
    }

    companion object {
        /**
         * Resource type and name for a local epaper banner
         */
        const val EPAPER_BANNER_RESOURCE = "epaper_banner"
    }

    override fun onTabReselected() {
    }
}
