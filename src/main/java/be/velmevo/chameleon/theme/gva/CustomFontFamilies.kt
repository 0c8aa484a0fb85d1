/*
 * Defines the two font families that TC's font-registry hook passes to FontFamilyTypefaceRegistry,
 * each pairing a name string with a Compose FontFamily of weight and style faces.
 */
package be.velmevo.chameleon.theme.gva

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import be.velmevo.chameleon.CustomFontFamily

// The theme's font families, built from the font resources listed in this package's R.
val libreFranklin = CustomFontFamily(
    "libreFranklin",
    FontFamily(
        Font(R.font.gva_libre_franklin_bold_chameleon_4, FontWeight.Bold),
        Font(R.font.gva_libre_franklin_bold_italic_chameleon_4, FontWeight.Bold, FontStyle.Italic),
        Font(R.font.gva_libre_franklin_semi_bold_chameleon_4, FontWeight.SemiBold),
        Font(R.font.gva_libre_franklin_semi_bold_italic_chameleon_4, FontWeight.SemiBold, FontStyle.Italic),
    )
)

/**
 * Regular and Medium use plain faces, but both Bold faces point at condensed resources, so bold
 * text in this family is drawn condensed; libreFranklin above offers only SemiBold and Bold,
 * leaving other weights to Compose's font matching.
 */
val roboto = CustomFontFamily(
    "roboto",
    FontFamily(
        Font(R.font.gva_roboto_regular_chameleon_4, FontWeight.Normal),
        Font(R.font.gva_roboto_regular_italic_chameleon_4, FontWeight.Normal, FontStyle.Italic),
        Font(R.font.gva_roboto_medium_chameleon_4, FontWeight.Medium),
        Font(R.font.gva_roboto_medium_italic_chameleon_4, FontWeight.Medium, FontStyle.Italic),
        Font(R.font.gva_roboto_condensed_bold_chameleon_4, FontWeight.Bold),
        Font(R.font.gva_roboto_condensed_bold_italic_chameleon_4, FontWeight.Bold, FontStyle.Italic),
    )
)
