/*
 * Callback that receives a picked item together with its list position.
 */
package be.velmevo.one.ui.common.adapters

interface OnViewSelectedListener<T> {
    fun onItemSelected(item: T, position: Int)
}
