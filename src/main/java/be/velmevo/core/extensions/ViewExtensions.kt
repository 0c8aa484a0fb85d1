package be.velmevo.core.extensions

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toDrawable
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import be.velmevo.chameleon.Composition
import be.velmevo.core.data.models.grid.Image
import be.velmevo.core.styling.getColor
import coil.load
import com.velmevo.oneapps.core.coreAppContext
import com.velmevo.oneapps.core.models.ImageStyle
import com.velmevo.oneapps.core.models.Padding
import com.velmevo.oneapps.core.models.ViewStyle
import be.velmevo.chameleon.Drawable as ChameleonDrawable

/** Observes with the fragment's view lifecycle. */
fun <T> Fragment.observe(liveData: LiveData<T>, observer: (T) -> Unit) {
    liveData.observe(viewLifecycleOwner) { observer(it) }
}

fun <T> Fragment.unobserve(liveData: LiveData<T>) {
    liveData.removeObservers(viewLifecycleOwner)
}

/** The Android drawable of a Chameleon drawable token; null for an unset token. */
fun ChameleonDrawable.get(): android.graphics.drawable.Drawable? =
    if (id == 0) null else coreAppContext?.let { ContextCompat.getDrawable(it, id) }

/** The composition's paddings in points. */
fun Composition.toPadding(): Padding = Padding(
    top = paddingTop.points.toDouble(),
    right = paddingRight.points.toDouble(),
    bottom = paddingBottom.points.toDouble(),
    left = paddingLeft.points.toDouble()
)

/** The ARGB background colour of the style; transparent when it names none or an unknown token. */
fun ViewStyle.getBackgroundColor(theme: String? = null, isDarkMode: Boolean): Int =
    backgroundColor?.let { getColor(it, theme, isDarkMode) } ?: android.graphics.Color.TRANSPARENT

/** The ARGB background colour of the image style; null when it names none or an unknown token. */
fun ImageStyle.getBackgroundColor(theme: String? = null, isDarkMode: Boolean): Int? =
    backgroundColor?.let { getColor(it, theme, isDarkMode) }

/** Adds the system bar insets to the padding the view has now, on the chosen sides. */
fun View.applyInsetsToPadding(top: Boolean = false, bottom: Boolean = false) {
    val initialTop = paddingTop
    val initialBottom = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.updatePadding(
            top = if (top) initialTop + insets.top else view.paddingTop,
            bottom = if (bottom) initialBottom + insets.bottom else view.paddingBottom
        )
        windowInsets
    }
    ViewCompat.requestApplyInsets(this)
}

/** Sets the start/end margins to the given dp plus the system bar insets of that side. */
fun View.applyInsetsToMargin(
    start: Boolean = false,
    end: Boolean = false,
    startMargin: Int = 0,
    endMargin: Int = 0
) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            if (start) marginStart = view.context.dpToPx(startMargin) + insets.left
            if (end) marginEnd = view.context.dpToPx(endMargin) + insets.right
        }
        windowInsets
    }
    ViewCompat.requestApplyInsets(this)
}

/** Makes the view as high as the bottom system bar inset. */
fun View.applyBottomInsetsToHeight() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, windowInsets ->
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.updateLayoutParams { height = insets.bottom }
        windowInsets
    }
    ViewCompat.requestApplyInsets(this)
}

/** Sets the given margins in pixels; a null side keeps its margin. */
fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        right ?: params.rightMargin,
        bottom ?: params.bottomMargin
    )
    layoutParams = params
}

fun View.setMargins(margin: Int) = setMargins(margin, margin, margin, margin)

/** Loads the image once the view is about to be drawn, when its size is known. */
fun ImageView.loadOnPreDraw(imageUrl: String?) {
    doOnPreDraw { load(imageUrl) }
}

/** Loads the image's url over the default background colour, if any. */
fun ImageView.loadOnPreDraw(image: Image, style: ImageStyle?, defaultBackgroundColor: Int?) {
    doOnPreDraw {
        load(image.url) {
            defaultBackgroundColor?.let {
                placeholder(it.toDrawable())
                error(it.toDrawable())
            }
        }
    }
}

/** Sets the view's height in dp. */
fun View.setHeight(height: Int) {
    updateLayoutParams { this.height = context.dpToPx(height) }
}
