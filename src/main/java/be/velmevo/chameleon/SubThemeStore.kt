/*
 * Holds, per ChameleonTheme, a concurrent map from (sub-theme, colour scheme, size class) keys to
 * the full token set of that combination. Every lookup goes through availableKeyStoresForTheme,
 * which logs and returns null for a theme with no entry. SubThemeStore.get, getDefault and
 * availableSubThemesForTheme build on it.
 */
package be.velmevo.chameleon

import be.velmevo.chameleon.generated.ChameleonTheme
import be.velmevo.chameleon.generated.*
import java.util.concurrent.ConcurrentHashMap

// Sub theme stores registered per theme, keyed by store key.
internal val registeredSubThemes = ConcurrentHashMap<ChameleonTheme, ConcurrentHashMap<SubThemeStore.Key, SubThemeStore>>()

internal fun availableKeyStoresForTheme(chameleonTheme: ChameleonTheme): ConcurrentHashMap<SubThemeStore.Key, SubThemeStore>? {
    val stores = registeredSubThemes[chameleonTheme]
    if (stores == null) {
        ChameleonLogger.log(message = "no subthemes for theme: $chameleonTheme")
        return null
    }
    return stores
}

fun availableSubThemesForTheme(chameleonTheme: ChameleonTheme): List<SubTheme> {
    // A theme with no registered stores yields an empty list rather than null.
    val stores = availableKeyStoresForTheme(chameleonTheme) ?: return emptyList()
    // One sub-theme appears under several keys, one per colour scheme and size class, so distinct
    // keeps a single entry for it; for example, Default stored under two colour schemes is listed
    // once.
    return stores.entries.map {
        it.key.subTheme
    }.distinct().toList()
}

/** Every token group of one sub-theme in one colour scheme and window size class. */
data class SubThemeStore(
    val assets: AssetGroup,
    val booleans: UIBooleanGroup,
    val borders: BorderGroup,
    val boxShadows: BoxShadowGroup,
    val colors: RGBAColorGroup,
    val compositions: CompositionGroup,
    val dimensions: DimensionGroup,
    val drawables: DrawableGroup,
    val fontFamilies: CustomFontFamilyGroup,
    val fontSizes: FontSizeGroup,
    val fontWeights: FontWeightGroup,
    val formats: FormatGroup,
    val gradients: GradientGroup,
    val lineHeights: LineHeightGroup,
    val sizes: SizingGroup,
    val textDecorations: TextDecorationGroup,
    val typographies: CustomTypographyGroup,
    val numbers: UINumberGroup,
) {
    /**
     * As a data class, two keys with equal fields hash alike and find the same store.
     */
    data class Key(
        val subTheme: SubTheme,
        val colorScheme: ColorScheme,
        val sizeClass: WindowSizeClass,
    )

    companion object {
        /**
         * Null when the theme or this exact key is absent, because no fallback happens here.
         */
        fun get(theme: ChameleonTheme, key: Key): SubThemeStore? = availableKeyStoresForTheme(theme)?.get(key)

        /** The default sub-theme, light, normal size: the store every lookup falls back to. */
        fun getDefault(theme: ChameleonTheme): SubThemeStore =
            get(theme, Key(SubTheme.Embedded(SubThemeName.Default), ColorScheme.LIGHT, WindowSizeClass.NORMAL))
                ?: error("no default sub theme registered for theme $theme")
    }
}
