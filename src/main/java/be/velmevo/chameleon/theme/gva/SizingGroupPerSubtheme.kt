/*
 * Builds a fixed set of theme sizing groups as lazily created SizingGroup values: one each in
 * light, dark, light desktop and dark desktop form for every subtheme. tcDefaultLightSizingGroup
 * is the only group built with the constructor. Every other group copies a parent and replaces its
 * breakpoint, so any field other than breakpoint flows down from that root. The light group of a
 * subtheme copies the default light group, its dark and light desktop groups copy that light
 * group, and its dark desktop group copies the dark group. Every group passes the same breakpoint
 * numbers.
 */
package be.velmevo.chameleon.theme.gva

import be.velmevo.chameleon.Pixel
import be.velmevo.chameleon.generated.SizingGroup

/**
 * The breakpoint numbers come in pairs one pixel apart. These are xxsmall 479 and xsmall 480,
 * small 767 and smedium 768, medium 1009 and large 1010, and xlarge 1439 and xxlarge 1440. Each
 * lower member sits one pixel below the next. max is passed as 0 in every group here.
 */
public val tcAccentSoftLightSizingGroup: SizingGroup by lazy {
    // This reads tcDefaultLightSizingGroup, which is declared further down. That works because a
    // lazy block runs on first read, after every top-level delegate in the file exists, and not in
    // textual order.
    tcDefaultLightSizingGroup.copy(
        breakpoint = SizingGroup.Breakpoint(
            xlarge = Pixel(1439f),
            large = Pixel(1010f),
            medium = Pixel(1009f),
            smedium = Pixel(768f),
            small = Pixel(767f),
            xsmall = Pixel(480f),
            xxlarge = Pixel(1440f),
            xxsmall = Pixel(479f),
            max = Pixel(0f)
        )
    )
}

/**
 * This copies the soft light group rather than the default group. The first read here therefore
 * runs three lazy blocks in turn: default light, then soft light, then this one.
 */
public val tcAccentSoftDarkSizingGroup: SizingGroup by lazy {
    // The copy passes a new breakpoint, so the breakpoint set on the parent never reaches this
    // group. Only the parent's other fields carry over.
    tcAccentSoftLightSizingGroup.copy(
        breakpoint = SizingGroup.Breakpoint(
            xlarge = Pixel(1439f),
            large = Pixel(1010f),
            medium = Pixel(1009f),
            smedium = Pixel(768f),
            small = Pixel(767f),
            xsmall = Pixel(480f),
            xxlarge = Pixel(1440f),
            xxsmall = Pixel(479f),
            max = Pixel(0f)
        )
    )
}

/**
 * The desktop light variant is derived from the soft light group. Any non-breakpoint change made
 * there also shows up here.
 */
public val tcAccentSoftLightDesktopSizingGroup: SizingGroup by lazy {
    tcAccentSoftLightSizingGroup.copy(
        breakpoint = SizingGroup.Breakpoint(
            xlarge = Pixel(1439f),
            large = Pixel(1010f),
            medium = Pixel(1009f),
            smedium = Pixel(768f),
            small = Pixel(767f),
            xsmall = Pixel(480f),
            xxlarge = Pixel(1440f),
            xxsmall = Pixel(479f),
            max = Pixel(0f)
        )
    )
}

/**
 * The dark desktop variant copies the dark group, not the light desktop group. Its chain is
 * default light, soft light, soft dark, then this group.
 */
public val tcAccentSoftDarkDesktopSizingGroup: SizingGroup by lazy {
    tcAccentSoftDarkSizingGroup.copy(
        breakpoint = SizingGroup.Breakpoint(
            xlarge = Pixel(1439f),
            large = Pixel(1010f),
            medium = Pixel(1009f),
            smedium = Pixel(768f),
            small = Pixel(767f),
            xsmall = Pixel(480f),
            xxlarge = Pixel(1440f),
            xxsmall = Pixel(479f),
            max = Pixel(0f)
        )
    )
}

/**
 * The strong subtheme starts again from the default light group, so it shares nothing with the
 * soft groups except what they both inherit from that root.
 */
public val tcAccentStrongLightSizingGroup: SizingGroup by lazy {
    tcDefaultLightSizingGroup.copy(
        breakpoint = SizingGroup.Breakpoint(
            xlarge = Pixel(1439f),
            large = Pixel(1010f),
            medium = Pixel(1009f),
            smedium = Pixel(768f),
            small = Pixel(767f),
            xsmall = Pixel(480f),
            xxlarge = Pixel(1440f),
            xxsmall = Pixel(479f),
            max = Pixel(0f)
        )
    )
}

/**
 * This builds on the strong light group. The first read of it also initializes that group if
 * nothing has read it yet.
 */
public val tcAccentStrongDarkSizingGroup: SizingGroup by lazy {
    tcAccentStrongLightSizingGroup.copy(
        breakpoint = SizingGroup.Breakpoint(
            xlarge = Pixel(1439f),
            large = Pixel(1010f),
            medium = Pixel(1009f),
            smedium = Pixel(768f),
            small = Pixel(767f),
            xsmall = Pixel(480f),
            xxlarge = Pixel(1440f),
            xxsmall = Pixel(479f),
            max = Pixel(0f)
        )
    )
}

/**
 * The light desktop group copies strong light. The breakpoint it supplies repeats the parent's
 * numbers.
 */
public val tcAccentStrongLightDesktopSizingGroup: SizingGroup by lazy {
    tcAccentStrongLightSizingGroup.copy(
        breakpoint = SizingGroup.Breakpoint(
            xlarge = Pixel(1439f),
            large = Pixel(1010f),
            medium = Pixel(1009f),
            smedium = Pixel(768f),
            small = Pixel(767f),
            xsmall = Pixel(480f),
            xxlarge = Pixel(1440f),
            xxsmall = Pixel(479f),
            max = Pixel(0f)
        )
    )
}

/**
 * This is the deepest strong group, four copies down from the root through strong light and strong
 * dark.
 */
public val tcAccentStrongDarkDesktopSizingGroup: SizingGroup by lazy {
    tcAccentStrongDarkSizingGroup.copy(
        breakpoint = SizingGroup.Breakpoint(
            xlarge = Pixel(1439f),
            large = Pixel(1010f),
            medium = Pixel(1009f),
            smedium = Pixel(768f),
            small = Pixel(767f),
            xsmall = Pixel(480f),
            xxlarge = Pixel(1440f),
            xxsmall = Pixel(479f),
            max = Pixel(0f)
        )
    )
}

/**
 * The breaking subtheme is rooted at the default light group in the same way as every other light
 * subtheme group.
 */
public val tcBreakingLightSizingGroup: SizingGroup by lazy {
    tcDefaultLightSizingGroup.copy(
        breakpoint = SizingGroup.Breakpoint(
            xlarge = Pixel(1439f),
            large = Pixel(1010f),
            medium = Pixel(1009f),
            smedium = Pixel(768f),
            small = Pixel(767f),
            xsmall = Pixel(480f),
            xxlarge = Pixel(1440f),
            xxsmall = Pixel(479f),
            max = Pixel(0f)
        )
    )
}

/**
 * This takes its non-breakpoint fields from breaking light, which takes them from default light.
 */
public val tcBreakingDarkSizingGroup: SizingGroup by lazy {
    tcBreakingLightSizingGroup.copy(
        breakpoint = SizingGroup.Breakpoint(
            xlarge = Pixel(1439f),
            large = Pixel(1010f),
            medium = Pixel(1009f),
            smedium = Pixel(768f),
            small = Pixel(767f),
            xsmall = Pixel(480f),
            xxlarge = Pixel(1440f),
            xxsmall = Pixel(479f),
            max = Pixel(0f)
        )
    )
}

/**
 * Breaking light desktop copies breaking light and restates the same breakpoint numbers.
 */
public val tcBreakingLightDesktopSizingGroup: SizingGroup by lazy {
    tcBreakingLightSizingGroup.copy(
        breakpoint = SizingGroup.Breakpoint(
            xlarge = Pixel(1439f),
            large = Pixel(1010f),
            medium = Pixel(1009f),
            smedium = Pixel(768f),
            small = Pixel(767f),
            xsmall = Pixel(480f),
            xxlarge = Pixel(1440f),
            xxsmall = Pixel(479f),
            max = Pixel(0f)
        )
    )
}

/**
 * This copies breaking dark. Editing breaking light desktop has no effect here, because the two
 * groups are siblings in the chain.
 */
public val tcBreakingDarkDesktopSizingGroup: SizingGroup by lazy {
    tcBreakingDarkSizingGroup.copy(
        breakpoint = SizingGroup.Breakpoint(
            xlarge = Pixel(1439f),
            large = Pixel(1010f),
            medium = Pixel(1009f),
            smedium = Pixel(768f),
            small = Pixel(767f),
            xsmall = Pixel(480f),
            xxlarge = Pixel(1440f),
            xxsmall = Pixel(479f),
            max = Pixel(0f)
        )
    )
}

/**
 * This is the only group made with the SizingGroup constructor. Every other group in the file
 * reaches it through copy, so it is read, directly or down a chain, by each of them.
 */
public val tcDefaultLightSizingGroup: SizingGroup by lazy {
    // Any SizingGroup parameter not passed here is left to the constructor. Whatever that produces
    // is what every descendant inherits, because each copy overrides breakpoint only.
    SizingGroup(
        breakpoint = SizingGroup.Breakpoint(
            xlarge = Pixel(1439f),
            large = Pixel(1010f),
            medium = Pixel(1009f),
            smedium = Pixel(768f),
            small = Pixel(767f),
            xsmall = Pixel(480f),
            xxlarge = Pixel(1440f),
            xxsmall = Pixel(479f),
            max = Pixel(0f)
        )
    )
}

/**
 * Default dark copies default light directly, which is the same step each subtheme dark group
 * takes from its own light group.
 */
public val tcDefaultDarkSizingGroup: SizingGroup by lazy {
    tcDefaultLightSizingGroup.copy(
        breakpoint = SizingGroup.Breakpoint(
            xlarge = Pixel(1439f),
            large = Pixel(1010f),
            medium = Pixel(1009f),
            smedium = Pixel(768f),
            small = Pixel(767f),
            xsmall = Pixel(480f),
            xxlarge = Pixel(1440f),
            xxsmall = Pixel(479f),
            max = Pixel(0f)
        )
    )
}

/**
 * Default light desktop sits one copy below the root. Its breakpoint restates the root's numbers.
 */
public val tcDefaultLightDesktopSizingGroup: SizingGroup by lazy {
    tcDefaultLightSizingGroup.copy(
        breakpoint = SizingGroup.Breakpoint(
            xlarge = Pixel(1439f),
            large = Pixel(1010f),
            medium = Pixel(1009f),
            smedium = Pixel(768f),
            small = Pixel(767f),
            xsmall = Pixel(480f),
            xxlarge = Pixel(1440f),
            xxsmall = Pixel(479f),
            max = Pixel(0f)
        )
    )
}

/**
 * This copies default dark, giving the chain default light, default dark, then this group.
 */
public val tcDefaultDarkDesktopSizingGroup: SizingGroup by lazy {
    tcDefaultDarkSizingGroup.copy(
        breakpoint = SizingGroup.Breakpoint(
            xlarge = Pixel(1439f),
            large = Pixel(1010f),
            medium = Pixel(1009f),
            smedium = Pixel(768f),
            small = Pixel(767f),
            xsmall = Pixel(480f),
            xxlarge = Pixel(1440f),
            xxsmall = Pixel(479f),
            max = Pixel(0f)
        )
    )
}

/**
 * The premium subtheme is rooted at default light. Changing breakpoint numbers on the root alone
 * would not alter this group, because this copy passes its own.
 */
public val tcPremiumLightSizingGroup: SizingGroup by lazy {
    tcDefaultLightSizingGroup.copy(
        breakpoint = SizingGroup.Breakpoint(
            xlarge = Pixel(1439f),
            large = Pixel(1010f),
            medium = Pixel(1009f),
            smedium = Pixel(768f),
            small = Pixel(767f),
            xsmall = Pixel(480f),
            xxlarge = Pixel(1440f),
            xxsmall = Pixel(479f),
            max = Pixel(0f)
        )
    )
}

/**
 * Premium dark inherits non-breakpoint fields through premium light.
 */
public val tcPremiumDarkSizingGroup: SizingGroup by lazy {
    tcPremiumLightSizingGroup.copy(
        breakpoint = SizingGroup.Breakpoint(
            xlarge = Pixel(1439f),
            large = Pixel(1010f),
            medium = Pixel(1009f),
            smedium = Pixel(768f),
            small = Pixel(767f),
            xsmall = Pixel(480f),
            xxlarge = Pixel(1440f),
            xxsmall = Pixel(479f),
            max = Pixel(0f)
        )
    )
}

/**
 * Premium light desktop copies premium light and repeats its breakpoint numbers unchanged.
 */
public val tcPremiumLightDesktopSizingGroup: SizingGroup by lazy {
    tcPremiumLightSizingGroup.copy(
        breakpoint = SizingGroup.Breakpoint(
            xlarge = Pixel(1439f),
            large = Pixel(1010f),
            medium = Pixel(1009f),
            smedium = Pixel(768f),
            small = Pixel(767f),
            xsmall = Pixel(480f),
            xxlarge = Pixel(1440f),
            xxsmall = Pixel(479f),
            max = Pixel(0f)
        )
    )
}

/**
 * Premium dark desktop copies premium dark. A first read here initializes default light, premium
 * light, premium dark and this group in that order, unless some of them were read earlier.
 */
public val tcPremiumDarkDesktopSizingGroup: SizingGroup by lazy {
    tcPremiumDarkSizingGroup.copy(
        breakpoint = SizingGroup.Breakpoint(
            xlarge = Pixel(1439f),
            large = Pixel(1010f),
            medium = Pixel(1009f),
            smedium = Pixel(768f),
            small = Pixel(767f),
            xsmall = Pixel(480f),
            xxlarge = Pixel(1440f),
            xxsmall = Pixel(479f),
            max = Pixel(0f)
        )
    )
}

/**
 * The sponsored content subtheme starts from default light, like the other subtheme light groups.
 */
public val tcSponsoredContentLightSizingGroup: SizingGroup by lazy {
    tcDefaultLightSizingGroup.copy(
        breakpoint = SizingGroup.Breakpoint(
            xlarge = Pixel(1439f),
            large = Pixel(1010f),
            medium = Pixel(1009f),
            smedium = Pixel(768f),
            small = Pixel(767f),
            xsmall = Pixel(480f),
            xxlarge = Pixel(1440f),
            xxsmall = Pixel(479f),
            max = Pixel(0f)
        )
    )
}

/**
 * This copies sponsored content light. Its breakpoint matches every other group in the file.
 */
public val tcSponsoredContentDarkSizingGroup: SizingGroup by lazy {
    tcSponsoredContentLightSizingGroup.copy(
        breakpoint = SizingGroup.Breakpoint(
            xlarge = Pixel(1439f),
            large = Pixel(1010f),
            medium = Pixel(1009f),
            smedium = Pixel(768f),
            small = Pixel(767f),
            xsmall = Pixel(480f),
            xxlarge = Pixel(1440f),
            xxsmall = Pixel(479f),
            max = Pixel(0f)
        )
    )
}

/**
 * The light desktop form copies sponsored content light, so it is a sibling of sponsored content
 * dark and independent of it.
 */
public val tcSponsoredContentLightDesktopSizingGroup: SizingGroup by lazy {
    tcSponsoredContentLightSizingGroup.copy(
        breakpoint = SizingGroup.Breakpoint(
            xlarge = Pixel(1439f),
            large = Pixel(1010f),
            medium = Pixel(1009f),
            smedium = Pixel(768f),
            small = Pixel(767f),
            xsmall = Pixel(480f),
            xxlarge = Pixel(1440f),
            xxsmall = Pixel(479f),
            max = Pixel(0f)
        )
    )
}

/**
 * This copies sponsored content dark, the last step of that subtheme's chain.
 */
public val tcSponsoredContentDarkDesktopSizingGroup: SizingGroup by lazy {
    tcSponsoredContentDarkSizingGroup.copy(
        breakpoint = SizingGroup.Breakpoint(
            xlarge = Pixel(1439f),
            large = Pixel(1010f),
            medium = Pixel(1009f),
            smedium = Pixel(768f),
            small = Pixel(767f),
            xsmall = Pixel(480f),
            xxlarge = Pixel(1440f),
            xxsmall = Pixel(479f),
            max = Pixel(0f)
        )
    )
}

/**
 * The sport subtheme is rooted at default light. A changed breakpoint for sport would need editing
 * here and in each of its three descendants, since every copy passes its own.
 */
public val tcSportLightSizingGroup: SizingGroup by lazy {
    tcDefaultLightSizingGroup.copy(
        breakpoint = SizingGroup.Breakpoint(
            xlarge = Pixel(1439f),
            large = Pixel(1010f),
            medium = Pixel(1009f),
            smedium = Pixel(768f),
            small = Pixel(767f),
            xsmall = Pixel(480f),
            xxlarge = Pixel(1440f),
            xxsmall = Pixel(479f),
            max = Pixel(0f)
        )
    )
}

/**
 * Sport dark copies sport light, so it gets its non-breakpoint fields from default light by way of
 * sport light.
 */
public val tcSportDarkSizingGroup: SizingGroup by lazy {
    tcSportLightSizingGroup.copy(
        breakpoint = SizingGroup.Breakpoint(
            xlarge = Pixel(1439f),
            large = Pixel(1010f),
            medium = Pixel(1009f),
            smedium = Pixel(768f),
            small = Pixel(767f),
            xsmall = Pixel(480f),
            xxlarge = Pixel(1440f),
            xxsmall = Pixel(479f),
            max = Pixel(0f)
        )
    )
}

/**
 * Sport light desktop copies sport light and restates the same pixel values.
 */
public val tcSportLightDesktopSizingGroup: SizingGroup by lazy {
    tcSportLightSizingGroup.copy(
        breakpoint = SizingGroup.Breakpoint(
            xlarge = Pixel(1439f),
            large = Pixel(1010f),
            medium = Pixel(1009f),
            smedium = Pixel(768f),
            small = Pixel(767f),
            xsmall = Pixel(480f),
            xxlarge = Pixel(1440f),
            xxsmall = Pixel(479f),
            max = Pixel(0f)
        )
    )
}

/**
 * This final group copies sport dark. Reading it forces default light, sport light and sport dark
 * first if they have not yet been read.
 */
public val tcSportDarkDesktopSizingGroup: SizingGroup by lazy {
    tcSportDarkSizingGroup.copy(
        breakpoint = SizingGroup.Breakpoint(
            xlarge = Pixel(1439f),
            large = Pixel(1010f),
            medium = Pixel(1009f),
            smedium = Pixel(768f),
            small = Pixel(767f),
            xsmall = Pixel(480f),
            xxlarge = Pixel(1440f),
            xxsmall = Pixel(479f),
            max = Pixel(0f)
        )
    )
}
