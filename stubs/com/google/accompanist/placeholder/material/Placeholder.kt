// Stand-in for accompanist-placeholder-material's placeholder modifier and shimmer highlight
// (not served): while visible, the content is covered by a grey box with the highlight over it.
package com.google.accompanist.placeholder.material

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import com.google.accompanist.placeholder.PlaceholderHighlight

fun PlaceholderHighlight.Companion.shimmer(): PlaceholderHighlight = PlaceholderHighlight(Color.White.copy(alpha = 0.3f))

fun Modifier.placeholder(visible: Boolean, highlight: PlaceholderHighlight? = null): Modifier =
    if (!visible) this else drawWithContent {
        drawRect(Color.LightGray)
        highlight?.let { drawRect(it.color) }
    }
