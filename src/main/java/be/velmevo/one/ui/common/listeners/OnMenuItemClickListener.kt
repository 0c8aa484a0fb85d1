package be.velmevo.one.ui.common.listeners

import com.velmevo.oneapps.cueappsdk.domain.external.menu.models.MenuItem

/**
 * Hears which item of a menu was picked.
 */
fun interface OnMenuItemClickListener {
    fun onClick(item: MenuItem)
}
