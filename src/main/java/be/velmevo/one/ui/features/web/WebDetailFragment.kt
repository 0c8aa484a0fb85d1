/*
 * Shows one web page reached from a link, a menu item or a deep link. The view model is obtained
 * through the screen's own owner, extras and factory producers.
 */
package be.velmevo.one.ui.features.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import be.velmevo.core.ui.base.lifecycle.BaseToolbarFragment
import be.velmevo.one.databinding.FragmentWebDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_WebDetailFragment as a subclass of BaseToolbarFragment and this class
 * extends it, which is how injection reaches this fragment.
 */
@AndroidEntryPoint(BaseToolbarFragment::class)
class WebDetailFragment : Hilt_WebDetailFragment<FragmentWebDetailBinding>() {

    private val incomingArguments: WebDetailFragmentArgs by navArgs()

    /**
     * Resolves to the fragment itself, so the view model lives in this fragment's own store, and
     * the store, extras and factory producers all see the same owner.
     */
    private val ownerLazy: Lazy<ViewModelStoreOwner> = lazy { this }

    /**
     * Created lazily on first access, which happens in onViewCreated.
     */
    private val viewModel: WebDetailViewModel by createViewModelLazy(
        WebDetailViewModel::class,
        { ownerLazy.value.viewModelStore },
        WebDetailViewModelExtrasProducer(null, ownerLazy),
        WebDetailViewModelFactoryProducer(this, ownerLazy)
    )

    override val homeUpNavigationEnabled = true

    override var viewBindingFactory: (LayoutInflater) -> FragmentWebDetailBinding =
        FragmentWebDetailBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation; the view model ignores repeat calls once a page is
        // published, so returning from the back stack does not reload it.
        viewModel.load(
            incomingArguments.url,
            incomingArguments.injectConsent,
            incomingArguments.addSessionTransferToken
        )
        // Collects only while the view is at least started; on a restart the StateFlow hands back
        // its latest value, so the page is bound again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.webViewData.collect { data ->
                    data ?: return@collect
                    // The page's link callback is replaced so taps are sent through the view
                    // model's navigation; a tap is dropped when there is no navigationHost, and
                    // binding is skipped once the view is gone.
                    binding?.webViewBlock?.bind(data.copy(onLinkClicked = { link, _ ->
                        navigationHost?.let { viewModel.navigateToUrl(link, it) }
                    }))
                }
            }
        }
    }
}
