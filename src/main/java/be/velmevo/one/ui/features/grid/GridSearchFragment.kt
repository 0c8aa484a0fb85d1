/*
 * The search results grid, reached from the More screen's search box. The query comes from the
 * navigation arguments; each new query is sent to the view model, which searches the content and
 * fills the same grid as a section page. With no results the search context's result text (a
 * localisation key, looked up) is shown in the error area as the empty state.
 */
package be.velmevo.one.ui.features.grid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import be.velmevo.core.data.models.grid.GridQueryType
import be.velmevo.core.extensions.observe
import be.velmevo.core.ui.error.ErrorView
import be.velmevo.one.databinding.FragmentGridBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.velmevo.oneapps.cueappsdk.services.AndroidLocalisationService
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseGridFragment::class)
class GridSearchFragment : Hilt_GridSearchFragment<FragmentGridBinding>() {

    private val incomingArgs: GridSearchFragmentArgs by navArgs()

    override val homeUpNavigationEnabled = true

    override var viewBindingFactory: (LayoutInflater) -> FragmentGridBinding =
        FragmentGridBinding::inflate

    override val composeList: ComposeView?
        get() = binding?.content?.composeList

    override val subNavigationView: TabLayout?
        get() = binding?.topicsNavigation

    override val errorView: ErrorView?
        get() = binding?.content?.errorView

    override val gridSkeletonProgressView: ComposeView?
        get() = binding?.content?.gridSkeletonProgressView

    override val appBarLayout: AppBarLayout?
        get() = binding?.appBarLayout?.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A search that found nothing shows the page's result text instead of an empty grid.
        observe(viewModel.searchContext) { context ->
            binding?.content?.emptyText?.apply {
                visibility = if (context != null && context.resultAmount == 0) View.VISIBLE else View.GONE
                text = context?.resultText?.let(AndroidLocalisationService(requireContext())::getLocalisedString)
            }
        }
        incomingArgs.query?.takeIf { it.isNotBlank() }?.let { query ->
            if (savedInstanceState == null) viewModel.searchQueryUpdated(query)
        }
    }

    override fun onRefresh(keepExistingContent: Boolean, fromSwipeRefresh: Boolean) {
        super.onRefresh(keepExistingContent, fromSwipeRefresh)
        incomingArgs.query?.takeIf { it.isNotBlank() }?.let {
            viewModel.searchContent(it, fromSwipeRefresh = fromSwipeRefresh)
        }
    }

    override val path: String?
        get() = null

    override val type: GridQueryType
        get() = GridQueryType.Search

    override val queryString: String?
        get() = incomingArgs.query

    override val isHomePage: Boolean
        get() = false
}
