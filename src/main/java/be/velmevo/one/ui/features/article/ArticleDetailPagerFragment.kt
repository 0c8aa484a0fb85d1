/*
 * Swipes between the articles of a list. The list arrives as a JSON array of references; the pager
 * opens on the initial reference, tracks each swipe forward or back, and mirrors the read-out and
 * comments icons of the page on screen in its own toolbar, whose actions go to that page.
 */
package be.velmevo.one.ui.features.article

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import be.velmevo.core.state.CommentingIconState
import be.velmevo.core.state.ReadoutIconState
import be.velmevo.core.ui.base.lifecycle.BaseToolbarFragment
import be.velmevo.one.R
import be.velmevo.one.databinding.FragmentArticleDetailPagerBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseToolbarFragment::class)
class ArticleDetailPagerFragment : Hilt_ArticleDetailPagerFragment<FragmentArticleDetailPagerBinding>() {

    private val incomingArguments: ArticleDetailPagerFragmentArgs by navArgs()

    private val viewModel: ArticleDetailPagerViewModel by viewModels()

    private var adapter: ArticleDetailPagerAdapter? = null

    override val homeUpNavigationEnabled = true

    override var menuLayoutId = R.menu.menu_article_screens

    override var viewBindingFactory: (LayoutInflater) -> FragmentArticleDetailPagerBinding =
        FragmentArticleDetailPagerBinding::inflate

    /**
     * Accepts both "a,b" and a bracketed, quoted array such as ["a", "b"]. It strips one leading [
     * and one trailing ], splits on commas, trims each part, removes surrounding quotes and drops
     * blanks, so ["x", "y"] gives [x, y]. Being lazy, it is parsed once per fragment instance and
     * reused after the view is recreated.
     */
    private val references: List<String> by lazy {
        incomingArguments.articleReferenceList.removePrefix("[").removeSuffix("]")
            .split(",").map { it.trim().removeSurrounding("\"") }.filter { it.isNotEmpty() }
    }

    /**
     * FragmentStateAdapter tags each page fragment "f" plus its item id, so the page on screen is
     * found by that tag in the child fragment manager. This is null when there is no view, no
     * adapter or no created page yet.
     */
    private val currentPage: ArticleDetailFragment?
        get() = binding?.viewPager?.let { pager ->
            adapter?.let { childFragmentManager.findFragmentByTag("f" + it.getItemId(pager.currentItem)) }
        } as? ArticleDetailFragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // indexOf gives -1 when the initial reference is not in the list; coercing it opens the
        // first page instead.
        val initialIndex = references.indexOf(incomingArguments.initialArticleReference).coerceAtLeast(0)
        val pagerAdapter = ArticleDetailPagerAdapter(
            this,
            incomingArguments.eventContext?.eventContexts?.map { it.toEventContext() }.orEmpty(),
            initialIndex,
            incomingArguments.isDigipaperContext
        ).apply {
            hasSetInitialPage = true
            list = references
            // The states come from the ViewModel, which saved them in onDestroyView, so scroll
            // positions survive a view recreation.
            restoreRecyclerViewsStates(viewModel.getRecyclerViewsStates())
        }
        adapter = pagerAdapter
        binding?.viewPager?.apply {
            this.adapter = pagerAdapter
            // A negative stored position counts as none, so a first open starts at initialIndex.
            // After a view recreation, the stored position wins: if the user had swiped to page 3,
            // the pager reopens on 3.
            val start = viewModel.currentPosition.takeIf { it >= 0 } ?: initialIndex
            setCurrentItem(start, false)
            // The start is stored before the callback is registered, so the callback has a
            // previous value and the initial selection, where previous equals position, is not
            // tracked as a swipe.
            viewModel.currentPosition = start
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    val previous = viewModel.currentPosition
                    viewModel.currentPosition = position
                    // The direction comes from comparing positions: going from 2 to 3 reports
                    // forward (true), and going from 3 to 2 reports false.
                    if (previous != position && previous >= 0) {
                        pagerAdapter.getArticleReferenceByPosition(position)?.let {
                            viewModel.onSwipe(position > previous, it)
                        }
                    }
                }
            })
        }
        // The back tap is tracked with the article on screen before the pager is popped. A
        // position with no reference skips the tracking but still pops.
        setToolbarNavigationClickListener {
            adapter?.getArticleReferenceByPosition(viewModel.currentPosition)?.let(viewModel::onBackButtonTapped)
            navController.popBackStack()
        }
    }

    override fun onDestroyView() {
        // The page states are saved to the ViewModel before the adapter is dropped, because the
        // ViewModel outlives the view.
        adapter?.let { viewModel.saveRecyclerViewsStates(it.recyclerViewsStates) }
        adapter = null
        super.onDestroyView()
    }

    /**
     * Stores the state for the toolbar and redraws it, so the read-out icon matches the page on
     * screen.
     */
    fun setReadoutVisibility(state: ReadoutIconState) {
        readoutIconState = state
        refreshToolbar()
    }

    /**
     * Stores the state for the toolbar and redraws it, so the comments icon matches the page on
     * screen.
     */
    fun setCommentingVisibility(state: CommentingIconState) {
        commentingIconState = state
        refreshToolbar()
    }

    /**
     * Menu actions go to the page on screen, so share, font size, read-out and comments act on
     * that article. When no page is found, the base handling is used.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        currentPage?.onOptionsItemSelected(item) ?: super.onOptionsItemSelected(item)
}
