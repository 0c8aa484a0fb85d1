package be.velmevo.core.ui.adapter.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Starts at [initialPosition] the first time items are laid out, after which scrolling is the
 * user's.
 */
class InitialPositionLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean,
    private var initialPosition: Int
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        if (initialPosition >= 0 && state.itemCount > 0) {
            scrollToPositionWithOffset(initialPosition.coerceAtMost(state.itemCount - 1), 0)
            initialPosition = -1
        }
        super.onLayoutChildren(recycler, state)
    }
}
