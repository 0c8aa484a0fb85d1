/*
 * The choice of sub-theme, colour scheme and window size class that selects one registered
 * SubThemeStore, and the composition locals ChameleonThemed provides.
 */
package be.velmevo.chameleon

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import be.velmevo.chameleon.generated.ChameleonTheme
import be.velmevo.chameleon.generated.SubThemeName
import be.velmevo.chameleon.generated.TC

/**
 * Read from LocalColorScheme, so it is LIGHT wherever no ancestor provides a scheme.
 */
enum class ColorScheme {
    LIGHT, DARK;

    companion object {
        val current: ColorScheme
            @Composable @ReadOnlyComposable get() = LocalColorScheme.current
    }
}

/**
 * registerSubTheme stores one copy of a sub-theme per entry of this enum, so a new entry adds one
 * more store to every registration. current is NORMAL where nothing is provided.
 */
enum class WindowSizeClass {
    NORMAL, LARGE;

    companion object {
        val current: WindowSizeClass
            @Composable @ReadOnlyComposable get() = localWindowSizeClass.current
    }
}

/**
 * Holds the same three parts as the SubThemeStore.Key that registerSubTheme files each store
 * under.
 */
data class StyleContext(
    val subTheme: SubTheme,
    val colorScheme: ColorScheme,
    val windowSizeClass: WindowSizeClass,
)

/** A context for [subTheme] in the colour scheme and window size class currently provided. */
@Composable
@ReadOnlyComposable
fun StyleContext(subTheme: SubTheme): StyleContext =
    StyleContext(subTheme, LocalColorScheme.current, localWindowSizeClass.current)

/**
 * A static local: providing another theme recomposes all content below it, not only the readers.
 */
val localTheme = staticCompositionLocalOf { TC.defaultTheme }
val localSubTheme = compositionLocalOf<SubTheme> { SubTheme.Embedded(SubThemeName.Default) }
val LocalColorScheme = compositionLocalOf { ColorScheme.LIGHT }
val localWindowSizeClass = compositionLocalOf { WindowSizeClass.NORMAL }
val localRichContentParsing = compositionLocalOf { true }
val localAvailableThemes = compositionLocalOf<List<ChameleonTheme>> { emptyList() }
val localAvailableSubThemes = compositionLocalOf<List<SubTheme>> { emptyList() }
val localFontFamilyTypefaceRegistry = compositionLocalOf<FontFamilyTypefaceRegistry?> { null }

val TC.theme: ChameleonTheme
    @Composable @ReadOnlyComposable get() = localTheme.current

/**
 * JvmName keeps this function from clashing on the JVM with the getter of the theme property
 * above, which compiles to the same signature.
 */
@Composable
@ReadOnlyComposable
@JvmName("currentTheme")
fun TC.getTheme(): ChameleonTheme = theme
