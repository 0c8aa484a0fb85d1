/*
 * Builds the colour group for each of the 28 sub-theme variants. The two base groups, default
 * light and default dark, are written out. Every other variant copies one of them, directly for
 * the mobile variants and through its mobile variant for desktop. The dark base itself copies the
 * light base and swaps in the dark-specific fills, so reading any variant forces default light
 * first.
 */
package be.velmevo.chameleon.theme.gva

import be.velmevo.chameleon.RGBAColor
import be.velmevo.chameleon.generated.RGBAColorGroup

// The theme's colour tokens in their plainest form: white and near-black backgrounds, near-black
// and white foregrounds, a grey for the soft ones and the bar's purple for brand. Variants copy
// their base: light from default light, dark from default dark, desktop from its mobile one.
private fun hex(value: String) = RGBAColor.createFromHex(value)!!
/**
 * hex's !! turns a null from createFromHex into a NullPointerException. purple and white are plain
 * top-level vals, set when the file's top-level properties are first initialised, before any lazy
 * body runs. So a rejected string here fails that initialisation, while one inside a lazy fails
 * only the first read of that group.
 */
private val purple = hex("#6200EE")
private val white = hex("#FFFFFF")

val tcDefaultLightRGBAColorGroup: RGBAColorGroup by lazy {
    // The five parts are passed by position, as are SegmentedControl's five colours, so each must
    // stay in the constructor's parameter order. Semantic and TopBar use names and can be
    // reordered.
    RGBAColorGroup(
        RGBAColorGroup.Color(neutral60 = hex("#999999"), neutralWhite = white),
        RGBAColorGroup.SegmentedControl(hex("#EEEEEE"), hex("#EEEEEE"), purple, hex("#1A1A1A"), white),
        RGBAColorGroup.Semantic(
            backgroundAccentStaticDefaultFill = purple,
            backgroundBaseAdaptiveDefaultFill = white,
            backgroundBrandAdaptiveDefaultFill = purple,
            backgroundBrandAdaptiveSoftFill = hex("#EEEEEE"),
            borderBrandAdaptiveDefaultFill = purple,
            foregroundBaseAdaptiveDefaultFill = hex("#1A1A1A"),
            foregroundBaseAdaptiveSoftFill = hex("#666666"),
            foregroundBaseStaticInvertedFill = white
        ),
        RGBAColorGroup.TopBar(backgroundFill = purple, foregroundActiveFill = white, foregroundDefaultFill = white),
        RGBAColorGroup.WideList(backgroundActiveFill = hex("#EEEEEE"))
    )
}
/**
 * Only segmentedControl, wideList and four semantic fills are replaced. color, topBar and the
 * other semantic fills, such as backgroundAccentStaticDefaultFill and
 * borderBrandAdaptiveDefaultFill, stay as in the light base. For example,
 * foregroundBaseAdaptiveDefaultFill goes from hex("#1A1A1A") to white.
 */
val tcDefaultDarkRGBAColorGroup: RGBAColorGroup by lazy {
    tcDefaultLightRGBAColorGroup.copy(
        segmentedControl = RGBAColorGroup.SegmentedControl(hex("#2A2A2A"), hex("#2A2A2A"), purple, white, white),
        semantic = tcDefaultLightRGBAColorGroup.semantic.copy(
            backgroundBaseAdaptiveDefaultFill = hex("#121212"),
            backgroundBrandAdaptiveSoftFill = hex("#2A2A2A"),
            foregroundBaseAdaptiveDefaultFill = white,
            foregroundBaseAdaptiveSoftFill = hex("#A0A0A0")
        ),
        wideList = RGBAColorGroup.WideList(backgroundActiveFill = hex("#2A2A2A"))
    )
}
/**
 * Dark variants copy default dark, not their own sub-theme's light group, so a colour change in
 * one sub-theme's light line does not reach its dark line.
 */
val tcAccentSoftLightRGBAColorGroup: RGBAColorGroup by lazy { tcDefaultLightRGBAColorGroup.copy() }
val tcAccentSoftDarkRGBAColorGroup: RGBAColorGroup by lazy { tcDefaultDarkRGBAColorGroup.copy() }
val tcAccentSoftLightDesktopRGBAColorGroup: RGBAColorGroup by lazy { tcAccentSoftLightRGBAColorGroup.copy() }
val tcAccentSoftDarkDesktopRGBAColorGroup: RGBAColorGroup by lazy { tcAccentSoftDarkRGBAColorGroup.copy() }
val tcAccentStrongLightRGBAColorGroup: RGBAColorGroup by lazy { tcDefaultLightRGBAColorGroup.copy() }
val tcAccentStrongDarkRGBAColorGroup: RGBAColorGroup by lazy { tcDefaultDarkRGBAColorGroup.copy() }
val tcAccentStrongLightDesktopRGBAColorGroup: RGBAColorGroup by lazy { tcAccentStrongLightRGBAColorGroup.copy() }
val tcAccentStrongDarkDesktopRGBAColorGroup: RGBAColorGroup by lazy { tcAccentStrongDarkRGBAColorGroup.copy() }
val tcBreakingLightRGBAColorGroup: RGBAColorGroup by lazy { tcDefaultLightRGBAColorGroup.copy() }
val tcBreakingDarkRGBAColorGroup: RGBAColorGroup by lazy { tcDefaultDarkRGBAColorGroup.copy() }
val tcBreakingLightDesktopRGBAColorGroup: RGBAColorGroup by lazy { tcBreakingLightRGBAColorGroup.copy() }
val tcBreakingDarkDesktopRGBAColorGroup: RGBAColorGroup by lazy { tcBreakingDarkRGBAColorGroup.copy() }
val tcDefaultLightDesktopRGBAColorGroup: RGBAColorGroup by lazy { tcDefaultLightRGBAColorGroup.copy() }
val tcDefaultDarkDesktopRGBAColorGroup: RGBAColorGroup by lazy { tcDefaultDarkRGBAColorGroup.copy() }
val tcPremiumLightRGBAColorGroup: RGBAColorGroup by lazy { tcDefaultLightRGBAColorGroup.copy() }
val tcPremiumDarkRGBAColorGroup: RGBAColorGroup by lazy { tcDefaultDarkRGBAColorGroup.copy() }
val tcPremiumLightDesktopRGBAColorGroup: RGBAColorGroup by lazy { tcPremiumLightRGBAColorGroup.copy() }
val tcPremiumDarkDesktopRGBAColorGroup: RGBAColorGroup by lazy { tcPremiumDarkRGBAColorGroup.copy() }
val tcSponsoredContentLightRGBAColorGroup: RGBAColorGroup by lazy { tcDefaultLightRGBAColorGroup.copy() }
val tcSponsoredContentDarkRGBAColorGroup: RGBAColorGroup by lazy { tcDefaultDarkRGBAColorGroup.copy() }
val tcSponsoredContentLightDesktopRGBAColorGroup: RGBAColorGroup by lazy { tcSponsoredContentLightRGBAColorGroup.copy() }
val tcSponsoredContentDarkDesktopRGBAColorGroup: RGBAColorGroup by lazy { tcSponsoredContentDarkRGBAColorGroup.copy() }
val tcSportLightRGBAColorGroup: RGBAColorGroup by lazy { tcDefaultLightRGBAColorGroup.copy() }
val tcSportDarkRGBAColorGroup: RGBAColorGroup by lazy { tcDefaultDarkRGBAColorGroup.copy() }
val tcSportLightDesktopRGBAColorGroup: RGBAColorGroup by lazy { tcSportLightRGBAColorGroup.copy() }
val tcSportDarkDesktopRGBAColorGroup: RGBAColorGroup by lazy { tcSportDarkRGBAColorGroup.copy() }
