/*
 * Builds one UINumberGroup for each subtheme in light and dark, phone and desktop forms, each as a
 * lazily created top-level value. The default light group is built with the constructor. Every
 * other group is a copy of another group, with its Paragraph (one UINumber) and Premium (two
 * UINumbers) given again. Copies form chains: a subtheme's light group copies the default light
 * group, its dark group copies its own light group, and each desktop group copies the matching
 * light or dark group. Reading any value first builds every group above it in its chain.
 */
package be.velmevo.chameleon.theme.gva

import be.velmevo.chameleon.UINumber
import be.velmevo.chameleon.generated.UINumberGroup
import be.velmevo.chameleon.generated.UINumberGroup.Paragraph
import be.velmevo.chameleon.generated.UINumberGroup.Premium

/**
 * Root of every chain and the only group built with the constructor rather than copied from
 * another group.
 */
val tcDefaultLightUINumberGroup: UINumberGroup by lazy {
    UINumberGroup(
        Paragraph(
            UINumber(2f),
        ),
        Premium(UINumber(1f),
            UINumber(1f)),
    )
}

/**
 * by lazy runs the block once, on the first read, and later reads return the cached group. Its
 * default synchronized mode also keeps two threads from building it at the same time.
 */
val tcDefaultDarkUINumberGroup: UINumberGroup by lazy {
    // The two arguments are passed by position, so they replace the first two copy parameters.
    // They carry the same numbers as the light group, 2f for Paragraph and 1f and 1f for Premium.
    tcDefaultLightUINumberGroup.copy(
        Paragraph(
            UINumber(2f),
        ),
        Premium(UINumber(1f),
            UINumber(1f)),
    )
}

/**
 * Desktop light copies the phone light group, so any field this copy does not set comes from
 * tcDefaultLightUINumberGroup.
 */
val tcDefaultLightDesktopUINumberGroup: UINumberGroup by lazy {
    tcDefaultLightUINumberGroup.copy(
        Paragraph(
            UINumber(2f),
        ),
        Premium(UINumber(1f),
            UINumber(1f)),
    )
}

/**
 * Worked trace: a first read here builds tcDefaultLightUINumberGroup, then
 * tcDefaultDarkUINumberGroup, then this copy, which makes three groups. Later reads build nothing.
 */
val tcDefaultDarkDesktopUINumberGroup: UINumberGroup by lazy {
    tcDefaultDarkUINumberGroup.copy(
        Paragraph(
            UINumber(2f),
        ),
        Premium(UINumber(1f),
            UINumber(1f)),
    )
}

/**
 * Each subtheme's light group starts from the default light group rather than from another
 * subtheme.
 */
val tcSportLightUINumberGroup: UINumberGroup by lazy {
    tcDefaultLightUINumberGroup.copy(
        Paragraph(
            UINumber(2f),
        ),
        Premium(UINumber(1f),
            UINumber(1f)),
    )
}

/**
 * Sport dark copies sport light, not the default dark group, so a change made only to
 * tcDefaultDarkUINumberGroup does not reach it.
 */
val tcSportDarkUINumberGroup: UINumberGroup by lazy {
    tcSportLightUINumberGroup.copy(
        Paragraph(
            UINumber(2f),
        ),
        Premium(UINumber(1f),
            UINumber(1f)),
    )
}

val tcSportLightDesktopUINumberGroup: UINumberGroup by lazy {
    tcSportLightUINumberGroup.copy(
        Paragraph(
            UINumber(2f),
        ),
        Premium(UINumber(1f),
            UINumber(1f)),
    )
}

/**
 * A first read builds four groups in order: default light, sport light, sport dark, then this one.
 */
val tcSportDarkDesktopUINumberGroup: UINumberGroup by lazy {
    tcSportDarkUINumberGroup.copy(
        Paragraph(
            UINumber(2f),
        ),
        Premium(UINumber(1f),
            UINumber(1f)),
    )
}

val tcAccentSoftLightUINumberGroup: UINumberGroup by lazy {
    tcDefaultLightUINumberGroup.copy(
        Paragraph(
            UINumber(2f),
        ),
        Premium(UINumber(1f),
            UINumber(1f)),
    )
}

/**
 * Follows the same rule as sport: a subtheme's dark group copies that subtheme's light group.
 */
val tcAccentSoftDarkUINumberGroup: UINumberGroup by lazy {
    tcAccentSoftLightUINumberGroup.copy(
        Paragraph(
            UINumber(2f),
        ),
        Premium(UINumber(1f),
            UINumber(1f)),
    )
}

val tcAccentSoftLightDesktopUINumberGroup: UINumberGroup by lazy {
    tcAccentSoftLightUINumberGroup.copy(
        Paragraph(
            UINumber(2f),
        ),
        Premium(UINumber(1f),
            UINumber(1f)),
    )
}

/**
 * Chain: default light, accent soft light, accent soft dark, then this desktop copy.
 */
val tcAccentSoftDarkDesktopUINumberGroup: UINumberGroup by lazy {
    tcAccentSoftDarkUINumberGroup.copy(
        Paragraph(
            UINumber(2f),
        ),
        Premium(UINumber(1f),
            UINumber(1f)),
    )
}

val tcAccentStrongLightUINumberGroup: UINumberGroup by lazy {
    tcDefaultLightUINumberGroup.copy(
        Paragraph(
            UINumber(2f),
        ),
        Premium(UINumber(1f),
            UINumber(1f)),
    )
}

val tcAccentStrongDarkUINumberGroup: UINumberGroup by lazy {
    tcAccentStrongLightUINumberGroup.copy(
        Paragraph(
            UINumber(2f),
        ),
        Premium(UINumber(1f),
            UINumber(1f)),
    )
}

val tcAccentStrongLightDesktopUINumberGroup: UINumberGroup by lazy {
    tcAccentStrongLightUINumberGroup.copy(
        Paragraph(
            UINumber(2f),
        ),
        Premium(UINumber(1f),
            UINumber(1f)),
    )
}

/**
 * Built from accent strong dark, so it sits three copies below the default light group.
 */
val tcAccentStrongDarkDesktopUINumberGroup: UINumberGroup by lazy {
    tcAccentStrongDarkUINumberGroup.copy(
        Paragraph(
            UINumber(2f),
        ),
        Premium(UINumber(1f),
            UINumber(1f)),
    )
}

val tcSponsoredContentLightUINumberGroup: UINumberGroup by lazy {
    tcDefaultLightUINumberGroup.copy(
        Paragraph(
            UINumber(2f),
        ),
        Premium(UINumber(1f),
            UINumber(1f)),
    )
}

val tcSponsoredContentDarkUINumberGroup: UINumberGroup by lazy {
    tcSponsoredContentLightUINumberGroup.copy(
        Paragraph(
            UINumber(2f),
        ),
        Premium(UINumber(1f),
            UINumber(1f)),
    )
}

val tcSponsoredContentLightDesktopUINumberGroup: UINumberGroup by lazy {
    tcSponsoredContentLightUINumberGroup.copy(
        Paragraph(
            UINumber(2f),
        ),
        Premium(UINumber(1f),
            UINumber(1f)),
    )
}

/**
 * Its numbers come only from the sponsored content dark chain, never from the desktop light group
 * beside it.
 */
val tcSponsoredContentDarkDesktopUINumberGroup: UINumberGroup by lazy {
    tcSponsoredContentDarkUINumberGroup.copy(
        Paragraph(
            UINumber(2f),
        ),
        Premium(UINumber(1f),
            UINumber(1f)),
    )
}

val tcPremiumLightUINumberGroup: UINumberGroup by lazy {
    tcDefaultLightUINumberGroup.copy(
        Paragraph(
            UINumber(2f),
        ),
        Premium(UINumber(1f),
            UINumber(1f)),
    )
}

val tcPremiumDarkUINumberGroup: UINumberGroup by lazy {
    tcPremiumLightUINumberGroup.copy(
        Paragraph(
            UINumber(2f),
        ),
        Premium(UINumber(1f),
            UINumber(1f)),
    )
}

val tcPremiumLightDesktopUINumberGroup: UINumberGroup by lazy {
    tcPremiumLightUINumberGroup.copy(
        Paragraph(
            UINumber(2f),
        ),
        Premium(UINumber(1f),
            UINumber(1f)),
    )
}

/**
 * Premium dark desktop copies premium dark, which in turn copies premium light.
 */
val tcPremiumDarkDesktopUINumberGroup: UINumberGroup by lazy {
    tcPremiumDarkUINumberGroup.copy(
        Paragraph(
            UINumber(2f),
        ),
        Premium(UINumber(1f),
            UINumber(1f)),
    )
}

val tcBreakingLightUINumberGroup: UINumberGroup by lazy {
    tcDefaultLightUINumberGroup.copy(
        Paragraph(
            UINumber(2f),
        ),
        Premium(UINumber(1f),
            UINumber(1f)),
    )
}

val tcBreakingDarkUINumberGroup: UINumberGroup by lazy {
    tcBreakingLightUINumberGroup.copy(
        Paragraph(
            UINumber(2f),
        ),
        Premium(UINumber(1f),
            UINumber(1f)),
    )
}

val tcBreakingLightDesktopUINumberGroup: UINumberGroup by lazy {
    tcBreakingLightUINumberGroup.copy(
        Paragraph(
            UINumber(2f),
        ),
        Premium(UINumber(1f),
            UINumber(1f)),
    )
}

/**
 * Last group in the breaking chain: default light, breaking light, breaking dark, then this one.
 */
val tcBreakingDarkDesktopUINumberGroup: UINumberGroup by lazy {
    tcBreakingDarkUINumberGroup.copy(
        Paragraph(
            UINumber(2f),
        ),
        Premium(UINumber(1f),
            UINumber(1f)),
    )
}
