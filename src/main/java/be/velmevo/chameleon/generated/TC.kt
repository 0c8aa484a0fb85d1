/*
 * Entry point to the theme: how the brand's theme registers itself (bootstrap) and builds its font
 * registry, and the token groups of the sub-theme that the nearest ChameleonThemed provides.
 */
package be.velmevo.chameleon.generated

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import be.velmevo.chameleon.ColorScheme
import be.velmevo.chameleon.FontFamilyTypefaceRegistry
import be.velmevo.chameleon.LocalColorScheme
import be.velmevo.chameleon.SubTheme
import be.velmevo.chameleon.WindowSizeClass
import be.velmevo.chameleon.localRichContentParsing
import be.velmevo.chameleon.localSubTheme
import be.velmevo.chameleon.localWindowSizeClass
import be.velmevo.chameleon.registeredSubThemes
import be.velmevo.chameleon.theme.gva.bootstrap as gvaBootstrap
import be.velmevo.chameleon.theme.gva.libreFranklin
import be.velmevo.chameleon.theme.gva.roboto

/**
 * Singleton that both configures the theme and reads it: the two bootstrap hooks are nullable
 * vars, so whatever assigns them last decides what every later reader gets, and the font hook as
 * set here ignores its theme argument and always lists the same two families. The getters below
 * can only be called from composable code because they read composition locals.
 */
object TC {
    /** The theme of this build; used where no ChameleonThemed above chose one. */
    val defaultTheme: ChameleonTheme = ChameleonTheme.Gva

    /** Registers the theme's sub-themes; ChameleonThemed calls it while none is registered. */
    var bootstrap: (() -> Unit)? = { gvaBootstrap() }

    /** Builds the Typeface registry of the theme's font families. */
    var bootstrapFontFamilyTypefaceRegistry: ((Context, ChameleonTheme) -> FontFamilyTypefaceRegistry)? =
        { context, _ -> FontFamilyTypefaceRegistry(context, listOf(libreFranklin, roboto)) }

    /**
     * A new list copied from the registered sub-theme keys on each read, so it does not follow
     * later registrations and its order is that map's key order.
     */
    val availableThemes: List<ChameleonTheme>
        get() = registeredSubThemes.keys.toList()

    val subTheme: SubTheme
        /**
         * Reads the nearest provided value above the call site, or the local's default when
         * nothing provides one; the same holds for the three getters below.
         */
        @Composable @ReadOnlyComposable get() = localSubTheme.current
    val colorScheme: ColorScheme
        @Composable @ReadOnlyComposable get() = LocalColorScheme.current
    val windowSizeClass: WindowSizeClass
        @Composable @ReadOnlyComposable get() = localWindowSizeClass.current
    val richContentParsingEnabled: Boolean
        @Composable @ReadOnlyComposable get() = localRichContentParsing.current

    /**
     * Each group getter reads its composition local and unwraps group, which returns the concrete
     * class instead of the GroupType interface the local is typed with.
     */
    val assets: AssetGroup @Composable @ReadOnlyComposable get() = localAssetGroup.current.group
    val boolean: UIBooleanGroup @Composable @ReadOnlyComposable get() = localUIBooleanGroup.current.group
    val border: BorderGroup @Composable @ReadOnlyComposable get() = localBorderGroup.current.group
    val boxShadow: BoxShadowGroup @Composable @ReadOnlyComposable get() = localBoxShadowGroup.current.group
    /**
     * Outside any provider this yields a fresh RGBAColorGroup, so every colour reads as
     * RGBAColor.unspecified.
     */
    val colors: RGBAColorGroup @Composable @ReadOnlyComposable get() = localRGBAColorGroup.current.group
    val composition: CompositionGroup @Composable @ReadOnlyComposable get() = localCompositionGroup.current.group
    val dimension: DimensionGroup @Composable @ReadOnlyComposable get() = localDimensionGroup.current.group
    val drawable: DrawableGroup @Composable @ReadOnlyComposable get() = localDrawableGroup.current.group
    val fontFamily: CustomFontFamilyGroup @Composable @ReadOnlyComposable get() = localCustomFontFamilyGroup.current.group
    val fontSize: FontSizeGroup @Composable @ReadOnlyComposable get() = localFontSizeGroup.current.group
    val fontWeight: FontWeightGroup @Composable @ReadOnlyComposable get() = localFontWeightGroup.current.group
    /**
     * This and the next two return groups that declare no tokens, so they offer nothing to read by
     * property.
     */
    val format: FormatGroup @Composable @ReadOnlyComposable get() = localFormatGroup.current.group
    val gradient: GradientGroup @Composable @ReadOnlyComposable get() = localGradientGroup.current.group
    val lineHeight: LineHeightGroup @Composable @ReadOnlyComposable get() = localLineHeightGroup.current.group
    /**
     * Gives the breakpoint Pixel values of the provided SizingGroup.
     */
    val sizing: SizingGroup @Composable @ReadOnlyComposable get() = localSizingGroup.current.group
    val textDecoration: TextDecorationGroup @Composable @ReadOnlyComposable get() = localTextDecorationGroup.current.group
    val typography: CustomTypographyGroup @Composable @ReadOnlyComposable get() = localCustomTypographyGroup.current.group
    val uiNumber: UINumberGroup @Composable @ReadOnlyComposable get() = localUINumberGroup.current.group
}
