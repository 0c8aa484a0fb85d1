/*
 * Shows a list of Image items as gallery pages, binding each one through
 * ImageViewerImageViewHolder with one shared tap callback. List updates are diffed with DIFF, so
 * submitting a new list rebinds only the pages whose Image changed.
 */
package be.velmevo.one.ui.features.article

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import be.velmevo.core.data.models.grid.Image
import be.velmevo.one.databinding.BlockImageViewerImageBinding

/**
 * The gallery pages, one zoomable image each.
 */
class ImageBlockViewerAdapter : ListAdapter<Image, ImageViewerImageViewHolder>(DIFF) {

    /**
     * This is read on every bind, so a callback set later reaches a holder only when that holder
     * is next bound.
     */
    private var onImageClicked: (() -> Unit)? = null

    fun setClickCallback(onImageClicked: () -> Unit) {
        this.onImageClicked = onImageClicked
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ImageViewerImageViewHolder(
        BlockImageViewerImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ImageViewerImageViewHolder, position: Int) {
        holder.setClickCallback(onImageClicked)
        holder.bind(getItem(position), position, false)
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<Image>() {
            // Two images are the same page when their largeUrl matches. Any other difference under
            // the same largeUrl counts as a content change rather than a new page.
            override fun areItemsTheSame(oldItem: Image, newItem: Image) = oldItem.largeUrl == newItem.largeUrl
            override fun areContentsTheSame(oldItem: Image, newItem: Image) = oldItem == newItem
        }
    }
}
