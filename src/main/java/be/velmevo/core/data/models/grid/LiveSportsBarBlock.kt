/*
 * A grid cell for a live sports bar, set up by a config string plus a didomiConsentInject string.
 */
package be.velmevo.core.data.models.grid

data class LiveSportsBarBlock(
    val config: String?,
    val didomiConsentInject: String?,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = BLOCK_LIVE_SPORTS_BAR
}
