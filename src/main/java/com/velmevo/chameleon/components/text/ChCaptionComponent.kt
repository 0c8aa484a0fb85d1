/*
 * Renders a caption string through ChRichContent by turning the caller's size, style and weight
 * choices into semantic typographies from TC. The body typography depends on all three choices.
 * Link typography shares the caption's size and style but always takes the strong weight, whatever
 * weights says. Both lookups are composable and are called only while ChCaption composes.
 */
package com.velmevo.chameleon.components.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import be.velmevo.chameleon.CustomTypography
import be.velmevo.chameleon.generated.TC

@Composable
public fun ChCaption(
    text: String,
    modifier: Modifier = Modifier,
    styles: ChFontStyles = ChCaptionDefaults.font,
    weights: ChFontWeights = ChCaptionDefaults.weight,
    align: TextAlign? = ChCaptionDefaults.textAlign,
    sizes: ChCaptionSizes = ChCaptionDefaults.size,
    color: Long = ChCaptionDefaults.color,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onClick: ((String) -> Unit)? = null
) {
    // color is a packed ARGB Long turned into a Compose Color, so 0xFF000000 gives opaque black. A
    // null align falls back to TextAlign.Left, and onClick is forwarded as ChRichContent's
    // onUrlClick callback.
    ChRichContent(
        text = text,
        textColor = Color(color),
        typography = getTypography(styles, sizes, weights),
        modifier = modifier,
        linkTypography = getStrongTypography(styles, sizes),
        align = align ?: TextAlign.Left,
        overflow = overflow,
        maxLines = maxLines,
        onUrlClick = onClick
    )
}

@Composable
private fun getTypography(
    styles: ChFontStyles,
    sizes: ChCaptionSizes,
    weights: ChFontWeights
) : CustomTypography {
    // Nested when expressions pick one of eight typographies. For example, SM, ALT and DEFAULT
    // yield captionAltSmDefaultTypography. Because each when is an expression, a new value in any
    // of the three enums fails compilation until a branch is added here.
    return when (sizes) {
        ChCaptionSizes.LG -> when (styles) {
            ChFontStyles.DEFAULT -> when (weights) {
                ChFontWeights.DEFAULT -> TC.typography.semantic.captionDefaultLgDefaultTypography
                ChFontWeights.STRONG -> TC.typography.semantic.captionDefaultLgStrongTypography
            }
            ChFontStyles.ALT -> when (weights) {
                ChFontWeights.DEFAULT -> TC.typography.semantic.captionAltLgDefaultTypography
                ChFontWeights.STRONG -> TC.typography.semantic.captionAltLgStrongTypography
            }
        }
        ChCaptionSizes.SM -> when (styles) {
            ChFontStyles.DEFAULT -> when (weights) {
                ChFontWeights.DEFAULT -> TC.typography.semantic.captionDefaultSmDefaultTypography
                ChFontWeights.STRONG -> TC.typography.semantic.captionDefaultSmStrongTypography
            }
            ChFontStyles.ALT -> when (weights) {
                ChFontWeights.DEFAULT -> TC.typography.semantic.captionAltSmDefaultTypography
                ChFontWeights.STRONG -> TC.typography.semantic.captionAltSmStrongTypography
            }
        }
    }
}

@Composable
private fun getStrongTypography(
    styles: ChFontStyles,
    sizes: ChCaptionSizes
) : CustomTypography {
    // Weight is not an input here, so links always get the strong variant. With SM and ALT this
    // returns captionAltSmStrongTypography, the same value getTypography gives for STRONG weight.
    return when (sizes) {
        ChCaptionSizes.LG -> when (styles) {
            ChFontStyles.DEFAULT -> TC.typography.semantic.captionDefaultLgStrongTypography
            ChFontStyles.ALT -> TC.typography.semantic.captionAltLgStrongTypography
        }
        ChCaptionSizes.SM -> when (styles) {
            ChFontStyles.DEFAULT -> TC.typography.semantic.captionDefaultSmStrongTypography
            ChFontStyles.ALT -> TC.typography.semantic.captionAltSmStrongTypography
        }
    }
}
