package be.velmevo.chameleon

import be.velmevo.chameleon.generated.ChameleonTheme
import be.velmevo.chameleon.generated.SubThemeName
import be.velmevo.chameleon.generated.TC
import java.util.concurrent.ConcurrentHashMap

/**
 * Registers [subTheme] for [theme] in [colorScheme], for every window size class: a copy of the
 * default sub-theme's store with each of [tokens] set under its dotted token name. Groups no token
 * names stay the default's.
 */
fun TC.registerSubTheme(
    theme: ChameleonTheme,
    subTheme: SubTheme,
    colorScheme: ColorScheme,
    tokens: List<Token<*>>,
) {
    if (registeredSubThemes.isEmpty()) {
        bootstrap?.invoke()
    }
    val stores = registeredSubThemes.getOrPut(theme) { ConcurrentHashMap() }
    WindowSizeClass.entries.forEach { sizeClass ->
        val base = stores[SubThemeStore.Key(SubTheme.Embedded(SubThemeName.Default), colorScheme, sizeClass)]
            ?: SubThemeStore.getDefault(theme)
        stores[SubThemeStore.Key(subTheme, colorScheme, sizeClass)] = base.withTokens(tokens)
    }
}

internal fun SubThemeStore.withTokens(tokens: List<Token<*>>) = SubThemeStore(
    assets = assets.withTokens(tokens),
    booleans = booleans.withTokens(tokens),
    borders = borders.withTokens(tokens),
    boxShadows = boxShadows.withTokens(tokens),
    colors = colors.withTokens(tokens),
    compositions = compositions.withTokens(tokens),
    dimensions = dimensions.withTokens(tokens),
    drawables = drawables.withTokens(tokens),
    fontFamilies = fontFamilies.withTokens(tokens),
    fontSizes = fontSizes.withTokens(tokens),
    fontWeights = fontWeights.withTokens(tokens),
    formats = formats.withTokens(tokens),
    gradients = gradients.withTokens(tokens),
    lineHeights = lineHeights.withTokens(tokens),
    sizes = sizes.withTokens(tokens),
    textDecorations = textDecorations.withTokens(tokens),
    typographies = typographies.withTokens(tokens),
    numbers = numbers.withTokens(tokens),
)

/** A copy of this group with the tokens it knows set; this group itself is left unchanged. */
@Suppress("UNCHECKED_CAST")
private fun <G, V> GroupType<G, V>.withTokens(tokens: List<Token<*>>): G {
    val copy = copyAll().group
    tokens.forEach { token ->
        keyPathMap[token.key]?.let { property -> setValue(KeyPath(property), copy, token.value as V) }
    }
    return copy
}
