/*
 * Compose entry points that put a chameleon theme into composition locals for a subtree. The first
 * overload packs the sub-theme, color scheme and window size class into a StyleContext and hands
 * off to the second. The second runs the TC bootstrap when no sub-themes are registered yet, then
 * builds a font typeface registry for the theme. It provides the theme-level locals and reads them
 * back to pick a SubThemeStore. A nested provider then hands that store's token groups and the
 * registry to content.
 */
package be.velmevo.chameleon

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext

import be.velmevo.chameleon.generated.ChameleonTheme
import be.velmevo.chameleon.generated.TC
import be.velmevo.chameleon.generated.localAssetGroup
import be.velmevo.chameleon.generated.localBorderGroup
import be.velmevo.chameleon.generated.localBoxShadowGroup
import be.velmevo.chameleon.generated.localCompositionGroup
import be.velmevo.chameleon.generated.localCustomFontFamilyGroup
import be.velmevo.chameleon.generated.localCustomTypographyGroup
import be.velmevo.chameleon.generated.localDimensionGroup
import be.velmevo.chameleon.generated.localDrawableGroup
import be.velmevo.chameleon.generated.localFontSizeGroup
import be.velmevo.chameleon.generated.localFontWeightGroup
import be.velmevo.chameleon.generated.localFormatGroup
import be.velmevo.chameleon.generated.localGradientGroup
import be.velmevo.chameleon.generated.localLineHeightGroup
import be.velmevo.chameleon.generated.localRGBAColorGroup
import be.velmevo.chameleon.generated.localSizingGroup
import be.velmevo.chameleon.generated.localTextDecorationGroup
import be.velmevo.chameleon.generated.localUIBooleanGroup
import be.velmevo.chameleon.generated.localUINumberGroup

/**
 * Applies the chameleon theme to [content].
 *
 * Provides [CompositionLocal] values for theme, scheme, RICH parsing, and resolved style tokens
 * (per-token `localXxxGroup` keys). Also provides [localFontFamilyTypefaceRegistry].
 */
@Composable
public fun ChameleonThemed(
    theme: ChameleonTheme = TC.theme,
    subTheme: SubTheme = TC.subTheme,
    scheme: ColorScheme = TC.colorScheme,
    wsc: WindowSizeClass = TC.windowSizeClass,
    richContent: Boolean = TC.richContentParsingEnabled,
    content: @Composable () -> Unit
) = ChameleonThemed(
    theme = theme,
    styleContext = StyleContext(
        subTheme = subTheme,
        colorScheme = scheme,
        windowSizeClass = wsc
    ),
    richContental = richContent,
    content = content
)

/**
 * Applies the given [StyleContext] (sub-theme + color scheme + window size class) to [content].
 *
 * Provides [CompositionLocal] values for theme, sub-theme, scheme, window size class,
 * RICH parsing, and resolved style tokens (per-token `localXxxGroup` keys).
 * Also provides [localFontFamilyTypefaceRegistry] built by the bootstrap font registry factory of [TC].
 */
@Composable
public fun ChameleonThemed(
    theme: ChameleonTheme = TC.theme,
    styleContext: StyleContext = StyleContext(TC.subTheme, TC.colorScheme, TC.windowSizeClass),
    richContental: Boolean = TC.richContentParsingEnabled,
    content: @Composable () -> Unit,
) {
    // Bootstrap runs only while registeredSubThemes is empty, so compositions after it has filled
    // the registry skip it; the !! throws NullPointerException if TC.bootstrap was never assigned.
    if (registeredSubThemes.isEmpty()) {
        TC.bootstrap!!.invoke()
    }

    // The factory must already be set on TC, or !! throws; it takes the current Android Context
    // and the theme, and its result reaches content as localFontFamilyTypefaceRegistry.
    val fontRegistryFactory = TC.bootstrapFontFamilyTypefaceRegistry!!
    val resourceContext = LocalContext.current
    val fontFamilyTypefaceRegistry = fontRegistryFactory(resourceContext, theme)

    // availableSubThemesForTheme(theme) ties the advertised sub-themes to the theme passed in,
    // while localAvailableThemes exposes TC's full list.
    CompositionLocalProvider(
        localTheme provides theme,
        localSubTheme provides styleContext.subTheme,
        LocalColorScheme provides styleContext.colorScheme,
        localRichContentParsing provides richContental,
        localWindowSizeClass provides styleContext.windowSizeClass,
        localAvailableThemes provides TC.availableThemes,
        localAvailableSubThemes provides availableSubThemesForTheme(theme)
    ) {
        // Read back the values just provided to build the store key
        val resolvedSubTheme = localSubTheme.current
        val resolvedColorScheme = LocalColorScheme.current
        val resolvedWindowSizeClass = localWindowSizeClass.current

        // A store is identified by the theme plus this triple, so changing any one of sub-theme,
        // color scheme or window size class can select a different store.
        val storeKey = SubThemeStore.Key(
            resolvedSubTheme,
            resolvedColorScheme,
            resolvedWindowSizeClass
        )
        // When SubThemeStore.get finds no store for this theme and key, the theme's default store
        // is used instead; localTheme.current equals theme here because the outer provider just
        // set it.
        val store = SubThemeStore.get(theme, storeKey) ?: SubThemeStore.getDefault(localTheme.current)
        // Nineteen entries: eighteen token groups, each taken from the matching store field, plus
        // the font registry, spread into one provider below.
        val providedValues = arrayOf(
            localAssetGroup provides store.assets,
            localRGBAColorGroup provides store.colors,
            localCustomTypographyGroup provides store.typographies,
            localFontSizeGroup provides store.fontSizes,
            localBorderGroup provides store.borders,
            localCustomFontFamilyGroup provides store.fontFamilies,
            localFontWeightGroup provides store.fontWeights,
            localLineHeightGroup provides store.lineHeights,
            localBoxShadowGroup provides store.boxShadows,
            localDrawableGroup provides store.drawables,
            localUIBooleanGroup provides store.booleans,
            localCompositionGroup provides store.compositions,
            localDimensionGroup provides store.dimensions,
            localFormatGroup provides store.formats,
            localGradientGroup provides store.gradients,
            localUINumberGroup provides store.numbers,
            localSizingGroup provides store.sizes,
            localTextDecorationGroup provides store.textDecorations,
            localFontFamilyTypefaceRegistry provides fontFamilyTypefaceRegistry
        )

        // Nesting inside the outer provider means content sees both the theme-level locals and
        // these token groups; a ChameleonThemed called inside content overrides them for its own
        // subtree.
        CompositionLocalProvider(*providedValues) {
            content()
        }
    }
}
