package be.velmevo.one.ui.common.adapters

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages one fragment per item of [list]; setting the list redraws the pages. An item keeps its
 * page (and its state) while it stays in the list.
 */
abstract class BaseListPagerAdapter<T>(hostFragment: Fragment) : FragmentStateAdapter(hostFragment) {

    var list: List<T>? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    abstract fun getFragment(position: Int): Fragment

    override fun getItemCount(): Int = list?.size ?: 0

    override fun getItemId(position: Int): Long = list?.getOrNull(position)?.hashCode()?.toLong() ?: position.toLong()

    override fun containsItem(itemId: Long): Boolean = list.orEmpty().any { it.hashCode().toLong() == itemId }
}
