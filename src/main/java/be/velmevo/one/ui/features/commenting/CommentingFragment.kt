/*
 * Shows a commenting web embed and, when a house-rules URL is supplied, a toolbar action that
 * opens it. onViewCreated hands the navigation arguments to the view model. It then observes two
 * streams. Web view data is bound into the embedded web view. Dark-mode changes recolour the root
 * background and rebuild the house-rules action. onResume is forwarded to the view model on every
 * return to the foreground.
 */
package be.velmevo.one.ui.features.commenting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import be.velmevo.core.extensions.applyLabelStyle
import be.velmevo.core.extensions.observe
import be.velmevo.core.theming.ThemeManager
import be.velmevo.core.theming.chameleonColors
import be.velmevo.core.ui.common.htmlblock.WebViewBlockData
import be.velmevo.one.R
import be.velmevo.one.databinding.FragmentCommentingBinding
import com.velmevo.oneapps.core.models.LabelViewStyle
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import be.velmevo.core.ui.base.lifecycle.BaseToolbarFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseToolbarFragment::class)
class CommentingFragment : Hilt_CommentingFragment<FragmentCommentingBinding>() {

    private val viewModel: CommentingViewModel by viewModels()

    private val incomingArgs: CommentingFragmentArgs by navArgs()

    override var shouldShowNavBar = false

    // The title always comes from resources; assigned values are ignored.
    override var toolbarTitle: String
        get() = getString(R.string.COMMENTING_TITLE)
        set(value) {}

    override val homeUpNavigationEnabled = true

    override var viewBindingFactory: (LayoutInflater) -> FragmentCommentingBinding =
        FragmentCommentingBinding::inflate

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes the embed URL, the header map unwrapped from its HeadersWrapper, and the current
        // navigation host.
        viewModel.setArgs(
            commentingEmbedUrl = incomingArgs.commentingEmbedUrl,
            extraHeaders = incomingArgs.extraHeaders.headers,
            navigationHost = navigationHost
        )
        lifecycleScope.launch {
            // Null emissions are skipped, so the web view keeps whatever data it was last bound
            // with.
            viewModel.webViewLiveData.observe(viewLifecycleOwner) { webViewBlockData ->
                webViewBlockData?.let { setUpView(it) }
            }
        }
        // Every dark-mode emission re-applies both the background and the house-rules action.
        // setOnClickListener replaces the previous listener rather than adding another.
        observe(viewModel.isDarkModeLiveData) { isDarkMode ->
            setupBackground(isDarkMode)
            setupHouseRulesAction(isDarkMode)
        }
    }

    private fun setUpView(webViewBlockData: WebViewBlockData) {
        // Does nothing when getBinding returns null.
        binding?.commentingWebView?.bind(webViewBlockData)
    }

    private fun setupHouseRulesAction(isDarkMode: Boolean) {
        val houserulesUrl = incomingArgs.commentingHouseRulesUrl
        // A null, empty or whitespace-only URL such as " " hides the action instead of showing it.
        if (!houserulesUrl.isNullOrBlank()) {
            val labelStyle =
                ThemeManager.styleFactory.coreStyle<LabelViewStyle>(StyleType.Core.CommentingHouseRules)

            binding?.appBarLayout?.toolbarAction?.let { toolbarAction ->
                toolbarAction.visibility = View.VISIBLE
                toolbarAction.text = getString(R.string.COMMENTING_HOUSERULES)
                // When no label style is configured for CommentingHouseRules, the action keeps its
                // default appearance and only its text and visibility change.
                labelStyle?.label?.let {
                    toolbarAction.applyLabelStyle(
                        labelStyle = it,
                        isDarkMode = isDarkMode
                    )
                }
                toolbarAction.setOnClickListener {
                    // A tap does nothing if no navigation host is available at that moment.
                    navigationHost?.let {
                        viewModel.navigateToUrl(
                            url = incomingArgs.commentingHouseRulesUrl.orEmpty(),
                            host = it
                        )
                    }
                }
            }

        } else {
            binding?.appBarLayout?.toolbarAction?.visibility = View.GONE
        }
    }

    private fun setupBackground(isDarkMode: Boolean) {
        // The adaptive base fill is picked from the palette for the current mode, so the
        // background follows each dark-mode change.
        binding?.root?.setBackgroundColor(chameleonColors(isDarkMode).semanticBackgroundBaseAdaptiveDefaultFill.androidGraphicsColor)
    }
}
