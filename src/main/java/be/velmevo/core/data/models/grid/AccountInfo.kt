/*
 * A grid cell showing an account's email, which may be null, with its component type and the
 * account info style, which is required.
 */
package be.velmevo.core.data.models.grid

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentType
import com.velmevo.oneapps.cueappsdk.styling.AccountInfoStyle

data class AccountInfo(
    val email: String?,
    val type: ComponentType?,
    val style: AccountInfoStyle,
    override val id: String?,
    override val spanSize: Int,
    override val canFillFullScreenWidth: Boolean,
) : GridCellNew() {
    override val itemViewType: Int
        get() = BLOCK_TYPE_ACCOUNT_INFO
}
