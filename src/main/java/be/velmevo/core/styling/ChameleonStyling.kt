/*
 * Looks up Chameleon design tokens by name in the token store of the selected theme. Every lookup
 * goes through store. If no themes are registered, it first bootstraps the token catalogue. It
 * then builds a key from the sub-theme, the light or dark scheme and the normal window size. If
 * that key has no store, it falls back to the default sub-theme and then to the theme's default
 * store. ThemeManager.selectedTheme must be set before any lookup, because store reads it.
 */
package be.velmevo.core.styling

import be.velmevo.chameleon.Border
import be.velmevo.chameleon.BoxShadow
import be.velmevo.chameleon.ColorScheme
import be.velmevo.chameleon.Composition
import be.velmevo.chameleon.CustomTypography
import be.velmevo.chameleon.Drawable
import be.velmevo.chameleon.Gradient
import be.velmevo.chameleon.Pixel
import be.velmevo.chameleon.RGBAColor
import be.velmevo.chameleon.SubTheme
import be.velmevo.chameleon.SubThemeStore
import be.velmevo.chameleon.WindowSizeClass
import be.velmevo.chameleon.generated.AssetGroup
import be.velmevo.chameleon.generated.DrawableGroup
import be.velmevo.chameleon.generated.RGBAColorGroup
import be.velmevo.chameleon.generated.TC
import be.velmevo.chameleon.generated.get
import be.velmevo.core.data.repositories.darkmode.DarkModeRepository
import be.velmevo.core.theming.ThemeManager
import com.velmevo.oneapps.core.coreAppContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Resolves Chameleon tokens by name outside of Compose: from the token store of the selected
 * theme for a sub-theme name (null is the default sub-theme) and the light or dark scheme.
 * Unknown names give null.
 */
@Singleton
class ChameleonStyling @Inject constructor(
    private val darkModeRepository: DarkModeRepository
) {

    /**
     * Most lookups use this as their default scheme argument, so it is evaluated on every call
     * that omits isDarkMode.
     */
    fun useDarkTheme(): Boolean = darkModeRepository.isDarkMode(coreAppContext)

    /** The store of a sub-theme; an unregistered sub-theme falls back to the theme's default store. */
    fun store(theme: String? = null, isDarkMode: Boolean = useDarkTheme()): SubThemeStore {
        val chameleonTheme = ThemeManager.selectedTheme.chameleonTheme
        // Registers the generated themes on first use, provided the bootstrap hook is set.
        if (TC.availableThemes.isEmpty()) TC.bootstrap?.invoke()
        // A null or empty sub-theme name selects the default sub-theme.
        val key = SubThemeStore.Key(
            if (theme.isNullOrEmpty()) SubTheme.get("default") else SubTheme.get(theme),
            if (isDarkMode) ColorScheme.DARK else ColorScheme.LIGHT,
            WindowSizeClass.NORMAL
        )
        // Example: an unknown sub-theme in dark mode tries its own key first, then the default
        // sub-theme in dark mode, then the theme's default store.
        return SubThemeStore.get(chameleonTheme, key)
            ?: SubThemeStore.get(chameleonTheme, key.copy(subTheme = SubTheme.get("default")))
            ?: SubThemeStore.getDefault(chameleonTheme)
    }

    fun color(name: String, theme: String? = null, isDarkMode: Boolean = useDarkTheme()): RGBAColor? =
        store(theme, isDarkMode).colors[name]

    fun colors(isDarkMode: Boolean = useDarkTheme()): RGBAColorGroup = store(null, isDarkMode).colors

    fun assets(theme: String? = null, isDarkMode: Boolean = useDarkTheme()): AssetGroup =
        store(theme, isDarkMode).assets

    /**
     * Dimensions, compositions, box shadows and typographies take no isDarkMode, so they always
     * use the current scheme.
     */
    fun dimension(name: String, theme: String? = null): Pixel? = store(theme).dimensions[name]

    fun composition(name: String, theme: String? = null): Composition? = store(theme).compositions[name]

    fun boxShadow(name: String, theme: String? = null): BoxShadow? = store(theme).boxShadows[name]

    fun border(name: String, theme: String? = null, isDarkMode: Boolean = useDarkTheme()): Border? =
        store(theme, isDarkMode).borders[name]

    fun typography(name: String, theme: String? = null): CustomTypography? = store(theme).typographies[name]

    fun gradient(name: String, theme: String? = null, isDarkMode: Boolean = useDarkTheme()): Gradient? =
        store(theme, isDarkMode).gradients[name]

    /**
     * Drawables always come from the default sub-theme in the current scheme.
     */
    fun drawables(): DrawableGroup = store().drawables

    fun drawable(name: String): Drawable? = drawables()[name]
}
