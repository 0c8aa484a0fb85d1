// Stand-in for accompanist-placeholder's PlaceholderHighlight (com.google.accompanist:accompanist-placeholder,
// not served): a highlight colour drawn over the placeholder.
package com.google.accompanist.placeholder

import androidx.compose.ui.graphics.Color

class PlaceholderHighlight(val color: Color) {
    companion object
}
