/*
 * Gives each of the 28 sub-theme variants a format group, each one a separate no-argument call to
 * the FormatGroup constructor inside its own lazy. No variant reads another, so the order of the
 * lines carries no meaning, and a read builds only the group asked for.
 */
package be.velmevo.chameleon.theme.gva

import be.velmevo.chameleon.generated.FormatGroup

// The theme files hold no date format tokens, so every sub-theme keeps the group's unspecified values.
val tcDefaultLightFormatGroup: FormatGroup by lazy { FormatGroup() }
/**
 * Because these lines do not copy a base, a light, dark or desktop variant that needs other
 * formats must be changed on its own line. Changing the default light line does not pass down to
 * the accent soft variants.
 */
val tcAccentSoftLightFormatGroup: FormatGroup by lazy { FormatGroup() }
val tcAccentSoftDarkFormatGroup: FormatGroup by lazy { FormatGroup() }
val tcAccentSoftLightDesktopFormatGroup: FormatGroup by lazy { FormatGroup() }
val tcAccentSoftDarkDesktopFormatGroup: FormatGroup by lazy { FormatGroup() }
val tcAccentStrongLightFormatGroup: FormatGroup by lazy { FormatGroup() }
val tcAccentStrongDarkFormatGroup: FormatGroup by lazy { FormatGroup() }
val tcAccentStrongLightDesktopFormatGroup: FormatGroup by lazy { FormatGroup() }
val tcAccentStrongDarkDesktopFormatGroup: FormatGroup by lazy { FormatGroup() }
val tcBreakingLightFormatGroup: FormatGroup by lazy { FormatGroup() }
val tcBreakingDarkFormatGroup: FormatGroup by lazy { FormatGroup() }
val tcBreakingLightDesktopFormatGroup: FormatGroup by lazy { FormatGroup() }
val tcBreakingDarkDesktopFormatGroup: FormatGroup by lazy { FormatGroup() }
val tcDefaultDarkFormatGroup: FormatGroup by lazy { FormatGroup() }
val tcDefaultLightDesktopFormatGroup: FormatGroup by lazy { FormatGroup() }
val tcDefaultDarkDesktopFormatGroup: FormatGroup by lazy { FormatGroup() }
val tcPremiumLightFormatGroup: FormatGroup by lazy { FormatGroup() }
val tcPremiumDarkFormatGroup: FormatGroup by lazy { FormatGroup() }
val tcPremiumLightDesktopFormatGroup: FormatGroup by lazy { FormatGroup() }
val tcPremiumDarkDesktopFormatGroup: FormatGroup by lazy { FormatGroup() }
val tcSponsoredContentLightFormatGroup: FormatGroup by lazy { FormatGroup() }
val tcSponsoredContentDarkFormatGroup: FormatGroup by lazy { FormatGroup() }
val tcSponsoredContentLightDesktopFormatGroup: FormatGroup by lazy { FormatGroup() }
val tcSponsoredContentDarkDesktopFormatGroup: FormatGroup by lazy { FormatGroup() }
val tcSportLightFormatGroup: FormatGroup by lazy { FormatGroup() }
val tcSportDarkFormatGroup: FormatGroup by lazy { FormatGroup() }
val tcSportLightDesktopFormatGroup: FormatGroup by lazy { FormatGroup() }
val tcSportDarkDesktopFormatGroup: FormatGroup by lazy { FormatGroup() }
