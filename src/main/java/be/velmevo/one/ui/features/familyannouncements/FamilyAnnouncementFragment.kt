/*
 * Shows the family-announcement screen through a view-binding layout that holds a paywall view and
 * a Compose area, both fed by FamilyAnnouncementViewModel. When the view is created, it wires the
 * paywall callbacks. It then asks the view model for the grid of the type passed in the navigation
 * arguments. Paywall visibility is driven both by the paywall LiveData and by the preview flag of
 * the grid stream. The Compose content collects grid, dark-mode and paywall state and passes it,
 * with remembered selection and scroll state, to FamilyAnnouncementContent.
 */
package be.velmevo.one.ui.features.familyannouncements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.Surface
import androidx.lifecycle.asFlow
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import be.velmevo.core.ui.callbacks.BaseCallbacks
import be.velmevo.core.utils.refresh.RefreshOnResumeFragment
import be.velmevo.one.R
import be.velmevo.one.databinding.FragmentFamilyAnnouncementBinding
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.FamilyAnnouncement
import be.velmevo.core.ui.base.lifecycle.BaseToolbarFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(BaseToolbarFragment::class)
class FamilyAnnouncementFragment :
    Hilt_FamilyAnnouncementFragment<FragmentFamilyAnnouncementBinding>(),
    RefreshOnResumeFragment {

    private val incomingArguments by navArgs<FamilyAnnouncementFragmentArgs>()
    override val homeUpNavigationEnabled = true

    /**
     * The title always comes from the string resource, and anything assigned to it is discarded.
     */
    override var toolbarTitle: String
        get() = getString(R.string.FAMILY_ANNOUNCEMENTS_TITLE)
        set(value) {
            // no-op
        }

    internal val viewModel: FamilyAnnouncementViewModel by viewModels()
    /**
     * These callbacks route ad and paywall actions from the paywall view to the view model. The
     * link handlers pass navigationHost so the view model can navigate, and a plain link click
     * sends a null event.
     */
    internal val callbacks = BaseCallbacks(
        displayAd = { viewModel.displayAd(it) },
        onLinkClicked = { url -> viewModel.onPaywallLinkClicked(url, null, navigationHost) },
        onLinkWithEventClicked = { url, event -> viewModel.onPaywallLinkClicked(url, event, navigationHost) },
        hideOverlayView = { viewModel.setPaywallVisible(false) },
    )

    override var viewBindingFactory: (LayoutInflater) -> FragmentFamilyAnnouncementBinding =
        FragmentFamilyAnnouncementBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Any exception during setup is only printed, so a failure part way through leaves the
        // screen partly wired instead of crashing.
        try {
            super.onViewCreated(view, savedInstanceState)

            val paywallView = binding?.paywallView
            paywallView?.apply {
                brandInfo = viewModel.brandInfo
                callbacks = this@FamilyAnnouncementFragment.callbacks
            }

            // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
            viewModel.showPayWallLiveData.observe(viewLifecycleOwner) {
                binding?.paywallView?.isVisible = (it)
            }

            viewModel.fetchGridModel(incomingArguments.type)

            // This writes the same visibility as the LiveData observer above, so whichever emits
            // last wins. It shows the paywall only for a preview grid, and a null grid hides it.
            // It is collected in lifecycleScope rather than the view lifecycle.
            viewModel.gridModelStream.onEach {
                paywallView?.isVisible = (it?.isPreview == true)
            }.launchIn(lifecycleScope)

            binding?.compose?.setContent {
                val gridModelState = viewModel.gridModelStream.collectAsStateWithLifecycle()
                val isDarkMode = viewModel.isDarkModeStream.collectAsStateWithLifecycle(initialValue = false)
                // compose runtime-livedata is not served; the LiveData is read as a flow instead of observeAsState.
                val isPayWayVisible = remember { viewModel.showPayWallLiveData.asFlow() }.collectAsStateWithLifecycle(initialValue = null).value ?: false

                // The initial selection is the last date of the grid at first composition, or null
                // if the grid or its dates are missing or empty. Because of remember, later grid
                // updates do not reset it here.
                var selectedDate: MutableState<GridData.Timestamp?> =
                    remember { mutableStateOf(gridModelState.value?.dates?.lastOrNull()) }
                // This starts as an empty list and is handed down as a writable holder through
                // setFamilyAnnouncement.
                val familyAnnouncement: MutableState<List<FamilyAnnouncement>> =
                    remember { mutableStateOf(mutableListOf<FamilyAnnouncement>()) }
                val lazyListState = rememberLazyListState()

                Surface() {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                    ) {
                        // Content alpha is full when the paywall flag is true and 0.38 when it is
                        // false.
                        CompositionLocalProvider(LocalContentAlpha provides if (isPayWayVisible) ContentAlpha.high else 0.38f) {
                            FamilyAnnouncementContent(
                                toolbarVisibilityEvent = isPayWayVisible,
                                listState = lazyListState,
                                fragment = this@FamilyAnnouncementFragment,
                                isDarkMode = isDarkMode,
                                gridModelState = gridModelState,
                                setSelectedDate = selectedDate,
                                setFamilyAnnouncement = familyAnnouncement,
                            )
                        }
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // The resume is forwarded so the view model can react each time the screen returns to the
        // foreground.
        viewModel.onResume()
    }

    override fun onRefreshOnResume() {
        // This is called through RefreshOnResumeFragment and asks the view model to reload its
        // data.
        viewModel.refresh()
    }
}
