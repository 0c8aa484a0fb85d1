/*
 * Gives each of the 28 sub-theme variants (seven sub-themes in light, dark, light desktop and dark
 * desktop) a font size group. Each group comes from its own call to the FontSizeGroup constructor
 * with no arguments. Unlike the dimension and drawable groups, no variant copies another, so
 * reading one never forces any other lazy. Each read returns the instance its own lazy made on the
 * first read.
 */
package be.velmevo.chameleon.theme.gva

import be.velmevo.chameleon.generated.FontSizeGroup

// The theme files hold no font size tokens, so every sub-theme keeps the group's unspecified values.
val tcDefaultLightFontSizeGroup: FontSizeGroup by lazy { FontSizeGroup() }
/**
 * Any default in FontSizeGroup's constructor reaches all 28 variants at once. To give one variant
 * its own sizes, pass arguments in that variant's call alone, since nothing here is shared between
 * lines.
 */
val tcAccentSoftLightFontSizeGroup: FontSizeGroup by lazy { FontSizeGroup() }
val tcAccentSoftDarkFontSizeGroup: FontSizeGroup by lazy { FontSizeGroup() }
val tcAccentSoftLightDesktopFontSizeGroup: FontSizeGroup by lazy { FontSizeGroup() }
val tcAccentSoftDarkDesktopFontSizeGroup: FontSizeGroup by lazy { FontSizeGroup() }
val tcAccentStrongLightFontSizeGroup: FontSizeGroup by lazy { FontSizeGroup() }
val tcAccentStrongDarkFontSizeGroup: FontSizeGroup by lazy { FontSizeGroup() }
val tcAccentStrongLightDesktopFontSizeGroup: FontSizeGroup by lazy { FontSizeGroup() }
val tcAccentStrongDarkDesktopFontSizeGroup: FontSizeGroup by lazy { FontSizeGroup() }
val tcBreakingLightFontSizeGroup: FontSizeGroup by lazy { FontSizeGroup() }
val tcBreakingDarkFontSizeGroup: FontSizeGroup by lazy { FontSizeGroup() }
val tcBreakingLightDesktopFontSizeGroup: FontSizeGroup by lazy { FontSizeGroup() }
val tcBreakingDarkDesktopFontSizeGroup: FontSizeGroup by lazy { FontSizeGroup() }
val tcDefaultDarkFontSizeGroup: FontSizeGroup by lazy { FontSizeGroup() }
val tcDefaultLightDesktopFontSizeGroup: FontSizeGroup by lazy { FontSizeGroup() }
val tcDefaultDarkDesktopFontSizeGroup: FontSizeGroup by lazy { FontSizeGroup() }
val tcPremiumLightFontSizeGroup: FontSizeGroup by lazy { FontSizeGroup() }
val tcPremiumDarkFontSizeGroup: FontSizeGroup by lazy { FontSizeGroup() }
val tcPremiumLightDesktopFontSizeGroup: FontSizeGroup by lazy { FontSizeGroup() }
val tcPremiumDarkDesktopFontSizeGroup: FontSizeGroup by lazy { FontSizeGroup() }
val tcSponsoredContentLightFontSizeGroup: FontSizeGroup by lazy { FontSizeGroup() }
val tcSponsoredContentDarkFontSizeGroup: FontSizeGroup by lazy { FontSizeGroup() }
val tcSponsoredContentLightDesktopFontSizeGroup: FontSizeGroup by lazy { FontSizeGroup() }
val tcSponsoredContentDarkDesktopFontSizeGroup: FontSizeGroup by lazy { FontSizeGroup() }
val tcSportLightFontSizeGroup: FontSizeGroup by lazy { FontSizeGroup() }
val tcSportDarkFontSizeGroup: FontSizeGroup by lazy { FontSizeGroup() }
val tcSportLightDesktopFontSizeGroup: FontSizeGroup by lazy { FontSizeGroup() }
val tcSportDarkDesktopFontSizeGroup: FontSizeGroup by lazy { FontSizeGroup() }
