/*
 * Shows the home screen's grid: it fixes the base grid query to path "/", type Home, no query
 * string, and hands the base class the binding's list, skeleton, tab, app bar and error views.
 * onCreate sets the view model's content id and trace screen before creation, then starts the
 * first fetch. onViewCreated sets up the app bar logo, the subscribe button and a user menu
 * button, all restyled when dark mode changes; the observers it registers are removed in
 * onDestroyView. onResume settles view tracking against deeplink handling and installs the
 * onboarding navigation callback.
 */
package be.velmevo.one.ui.features.grid

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import be.velmevo.core.base.lifecycle.CoachMarkInteractionListener
import be.velmevo.core.data.models.grid.GridQueryType
import be.velmevo.core.data.repositories.remoteconfig.RemoteConfigRepository
import be.velmevo.core.domain.services.consent.ConsentService
import be.velmevo.core.domain.services.performance.datadog.PerformanceMeasurementTrace
import be.velmevo.core.extensions.dpToPx
import be.velmevo.core.extensions.get
import be.velmevo.core.extensions.getBackgroundColor
import be.velmevo.core.extensions.applyLabelStyle
import be.velmevo.core.extensions.observe
import be.velmevo.core.extensions.unobserve
import be.velmevo.core.styling.applyViewStyle
import be.velmevo.core.styling.getColor
import be.velmevo.core.theming.ThemeManager
import be.velmevo.core.theming.chameleonColors
import be.velmevo.core.theming.toolbarLogo
import be.velmevo.core.ui.error.ErrorView
import be.velmevo.one.R
import be.velmevo.one.databinding.FragmentGridHomeBinding
import be.velmevo.one.ui.MainActivityViewModel
import be.velmevo.one.ui.common.dialog.LogoutConfirmationDialog

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.MenuItem
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.UserMenu
import com.velmevo.oneapps.cueappsdk.styling.NavigationBarLogoStyle
import com.velmevo.oneapps.cueappsdk.styling.StyleType

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseGridFragment::class)
class GridHomeFragment : Hilt_GridHomeFragment<FragmentGridHomeBinding>(), CoachMarkInteractionListener  {

    /**
     * Reads always go through the getter, so the menu follows viewModel.isNav2Supported at the
     * time of each read.
     */
    override var menuLayoutId: Int = R.menu.menu_main
        get() = if (viewModel.isNav2Supported) R.menu.menu_main_nav2 else R.menu.menu_main

    override val viewModel: HomeViewModel by viewModels()
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()

    override var viewBindingFactory: (LayoutInflater) -> FragmentGridHomeBinding = FragmentGridHomeBinding::inflate

    /**
     * Matches the contentId assigned in onCreate.
     */
    override val path: String
        get() = "/"
    override val type: GridQueryType
        get() = GridQueryType.Home
    override val queryString: String?
        get() = null
    override val isHomePage: Boolean
        get() = true

    /**
     * Assigned in onViewCreated; setUpUserMenuButton reads it, including when called from
     * onDarModeChanged, so neither may run before that assignment.
     */
    private lateinit var userMenuButton: UserMenuButton

    /**
     * These binding-backed getters return null once binding is null.
     */
    override val composeList: ComposeView?
        get() = binding?.content?.composeList

    override val gridSkeletonProgressView: ComposeView?
        get() = binding?.content?.gridSkeletonProgressView

    override val subNavigationView: TabLayout?
        get() = binding?.topicsNavigation

    override val appBarLayout: AppBarLayout?
        get() = binding?.appBarLayout?.root

    override val errorView: ErrorView?
        get() = binding?.content?.errorView

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so they are already in place for anything the superclass does
        // during creation.
        viewModel.contentId = "/"
        viewModel.screen = PerformanceMeasurementTrace.HOME.id
        super.onCreate(savedInstanceState)
        // Hands over the activity's deeplink flag before the first fetch, which neither keeps
        // existing content nor counts as a swipe refresh.
        viewModel.setDeeplinkHandling(mainActivityViewModel.isHandlingDeeplink)
        viewModel.fetchGridCells(false, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.appBarLayout?.navigationBarLogo?.setImageDrawable(toolbarLogo.get())
        // Each dark mode change restyles the tabs and logo, then rebinds the user menu.
        observe(viewModel.isDarkModeLiveData) {
            onDarModeChanged(it, view)
        }
        observe(viewModel.subscribeButtonVisibleLiveData, ::setUpSubscribeButton)
        userMenuButton = UserMenuButton(requireContext())
        binding?.appBarLayout?.toolbarContent?.addView(userMenuButton)
        observe(viewModel.userMenuStream, ::setUpUserMenuButton)
    }

    private fun onDarModeChanged(isDarkMode: Boolean, view: View) {
        binding?.topicsNavigation?.setBackgroundColor(
                isDarkMode.chameleonColors().semanticBackgroundBaseAdaptiveDefaultFill.androidGraphicsColor
        )
        (ThemeManager.styleFactory.coreStyle(StyleType.Core.NavigationBarLogo) as NavigationBarLogoStyle?)?.let { style ->
            binding?.appBarLayout?.navigationBarLogo?.apply {
                // The style height is in dp and is converted to pixels for the layout params.
                updateLayoutParams {
                    height = view.context.dpToPx(style.height)
                }
                // A style without tint yields a null filter, which removes any tint applied under
                // the previous mode.
                colorFilter = style.tint?.let {
                    getColor(it, isDarkMode = isDarkMode)
                }?.let {
                    PorterDuffColorFilter(it, PorterDuff.Mode.SRC_IN)
                }
            }
        }
        // Rebinds with the current menu so its colours follow the new mode; a null menu hides the
        // button.
        setUpUserMenuButton(viewModel.userMenuStream.value)
    }

    private fun setUpSubscribeButton(isVisible: Boolean) {
        // Visibility is applied first; when hidden, the method returns and the button keeps its
        // earlier styling.
        binding?.appBarLayout?.subscribeButton?.isVisible = isVisible
        if (!isVisible) return

        val subscribeButtonStyle = viewModel.subscribeButtonStyle

        binding?.appBarLayout?.subscribeButton?.setBackgroundColor(
                subscribeButtonStyle?.container?.let {
                    it.getBackgroundColor(
                            "premium",
                            viewModel.isDarkMode
                    )
                } ?: Color.BLACK
        )
        binding?.appBarLayout?.subscribeButton?.text = remoteConfigRepository.subscribeButtonLabel
        // Without nav2 the toolbar's right padding is set to zero, keeping its other three sides.
        if (viewModel.isNav2Supported.not()) {
            binding?.appBarLayout?.toolbar?.setPadding(
                    binding?.appBarLayout?.toolbar?.paddingLeft ?: 0,
                    binding?.appBarLayout?.toolbar?.paddingTop ?: 0,
                    0,
                    binding?.appBarLayout?.toolbar?.paddingBottom ?: 0
            )
        }
        subscribeButtonStyle?.label?.let { labelStyle ->
            binding?.appBarLayout?.subscribeButton?.applyLabelStyle(
                    labelStyle,
                    "premium",
                    viewModel.isDarkMode
            )
        }
        binding?.appBarLayout?.subscribeButton?.apply {
            // This return leaves setUpSubscribeButton itself, so without a container style no
            // click listener is attached.
            val container = subscribeButtonStyle?.container ?: return
            applyViewStyle(container, "premium", viewModel.isDarkMode)

            setOnClickListener {
                // The fragment may be detached when the click arrives, in which case nothing
                // happens.
                val activity = activity ?: return@setOnClickListener
                viewModel.subscribeButtonClicked(activity)
            }
        }
    }

    private fun setUpUserMenuButton(action: UserMenu?) {
        // A non-null menu is bound with the login callback and the item click handler; a null one
        // only hides the button.
        action?.let {
            userMenuButton.bind(
                    it,
                    viewModel.isDarkMode,
                    {
                        viewModel.onLoginClick(requireActivity())
                    },
                    ::onUserMenuItemClick
            )
        } ?: run { userMenuButton.isVisible = false }
    }

    private fun onUserMenuItemClick(userMenuItem: MenuItem) {
        // Wrapped in a lambda so the same action can run at once or only after the user confirms
        // in the dialog.
        val actionToRun: () -> Unit = {
            viewModel.onMenuItemClick(
                    userMenuItem,
                    requireActivity(),
                    navController
            )
        }

        if (viewModel.shouldShowLogoutConfirmationOnMenuItemClick(userMenuItem)) {
            LogoutConfirmationDialog.show(
                    requireContext(),
                    actionToRun
            )
        } else {
            actionToRun.invoke()
        }
    }

    override fun onRefresh(keepExistingContent: Boolean, fromSwipeRefresh: Boolean) {
        // The base refresh runs first, then the grid is fetched again with the same flags.
        super.onRefresh(keepExistingContent, fromSwipeRefresh)
        viewModel.fetchGridCells(keepExistingContent, fromSwipeRefresh)
    }

    override fun onResume() {
        super.onResume()
        val isHandlingDeeplink = mainActivityViewModel.isHandlingDeeplink
        // When no deeplink is being handled but view tracking was skipped, the view is tracked
        // now; otherwise the current deeplink flag is passed on.
        if (isHandlingDeeplink.not() && viewModel.shouldSkipViewTracking) {
            viewModel.forceTrackView()
        } else {
            viewModel.setDeeplinkHandling(isHandlingDeeplink)
        }

        // The shared callback is replaced on every resume so it points at this fragment;
        // launchWhenResumed holds the navigation until this fragment is resumed.
        ConsentService.navigateToOnboarding = {
            lifecycleScope.launchWhenResumed {
                viewModel.navigateToOnboarding(navController)
            }
        }
    }

    override fun onDestroyView() {
        // Removes the three observers registered in onViewCreated before the base class tears down
        // the view.
        unobserve(viewModel.isDarkModeLiveData)
        unobserve(viewModel.subscribeButtonVisibleLiveData)
        unobserve(viewModel.userMenuStream)
        super.onDestroyView()
    }

    override fun showCoachMark() {
        (requireActivity() as? CoachMarkInteractionListener)?.showCoachMark()
    }
}
