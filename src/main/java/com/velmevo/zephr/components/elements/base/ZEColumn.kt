/*
 * Renders a column element as a full-width, top-start vertical stack on the element's background
 * color, and draws each child through ZEElementView.
 */
package com.velmevo.zephr.components.elements.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.velmevo.zephr.components.extensions.asHorizontalAlignment
import com.velmevo.zephr.components.extensions.color
import com.velmevo.zephr.repository.element.ZephrElement

@Composable
internal fun ZEColumn(
    data: ZephrElement.Column,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is chained after the background, so padding passed in by ZEElementView
    // falls inside the colored area; a missing color becomes transparent.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxWidth()
            .background(data.backgroundColor.color ?: Color.Transparent)
            .then(modifier)
    ) {
        data.elements.forEach {
            // Each child is aligned horizontally in this column by its own layout.
            ZEElementView(element = it, it.layout, modifier = Modifier.align(it.layout.asHorizontalAlignment))
        }
    }
}
