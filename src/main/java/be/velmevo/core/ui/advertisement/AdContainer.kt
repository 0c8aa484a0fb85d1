package be.velmevo.core.ui.advertisement

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import be.velmevo.core.domain.usecases.advertising.NativeAdDividerOptions

/**
 * The frame an ad is placed in. A native ad inside it listens for the divider options of its place
 * in the grid (separators above or below), which the grid sets when it knows them.
 */
class AdContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var dividerOptions: NativeAdDividerOptions? = null
    private var dividerOptionsListener: ((NativeAdDividerOptions) -> Unit)? = null

    /**
     * A listener set after the options are known hears them at once.
     */
    fun setNativeAdDividerOptionsListener(listener: (NativeAdDividerOptions) -> Unit) {
        dividerOptionsListener = listener
        dividerOptions?.let(listener)
    }

    fun setNativeAdDividerOptions(options: NativeAdDividerOptions) {
        dividerOptions = options
        dividerOptionsListener?.invoke(options)
    }
}
