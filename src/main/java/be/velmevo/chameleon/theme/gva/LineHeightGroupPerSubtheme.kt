/*
 * Gives each of the 28 sub-theme variants a line height group, made by its own no-argument
 * LineHeightGroup constructor call inside a lazy. None of the values reads another, so first reads
 * can come in any order. Each read builds only its own group, once, under lazy's default
 * synchronized mode.
 */
package be.velmevo.chameleon.theme.gva

import be.velmevo.chameleon.generated.LineHeightGroup

// The theme files hold no line height tokens, so every sub-theme keeps the group's unspecified values.
val tcDefaultLightLineHeightGroup: LineHeightGroup by lazy { LineHeightGroup() }
/**
 * Every variant sits on its own line with no link to a base. A sub-theme that needs line heights
 * on both mobile and desktop needs arguments in both its light and light desktop lines, and
 * likewise for dark.
 */
val tcAccentSoftLightLineHeightGroup: LineHeightGroup by lazy { LineHeightGroup() }
val tcAccentSoftDarkLineHeightGroup: LineHeightGroup by lazy { LineHeightGroup() }
val tcAccentSoftLightDesktopLineHeightGroup: LineHeightGroup by lazy { LineHeightGroup() }
val tcAccentSoftDarkDesktopLineHeightGroup: LineHeightGroup by lazy { LineHeightGroup() }
val tcAccentStrongLightLineHeightGroup: LineHeightGroup by lazy { LineHeightGroup() }
val tcAccentStrongDarkLineHeightGroup: LineHeightGroup by lazy { LineHeightGroup() }
val tcAccentStrongLightDesktopLineHeightGroup: LineHeightGroup by lazy { LineHeightGroup() }
val tcAccentStrongDarkDesktopLineHeightGroup: LineHeightGroup by lazy { LineHeightGroup() }
val tcBreakingLightLineHeightGroup: LineHeightGroup by lazy { LineHeightGroup() }
val tcBreakingDarkLineHeightGroup: LineHeightGroup by lazy { LineHeightGroup() }
val tcBreakingLightDesktopLineHeightGroup: LineHeightGroup by lazy { LineHeightGroup() }
val tcBreakingDarkDesktopLineHeightGroup: LineHeightGroup by lazy { LineHeightGroup() }
/**
 * The default sub-theme's dark and desktop lines follow the other sub-themes in the list; with no
 * copies between lines, that placement has no effect on what they hold.
 */
val tcDefaultDarkLineHeightGroup: LineHeightGroup by lazy { LineHeightGroup() }
val tcDefaultLightDesktopLineHeightGroup: LineHeightGroup by lazy { LineHeightGroup() }
val tcDefaultDarkDesktopLineHeightGroup: LineHeightGroup by lazy { LineHeightGroup() }
val tcPremiumLightLineHeightGroup: LineHeightGroup by lazy { LineHeightGroup() }
val tcPremiumDarkLineHeightGroup: LineHeightGroup by lazy { LineHeightGroup() }
val tcPremiumLightDesktopLineHeightGroup: LineHeightGroup by lazy { LineHeightGroup() }
val tcPremiumDarkDesktopLineHeightGroup: LineHeightGroup by lazy { LineHeightGroup() }
val tcSponsoredContentLightLineHeightGroup: LineHeightGroup by lazy { LineHeightGroup() }
val tcSponsoredContentDarkLineHeightGroup: LineHeightGroup by lazy { LineHeightGroup() }
val tcSponsoredContentLightDesktopLineHeightGroup: LineHeightGroup by lazy { LineHeightGroup() }
val tcSponsoredContentDarkDesktopLineHeightGroup: LineHeightGroup by lazy { LineHeightGroup() }
val tcSportLightLineHeightGroup: LineHeightGroup by lazy { LineHeightGroup() }
val tcSportDarkLineHeightGroup: LineHeightGroup by lazy { LineHeightGroup() }
val tcSportLightDesktopLineHeightGroup: LineHeightGroup by lazy { LineHeightGroup() }
val tcSportDarkDesktopLineHeightGroup: LineHeightGroup by lazy { LineHeightGroup() }
