package be.velmevo.chameleon.theme.gva

import be.velmevo.chameleon.Border
import be.velmevo.chameleon.Pixel
import be.velmevo.chameleon.RGBAColor
import be.velmevo.chameleon.generated.BorderGroup

// Sport dark desktop borders, derived from the sport dark border group.
private val tcSportDarkDesktopBorderGroupDelegate = lazy {
    // Built lazily from tcSportDarkBorderGroup, so the first read here also builds that base
    // group. Lazy init lets this sit above the getters without depending on top-level
    // initialization order. copy() only swaps the sub-groups listed below; any other BorderGroup
    // field stays the sport dark value. Each listed sub-group is replaced whole, so every border
    // inside it has to be given. Color channels are 0..1 floats, for example 0.8862745 = 226/255.
    tcSportDarkBorderGroup.copy(
        brandedHeading = BorderGroup.BrandedHeading(
            h1 = Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                style = Border.Style.SOLID,
                width = Pixel(0.0f),
            ),
            h2 = Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                style = Border.Style.SOLID,
                width = Pixel(4.0f),
            ),
            h3 = Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                style = Border.Style.SOLID,
                width = Pixel(0.0f),
            ),
            h4 = Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                style = Border.Style.SOLID,
                width = Pixel(0.0f),
            ),
            h5 = Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                style = Border.Style.SOLID,
                width = Pixel(0.0f),
            ),
            h6 = Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                style = Border.Style.SOLID,
                width = Pixel(4.0f),
            ),
            intro = Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                style = Border.Style.SOLID,
                width = Pixel(0.0f),
            ),
            paragraph = Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                style = Border.Style.SOLID,
                width = Pixel(0.0f),
            ),
        ),
        button = BorderGroup.Button(
            primary = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                style = Border.Style.SOLID,
                width = Pixel(1.0f),
            ),
            alternate = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                style = Border.Style.SOLID,
                width = Pixel(1.0f),
            ),
            icon = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                style = Border.Style.SOLID,
                width = Pixel(1.0f),
            ),
            cta = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                style = Border.Style.SOLID,
                width = Pixel(1.0f),
            ),
            success = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                style = Border.Style.SOLID,
                width = Pixel(1.0f),
            ),
            error = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                style = Border.Style.SOLID,
                width = Pixel(1.0f),
            ),
            warning = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                style = Border.Style.SOLID,
                width = Pixel(1.0f),
            ),
            neutral = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                style = Border.Style.SOLID,
                width = Pixel(1.0f),
            ),
            link = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                style = Border.Style.SOLID,
                width = Pixel(1.0f),
            ),
            disabled = Border(
                color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f),
                style = Border.Style.SOLID,
                width = Pixel(1.0f),
            ),
            tertiary = Border(
                color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f),
                style = Border.Style.SOLID,
                width = Pixel(1.0f),
            ),
            bettingPrimary = Border(
                color = RGBAColor(0.4f, 0.4f, 0.4f, 1.0f),
                style = Border.Style.SOLID,
                width = Pixel(1.0f),
            ),
            bettingSecondary = Border(
                color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f),
                style = Border.Style.SOLID,
                width = Pixel(1.0f),
            ),
        ),
        defaultTeaser = BorderGroup.DefaultTeaser(
            primary = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                style = Border.Style.SOLID,
                width = Pixel(2.0f),
            ),
            secondary = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                style = Border.Style.SOLID,
                width = Pixel(2.0f),
            ),
        ),
        divider = BorderGroup.Divider(
            default = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),
                style = Border.Style.SOLID,
                width = Pixel(1.0f),
            ),
        ),
        header = BorderGroup.Header(
            card = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                style = Border.Style.SOLID,
                width = Pixel(0.0f),
            ),
        ),
        horizontalTeaser = BorderGroup.HorizontalTeaser(
            primary = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                style = Border.Style.SOLID,
                width = Pixel(0.0f),
            ),
            secondary = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                style = Border.Style.SOLID,
                width = Pixel(0.0f),
            ),
        ),
        relatedTeaser = BorderGroup.RelatedTeaser(
            image = Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                style = Border.Style.SOLID,
                width = Pixel(2.0f),
            ),
        ),
        segmentedControl = BorderGroup.SegmentedControl(
            default = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),
                style = Border.Style.SOLID,
                width = Pixel(1.0f),
            ),
            disabled = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                style = Border.Style.SOLID,
                width = Pixel(0.0f),
            ),
            focus = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                style = Border.Style.SOLID,
                width = Pixel(0.0f),
            ),
        ),
        tab = BorderGroup.Tab(
            default = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),
                style = Border.Style.SOLID,
                width = Pixel(2.0f),
            ),
            disabled = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                style = Border.Style.SOLID,
                width = Pixel(0.0f),
            ),
            selected = Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                style = Border.Style.SOLID,
                width = Pixel(2.0f),
            ),
        ),
        tag = BorderGroup.Tag(
            default = Border(
                color = RGBAColor(0.0f, 0.0f, 0.0f, 1.0f),
                style = Border.Style.SOLID,
                width = Pixel(1.0f),
            ),
        ),
        teaser = BorderGroup.Teaser(
            default = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),
                style = Border.Style.SOLID,
                width = Pixel(1.0f),
            ),
        ),
        textOnImageTeaser = BorderGroup.TextOnImageTeaser(
            button = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                style = Border.Style.SOLID,
                width = Pixel(2.0f),
            ),
        ),
        topBar = BorderGroup.TopBar(
            active = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),
                style = Border.Style.SOLID,
                width = Pixel(2.0f),
            ),
        ),
    )
}

/**
 * Each getter reads its lazy delegate. The first access builds the group and later accesses get
 * that same instance back. Because of this, these getters can be declared after the delegates that
 * read them.
 */
val tcAccentSoftLightBorderGroup: BorderGroup
    get() = tcAccentSoftLightBorderGroupDelegate.value
val tcAccentSoftDarkBorderGroup: BorderGroup
    get() = tcAccentSoftDarkBorderGroupDelegate.value
/**
 * Desktop variants follow the same pattern as the sport dark desktop group, which is built with
 * copy() on its base group. Reading a desktop getter can therefore build its base group first.
 */
val tcAccentSoftLightDesktopBorderGroup: BorderGroup
    get() = tcAccentSoftLightDesktopBorderGroupDelegate.value
val tcAccentSoftDarkDesktopBorderGroup: BorderGroup
    get() = tcAccentSoftDarkDesktopBorderGroupDelegate.value
val tcAccentStrongLightBorderGroup: BorderGroup
    get() = tcAccentStrongLightBorderGroupDelegate.value
val tcAccentStrongDarkBorderGroup: BorderGroup
    get() = tcAccentStrongDarkBorderGroupDelegate.value
val tcAccentStrongLightDesktopBorderGroup: BorderGroup
    get() = tcAccentStrongLightDesktopBorderGroupDelegate.value
val tcAccentStrongDarkDesktopBorderGroup: BorderGroup
    get() = tcAccentStrongDarkDesktopBorderGroupDelegate.value
val tcBreakingLightBorderGroup: BorderGroup
    get() = tcBreakingLightBorderGroupDelegate.value
val tcBreakingDarkBorderGroup: BorderGroup
    get() = tcBreakingDarkBorderGroupDelegate.value
val tcBreakingLightDesktopBorderGroup: BorderGroup
    get() = tcBreakingLightDesktopBorderGroupDelegate.value
val tcBreakingDarkDesktopBorderGroup: BorderGroup
    get() = tcBreakingDarkDesktopBorderGroupDelegate.value
val tcDefaultLightBorderGroup: BorderGroup
    get() = tcDefaultLightBorderGroupDelegate.value
val tcDefaultDarkBorderGroup: BorderGroup
    get() = tcDefaultDarkBorderGroupDelegate.value
val tcDefaultLightDesktopBorderGroup: BorderGroup
    get() = tcDefaultLightDesktopBorderGroupDelegate.value
val tcDefaultDarkDesktopBorderGroup: BorderGroup
    get() = tcDefaultDarkDesktopBorderGroupDelegate.value
val tcPremiumLightBorderGroup: BorderGroup
    get() = tcPremiumLightBorderGroupDelegate.value
val tcPremiumDarkBorderGroup: BorderGroup
    get() = tcPremiumDarkBorderGroupDelegate.value
val tcPremiumLightDesktopBorderGroup: BorderGroup
    get() = tcPremiumLightDesktopBorderGroupDelegate.value
val tcPremiumDarkDesktopBorderGroup: BorderGroup
    get() = tcPremiumDarkDesktopBorderGroupDelegate.value
val tcSponsoredContentLightBorderGroup: BorderGroup
    get() = tcSponsoredContentLightBorderGroupDelegate.value
val tcSponsoredContentDarkBorderGroup: BorderGroup
    get() = tcSponsoredContentDarkBorderGroupDelegate.value
val tcSponsoredContentLightDesktopBorderGroup: BorderGroup
    get() = tcSponsoredContentLightDesktopBorderGroupDelegate.value
val tcSponsoredContentDarkDesktopBorderGroup: BorderGroup
    get() = tcSponsoredContentDarkDesktopBorderGroupDelegate.value
val tcSportLightBorderGroup: BorderGroup
    get() = tcSportLightBorderGroupDelegate.value
/**
 * Base for tcSportDarkDesktopBorderGroup. A change here also shows up on desktop in every field
 * that copy() leaves alone there. It does not show up in the fields overridden there, such as
 * brandedHeading, button or tab.
 */
val tcSportDarkBorderGroup: BorderGroup
    get() = tcSportDarkBorderGroupDelegate.value
val tcSportLightDesktopBorderGroup: BorderGroup
    get() = tcSportLightDesktopBorderGroupDelegate.value
/**
 * Reading this getter first builds tcSportDarkBorderGroup and then applies the desktop overrides.
 * Both instances are cached after that first read.
 */
val tcSportDarkDesktopBorderGroup: BorderGroup
    get() = tcSportDarkDesktopBorderGroupDelegate.value
