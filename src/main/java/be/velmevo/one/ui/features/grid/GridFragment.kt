/*
 * Shows a grid page opened through navigation, taking its path and query string from the
 * navigation arguments and handing them to the view model before loading cells. Views come from a
 * FragmentGridBinding, and the overridden properties expose parts of it to the base grid fragment,
 * each returning null once the binding is gone. Observed grid state decides whether the toolbar
 * action button is shown, styled and wired to the view model, and refreshes reload through the
 * same loadData path.
 */
package be.velmevo.one.ui.features.grid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import be.velmevo.core.data.models.grid.GridQueryType
import be.velmevo.core.extensions.applyLabelStyle
import be.velmevo.core.theming.ThemeManager
import be.velmevo.core.ui.error.ErrorView
import be.velmevo.one.databinding.FragmentGridBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.velmevo.oneapps.core.models.LabelViewStyle
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseGridFragment::class)
class GridFragment : Hilt_GridFragment<FragmentGridBinding>() {

    private val incomingArgs: GridFragmentArgs by navArgs()

    override val homeUpNavigationEnabled: Boolean by lazy {
        // Evaluated once on first access: true when another back stack entry sits under this one,
        // so up navigation appears only when there is somewhere to return to.
        navigationHost?.navController?.previousBackStackEntry != null
    }

    override var viewBindingFactory: (LayoutInflater) -> FragmentGridBinding =
        FragmentGridBinding::inflate

    override val composeList: ComposeView?
        get() = binding?.content?.composeList ?: null

    override val subNavigationView: TabLayout?
        get() = binding?.topicsNavigation

    override val errorView: ErrorView?
        get() = binding?.content?.errorView

    override val gridSkeletonProgressView: ComposeView?
        get() = binding?.content?.gridSkeletonProgressView

    override val appBarLayout: AppBarLayout?
        get() = binding?.appBarLayout?.root

    override fun onCreate(savedInstanceState: Bundle?) {
        viewModel.setContentId(incomingArgs.path)
        viewModel.setQueryString(incomingArgs.queryString)
        // Both values are set before super.onCreate and loadData, so the fetch started below runs
        // against this page's path and query.
        super.onCreate(savedInstanceState)
        loadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle owner, so the observer stops when the view is destroyed even
        // if the fragment lives on.
        viewModel.stateLiveData.observe(this.viewLifecycleOwner) { gridState ->
            if (gridState.toolbarAction != null) {
                // An action without text still shows the button, labelled with an empty string.
                val toolbarAction = gridState.toolbarAction?.text ?: ""
                setupToolBarAction(toolbarAction) {
                    // The navigation host is looked up at click time; if it is null then, the
                    // click does nothing.
                    navigationHost?.let { navigationHost ->
                        viewModel.onToolbarActionClicked(navigationHost)
                    }
                }
            } else {
                binding?.appBarLayout?.toolbarAction?.visibility = View.GONE
            }
        }
    }

    override fun onRefresh(keepExistingContent: Boolean, fromSwipeRefresh: Boolean) {
        super.onRefresh(keepExistingContent, fromSwipeRefresh)
        // The base refresh runs first, then the cells are fetched again with the same flags.
        loadData(keepExistingContent, fromSwipeRefresh)
    }

    private fun setupToolBarAction(text: String, onClick: () -> Unit) {
        val style =
            ThemeManager.styleFactory.gridStyle(StyleType.Grid.ChangeMySection) as LabelViewStyle?
        binding?.appBarLayout?.toolbarAction?.visibility = View.VISIBLE
        binding?.appBarLayout?.toolbarAction?.text = text
        // Label styling is applied only when the style factory yields a style with a label;
        // otherwise the button keeps its default look.
        style?.label?.let {
            binding?.appBarLayout?.toolbarAction?.applyLabelStyle(
                it,
                isDarkMode = viewModel.isDarkMode
            )
        }
        binding?.appBarLayout?.toolbarAction?.setOnClickListener {
            onClick.invoke()
        }
    }

    private fun loadData(keepExistingContent: Boolean = false, fromSwipeRefresh: Boolean = false) {
        // Nothing is fetched when the page has no path; the path is not passed on, because the
        // view model already holds it from onCreate.
        incomingArgs.path?.let {
            viewModel.fetchGridCells(keepExistingContent, fromSwipeRefresh)
        }
    }

    override val path: String?
        get() = incomingArgs.path

    override val type: GridQueryType
        get() = GridQueryType.Grid

    override val queryString: String?
        get() = incomingArgs.queryString

    override val isHomePage: Boolean
        get() = false

}
