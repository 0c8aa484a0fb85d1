package be.velmevo.core.ui.compose

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.platform.ComposeView
import be.velmevo.core.data.datasources.fontsize.FontSizeDataSource
import be.velmevo.core.ui.article.OnFontSizeChangedListener

/**
 * An article block view whose content is drawn with Compose from its last bound data. A font size
 * change draws the content again, so the texts take the new size.
 */
abstract class ComposeBlockView<T : Any> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), OnFontSizeChangedListener {

    private val composeView = ComposeView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }

    protected var data: T? = null
        private set

    fun bind(data: T) {
        this.data = data
        composeView.setContent { key(FontSizeDataSource.getFontSizeIndex(context)) { Content(data) } }
    }

    @Composable
    protected abstract fun Content(data: T)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerOnFontSizeChangedChangedListener(context)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unregisterOnFontSizeChangedChangedListener(context)
    }

    override fun onFontSizeChanged() {
        data?.let(::bind)
    }
}
