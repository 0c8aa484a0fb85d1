/*
 * Draws the technical information rows in a RecyclerView, building every row in code instead of
 * inflating a layout: a vertical LinearLayout holding a title TextView and a value TextView. The
 * list and the dark-mode flag are kept as fields and only read when a row is bound, so each setter
 * asks for a rebind itself.
 */
package be.velmevo.one.ui.features.technicalinformation.adapter

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import be.velmevo.core.extensions.dpToPx
import be.velmevo.core.theming.chameleonColors

/**
 * Shows each technical information entry as its title above its value. addItems replaces the
 * whole list.
 */
class TechInformationRecyclerViewAdapter : RecyclerView.Adapter<TechInformationRecyclerViewAdapter.ItemViewHolder>() {

    private var items: List<TechInformationItem> = emptyList()
    /**
     * Starts false, so rows bind in light colours until setIsDarkMode is called.
     */
    private var isDarkMode = false

    fun setIsDarkMode(isDarkMode: Boolean) {
        this.isDarkMode = isDarkMode
        // Rebinds every current row so their colours are recomputed from the new flag while
        // keeping the existing views; with no items the range is empty and nothing happens.
        notifyItemRangeChanged(0, itemCount)
    }

    fun addItems(items: List<TechInformationItem>) {
        this.items = items
        // A full data-set change, because the new list may differ from the old one in length as
        // well as content.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val context = parent.context
        // 16 dp on the sides and half that, 8 dp, above and below each row.
        val padding = context.dpToPx(16)
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding / 2, padding, padding / 2)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return ItemViewHolder(row, TextView(context).also(row::addView), TextView(context).also(row::addView))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        // Colours are looked up on every bind from the current flag, which is why a flag change
        // only needs a rebind.
        val colors = chameleonColors(isDarkMode)
        holder.title.text = item.title
        holder.title.setTextColor(colors.semanticForegroundBaseAdaptiveDefaultFill.androidGraphicsColor)
        holder.value.text = item.value
        holder.value.setTextColor(colors.semanticForegroundBaseAdaptiveSoftFill.androidGraphicsColor)
    }

    class ItemViewHolder(row: LinearLayout, val title: TextView, val value: TextView) : RecyclerView.ViewHolder(row)
}
