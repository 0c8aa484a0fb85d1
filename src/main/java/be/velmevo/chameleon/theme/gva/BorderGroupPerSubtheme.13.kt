package be.velmevo.chameleon.theme.gva

import be.velmevo.chameleon.Border
import be.velmevo.chameleon.Pixel
import be.velmevo.chameleon.RGBAColor
import be.velmevo.chameleon.generated.BorderGroup

// Dark variant of the default border group, derived from the light one.
val tcDefaultDarkBorderGroup: BorderGroup by lazy {
    // The lazy delegate builds this once, on first read, and reads tcDefaultLightBorderGroup only
    // then. That way it does not rely on the order in which top-level properties across files are
    // initialized. Any property not named in this copy call keeps the light group's value, so a
    // group left out here stays light in dark mode. Colour channels are floats from 0 to 1. For
    // example, 0.4f is about 102 of 255, so RGBAColor(0.4f, 0.4f, 0.4f, 1.0f) is an opaque grey.
    // An alpha of 0.0f draws nothing. Button borders with that alpha and Pixel(1f) are invisible,
    // yet they still have a 1 px width, which keeps button sizes the same across variants whose
    // border is visible. Pixel(0f) gives a border with no width.
    tcDefaultLightBorderGroup.copy(
        brandedHeading = BorderGroup.BrandedHeading(
            accent = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(0f)),
            card = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(4f)),
            episode = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(0f)),
            highlighted = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(0f)),
            muted = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(0f)),
            opinion = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(4f)),
            overlay = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(0f)),
            section = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(0f)),
        ),
        button = BorderGroup.Button(
            accent = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1f)),
            accentInverted = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1f)),
            branded = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1f)),
            brandedInverted = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1f)),
            emphasized = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1f)),
            emphasizedInverted = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1f)),
            primary = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1f)),
            primaryInverted = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1f)),
            secondary = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1f)),
            secondaryInverted = Border(RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), Border.Style.SOLID, Pixel(1f)),
            tertiary = Border(RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), Border.Style.SOLID, Pixel(1f)),
            tertiaryDestructive = Border(RGBAColor(0.4f, 0.4f, 0.4f, 1.0f), Border.Style.SOLID, Pixel(1f)),
            tertiaryInverted = Border(RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), Border.Style.SOLID, Pixel(1f)),
        ),
        defaultTeaser = BorderGroup.DefaultTeaser(
            default = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(2f)),
            highlighted = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(2f)),
        ),
        divider = BorderGroup.Divider(
            default = Border(RGBAColor(0.4f, 0.4f, 0.4f, 1.0f), Border.Style.SOLID, Pixel(1f)),
        ),
        header = BorderGroup.Header(
            default = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(0f)),
        ),
        horizontalTeaser = BorderGroup.HorizontalTeaser(
            default = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(0f)),
            listStyle = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(0f)),
        ),
        relatedTeaser = BorderGroup.RelatedTeaser(
            default = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(2f)),
        ),
        segmentedControl = BorderGroup.SegmentedControl(
            selected = Border(RGBAColor(0.4f, 0.4f, 0.4f, 1.0f), Border.Style.SOLID, Pixel(1f)),
            unselected = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(0f)),
            default = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(0f)),
        ),
        tab = BorderGroup.Tab(
            active = Border(RGBAColor(0.4f, 0.4f, 0.4f, 1.0f), Border.Style.SOLID, Pixel(2f)),
            inactive = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(0f)),
            default = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(2f)),
        ),
        tag = BorderGroup.Tag(
            default = Border(RGBAColor(0.0f, 0.0f, 0.0f, 1.0f), Border.Style.SOLID, Pixel(1f)),
        ),
        teaser = BorderGroup.Teaser(
            default = Border(RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), Border.Style.SOLID, Pixel(1f)),
        ),
        textOnImageTeaser = BorderGroup.TextOnImageTeaser(
            default = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(2f)),
        ),
        topBar = BorderGroup.TopBar(
            default = Border(RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), Border.Style.SOLID, Pixel(2f)),
        ),
    )
}
