/*
 * A fixed-height, non-scrolling lazy column that shows at most maxCollapsedCount rows until
 * expanded, followed by a full-width button to expand and, if showButtonSpace is set, one to
 * collapse again. The height comes from the row count times itemHeight plus room for the button,
 * and the content lambda is remembered against every input, so the list content is rebuilt only
 * when one of them changes.
 */
package com.velmevo.sportify.ui.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import be.velmevo.chameleon.generated.TC

import com.velmevo.chameleon.components.ChButton
import com.velmevo.chameleon.components.ChButtonAppearance
import com.velmevo.chameleon.components.ChButtonSize
import com.velmevo.chameleon.components.ChButtonWidth
import com.velmevo.sportify.ui.local.LocalTranslations

@Composable
fun ExpandableLazyColumn(
    isExpanded: Boolean,
    itemCount: Int,
    maxCollapsedCount: Int = 10,
    showButtonSpace: Boolean = false,
    moreText: String = LocalTranslations.current.buttonAll,
    lessText: String = LocalTranslations.current.buttonLess,
    onExpandedChange: (Boolean) -> Unit,
    itemHeight: Int,
    key: ((index: Int) -> Any)? = null,
    itemContent: @Composable LazyItemScope.(index: Int) -> Unit
) {
    // For example, 25 items, a limit of 10 and itemHeight 56 give 10 rows and 10*56+48 = 608 when
    // collapsed, while 8 items give 448 with no button space.
    val currentCount = if (isExpanded) itemCount else minOf(maxCollapsedCount, itemCount)
    // Reserve 48 extra for the expand/shrink button when it is shown
    val totalHeight = currentCount * itemHeight + (if (if (isExpanded) !showButtonSpace else itemCount <= maxCollapsedCount) 0 else 48)
    // With scrolling off, the column depends on totalHeight, so rows taller than itemHeight are
    // clipped.
    LazyColumn(
        modifier = Modifier
            .height(totalHeight.dp),
        userScrollEnabled = false,
        content = remember(
            currentCount, key, itemContent, maxCollapsedCount, itemCount,
            isExpanded, moreText, onExpandedChange, showButtonSpace, lessText
        ) {
            {
                // contentType is null for every row, so all rows share one reuse type.
                items(currentCount, key = key, contentType = { null }, itemContent = itemContent)
                // The strict comparison matches the height rule: a count equal to the limit shows
                // no button.
                if (maxCollapsedCount < itemCount) {
                    if (isExpanded.not()) {
                        item {
                            // Remembering the click lambda keeps it stable across recompositions
                            // while onExpandedChange is unchanged.
                            val onClickAll = remember(onExpandedChange) { { onExpandedChange(true) } }
                            ExpandableColumnButton(moreText, TC.drawable.chevronDownIcon.id, onClickAll)
                        }
                    } else if (showButtonSpace) {
                        item {
                            val onClickLess = remember(onExpandedChange) { { onExpandedChange(false) } }
                            ExpandableColumnButton(lessText, TC.drawable.chevronUpIcon.id, onClickLess)
                        }
                    }
                }
            }
        }
    )
}

@Composable
private fun ExpandableColumnButton(text: String, @DrawableRes id: Int, onClick: () -> Unit) {
    // Small default-appearance button spanning the full width, with the chevron as its left icon.
    ChButton(
        onClick = onClick,
        appearance = ChButtonAppearance.DEFAULT,
        size = ChButtonSize.SM,
        width = ChButtonWidth.FULL,
        text = text,
        iconLeft = id
    )
}
