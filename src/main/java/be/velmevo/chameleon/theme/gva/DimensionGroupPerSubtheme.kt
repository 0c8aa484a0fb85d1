/*
 * Gives each of the 28 sub-theme variants (seven sub-themes, each in light, dark, light desktop
 * and dark desktop) its dimension group. Only the default light group is built from the
 * DimensionGroup constructor. Every other variant copies another variant, so every chain of copies
 * ends at that group. Each value is a lazy delegate, so a group is made on its first read, and
 * that read first forces the base it copies.
 */
package be.velmevo.chameleon.theme.gva

import be.velmevo.chameleon.generated.DimensionGroup

// The theme files hold no dimension tokens, so every sub-theme keeps the group's unspecified values.
// Variants copy their base like the other groups: light from default light, dark from its light,
// desktop from its mobile one.
val tcDefaultLightDimensionGroup: DimensionGroup by lazy { DimensionGroup() }
val tcAccentSoftLightDimensionGroup: DimensionGroup by lazy { tcDefaultLightDimensionGroup.copy() }
val tcAccentSoftDarkDimensionGroup: DimensionGroup by lazy { tcAccentSoftLightDimensionGroup.copy() }
val tcAccentSoftLightDesktopDimensionGroup: DimensionGroup by lazy { tcAccentSoftLightDimensionGroup.copy() }
/**
 * Reading this the first time walks up its chain: it reads tcAccentSoftDarkDimensionGroup, which
 * reads tcAccentSoftLightDimensionGroup, which reads the default light group, so four lazy bodies
 * run on that one read.
 */
val tcAccentSoftDarkDesktopDimensionGroup: DimensionGroup by lazy { tcAccentSoftDarkDimensionGroup.copy() }
val tcAccentStrongLightDimensionGroup: DimensionGroup by lazy { tcDefaultLightDimensionGroup.copy() }
val tcAccentStrongDarkDimensionGroup: DimensionGroup by lazy { tcAccentStrongLightDimensionGroup.copy() }
val tcAccentStrongLightDesktopDimensionGroup: DimensionGroup by lazy { tcAccentStrongLightDimensionGroup.copy() }
val tcAccentStrongDarkDesktopDimensionGroup: DimensionGroup by lazy { tcAccentStrongDarkDimensionGroup.copy() }
val tcBreakingLightDimensionGroup: DimensionGroup by lazy { tcDefaultLightDimensionGroup.copy() }
val tcBreakingDarkDimensionGroup: DimensionGroup by lazy { tcBreakingLightDimensionGroup.copy() }
val tcBreakingLightDesktopDimensionGroup: DimensionGroup by lazy { tcBreakingLightDimensionGroup.copy() }
val tcBreakingDarkDesktopDimensionGroup: DimensionGroup by lazy { tcBreakingDarkDimensionGroup.copy() }
/**
 * These default variants sit after the other sub-themes, and that is harmless. A lazy body runs on
 * first read, not in declaration order, so a base may be declared anywhere in the file.
 */
val tcDefaultDarkDimensionGroup: DimensionGroup by lazy { tcDefaultLightDimensionGroup.copy() }
val tcDefaultLightDesktopDimensionGroup: DimensionGroup by lazy { tcDefaultLightDimensionGroup.copy() }
val tcDefaultDarkDesktopDimensionGroup: DimensionGroup by lazy { tcDefaultDarkDimensionGroup.copy() }
val tcPremiumLightDimensionGroup: DimensionGroup by lazy { tcDefaultLightDimensionGroup.copy() }
val tcPremiumDarkDimensionGroup: DimensionGroup by lazy { tcPremiumLightDimensionGroup.copy() }
val tcPremiumLightDesktopDimensionGroup: DimensionGroup by lazy { tcPremiumLightDimensionGroup.copy() }
val tcPremiumDarkDesktopDimensionGroup: DimensionGroup by lazy { tcPremiumDarkDimensionGroup.copy() }
val tcSponsoredContentLightDimensionGroup: DimensionGroup by lazy { tcDefaultLightDimensionGroup.copy() }
val tcSponsoredContentDarkDimensionGroup: DimensionGroup by lazy { tcSponsoredContentLightDimensionGroup.copy() }
val tcSponsoredContentLightDesktopDimensionGroup: DimensionGroup by lazy { tcSponsoredContentLightDimensionGroup.copy() }
val tcSponsoredContentDarkDesktopDimensionGroup: DimensionGroup by lazy { tcSponsoredContentDarkDimensionGroup.copy() }
val tcSportLightDimensionGroup: DimensionGroup by lazy { tcDefaultLightDimensionGroup.copy() }
val tcSportDarkDimensionGroup: DimensionGroup by lazy { tcSportLightDimensionGroup.copy() }
val tcSportLightDesktopDimensionGroup: DimensionGroup by lazy { tcSportLightDimensionGroup.copy() }
val tcSportDarkDesktopDimensionGroup: DimensionGroup by lazy { tcSportDarkDimensionGroup.copy() }
