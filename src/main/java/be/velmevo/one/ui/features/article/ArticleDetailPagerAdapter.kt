/*
 * Supplies the pages of a pager over a list of article reference strings, with each real page
 * built as an ArticleDetailFragmentPagerPage. While hasSetInitialPage is false, position 0 shows a
 * blank Fragment with item id -1. After the flag becomes true, position 0 reports a different id,
 * so its real page is created in place of the blank one. Only the page at initialIndex receives
 * eventContexts. The adapter also keeps saved RecyclerView states keyed by position, which can be
 * read, added to or replaced as a whole.
 */
package be.velmevo.one.ui.features.article

import android.os.Parcelable
import android.util.SparseArray
import androidx.core.util.putAll
import androidx.fragment.app.Fragment
import be.velmevo.one.ui.common.adapters.BaseListPagerAdapter
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext

class ArticleDetailPagerAdapter(
    hostFragment: Fragment,
    private val eventContexts: List<EventContext>,
    private val initialIndex: Int,
    private val isDigipaperContext: Boolean
) : BaseListPagerAdapter<String>(hostFragment) {
    /**
     * Keyed by page position, and null states are never put into it.
     */
    private var recyclerViewState = SparseArray<Parcelable>()
    /**
     * This flag is public and mutable, and it is read on every getFragment and getItemId call for
     * position 0.
     */
    var hasSetInitialPage: Boolean = false

    /**
     * This returns the adapter's own map rather than a copy.
     */
    val recyclerViewsStates: SparseArray<Parcelable>
        get() = recyclerViewState

    override fun getFragment(position: Int): Fragment {
        // Until the initial page is set, position 0 gets an empty placeholder fragment
        return if (!hasSetInitialPage && position == 0) {
            Fragment()
        } else {
            instantiateItems(position)
        }
    }

    override fun getItemId(position: Int): Long {
        // The placeholder page gets its own id, distinct from the real page at position 0
        return if (!hasSetInitialPage && position == 0) {
            -1
        } else super.getItemId(position)
    }

    override fun createFragment(position: Int): Fragment {
        return getFragment(position)
    }

    /**
     * A null state is ignored, so any state already saved for that position stays.
     */
    fun saveRecyclerViewsStates(state: Parcelable?, position: Int) {
        if (state != null) {
            recyclerViewState.put(position, state)
        }
    }

    /**
     * The entries are copied into a new SparseArray, so later changes to the passed-in states do
     * not reach the adapter.
     */
    fun restoreRecyclerViewsStates(states: SparseArray<Parcelable>) {
        val newRecyclerViewStates = SparseArray<Parcelable>()
        newRecyclerViewStates.putAll(states)
        recyclerViewState = newRecyclerViewStates
    }

    /**
     * Returns -1 when the list is null and also when the reference is not found. If the reference
     * appears more than once, the first position is returned.
     */
    fun getPositionByArticleReference(articleReference: String): Int {
        return list?.indexOfFirst {
            it == articleReference
        } ?: -1
    }

    /**
     * Returns null when the list is null or empty.
     */
    fun getArticleReferenceByPosition(position: Int): String? =
        if (!list.isNullOrEmpty()) list?.get(position) else null

    private fun instantiateItems(position: Int): Fragment {
        return mapIdToFragments(list?.getOrNull(position), position)
    }

    /**
     * With initialIndex 3, page 3 gets eventContexts and page 4 gets an empty list. A position
     * that has no item gets a blank Fragment.
     */
    private fun mapIdToFragments(item: String?, position: Int): Fragment {
        return if (item != null) {
            ArticleDetailFragmentPagerPage.newInstance(
                item,
                position,
                if (position == initialIndex) eventContexts else emptyList(),
                isDigipaperContext
            )
        } else {
            Fragment()
        }
    }
}
