/*
 * Turns a ZHWidth into the modifier that sizes one child of a row. Only percentage widths have any
 * effect.
 */
package com.velmevo.zephr.components.extensions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import com.velmevo.zephr.repository.general.ZHWidth

fun Modifier.withZHWidth(
    rowScope: RowScope,
    width: ZHWidth,
    rowsChildCount: Int
): Modifier {
    return when (width.unit) {
        ZHWidth.Unit.Percent -> {
            // When there are siblings, the percentage becomes a row weight, so 50 and 25 share the
            // space 2:1. A zero or negative value falls back to 1 because weights must be
            // positive.
            val weight = if (rowsChildCount > 1) {
                with(rowScope) {
                    this@withZHWidth.weight(
                        weight = if (width.value > 0f) width.value / 100f else 1f
                    )
                }
            } else {
                // A lone child takes that fraction of the row instead, so 50 gives half the width.
                if (width.value > 0f) {
                    this.fillMaxWidth(width.value / 100f)
                } else {
                    this
                }
            }
            weight
        }
        ZHWidth.Unit.Unknown -> {
            this
        }
    }
}
