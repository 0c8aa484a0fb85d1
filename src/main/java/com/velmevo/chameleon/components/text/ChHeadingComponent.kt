/*
 * Renders a heading by turning a size choice into a typography style and passing the text, color,
 * alignment and line limits to ChRichContent. ChHeading resolves the style first, then forwards
 * its other arguments unchanged.
 */
package com.velmevo.chameleon.components.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import be.velmevo.chameleon.generated.TC

/**
 * With the defaults, maxLines of Int.MAX_VALUE puts no practical cap on lines, and any excess is
 * clipped.
 */
@Composable
public fun ChHeading(
    text: String,
    modifier: Modifier = Modifier,
    sizes: ChHeadingSizes = ChHeadingDefaults.size,
    align: TextAlign = ChHeadingDefaults.textAlign,
    color: Color = ChHeadingDefaults.color,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: ((String) -> Unit)? = null,
) {
    // Resolved during composition because getTypography is itself composable.
    val typography = getTypography(sizes = sizes)
    ChRichContent(
        text = text,
        textColor = color,
        typography = typography,
        modifier = modifier,
        align = align,
        overflow = overflow,
        maxLines = maxLines,
        onUrlClick = onTextLayout,
    )
}

/**
 * Each size maps to exactly one semantic style; XL2 picks headline2Xl, and DISPLAY uses the
 * display style rather than a headline one.
 */
@Composable
@Suppress("CyclomaticComplexMethod")
private fun getTypography(sizes: ChHeadingSizes) = when (sizes) {
    ChHeadingSizes.XS -> TC.typography.semantic.headlineXsTypography
    ChHeadingSizes.SM -> TC.typography.semantic.headlineSmTypography
    ChHeadingSizes.MD -> TC.typography.semantic.headlineMdTypography
    ChHeadingSizes.LG -> TC.typography.semantic.headlineLgTypography
    ChHeadingSizes.XL -> TC.typography.semantic.headlineXlTypography
    ChHeadingSizes.XL2 -> TC.typography.semantic.headline2XlTypography
    ChHeadingSizes.DISPLAY -> TC.typography.semantic.displayTypography
}
