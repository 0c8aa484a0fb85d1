/*
 * Draws a loading placeholder in Compose: five light grey shimmering bars, each 16 dp tall,
 * stacked with 8 dp gaps. The block has no data of its own, so it binds with Unit.
 */
package be.velmevo.core.ui.article.skeleton

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import be.velmevo.core.extensions.shimmerEffect
import be.velmevo.core.ui.compose.ComposeBlockView

/**
 * Placeholder lines shown while the article loads.
 */
class ArticleSkeletonBlock @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ComposeBlockView<Unit>(context, attrs) {

    /**
     * Lets callers show the placeholder without building any data.
     */
    fun bind() = bind(Unit)

    @Composable
    override fun Content(data: Unit) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each width is a fraction of the available width, so the third bar spans 60% and the
            // fifth spans 80%.
            listOf(1f, 1f, 0.6f, 1f, 0.8f).forEach { width ->
                Box(Modifier.fillMaxWidth(width).height(16.dp).shimmerEffect(color = Color.LightGray))
            }
        }
    }
}
