/*
 * Provides twenty-eight typography groups, one for each sub-theme in light, dark, light desktop
 * and dark desktop form, each built lazily the first time it is read. The constructor runs only
 * for tcDefaultLightCustomTypographyGroup; every other value copies an earlier one, so the first
 * read of any value also builds every value it copies from.
 */
package be.velmevo.chameleon.theme.gva

import be.velmevo.chameleon.generated.CustomTypographyGroup

// The theme files hold no typography tokens, so every sub-theme keeps the group's unspecified values.
// Variants copy their base like the other groups: light from default light, dark from its light,
// desktop from its mobile one.
val tcDefaultLightCustomTypographyGroup: CustomTypographyGroup by lazy { CustomTypographyGroup() }
/**
 * Copies the default light group, like every other sub-theme's light value; none of the light
 * values copy each other.
 */
val tcAccentSoftLightCustomTypographyGroup: CustomTypographyGroup by lazy { tcDefaultLightCustomTypographyGroup.copy() }
val tcAccentSoftDarkCustomTypographyGroup: CustomTypographyGroup by lazy { tcAccentSoftLightCustomTypographyGroup.copy() }
val tcAccentSoftLightDesktopCustomTypographyGroup: CustomTypographyGroup by lazy { tcAccentSoftLightCustomTypographyGroup.copy() }
val tcAccentSoftDarkDesktopCustomTypographyGroup: CustomTypographyGroup by lazy { tcAccentSoftDarkCustomTypographyGroup.copy() }
val tcAccentStrongLightCustomTypographyGroup: CustomTypographyGroup by lazy { tcDefaultLightCustomTypographyGroup.copy() }
val tcAccentStrongDarkCustomTypographyGroup: CustomTypographyGroup by lazy { tcAccentStrongLightCustomTypographyGroup.copy() }
val tcAccentStrongLightDesktopCustomTypographyGroup: CustomTypographyGroup by lazy { tcAccentStrongLightCustomTypographyGroup.copy() }
val tcAccentStrongDarkDesktopCustomTypographyGroup: CustomTypographyGroup by lazy { tcAccentStrongDarkCustomTypographyGroup.copy() }
val tcBreakingLightCustomTypographyGroup: CustomTypographyGroup by lazy { tcDefaultLightCustomTypographyGroup.copy() }
val tcBreakingDarkCustomTypographyGroup: CustomTypographyGroup by lazy { tcBreakingLightCustomTypographyGroup.copy() }
val tcBreakingLightDesktopCustomTypographyGroup: CustomTypographyGroup by lazy { tcBreakingLightCustomTypographyGroup.copy() }
val tcBreakingDarkDesktopCustomTypographyGroup: CustomTypographyGroup by lazy { tcBreakingDarkCustomTypographyGroup.copy() }
/**
 * The default dark group comes from default light by the same copy as the other darks, with
 * nothing changed after copying.
 */
val tcDefaultDarkCustomTypographyGroup: CustomTypographyGroup by lazy { tcDefaultLightCustomTypographyGroup.copy() }
/**
 * Default light desktop copies default light, so default light is built first if it has not been
 * read yet.
 */
val tcDefaultLightDesktopCustomTypographyGroup: CustomTypographyGroup by lazy { tcDefaultLightCustomTypographyGroup.copy() }
val tcDefaultDarkDesktopCustomTypographyGroup: CustomTypographyGroup by lazy { tcDefaultDarkCustomTypographyGroup.copy() }
val tcPremiumLightCustomTypographyGroup: CustomTypographyGroup by lazy { tcDefaultLightCustomTypographyGroup.copy() }
val tcPremiumDarkCustomTypographyGroup: CustomTypographyGroup by lazy { tcPremiumLightCustomTypographyGroup.copy() }
val tcPremiumLightDesktopCustomTypographyGroup: CustomTypographyGroup by lazy { tcPremiumLightCustomTypographyGroup.copy() }
/**
 * Reading this first builds default light, premium light and premium dark, then copies premium
 * dark: four values created by one read.
 */
val tcPremiumDarkDesktopCustomTypographyGroup: CustomTypographyGroup by lazy { tcPremiumDarkCustomTypographyGroup.copy() }
val tcSponsoredContentLightCustomTypographyGroup: CustomTypographyGroup by lazy { tcDefaultLightCustomTypographyGroup.copy() }
val tcSponsoredContentDarkCustomTypographyGroup: CustomTypographyGroup by lazy { tcSponsoredContentLightCustomTypographyGroup.copy() }
val tcSponsoredContentLightDesktopCustomTypographyGroup: CustomTypographyGroup by lazy { tcSponsoredContentLightCustomTypographyGroup.copy() }
val tcSponsoredContentDarkDesktopCustomTypographyGroup: CustomTypographyGroup by lazy { tcSponsoredContentDarkCustomTypographyGroup.copy() }
val tcSportLightCustomTypographyGroup: CustomTypographyGroup by lazy { tcDefaultLightCustomTypographyGroup.copy() }
val tcSportDarkCustomTypographyGroup: CustomTypographyGroup by lazy { tcSportLightCustomTypographyGroup.copy() }
val tcSportLightDesktopCustomTypographyGroup: CustomTypographyGroup by lazy { tcSportLightCustomTypographyGroup.copy() }
/**
 * Values here are fixed at first access; the lazy delegate never rebuilds them, so later reads
 * return the same instance.
 */
val tcSportDarkDesktopCustomTypographyGroup: CustomTypographyGroup by lazy { tcSportDarkCustomTypographyGroup.copy() }
