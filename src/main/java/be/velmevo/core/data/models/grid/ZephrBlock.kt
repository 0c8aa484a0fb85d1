/*
 * A grid cell for a Zephr outcome: its JSON, which is required, and placeholder replacements by
 * key.
 */
package be.velmevo.core.data.models.grid

data class ZephrBlock(
    val outcomeJson: String,
    val placeholderReplacements: Map<String, String>,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = BLOCK_ZEPHR
}
