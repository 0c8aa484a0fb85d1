/*
 * Maps the repository's layout and text-alignment enums to Compose alignments, text alignment and
 * padding. Each when expression covers every enum case, so a new case won't compile until every
 * mapping handles it. Padding and margin sides are plain numbers read as dp, and a missing side
 * counts as zero.
 */
package com.velmevo.zephr.components.extensions

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velmevo.zephr.repository.general.ZHHorizontalAlignment
import com.velmevo.zephr.repository.general.ZHLayout
import com.velmevo.zephr.repository.general.ZHTextAlign
import com.velmevo.zephr.repository.general.ZHVerticalAlignment

/**
 * Combines both axes into one box alignment. For example, Right with Bottom gives BottomEnd. Start
 * and End follow layout direction, so Left ends up on the right side in right-to-left layouts.
 */
val ZHLayout.asAlignment: Alignment
    get() {
        return when (horizontalAlignment) {
            ZHHorizontalAlignment.Left -> {
                when (verticalAlignment) {
                    ZHVerticalAlignment.Top -> Alignment.TopStart
                    ZHVerticalAlignment.Center -> Alignment.CenterStart
                    ZHVerticalAlignment.Bottom -> Alignment.BottomStart
                }
            }
            ZHHorizontalAlignment.Center -> {
                when (verticalAlignment) {
                    ZHVerticalAlignment.Top -> Alignment.TopCenter
                    ZHVerticalAlignment.Center -> Alignment.Center
                    ZHVerticalAlignment.Bottom -> Alignment.BottomCenter
                }
            }
            ZHHorizontalAlignment.Right -> {
                when (verticalAlignment) {
                    ZHVerticalAlignment.Top -> Alignment.TopEnd
                    ZHVerticalAlignment.Center -> Alignment.CenterEnd
                    ZHVerticalAlignment.Bottom -> Alignment.BottomEnd
                }
            }
        }
    }

/**
 * ZERow uses this to place each child within the row's height.
 */
val ZHLayout.asVerticalAlignment: Alignment.Vertical
    get() {
        return when (verticalAlignment) {
            ZHVerticalAlignment.Top -> Alignment.Top
            ZHVerticalAlignment.Center -> Alignment.CenterVertically
            ZHVerticalAlignment.Bottom -> Alignment.Bottom
        }
    }

val ZHLayout.asHorizontalAlignment: Alignment.Horizontal
    get() {
        return when (horizontalAlignment) {
            ZHHorizontalAlignment.Left -> Alignment.Start
            ZHHorizontalAlignment.Center -> Alignment.CenterHorizontally
            ZHHorizontalAlignment.Right -> Alignment.End
        }
    }

val ZHTextAlign.asTextAlign: TextAlign
    get() = when (this) {
        ZHTextAlign.Start -> TextAlign.Start
        ZHTextAlign.Center -> TextAlign.Center
        ZHTextAlign.End -> TextAlign.End
    }

/**
 * Left and right map to start and end. For example, left 8 with top missing gives start 8.dp and
 * top 0.dp.
 */
val ZHLayout.paddingValues: PaddingValues
    get() = PaddingValues(
        start = padding.left?.dp ?: 0.dp,
        top = padding.top?.dp ?: 0.dp,
        end = padding.right?.dp ?: 0.dp,
        bottom = padding.bottom?.dp ?: 0.dp
    )

/**
 * Built from the margin sides in the same way as the padding. Because it is also a PaddingValues,
 * the spacing it produces depends on where in a modifier chain it is applied.
 */
val ZHLayout.marginValues: PaddingValues
    get() = PaddingValues(
        start = margin.left?.dp ?: 0.dp,
        top = margin.top?.dp ?: 0.dp,
        end = margin.right?.dp ?: 0.dp,
        bottom = margin.bottom?.dp ?: 0.dp
    )
