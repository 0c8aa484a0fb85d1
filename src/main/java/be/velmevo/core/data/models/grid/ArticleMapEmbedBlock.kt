/*
 * A grid cell for an embedded map: optional latitude, longitude, zoom and map type, plus the URI
 * embed block it also carries.
 */
package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.core.models.ContainerStyle

data class ArticleMapEmbedBlock(
    val latitude: Double?,
    val longitude: Double?,
    val zoom: Int?,
    val mapTypeId: String?,
    val style: ContainerStyle?,
    val embed: ArticleUriEmbedBlock,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = BLOCK_TYPE_MAP_EMBED
}
