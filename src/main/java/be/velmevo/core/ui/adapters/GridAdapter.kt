/*
 * Turns a list of grid cells into RecyclerView rows. Each cell's own view type picks the holder
 * built in onCreateViewHolder, and each bind hands that holder the cell, its position and the
 * current dark-mode flag. New lists are diffed through DIFF, so submitList rebinds only rows whose
 * cells changed. While the adapter is attached, a coroutine scope collects the dark-mode stream
 * and rebinds every row when the value flips. Detaching cancels that scope. All HTML embed holders
 * this adapter creates share one WebViewStore.
 */
package be.velmevo.core.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import be.velmevo.core.base.adapter.BaseViewHolder
import be.velmevo.core.data.models.grid.BLOCK_SUB_GRID
import be.velmevo.core.data.models.grid.BLOCK_TYPE_DETAIL_BULLETTED_LIST
import be.velmevo.core.data.models.grid.BLOCK_TYPE_DETAIL_NUMBERED_LIST
import be.velmevo.core.data.models.grid.BLOCK_TYPE_HTML_EMBED
import be.velmevo.core.data.models.grid.BLOCK_TYPE_INTRO
import be.velmevo.core.data.models.grid.BLOCK_TYPE_MAP_EMBED
import be.velmevo.core.data.models.grid.BLOCK_TYPE_TRACKING_ANCHOR
import be.velmevo.core.data.models.grid.GridCellNew
import be.velmevo.core.ui.adapters.viewholders.ArticleIntroBlockViewHolder
import be.velmevo.core.ui.adapters.viewholders.ArticleMapEmbedBlockViewHolder
import be.velmevo.core.ui.adapters.viewholders.ArticleSimpleListBlockViewHolder
import be.velmevo.core.ui.adapters.viewholders.CommonHtmlEmbedViewHolder
import be.velmevo.core.ui.adapters.viewholders.DefaultViewHolderNew
import be.velmevo.core.ui.adapters.viewholders.SubGridViewHolder
import be.velmevo.core.ui.adapters.viewholders.TrackingAnchorViewHolder
import be.velmevo.core.ui.callbacks.BaseCallbacks
import be.velmevo.core.ui.common.htmlblock.WebViewStore
import co.novemberfive.velmevo.ui.databinding.BlockIntroBinding
import co.novemberfive.velmevo.ui.databinding.BlockMapEmbedBinding
import co.novemberfive.velmevo.ui.databinding.BlockTrackingAnchorBinding
import co.novemberfive.velmevo.ui.databinding.BlockWebviewBinding
import co.novemberfive.velmevo.ui.databinding.CellDefaultBinding
import co.novemberfive.velmevo.ui.databinding.SimpleItemListBinding
import co.novemberfive.velmevo.ui.databinding.SubGridBinding
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The cells of a paywall or other view-based list, one view holder per cell type. Types without a
 * holder of their own get an empty row. Dark mode follows [isDarkModeStream] while the list is
 * attached.
 */
class GridAdapter(
    private val brandInfo: BrandInfo,
    webViewStore: WebViewStore?,
    private val callbacks: BaseCallbacks,
    private val isDarkModeStream: Flow<Boolean>,
    @Suppress("UNUSED_PARAMETER") playingPodcastStream: Flow<String>,
) : ListAdapter<GridCellNew, BaseViewHolder<GridCellNew>>(DIFF) {

    /**
     * When no store is passed in, the adapter makes its own, so every HTML embed holder still gets
     * a non-null store and they all share it.
     */
    private val webViewStore = webViewStore ?: WebViewStore()
    /**
     * Starts as light, so rows bound before the stream's first value arrives are drawn light and
     * are rebound once a dark value comes in.
     */
    private var isDarkMode = false
    private var scope: CoroutineScope? = null

    override fun getItemViewType(position: Int): Int = getItem(position).itemViewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<GridCellNew> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            BLOCK_TYPE_INTRO -> ArticleIntroBlockViewHolder(BlockIntroBinding.inflate(inflater, parent, false), callbacks)
            BLOCK_TYPE_MAP_EMBED -> ArticleMapEmbedBlockViewHolder(BlockMapEmbedBinding.inflate(inflater, parent, false))
            // Bulleted and numbered lists share one holder, which gets the viewType to tell the
            // two apart.
            BLOCK_TYPE_DETAIL_BULLETTED_LIST, BLOCK_TYPE_DETAIL_NUMBERED_LIST ->
                ArticleSimpleListBlockViewHolder(viewType, SimpleItemListBinding.inflate(inflater, parent, false), callbacks)
            BLOCK_TYPE_HTML_EMBED -> CommonHtmlEmbedViewHolder(
                BlockWebviewBinding.inflate(inflater, parent, false), brandInfo.webUrl, callbacks, webViewStore
            )
            BLOCK_SUB_GRID -> SubGridViewHolder(SubGridBinding.inflate(inflater, parent, false), callbacks)
            BLOCK_TYPE_TRACKING_ANCHOR -> TrackingAnchorViewHolder(BlockTrackingAnchorBinding.inflate(inflater, parent, false), callbacks)
            else -> DefaultViewHolderNew(CellDefaultBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<GridCellNew>, position: Int) {
        // The dark flag is read at bind time, so a change shows on a row only once that row is
        // rebound.
        holder.bind(getItem(position), position, isDarkMode)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The SupervisorJob keeps a failing child from cancelling the scope itself.
        // Dispatchers.Main keeps the flag write and the notify call on the main thread, where
        // RecyclerView expects adapter notifications.
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main).also {
            it.launch {
                isDarkModeStream.collect { dark ->
                    if (dark != isDarkMode) {
                        // A value equal to the current flag is skipped, so a stream that repeats
                        // the same flag causes no rebinds.
                        isDarkMode = dark
                        // Rebinds every row with the new flag; with 5 items this marks positions 0
                        // to 4 as changed.
                        notifyItemRangeChanged(0, itemCount)
                    }
                }
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Cancelling stops the collector, so no flag change reaches a list this adapter is no
        // longer attached to.
        scope?.cancel()
        scope = null
        super.onDetachedFromRecyclerView(recyclerView)
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<GridCellNew>() {
            // Two cells count as the same row only if both view type and id match, so a cell whose
            // type changes is removed and inserted rather than rebound in a holder of the wrong
            // kind.
            override fun areItemsTheSame(oldItem: GridCellNew, newItem: GridCellNew) =
                oldItem.itemViewType == newItem.itemViewType && oldItem.id == newItem.id
            // Contents compare with ==; a false result for the same row rebinds it in place.
            override fun areContentsTheSame(oldItem: GridCellNew, newItem: GridCellNew) = oldItem == newItem
        }
    }
}
