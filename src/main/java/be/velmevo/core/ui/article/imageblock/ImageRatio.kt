package be.velmevo.core.ui.article.imageblock

import android.widget.ImageView
import androidx.core.view.doOnLayout
import androidx.core.view.updateLayoutParams
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation

/**
 * Gives the image the height its width and ratio (width over height) ask for, so the block keeps
 * its size before the picture arrives. The exact ratio value wins over the ratio's own value;
 * without either, or when the ratio is ignored, the image keeps its own bounds.
 */
fun ImageView.setRatioForImage(ratio: ImageRepresentation.Ratio?, ratioValue: Double?, ignoreAspectRatio: Boolean) {
    val value = ratioValue ?: ratio?.value
    if (ignoreAspectRatio || value == null || value <= 0.0) {
        adjustViewBounds = true
        return
    }
    doOnLayout { view ->
        val height = (view.width / value).toInt()
        // Posted: a layout request made while the view is laid out is dropped.
        if (view.height != height) view.post { view.updateLayoutParams { this.height = height } }
    }
}
