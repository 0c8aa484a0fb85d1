/*
 * A grid cell for a paywall's close button; unlike most cells here, its icon style is required
 * rather than nullable.
 */
package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.core.models.IconViewStyle

data class PayWallCloseButton(
    val style: IconViewStyle,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = BLOCK_TYPE_PAYWALL_CLOSE_BUTTON
}
