/*
 * Defines the text style enums, and the default size, weight, alignment and colour for headings,
 * captions and paragraphs. Sizes, weights and alignments are plain constants. Colours are getters
 * that read TC.colors.semantic each time they are called in composition.
 */
package com.velmevo.chameleon.components.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.style.TextAlign
import be.velmevo.chameleon.generated.TC

enum class ChFontStyles { DEFAULT, ALT }

enum class ChFontWeights { DEFAULT, STRONG }

enum class ChHeadingSizes { XS, SM, MD, LG, XL, XL2, DISPLAY }

enum class ChCaptionSizes { SM, LG }

enum class ChParagraphSizes { SM, LG }

object ChHeadingDefaults {
    val size = ChHeadingSizes.MD
    val textAlign = TextAlign.Start
    val color: Color
        @Composable get() = TC.colors.semantic.foregroundBaseAdaptiveDefaultFill.composeColor
}

object ChCaptionDefaults {
    val font = ChFontStyles.DEFAULT
    val weight = ChFontWeights.DEFAULT
    val textAlign: TextAlign? = null
    val size = ChCaptionSizes.SM

    /** ARGB of the caption text; opaque black when the theme sets no soft foreground colour. */
    val color: Long
        /**
         * The colour is returned as an unsigned ARGB Long. toArgb gives a signed Int, and masking
         * with 0xFFFFFFFF keeps the 32 bits without sign extension. For example, opaque white is
         * -1 as an Int and 4294967295 as a Long.
         */
        @Composable get() = TC.colors.semantic.foregroundBaseAdaptiveSoftFill.composeColor.let {
            if (it == Color.Unspecified) 0xFF000000L else it.toArgb().toLong() and 0xFFFFFFFFL
        }
}

object ChParagraphDefaults {
    val size = ChParagraphSizes.SM
    val font = ChFontStyles.DEFAULT
    val weight = ChFontWeights.DEFAULT
    val textAlign: TextAlign? = null
    val color: Color
        @Composable get() = TC.colors.semantic.foregroundBaseAdaptiveDefaultFill.composeColor
}
