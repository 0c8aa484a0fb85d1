package be.velmevo.core.ui.article.pagebreak

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velmevo.oneapps.cueappsdk.styling.PageBreakStyle

/**
 * Empty space between article parts, as tall as the style says (in dp); an unreadable height
 * gives none.
 */
@Composable
fun PageBreak(modifier: Modifier = Modifier, style: PageBreakStyle) {
    Spacer(modifier.height((style.height.toFloatOrNull() ?: 0f).dp))
}
