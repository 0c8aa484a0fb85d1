/*
 * Collects commenting icon states for an article fragment. Each value is stored on the fragment
 * straight away, handed to the parent pager only once the fragment is at least RESUMED, and then
 * the toolbar is refreshed.
 */
package be.velmevo.one.ui.features.article

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast
import androidx.viewbinding.ViewBinding
import be.velmevo.core.state.CommentingIconState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

internal class CommentingIconStateCollector<T : ViewBinding>(
    private val fragment: BaseDetailFragment<T>,
) : FlowCollector<CommentingIconState> {
    override suspend fun emit(value: CommentingIconState) {
        // The state is stored before the wait, so the fragment holds the latest value even while
        // paused.
        fragment.commentingIconState = value
        try {
            // This suspends until the fragment is resumed, and the flow's next value waits as
            // well; if the lifecycle is destroyed first, it throws a CancellationException.
            fragment.lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) {
                // A parent that is not a pager skips the visibility call, but the toolbar is still
                // refreshed.
                val parentFragment = fragment.parentFragment as? ArticleDetailPagerFragment
                parentFragment?.setCommentingVisibility(value)
            }
            fragment.refreshToolbar()
        } catch (_: CancellationException) {
            // Cancelled while waiting for the lifecycle; the toolbar is left as it is.
        }
    }
}
