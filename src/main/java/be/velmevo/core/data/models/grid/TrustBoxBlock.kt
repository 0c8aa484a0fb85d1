/*
 * A grid cell for a trust box, with nothing but an optional style and theme beyond the shared cell
 * fields.
 */
package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.cueappsdk.styling.TrustBoxStyle

data class TrustBoxBlock(
    val style: TrustBoxStyle?,
    val theme: String?,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = BLOCK_TRUST_BOX
}
