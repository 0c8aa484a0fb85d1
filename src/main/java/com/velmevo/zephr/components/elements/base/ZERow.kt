/*
 * Lays out a row element's children side by side across the full width, over a background that
 * follows dark mode. Each child is drawn by ZEElementView, with a width taken from its layout and
 * the number of siblings, and its own vertical alignment replaces the row's Top default.
 */
package com.velmevo.zephr.components.elements.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.velmevo.zephr.components.extensions.asVerticalAlignment
import com.velmevo.zephr.components.extensions.color
import com.velmevo.zephr.components.extensions.withZHWidth
import com.velmevo.zephr.repository.element.ZephrElement

@Composable
fun ZERow(
    data: ZephrElement.Row,
    modifier: Modifier = Modifier,
) {
    // Null when the string for the current mode can't be parsed, in which case the row is
    // transparent.
    val backgroundColor = data.backgroundColor.color
    // The caller's modifier comes after the background, so any padding it adds sits inside the
    // painted area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor ?: Color.Transparent)
            .then(modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // With one child, withZHWidth uses a width fraction instead of a weight.
        val rowChildrenCount = data.elements.size
        data.elements.forEach {
            ZEElementView(
                element = it,
                layout = it.layout,
                modifier = Modifier
                    .withZHWidth(
                        rowScope = this,
                        width = it.layout.zhWidth,
                        rowsChildCount = rowChildrenCount
                    )
                    .align(it.layout.asVerticalAlignment)
            )
        }
    }
}
