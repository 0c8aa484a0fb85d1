/*
 * Gives each of the 28 sub-theme variants a gradient group from a separate no-argument
 * GradientGroup constructor call. Each is wrapped in lazy, so the group is made on first read and
 * the same instance is returned after that. No line reads another, so the values can be read in
 * any order and one read builds just one group.
 */
package be.velmevo.chameleon.theme.gva

import be.velmevo.chameleon.generated.GradientGroup

// The theme files hold no gradient tokens, so every sub-theme keeps the group's unspecified values.
val tcDefaultLightGradientGroup: GradientGroup by lazy { GradientGroup() }
/**
 * Unlike the colour groups, the accent soft variants here do not take their base from the default
 * sub-theme. Giving default light its own gradients leaves them with the constructor's values
 * until their own lines get arguments too.
 */
val tcAccentSoftLightGradientGroup: GradientGroup by lazy { GradientGroup() }
val tcAccentSoftDarkGradientGroup: GradientGroup by lazy { GradientGroup() }
val tcAccentSoftLightDesktopGradientGroup: GradientGroup by lazy { GradientGroup() }
val tcAccentSoftDarkDesktopGradientGroup: GradientGroup by lazy { GradientGroup() }
val tcAccentStrongLightGradientGroup: GradientGroup by lazy { GradientGroup() }
val tcAccentStrongDarkGradientGroup: GradientGroup by lazy { GradientGroup() }
val tcAccentStrongLightDesktopGradientGroup: GradientGroup by lazy { GradientGroup() }
val tcAccentStrongDarkDesktopGradientGroup: GradientGroup by lazy { GradientGroup() }
val tcBreakingLightGradientGroup: GradientGroup by lazy { GradientGroup() }
val tcBreakingDarkGradientGroup: GradientGroup by lazy { GradientGroup() }
val tcBreakingLightDesktopGradientGroup: GradientGroup by lazy { GradientGroup() }
val tcBreakingDarkDesktopGradientGroup: GradientGroup by lazy { GradientGroup() }
val tcDefaultDarkGradientGroup: GradientGroup by lazy { GradientGroup() }
val tcDefaultLightDesktopGradientGroup: GradientGroup by lazy { GradientGroup() }
val tcDefaultDarkDesktopGradientGroup: GradientGroup by lazy { GradientGroup() }
val tcPremiumLightGradientGroup: GradientGroup by lazy { GradientGroup() }
val tcPremiumDarkGradientGroup: GradientGroup by lazy { GradientGroup() }
val tcPremiumLightDesktopGradientGroup: GradientGroup by lazy { GradientGroup() }
val tcPremiumDarkDesktopGradientGroup: GradientGroup by lazy { GradientGroup() }
val tcSponsoredContentLightGradientGroup: GradientGroup by lazy { GradientGroup() }
val tcSponsoredContentDarkGradientGroup: GradientGroup by lazy { GradientGroup() }
val tcSponsoredContentLightDesktopGradientGroup: GradientGroup by lazy { GradientGroup() }
val tcSponsoredContentDarkDesktopGradientGroup: GradientGroup by lazy { GradientGroup() }
val tcSportLightGradientGroup: GradientGroup by lazy { GradientGroup() }
val tcSportDarkGradientGroup: GradientGroup by lazy { GradientGroup() }
val tcSportLightDesktopGradientGroup: GradientGroup by lazy { GradientGroup() }
val tcSportDarkDesktopGradientGroup: GradientGroup by lazy { GradientGroup() }
