/*
 * A grid cell for a paywall offer card, with an optional highlight and link, a required card
 * style, and the component rows it holds as a list.
 */
package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.styling.CardStyle

data class PaywallCard(
    val highlight: String?,
    val style: CardStyle,
    val link: String?,
    val cardRows: List<ComponentItem>,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = BLOCK_TYPE_PAYWALLCARD
}
