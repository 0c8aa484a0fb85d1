/*
 * An image view that acts as a Checkable: each click toggles the checked state, and the state
 * drives both the drawable state set and a multiply color filter. setChecked stores the value,
 * refreshes the drawable state so onCreateDrawableState adds state_checked, and reapplies the
 * tint. toggle does the same and then tells onCheckedChangeListener.
 */
package com.dratarel.agno.agnoplayer.util

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.widget.Checkable

import androidx.appcompat.widget.AppCompatImageView

class CheckableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), Checkable {

    private var checked = false
    var onCheckedChangeListener: OnCheckedChangeListener? = null
    /**
     * Either color may be null, and then the filter that was last set stays in place for that
     * state.
     */
    var checkedColorFilter: Int? = null
    var defaultColorFilter: Int? = null
    private var broadcasting = false

    companion object {
        private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
    }

    init {
        setOnClickListener {
            toggle()
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved for state_checked, which mergeDrawableStates writes into.
        val stateSet = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            mergeDrawableStates(stateSet, CHECKED_STATE_SET)
        }
        refreshTint(checked)
        return stateSet
    }

    override fun toggle() {
        isChecked = !checked
        // Only toggle notifies, so calling setChecked directly never reaches the listener.
        onCheckedChangeListener?.onCheckedChanged(this, checked)
    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun setChecked(checked: Boolean) {
        if (this.checked != checked) {
            this.checked = checked
            refreshDrawableState()
            refreshTint(checked)
        } else {
            // The tint is reapplied even when the state is unchanged, so colors assigned after the
            // state still take effect.
            refreshTint(checked)
        }
    }

    private fun refreshTint(checked: Boolean) {
        checkedColorFilter?.let { colorFilter ->
            if (checked) setColorFilter(colorFilter, PorterDuff.Mode.MULTIPLY)
        }
        defaultColorFilter?.let { colorFilter ->
            if (!checked) setColorFilter(colorFilter, PorterDuff.Mode.MULTIPLY)
        }
    }

    /**
     * Interface definition for a callback to be invoked when the checked state changed.
     */
    fun interface OnCheckedChangeListener {
        /**
         * Called when the checked state has changed.
         *
         * @param checkableImageView The view whose state has changed.
         * @param isChecked The new checked state.
         */
        fun onCheckedChanged(checkableImageView: CheckableImageView, isChecked: Boolean)
    }
}
