package be.velmevo.core.ui.tabbar

/**
 * A screen at the root of a bottom tab; tapping its tab again while it shows calls
 * [onTabReselected].
 */
interface TabBarNavigationItem {
    fun onTabReselected()
}
