/*
 * Renders a map embed cell. The cell is cast to ArticleMapEmbedBlock, and its coordinates, zoom
 * and map type go to the root view's bind together with the embed's uri, type, html and size.
 */
package be.velmevo.core.ui.adapters.viewholders

import be.velmevo.core.base.adapter.BaseViewHolder
import be.velmevo.core.data.models.grid.ArticleMapEmbedBlock
import be.velmevo.core.data.models.grid.GridCellNew
import be.velmevo.core.ui.article.mapembedblock.ArticleMapEmbedBlockData

import co.novemberfive.velmevo.ui.databinding.BlockMapEmbedBinding

internal class ArticleMapEmbedBlockViewHolder(
    private val binding: BlockMapEmbedBinding
) : BaseViewHolder<GridCellNew>(binding) {

    override fun bind(data: GridCellNew, position: Int, isDarkMode: Boolean) {
        // The cast throws if any cell other than an ArticleMapEmbedBlock reaches this holder, so
        // the adapter's choice of view type is what keeps this safe to call.
        val mapEmbed = data as ArticleMapEmbedBlock
        // Every value passes through unchanged, and no defaults are filled in here for missing
        // coordinates or embed fields.
        binding.root.bind(
            ArticleMapEmbedBlockData(
                latitude = mapEmbed.latitude,
                longitude = mapEmbed.longitude,
                zoom = mapEmbed.zoom,
                mapTypeId = mapEmbed.mapTypeId,
                url = mapEmbed.embed.uri,
                urlType = mapEmbed.embed.type,
                html = mapEmbed.embed.html,
                width = mapEmbed.embed.width,
                height = mapEmbed.embed.height,
                style = mapEmbed.style,
                isDarkMode = isDarkMode
            )
        )
    }

}
