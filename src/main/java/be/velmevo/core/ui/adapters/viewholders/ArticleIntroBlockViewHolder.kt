/*
 * Binds an article intro cell to its view. The cell is cast to ArticleIntroBlock, its fields are
 * copied into an ArticleIntroBlockData that the root view renders, and link taps go to the shared
 * callbacks.
 */
package be.velmevo.core.ui.adapters.viewholders

import be.velmevo.core.base.adapter.BaseViewHolder
import be.velmevo.core.data.models.grid.ArticleIntroBlock
import be.velmevo.core.data.models.grid.GridCellNew
import be.velmevo.core.ui.article.introblock.ArticleIntroBlockData
import be.velmevo.core.ui.callbacks.BaseCallbacks

import co.novemberfive.velmevo.ui.databinding.BlockIntroBinding

internal class ArticleIntroBlockViewHolder(
    private val binding: BlockIntroBinding,
    private val callbacks: BaseCallbacks
) : BaseViewHolder<GridCellNew>(binding) {

    override fun bind(data: GridCellNew, position: Int, isDarkMode: Boolean) {
        // The cast throws ClassCastException if any other cell type is routed here, so the adapter
        // must send only ArticleIntroBlock cells to this holder.
        val articleIntro = data as ArticleIntroBlock
        // A null label or text becomes an empty string through orEmpty, and isPageTheme is always
        // false for this holder.
        binding.root.bind(
            ArticleIntroBlockData(
                label = articleIntro.articleIntroLabel.orEmpty(),
                text = articleIntro.articleIntroText.orEmpty(),
                isPageTheme = false,
                onLinkClicked = callbacks.onLinkClicked,
                style = articleIntro.style,
                theme = articleIntro.theme,
                isDarkMode = isDarkMode
            )
        )
    }

}
