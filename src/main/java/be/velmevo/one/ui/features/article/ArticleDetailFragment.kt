/*
 * One article: its blocks in the compose list, the paywall over them when the server asks for it,
 * and the toolbar actions share, font size, read-out and comments. Arguments, fetching, paywall
 * and error handling live in BaseDetailFragment.
 */
package be.velmevo.one.ui.features.article

import android.view.LayoutInflater
import android.view.MenuItem
import android.widget.ProgressBar
import androidx.compose.ui.platform.ComposeView
import be.velmevo.core.R as CoreR
import be.velmevo.core.ui.article.paywall.PaywallView
import be.velmevo.core.ui.error.ErrorView
import be.velmevo.one.R
import be.velmevo.one.databinding.FragmentArticleDetailBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseDetailFragment::class)
open class ArticleDetailFragment : Hilt_ArticleDetailFragment<FragmentArticleDetailBinding>() {

    override val homeUpNavigationEnabled = true

    override var menuLayoutId = R.menu.menu_article_screens

    override var viewBindingFactory: (LayoutInflater) -> FragmentArticleDetailBinding =
        FragmentArticleDetailBinding::inflate

    override val composeList: ComposeView?
        get() = binding?.composeList

    override val listProgress: ProgressBar?
        get() = binding?.listProgress

    override val paywallView: PaywallView?
        get() = binding?.paywallView

    override val errorView: ErrorView?
        get() = binding?.errorView

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        CoreR.id.action_share -> true.also { prepareAndShareContent() }
        CoreR.id.action_textsize -> true.also {
            FontSelectorDialogFragment().show(childFragmentManager, FontSelectorDialogFragment.TAG)
        }
        CoreR.id.action_readout -> true.also { triggerReadout() }
        CoreR.id.action_commenting -> true.also { handleCommenting() }
        else -> super.onOptionsItemSelected(item)
    }
}
