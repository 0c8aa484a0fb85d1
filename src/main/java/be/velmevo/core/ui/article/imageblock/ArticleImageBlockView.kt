/*
 * Shows an inline article image with an optional combined caption-and-credit label, and restyles
 * that label whenever the font size changes. bind stores the data, loads the image, sets its ratio
 * and click handler, then calls applyStyle; onFontSizeChanged calls applyStyle again from the
 * stored data. The binding is created in onFinishInflate, so bind must only be called after
 * inflation. The font-size listener is registered while the view is attached to a window and
 * removed on detach.
 */
package be.velmevo.core.ui.article.imageblock

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import be.velmevo.core.extensions.applyLabelStyle
import be.velmevo.core.extensions.getBackgroundColor
import be.velmevo.core.extensions.loadOnPreDraw
import be.velmevo.core.extensions.orZero
import be.velmevo.core.extensions.setColorFontSpannable
import be.velmevo.core.extensions.setMargins
import be.velmevo.core.extensions.setTextOrHide
import be.velmevo.core.extensions.toLabelTextStyle
import be.velmevo.core.styling.applyViewStyle
import be.velmevo.core.styling.getColor
import be.velmevo.core.ui.article.OnFontSizeChangedListener

import co.novemberfive.velmevo.ui.databinding.BlockArticleImageBinding

import com.velmevo.oneapps.cueappsdk.styling.InlineImageStyle

class ArticleImageBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), OnFontSizeChangedListener {

    private lateinit var binding: BlockArticleImageBinding
    /**
     * Kept so onFontSizeChanged can restyle later; before the first bind it is null, and restyling
     * then uses an empty caption and credit in light mode.
     */
    private var data: ArticleImageBlockData? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = BlockArticleImageBinding.bind(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerOnFontSizeChangedChangedListener(context)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unregisterOnFontSizeChangedChangedListener(context)
    }

    fun bind(data: ArticleImageBlockData) {
        this.data = data

        if (data.showCaption) {
            // Caption and credit are joined by one space, so caption "A" with a null credit gives
            // "A ".
            val fullCaption = "${data.image.caption.orEmpty()} ${data.image.credit.orEmpty()}"
            binding.captionCredit.setTextOrHide(fullCaption)
        }

        val defaultBackgroundColor = data.style?.image?.getBackgroundColor(null, data.isDarkMode)
        binding.image.loadOnPreDraw(
            data.image,
            data.style?.image,
            defaultBackgroundColor
        )
        binding.image.setRatioForImage(data.image.ratio, data.image.ratioValue, data.ignoreAspectRatio)
        binding.image.scaleType = ImageView.ScaleType.FIT_CENTER

        // The callback is optional; with none set, a tap does nothing.
        binding.image.setOnClickListener {
            data.onNavigateToImageViewer?.invoke()
        }
        applyStyle(data.style, data.image.caption.orEmpty(), data.image.credit.orEmpty(), data.theme, data.isDarkMode)
    }

    private fun applyStyle(style: InlineImageStyle?, caption: String, credit: String, theme: String?, isDarkMode: Boolean) {
        // Resets the label's left and right margins to zero and keeps its current top and bottom
        // margins, or uses zero when the layout params carry no margins.
        style?.container?.let { binding.root.applyViewStyle(it, theme, isDarkMode) }

        // Caption
        binding.captionCredit.setMargins(
            0,
            (binding.captionCredit.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
            0,
            (binding.captionCredit.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        )
        val captionStyle = style?.label
        // With a label style, the label may be hidden when empty, and the caption text gets the
        // style's typeface, a size that falls back to zero, and a colour that falls back to black.
        captionStyle?.let {
            binding.captionCredit.applyLabelStyle(it, theme, isDarkMode, hiddenWhenEmpty = true)
            val foregroundColor = getColor(it.foregroundColor, theme, isDarkMode) ?: Color.BLACK
            val labelStyle = it.toLabelTextStyle(binding.captionCredit.context)
            binding.captionCredit.setColorFontSpannable(caption, labelStyle.typeface, labelStyle.fontSize.orZero(), foregroundColor)
        }

        // Credit
        val creditStyle = style?.credit
        // The credit text goes to the same label view after the caption, and its colour is
        // resolved with the theme.
        if (creditStyle != null) {
            val foregroundColor = getColor(creditStyle.foregroundColor, theme, isDarkMode) ?: Color.BLACK
            val labelStyle = creditStyle.toLabelTextStyle(context)
            binding.captionCredit.setColorFontSpannable(credit, labelStyle.typeface, labelStyle.fontSize.orZero(), foregroundColor)
        }
    }

    /**
     * Reuses the data from the last bind; with no data yet, no theme and light mode are used.
     */
    override fun onFontSizeChanged() {
        applyStyle(
            data?.style,
            data?.image?.caption.orEmpty(),
            data?.image?.credit.orEmpty(),
            data?.theme,
            data?.isDarkMode ?: false
        )
    }
}
