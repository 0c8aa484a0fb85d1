package be.velmevo.core.ui.teasers

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Base of the view-based teasers: a frame that holds the teaser's views.
 */
abstract class Teaser @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
