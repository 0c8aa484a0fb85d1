package be.velmevo.chameleon.theme.gva

import be.velmevo.chameleon.Border
import be.velmevo.chameleon.Pixel
import be.velmevo.chameleon.RGBAColor
import be.velmevo.chameleon.generated.BorderGroup

// Dark variant of the strong accent group: every border group of the light variant is replaced.
private val tcAccentStrongDarkBorderGroup by lazy {
    // Built on first access and reused afterwards, so tcAccentStrongLightBorderGroup is only read
    // at that point. The arguments after defaultTeaser have no names, so each must stay at the
    // same position as its parameter in copy; reordering them either fails to compile or puts a
    // group in the wrong slot when two neighbouring parameters share a type. Colour channels run
    // from 0 to 1, so 0.4f is about 102 of 255. Alpha 0 with width 0 gives a border that takes no
    // space and is not drawn. Alpha 0 with a width of 1 or 2 keeps that space but still draws
    // nothing. Each Button or Tab state can then add a visible colour without changing its size,
    // as tertiaryDefault does against tertiaryHover.
    tcAccentStrongLightBorderGroup.copy(
        brandedHeading = BorderGroup.BrandedHeading(
            Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), Border.Style.SOLID, width = Pixel(0f)),
            Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), Border.Style.SOLID, width = Pixel(4f)),
            Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), Border.Style.SOLID, width = Pixel(0f)),
            Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), Border.Style.SOLID, width = Pixel(0f)),
            Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), Border.Style.SOLID, width = Pixel(0f)),
            Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), Border.Style.SOLID, width = Pixel(4f)),
            Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), Border.Style.SOLID, width = Pixel(0f)),
            Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), Border.Style.SOLID, width = Pixel(0f)),
        ),
        button = BorderGroup.Button(
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, width = Pixel(1f)),
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, width = Pixel(1f)),
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, width = Pixel(1f)),
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, width = Pixel(1f)),
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, width = Pixel(1f)),
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, width = Pixel(1f)),
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, width = Pixel(1f)),
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, width = Pixel(1f)),
            tertiaryDefault = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, width = Pixel(1f)),
            tertiaryHover = Border(color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), Border.Style.SOLID, width = Pixel(1f)),
            tertiaryPressed = Border(color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), Border.Style.SOLID, width = Pixel(1f)),
            tertiaryDisabled = Border(color = RGBAColor(0.4f, 0.4f, 0.4f, 1.0f), Border.Style.SOLID, width = Pixel(1f)),
            tertiaryFocus = Border(color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), Border.Style.SOLID, width = Pixel(1f)),
        ),
        defaultTeaser = BorderGroup.DefaultTeaser(
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, width = Pixel(2f)),
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, width = Pixel(2f)),
        ),
        BorderGroup.Divider(
            Border(color = RGBAColor(0.4f, 0.4f, 0.4f, 1.0f), Border.Style.SOLID, width = Pixel(1f)),
        ),
        BorderGroup.Header(
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, width = Pixel(0f)),
        ),
        BorderGroup.HorizontalTeaser(
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, width = Pixel(0f)),
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, width = Pixel(0f)),
        ),
        BorderGroup.RelatedTeaser(
            Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), Border.Style.SOLID, width = Pixel(2f)),
        ),
        BorderGroup.SegmentedControl(
            Border(color = RGBAColor(0.4f, 0.4f, 0.4f, 1.0f), Border.Style.SOLID, width = Pixel(1f)),
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, width = Pixel(0f)),
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, width = Pixel(0f)),
        ),
        BorderGroup.Tab(
            Border(color = RGBAColor(0.4f, 0.4f, 0.4f, 1.0f), Border.Style.SOLID, width = Pixel(2f)),
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, width = Pixel(0f)),
            Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), Border.Style.SOLID, width = Pixel(2f)),
        ),
        BorderGroup.Tag(
            Border(color = RGBAColor(0.0f, 0.0f, 0.0f, 1.0f), Border.Style.SOLID, width = Pixel(1f)),
        ),
        BorderGroup.Teaser(
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), Border.Style.SOLID, width = Pixel(1f)),
        ),
        BorderGroup.TextOnImageTeaser(
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, width = Pixel(2f)),
        ),
        BorderGroup.TopBar(
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), Border.Style.SOLID, width = Pixel(2f)),
        ),
    )
}
