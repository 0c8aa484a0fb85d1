/*
 * A grid cell for an article attachment, wrapping the SDK's binary representation, which may be
 * null, with an attachment button style and theme.
 */
package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.cueappsdk.toclean.articles.models.BinaryRepresentation
import com.velmevo.oneapps.cueappsdk.styling.AttachmentButtonStyle

data class AttachmentBlock(
    val binary: BinaryRepresentation?,
    val style: AttachmentButtonStyle?,
    val theme: String?,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = BLOCK_TYPE_ATTACHMENT
}
