/*
 * Declares one composition group per sub-theme and variant, twenty-eight in all, each created
 * lazily on first access. Only tcDefaultLightCompositionGroup calls the constructor; each other
 * value is made by copy() from another value, so reading one forces its whole chain of sources to
 * be built first.
 */
package be.velmevo.chameleon.theme.gva

import be.velmevo.chameleon.generated.CompositionGroup

// The theme files hold no layout tokens, so every sub-theme keeps the group's unspecified values.
// Variants copy their base like the other groups: light from default light, dark from its light,
// desktop from its mobile one.
val tcDefaultLightCompositionGroup: CompositionGroup by lazy { CompositionGroup() }
/**
 * Lazy initialisation uses Kotlin's default synchronized mode, so the first read from any thread
 * builds the value once and later reads reuse it.
 */
val tcAccentSoftLightCompositionGroup: CompositionGroup by lazy { tcDefaultLightCompositionGroup.copy() }
val tcAccentSoftDarkCompositionGroup: CompositionGroup by lazy { tcAccentSoftLightCompositionGroup.copy() }
val tcAccentSoftLightDesktopCompositionGroup: CompositionGroup by lazy { tcAccentSoftLightCompositionGroup.copy() }
/**
 * Example: a first read of this value builds default light, then accent-soft light, then
 * accent-soft dark, and finally copies that, so four values are created by one read.
 */
val tcAccentSoftDarkDesktopCompositionGroup: CompositionGroup by lazy { tcAccentSoftDarkCompositionGroup.copy() }
val tcAccentStrongLightCompositionGroup: CompositionGroup by lazy { tcDefaultLightCompositionGroup.copy() }
val tcAccentStrongDarkCompositionGroup: CompositionGroup by lazy { tcAccentStrongLightCompositionGroup.copy() }
val tcAccentStrongLightDesktopCompositionGroup: CompositionGroup by lazy { tcAccentStrongLightCompositionGroup.copy() }
val tcAccentStrongDarkDesktopCompositionGroup: CompositionGroup by lazy { tcAccentStrongDarkCompositionGroup.copy() }
val tcBreakingLightCompositionGroup: CompositionGroup by lazy { tcDefaultLightCompositionGroup.copy() }
val tcBreakingDarkCompositionGroup: CompositionGroup by lazy { tcBreakingLightCompositionGroup.copy() }
val tcBreakingLightDesktopCompositionGroup: CompositionGroup by lazy { tcBreakingLightCompositionGroup.copy() }
val tcBreakingDarkDesktopCompositionGroup: CompositionGroup by lazy { tcBreakingDarkCompositionGroup.copy() }
/**
 * Default dark copies default light directly, the same step every other dark takes from its own
 * light.
 */
val tcDefaultDarkCompositionGroup: CompositionGroup by lazy { tcDefaultLightCompositionGroup.copy() }
val tcDefaultLightDesktopCompositionGroup: CompositionGroup by lazy { tcDefaultLightCompositionGroup.copy() }
/**
 * Desktop dark takes its values from default dark rather than from default light desktop.
 */
val tcDefaultDarkDesktopCompositionGroup: CompositionGroup by lazy { tcDefaultDarkCompositionGroup.copy() }
val tcPremiumLightCompositionGroup: CompositionGroup by lazy { tcDefaultLightCompositionGroup.copy() }
val tcPremiumDarkCompositionGroup: CompositionGroup by lazy { tcPremiumLightCompositionGroup.copy() }
val tcPremiumLightDesktopCompositionGroup: CompositionGroup by lazy { tcPremiumLightCompositionGroup.copy() }
val tcPremiumDarkDesktopCompositionGroup: CompositionGroup by lazy { tcPremiumDarkCompositionGroup.copy() }
val tcSponsoredContentLightCompositionGroup: CompositionGroup by lazy { tcDefaultLightCompositionGroup.copy() }
val tcSponsoredContentDarkCompositionGroup: CompositionGroup by lazy { tcSponsoredContentLightCompositionGroup.copy() }
val tcSponsoredContentLightDesktopCompositionGroup: CompositionGroup by lazy { tcSponsoredContentLightCompositionGroup.copy() }
val tcSponsoredContentDarkDesktopCompositionGroup: CompositionGroup by lazy { tcSponsoredContentDarkCompositionGroup.copy() }
val tcSportLightCompositionGroup: CompositionGroup by lazy { tcDefaultLightCompositionGroup.copy() }
val tcSportDarkCompositionGroup: CompositionGroup by lazy { tcSportLightCompositionGroup.copy() }
val tcSportLightDesktopCompositionGroup: CompositionGroup by lazy { tcSportLightCompositionGroup.copy() }
/**
 * Last link of the sport chain, following the same four-value pattern as every other sub-theme.
 */
val tcSportDarkDesktopCompositionGroup: CompositionGroup by lazy { tcSportDarkCompositionGroup.copy() }
