/*
 * Shows one Image as a full-height page by loading its largeUrl into a photo view, and forwards
 * taps on that view to an optional callback.
 */
package be.velmevo.one.ui.features.article

import android.view.ViewGroup
import be.velmevo.core.base.adapter.BaseViewHolder
import be.velmevo.core.data.models.grid.Image
import be.velmevo.core.extensions.loadOnPreDraw
import be.velmevo.one.databinding.BlockImageViewerImageBinding

class ImageViewerImageViewHolder(
    private val binding: BlockImageViewerImageBinding
) : BaseViewHolder<Image>(binding) {
    /**
     * The listener reads this field at tap time, so a callback set after bind still takes effect;
     * while it is null, taps do nothing.
     */
    private var onImageClicked: (() -> Unit)? = null

    fun setClickCallback(onImageClicked: (() -> Unit)? = null) {
        this.onImageClicked = onImageClicked
    }

    override fun bind(data: Image, position: Int, isDarkMode: Boolean) {
        binding.root.apply {
            // Reuses the root's current layout params with only the height replaced, so each page
            // fills the parent's height.
            layoutParams = layoutParams.apply {
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }

        binding.articlePhotoview.let {
            it.loadOnPreDraw(
                imageUrl = data.largeUrl
            )
            it.setOnClickListener {
                onImageClicked?.let { it1 -> it1() }
            }
        }
    }

}
