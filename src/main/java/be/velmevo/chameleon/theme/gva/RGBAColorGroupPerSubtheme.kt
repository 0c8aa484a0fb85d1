package be.velmevo.chameleon.theme.gva

import be.velmevo.chameleon.generated.RGBAColorGroup

// The theme files hold no colour tokens, so every sub-theme keeps the group's unspecified values.
// Variants copy their base like the other groups: light from default light, dark from its light,
// desktop from its mobile one.
val tcDefaultLightRGBAColorGroup: RGBAColorGroup by lazy { RGBAColorGroup() }
val tcAccentSoftLightRGBAColorGroup: RGBAColorGroup by lazy { tcDefaultLightRGBAColorGroup.copy() }
val tcAccentSoftDarkRGBAColorGroup: RGBAColorGroup by lazy { tcAccentSoftLightRGBAColorGroup.copy() }
val tcAccentSoftLightDesktopRGBAColorGroup: RGBAColorGroup by lazy { tcAccentSoftLightRGBAColorGroup.copy() }
val tcAccentSoftDarkDesktopRGBAColorGroup: RGBAColorGroup by lazy { tcAccentSoftDarkRGBAColorGroup.copy() }
val tcAccentStrongLightRGBAColorGroup: RGBAColorGroup by lazy { tcDefaultLightRGBAColorGroup.copy() }
val tcAccentStrongDarkRGBAColorGroup: RGBAColorGroup by lazy { tcAccentStrongLightRGBAColorGroup.copy() }
val tcAccentStrongLightDesktopRGBAColorGroup: RGBAColorGroup by lazy { tcAccentStrongLightRGBAColorGroup.copy() }
val tcAccentStrongDarkDesktopRGBAColorGroup: RGBAColorGroup by lazy { tcAccentStrongDarkRGBAColorGroup.copy() }
val tcBreakingLightRGBAColorGroup: RGBAColorGroup by lazy { tcDefaultLightRGBAColorGroup.copy() }
val tcBreakingDarkRGBAColorGroup: RGBAColorGroup by lazy { tcBreakingLightRGBAColorGroup.copy() }
val tcBreakingLightDesktopRGBAColorGroup: RGBAColorGroup by lazy { tcBreakingLightRGBAColorGroup.copy() }
val tcBreakingDarkDesktopRGBAColorGroup: RGBAColorGroup by lazy { tcBreakingDarkRGBAColorGroup.copy() }
val tcDefaultDarkRGBAColorGroup: RGBAColorGroup by lazy { tcDefaultLightRGBAColorGroup.copy() }
val tcDefaultLightDesktopRGBAColorGroup: RGBAColorGroup by lazy { tcDefaultLightRGBAColorGroup.copy() }
val tcDefaultDarkDesktopRGBAColorGroup: RGBAColorGroup by lazy { tcDefaultDarkRGBAColorGroup.copy() }
val tcPremiumLightRGBAColorGroup: RGBAColorGroup by lazy { tcDefaultLightRGBAColorGroup.copy() }
val tcPremiumDarkRGBAColorGroup: RGBAColorGroup by lazy { tcPremiumLightRGBAColorGroup.copy() }
val tcPremiumLightDesktopRGBAColorGroup: RGBAColorGroup by lazy { tcPremiumLightRGBAColorGroup.copy() }
val tcPremiumDarkDesktopRGBAColorGroup: RGBAColorGroup by lazy { tcPremiumDarkRGBAColorGroup.copy() }
val tcSponsoredContentLightRGBAColorGroup: RGBAColorGroup by lazy { tcDefaultLightRGBAColorGroup.copy() }
val tcSponsoredContentDarkRGBAColorGroup: RGBAColorGroup by lazy { tcSponsoredContentLightRGBAColorGroup.copy() }
val tcSponsoredContentLightDesktopRGBAColorGroup: RGBAColorGroup by lazy { tcSponsoredContentLightRGBAColorGroup.copy() }
val tcSponsoredContentDarkDesktopRGBAColorGroup: RGBAColorGroup by lazy { tcSponsoredContentDarkRGBAColorGroup.copy() }
val tcSportLightRGBAColorGroup: RGBAColorGroup by lazy { tcDefaultLightRGBAColorGroup.copy() }
val tcSportDarkRGBAColorGroup: RGBAColorGroup by lazy { tcSportLightRGBAColorGroup.copy() }
val tcSportLightDesktopRGBAColorGroup: RGBAColorGroup by lazy { tcSportLightRGBAColorGroup.copy() }
val tcSportDarkDesktopRGBAColorGroup: RGBAColorGroup by lazy { tcSportDarkRGBAColorGroup.copy() }
