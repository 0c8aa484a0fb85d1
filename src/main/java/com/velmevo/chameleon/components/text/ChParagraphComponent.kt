/*
 * Renders a paragraph by resolving a text typography and a link typography from size, font style
 * and weight, then passing them to ChRichContent with the color, alignment, overflow, line limit
 * and click callback. ChParagraph is the public entry point and calls two private composable
 * extensions on ChFontStyles to pick the semantic typography values.
 */
package com.velmevo.chameleon.components.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import be.velmevo.chameleon.generated.TC

@Composable
fun ChParagraph(
    text: String,
    modifier: Modifier = Modifier,
    sizes: ChParagraphSizes = ChParagraphDefaults.size,
    styles: ChFontStyles = ChParagraphDefaults.font,
    weights: ChFontWeights = ChParagraphDefaults.weight,
    align: TextAlign? = ChParagraphDefaults.textAlign,
    color: Color = ChParagraphDefaults.color,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onClick: ((String) -> Unit)? = null
) {
    // A null align falls back to TextAlign.Left, and onClick is forwarded as onUrlClick. For
    // example, sizes = LG, styles = ALT and weights = DEFAULT give paragraphAltLgDefaultTypography
    // for text and paragraphAltLgStrongTypography for links.
    ChRichContent(
        text = text,
        textColor = color,
        typography = styles.getTypography(sizes, weights),
        modifier = modifier,
        linkTypography = styles.getStrongTypography(sizes),
        align = align ?: TextAlign.Left,
        overflow = overflow,
        maxLines = maxLines,
        onUrlClick = onClick
    )
}

/**
 * Picks one of eight values through nested when expressions: size first, then the receiver style,
 * then weight. There is no else branch, so every case of each type must be covered, and a new case
 * needs a new branch here.
 */
@Composable
private fun ChFontStyles.getTypography(
    sizes: ChParagraphSizes,
    weights: ChFontWeights
) =
    when (sizes) {
        ChParagraphSizes.SM -> {
            when (this) {
                ChFontStyles.DEFAULT -> {
                    when (weights) {
                        ChFontWeights.DEFAULT -> TC.typography.semantic.paragraphDefaultSmDefaultTypography
                        ChFontWeights.STRONG -> TC.typography.semantic.paragraphDefaultSmStrongTypography
                    }
                }
                ChFontStyles.ALT -> {
                    when (weights) {
                        ChFontWeights.DEFAULT -> TC.typography.semantic.paragraphAltSmDefaultTypography
                        ChFontWeights.STRONG -> TC.typography.semantic.paragraphAltSmStrongTypography
                    }
                }
            }
        }
        ChParagraphSizes.LG -> {
            when (this) {
                ChFontStyles.DEFAULT -> {
                    when (weights) {
                        ChFontWeights.DEFAULT -> TC.typography.semantic.paragraphDefaultLgDefaultTypography
                        ChFontWeights.STRONG -> TC.typography.semantic.paragraphDefaultLgStrongTypography
                    }
                }
                ChFontStyles.ALT -> {
                    when (weights) {
                        ChFontWeights.DEFAULT -> TC.typography.semantic.paragraphAltLgDefaultTypography
                        ChFontWeights.STRONG -> TC.typography.semantic.paragraphAltLgStrongTypography
                    }
                }
            }
        }
    }

/**
 * Works like getTypography with weight fixed to STRONG. When the caller also passes STRONG, text
 * and links therefore get the same typography.
 */
@Composable
private fun ChFontStyles.getStrongTypography(sizes: ChParagraphSizes) =
    when (sizes) {
        ChParagraphSizes.SM -> {
            when (this) {
                ChFontStyles.DEFAULT -> TC.typography.semantic.paragraphDefaultSmStrongTypography
                ChFontStyles.ALT -> TC.typography.semantic.paragraphAltSmStrongTypography
            }
        }
        ChParagraphSizes.LG -> {
            when (this) {
                ChFontStyles.DEFAULT -> TC.typography.semantic.paragraphDefaultLgStrongTypography
                ChFontStyles.ALT -> TC.typography.semantic.paragraphAltLgStrongTypography
            }
        }
    }
