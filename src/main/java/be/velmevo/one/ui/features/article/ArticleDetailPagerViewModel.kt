/*
 * Keeps pager-level state for the article detail screen: the current page position in the
 * SavedStateHandle and a copy of the recycler view states in memory. It also reports swipe and
 * back-arrow taps to the tracking service's event tracker.
 */
package be.velmevo.one.ui.features.article

import android.os.Parcelable
import android.util.SparseArray

import androidx.core.util.putAll
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import be.velmevo.core.domain.services.tracking.TrackingService

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ArticleDetailPagerViewModel @Inject constructor(
    private val trackingService: TrackingService,
    private val state: SavedStateHandle
) : ViewModel() {

    /**
     * Saved recycler views states, kept in the view model until cleared.
     */
    private var recyclerViewState = SparseArray<Parcelable>()

    /**
     * A null argument returns early and keeps the previously saved states.
     */
    fun saveRecyclerViewsStates(states: SparseArray<Parcelable>?) { states ?: return
        // Entries are copied into a new array, so later changes to the caller's array leave the
        // saved ones alone.
        recyclerViewState = SparseArray<Parcelable>().apply { putAll(states) }
    }

    fun clearRecyclerViewsStates() { recyclerViewState.clear() }

    /**
     * Returns the held array itself, not a copy.
     */
    fun getRecyclerViewsStates() = recyclerViewState

    override fun onCleared() {
        super.onCleared()
        clearRecyclerViewsStates()
    }

    /**
     * Reads -1 until a position has been set; the value lives in the SavedStateHandle under the
     * key "currentPosition".
     */
    var currentPosition: Int
        get() = state.get<Int>("currentPosition") ?: -1
        set(value) = state.set("currentPosition", value)

    /**
     * A forward swipe reports the next-article event and a backward swipe the previous-article
     * event, both for the given reference.
     */
    fun onSwipe(forward: Boolean, articleReference: String) {
        when (forward) {
            true -> trackingService.eventTracker.articleDetailSwipeNextArticle(articleReference)
            false -> trackingService.eventTracker.articleDetailSwipePreviousArticle(articleReference)
        }
    }

    fun onBackButtonTapped(articleReference: String) {
        trackingService.eventTracker.articleDetailTapBackArrow(articleReference)
    }
}
