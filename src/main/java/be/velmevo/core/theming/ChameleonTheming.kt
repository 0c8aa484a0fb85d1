@file:JvmName("ChameleonTheming")

package be.velmevo.core.theming

import be.velmevo.chameleon.ColorScheme
import be.velmevo.chameleon.Drawable
import be.velmevo.chameleon.generated.AssetGroup
import be.velmevo.chameleon.generated.ChameleonTheme
import be.velmevo.chameleon.generated.DrawableGroup
import be.velmevo.chameleon.generated.RGBAColorGroup

/** The colour tokens of the default sub-theme in the light or dark scheme. */
fun chameleonColors(isDarkMode: Boolean): RGBAColorGroup = ThemeManager.chameleonStyling.colors(isDarkMode)

@JvmName("chameleonColorsOf")
fun Boolean.chameleonColors(): RGBAColorGroup = chameleonColors(this)

fun chameleonAssets(theme: String?, isDarkMode: Boolean): AssetGroup =
    ThemeManager.chameleonStyling.assets(theme, isDarkMode)

/** The drawable tokens of the current scheme. */
val chameleonDrawables: DrawableGroup
    get() = ThemeManager.chameleonStyling.drawables()

@JvmName("chameleonDrawablesOf")
fun getChameleonDrawables(): DrawableGroup = chameleonDrawables

val chameleonTheme: ChameleonTheme
    get() = ThemeManager.selectedTheme.chameleonTheme

@JvmName("chameleonThemeOf")
fun getChameleonTheme(): ChameleonTheme = chameleonTheme

/** Dark when the app's dark mode is on. */
val chameleonColorScheme: ColorScheme
    get() = if (ThemeManager.chameleonStyling.useDarkTheme()) ColorScheme.DARK else ColorScheme.LIGHT

@JvmName("chameleonColorSchemeOf")
fun getChameleonColorScheme(): ColorScheme = chameleonColorScheme

/** The brand logo shown in the home toolbar. */
val toolbarLogo: Drawable
    get() = chameleonDrawables.logoMainLogo
