/*
 * Defines a fixed grid of theme lookup keys. Each embedded sub-theme gets one SubThemeStore.Key
 * for every pairing of colour scheme (DARK or LIGHT) and window size class (LARGE or NORMAL), so
 * 11 sub-themes times 4 pairings gives 44 top-level values. The name carries the pairing: a
 * "Desktop" suffix means WindowSizeClass.LARGE and no suffix means NORMAL, while "Dark" or "Light"
 * names the colour scheme. Every sub-theme is wrapped in SubTheme.Embedded. Each block keeps the
 * same order: dark large, dark normal, light large, light normal.
 */
package be.velmevo.chameleon.generated

import be.velmevo.chameleon.ColorScheme
import be.velmevo.chameleon.SubTheme
import be.velmevo.chameleon.SubThemeStore
import be.velmevo.chameleon.WindowSizeClass

/**
 * The AccentLightBlue block starts, like every block here, at DARK with LARGE. The next value
 * keeps DARK and drops to NORMAL, so the four names map to the four field pairings without
 * overlap.
 */
val accentLightBlueDarkDesktop = SubThemeStore.Key(
    subTheme = SubTheme.Embedded(SubThemeName.AccentLightBlue),
    colorScheme = ColorScheme.DARK,
    sizeClass = WindowSizeClass.LARGE,
)

val accentLightBlueDark = SubThemeStore.Key(
    subTheme = SubTheme.Embedded(SubThemeName.AccentLightBlue),
    colorScheme = ColorScheme.DARK,
    sizeClass = WindowSizeClass.NORMAL,
)

val accentLightBlueLightDesktop = SubThemeStore.Key(
    subTheme = SubTheme.Embedded(SubThemeName.AccentLightBlue),
    colorScheme = ColorScheme.LIGHT,
    sizeClass = WindowSizeClass.LARGE,
)

/**
 * "Blue" belongs to the sub-theme name and the final "Light" is the colour scheme, so
 * accentLightBlueLight is AccentLightBlue with ColorScheme.LIGHT at NORMAL size.
 */
val accentLightBlueLight = SubThemeStore.Key(
    subTheme = SubTheme.Embedded(SubThemeName.AccentLightBlue),
    colorScheme = ColorScheme.LIGHT,
    sizeClass = WindowSizeClass.NORMAL,
)

/**
 * These are the AccentPink keys, with the same four pairings; only the SubThemeName argument
 * differs from the block above.
 */
val accentPinkDarkDesktop = SubThemeStore.Key(
    subTheme = SubTheme.Embedded(SubThemeName.AccentPink),
    colorScheme = ColorScheme.DARK,
    sizeClass = WindowSizeClass.LARGE,
)

val accentPinkDark = SubThemeStore.Key(
    subTheme = SubTheme.Embedded(SubThemeName.AccentPink),
    colorScheme = ColorScheme.DARK,
    sizeClass = WindowSizeClass.NORMAL,
)

val accentPinkLightDesktop = SubThemeStore.Key(
    subTheme = SubTheme.Embedded(SubThemeName.AccentPink),
    colorScheme = ColorScheme.LIGHT,
    sizeClass = WindowSizeClass.LARGE,
)

val accentPinkLight = SubThemeStore.Key(
    subTheme = SubTheme.Embedded(SubThemeName.AccentPink),
    colorScheme = ColorScheme.LIGHT,
    sizeClass = WindowSizeClass.NORMAL,
)

/**
 * These are the AccentSoft keys, in the same dark-large, dark-normal, light-large, light-normal
 * order.
 */
val accentSoftDarkDesktop = SubThemeStore.Key(
    subTheme = SubTheme.Embedded(SubThemeName.AccentSoft),
    colorScheme = ColorScheme.DARK,
    sizeClass = WindowSizeClass.LARGE,
)

val accentSoftDark = SubThemeStore.Key(
    subTheme = SubTheme.Embedded(SubThemeName.AccentSoft),
    colorScheme = ColorScheme.DARK,
    sizeClass = WindowSizeClass.NORMAL,
)

val accentSoftLightDesktop = SubThemeStore.Key(
    subTheme = SubTheme.Embedded(SubThemeName.AccentSoft),
    colorScheme = ColorScheme.LIGHT,
    sizeClass = WindowSizeClass.LARGE,
)

val accentSoftLight = SubThemeStore.Key(
    subTheme = SubTheme.Embedded(SubThemeName.AccentSoft),
    colorScheme = ColorScheme.LIGHT,
    sizeClass = WindowSizeClass.NORMAL,
)

/**
 * These are the AccentStrong keys. Throughout this file, a name ending in Desktop always carries
 * WindowSizeClass.LARGE and never NORMAL.
 */
val accentStrongDarkDesktop = SubThemeStore.Key(
    subTheme = SubTheme.Embedded(SubThemeName.AccentStrong),
    colorScheme = ColorScheme.DARK,
    sizeClass = WindowSizeClass.LARGE,
)

val accentStrongDark = SubThemeStore.Key(
    subTheme = SubTheme.Embedded(SubThemeName.AccentStrong),
    colorScheme = ColorScheme.DARK,
    sizeClass = WindowSizeClass.NORMAL,
)

val accentStrongLightDesktop = SubThemeStore.Key(
    subTheme = SubTheme.Embedded(SubThemeName.AccentStrong),
    colorScheme = ColorScheme.LIGHT,
    sizeClass = WindowSizeClass.LARGE,
)

val accentStrongLight = SubThemeStore.Key(
    subTheme = SubTheme.Embedded(SubThemeName.AccentStrong),
    colorScheme = ColorScheme.LIGHT,
    sizeClass = WindowSizeClass.NORMAL,
)

/**
 * The AccentYellow keys follow the same four-value pattern.
 */
val accentYellowDarkDesktop = SubThemeStore.Key(
    subTheme = SubTheme.Embedded(SubThemeName.AccentYellow),
    colorScheme = ColorScheme.DARK,
    sizeClass = WindowSizeClass.LARGE,
)

val accentYellowDark = SubThemeStore.Key(
    subTheme = SubTheme.Embedded(SubThemeName.AccentYellow),
    colorScheme = ColorScheme.DARK,
    sizeClass = WindowSizeClass.NORMAL,
)

val accentYellowLightDesktop = SubThemeStore.Key(
    subTheme = SubTheme.Embedded(SubThemeName.AccentYellow),
    colorScheme = ColorScheme.LIGHT,
    sizeClass = WindowSizeClass.LARGE,
)

val accentYellowLight = SubThemeStore.Key(
    subTheme = SubTheme.Embedded(SubThemeName.AccentYellow),
    colorScheme = ColorScheme.LIGHT,
    sizeClass = WindowSizeClass.NORMAL,
)

/**
 * The plain Accent block shares the "accent" prefix with the five blocks above but is built from
 * SubThemeName.Accent, a name separate from AccentLightBlue, AccentPink and the others.
 */
val accentDarkDesktop = SubThemeStore.Key(
    subTheme = SubTheme.Embedded(SubThemeName.Accent),
    colorScheme = ColorScheme.DARK,
    sizeClass = WindowSizeClass.LARGE,
)

val accentDark = SubThemeStore.Key(
    subTheme = SubTheme.Embedded(SubThemeName.Accent),
    colorScheme = ColorScheme.DARK,
    sizeClass = WindowSizeClass.NORMAL,
)

val accentLightDesktop = SubThemeStore.Key(
    subTheme = SubTheme.Embedded(SubThemeName.Accent),
    colorScheme = ColorScheme.LIGHT,
    sizeClass = WindowSizeClass.LARGE,
)

val accentLight = SubThemeStore.Key(
    subTheme = SubTheme.Embedded(SubThemeName.Accent),
    colorScheme = ColorScheme.LIGHT,
    sizeClass = WindowSizeClass.NORMAL,
)

/**
 * These are the Breaking keys; as in every block, only colorScheme and sizeClass vary inside it.
 */
val breakingDarkDesktop = SubThemeStore.Key(
    subTheme = SubTheme.Embedded(SubThemeName.Breaking),
    colorScheme = ColorScheme.DARK,
    sizeClass = WindowSizeClass.LARGE,
)

val breakingDark = SubThemeStore.Key(
    subTheme = SubTheme.Embedded(SubThemeName.Breaking),
    colorScheme = ColorScheme.DARK,
    sizeClass = WindowSizeClass.NORMAL,
)

val breakingLightDesktop = SubThemeStore.Key(
    subTheme = SubTheme.Embedded(SubThemeName.Breaking),
    colorScheme = ColorScheme.LIGHT,
    sizeClass = WindowSizeClass.LARGE,
)

val breakingLight = SubThemeStore.Key(
    subTheme = SubTheme.Embedded(SubThemeName.Breaking),
    colorScheme = ColorScheme.LIGHT,
    sizeClass = WindowSizeClass.NORMAL,
)

/**
 * These are the Default sub-theme keys, built the same way as the other ten blocks.
 */
val defaultDarkDesktop = SubThemeStore.Key(
    subTheme = SubTheme.Embedded(SubThemeName.Default),
    colorScheme = ColorScheme.DARK,
    sizeClass = WindowSizeClass.LARGE,
)

val defaultDark = SubThemeStore.Key(
    subTheme = SubTheme.Embedded(SubThemeName.Default),
    colorScheme = ColorScheme.DARK,
    sizeClass = WindowSizeClass.NORMAL,
)

val defaultLightDesktop = SubThemeStore.Key(
    subTheme = SubTheme.Embedded(SubThemeName.Default),
    colorScheme = ColorScheme.LIGHT,
    sizeClass = WindowSizeClass.LARGE,
)

val defaultLight = SubThemeStore.Key(
    subTheme = SubTheme.Embedded(SubThemeName.Default),
    colorScheme = ColorScheme.LIGHT,
    sizeClass = WindowSizeClass.NORMAL,
)

/**
 * These are the Premium keys, in the same order as the blocks above.
 */
val premiumDarkDesktop = SubThemeStore.Key(
    subTheme = SubTheme.Embedded(SubThemeName.Premium),
    colorScheme = ColorScheme.DARK,
    sizeClass = WindowSizeClass.LARGE,
)

val premiumDark = SubThemeStore.Key(
    subTheme = SubTheme.Embedded(SubThemeName.Premium),
    colorScheme = ColorScheme.DARK,
    sizeClass = WindowSizeClass.NORMAL,
)

val premiumLightDesktop = SubThemeStore.Key(
    subTheme = SubTheme.Embedded(SubThemeName.Premium),
    colorScheme = ColorScheme.LIGHT,
    sizeClass = WindowSizeClass.LARGE,
)

val premiumLight = SubThemeStore.Key(
    subTheme = SubTheme.Embedded(SubThemeName.Premium),
    colorScheme = ColorScheme.LIGHT,
    sizeClass = WindowSizeClass.NORMAL,
)

/**
 * These are the SponsoredContent keys; each val name keeps the sub-theme's camel case but starts
 * with a lowercase letter.
 */
val sponsoredContentDarkDesktop = SubThemeStore.Key(
    subTheme = SubTheme.Embedded(SubThemeName.SponsoredContent),
    colorScheme = ColorScheme.DARK,
    sizeClass = WindowSizeClass.LARGE,
)

val sponsoredContentDark = SubThemeStore.Key(
    subTheme = SubTheme.Embedded(SubThemeName.SponsoredContent),
    colorScheme = ColorScheme.DARK,
    sizeClass = WindowSizeClass.NORMAL,
)

val sponsoredContentLightDesktop = SubThemeStore.Key(
    subTheme = SubTheme.Embedded(SubThemeName.SponsoredContent),
    colorScheme = ColorScheme.LIGHT,
    sizeClass = WindowSizeClass.LARGE,
)

val sponsoredContentLight = SubThemeStore.Key(
    subTheme = SubTheme.Embedded(SubThemeName.SponsoredContent),
    colorScheme = ColorScheme.LIGHT,
    sizeClass = WindowSizeClass.NORMAL,
)

/**
 * Sport is the last of the eleven blocks. A new sub-theme needs four more values in this pattern
 * to keep every pairing covered.
 */
val sportDarkDesktop = SubThemeStore.Key(
    subTheme = SubTheme.Embedded(SubThemeName.Sport),
    colorScheme = ColorScheme.DARK,
    sizeClass = WindowSizeClass.LARGE,
)

val sportDark = SubThemeStore.Key(
    subTheme = SubTheme.Embedded(SubThemeName.Sport),
    colorScheme = ColorScheme.DARK,
    sizeClass = WindowSizeClass.NORMAL,
)

val sportLightDesktop = SubThemeStore.Key(
    subTheme = SubTheme.Embedded(SubThemeName.Sport),
    colorScheme = ColorScheme.LIGHT,
    sizeClass = WindowSizeClass.LARGE,
)

/**
 * sportLight is Sport with LIGHT at NORMAL, the 44th and final key.
 */
val sportLight = SubThemeStore.Key(
    subTheme = SubTheme.Embedded(SubThemeName.Sport),
    colorScheme = ColorScheme.LIGHT,
    sizeClass = WindowSizeClass.NORMAL,
)
