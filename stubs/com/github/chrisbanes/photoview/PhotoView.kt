// Stand-in for PhotoView (com.github.chrisbanes:PhotoView, served only by JitPack): a plain
// ImageView that fits the picture, without pinch zoom.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {
    init {
        scaleType = ScaleType.FIT_CENTER
    }
}
