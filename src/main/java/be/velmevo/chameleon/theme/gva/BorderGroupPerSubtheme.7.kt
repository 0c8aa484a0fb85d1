package be.velmevo.chameleon.theme.gva

import be.velmevo.chameleon.Border
import be.velmevo.chameleon.Pixel
import be.velmevo.chameleon.RGBAColor
import be.velmevo.chameleon.generated.BorderGroup

/**
 * Desktop variant of the tc accent strong light border group.
 */
private val tcAccentStrongLightDesktopBorderGroup: BorderGroup by lazy {
    // Built on first access, then reused; Kotlin's default lazy is synchronized, so the value is
    // computed once even when threads race, and tcAccentStrongLightBorderGroup is read at that
    // point. copy() replaces only the groups named here; every other group keeps the base group's
    // value, so a change to the base reaches this variant only through the groups left out. Each
    // listed group is rebuilt whole, so a state left out of a constructor cannot fall back to the
    // base value. Colour components and alpha are floats from 0 to 1. An alpha of 0.0f makes a
    // border invisible while its width is still set, as with the 1px button borders. In
    // brandedHeading only default and hovered have a 4px width; the other states share the colour
    // at 0px, so they draw nothing. Among the button states, only the toggleDefault,
    // toggleDefaultHovered, toggleHovered and toggleDisabled borders are opaque. Every border here
    // uses Border.Style.SOLID.
    tcAccentStrongLightBorderGroup.copy(
        brandedHeading = BorderGroup.BrandedHeading(
            actionState = Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), style = Border.Style.SOLID, width = Pixel(value = 0f)),
            default = Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), style = Border.Style.SOLID, width = Pixel(value = 4f)),
            disabled = Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), style = Border.Style.SOLID, width = Pixel(value = 0f)),
            error = Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), style = Border.Style.SOLID, width = Pixel(value = 0f)),
            focused = Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), style = Border.Style.SOLID, width = Pixel(value = 0f)),
            hovered = Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), style = Border.Style.SOLID, width = Pixel(value = 4f)),
            inactive = Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), style = Border.Style.SOLID, width = Pixel(value = 0f)),
            success = Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), style = Border.Style.SOLID, width = Pixel(value = 0f)),
        ),
        button = BorderGroup.Button(
            default = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(value = 1f)),
            actionState = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(value = 1f)),
            disabled = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(value = 1f)),
            error = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(value = 1f)),
            focused = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(value = 1f)),
            hovered = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(value = 1f)),
            inactive = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(value = 1f)),
            success = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(value = 1f)),
            toggleActive = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(value = 1f)),
            toggleDefault = Border(color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), style = Border.Style.SOLID, width = Pixel(value = 1f)),
            toggleDefaultHovered = Border(color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), style = Border.Style.SOLID, width = Pixel(value = 1f)),
            toggleDisabled = Border(color = RGBAColor(0.7019608f, 0.7019608f, 0.7019608f, 1.0f), style = Border.Style.SOLID, width = Pixel(value = 1f)),
            toggleHovered = Border(color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), style = Border.Style.SOLID, width = Pixel(value = 1f)),
        ),
        defaultTeaser = BorderGroup.DefaultTeaser(
            default = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(value = 2f)),
            hovered = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(value = 2f)),
        ),
        divider = BorderGroup.Divider(
            default = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), style = Border.Style.SOLID, width = Pixel(value = 1f)),
        ),
        header = BorderGroup.Header(
            default = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(value = 0f)),
        ),
        horizontalTeaser = BorderGroup.HorizontalTeaser(
            default = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(value = 0f)),
            hovered = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(value = 0f)),
        ),
        relatedTeaser = BorderGroup.RelatedTeaser(
            default = Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), style = Border.Style.SOLID, width = Pixel(value = 2f)),
        ),
        segmentedControl = BorderGroup.SegmentedControl(
            inactive = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), style = Border.Style.SOLID, width = Pixel(value = 1f)),
            active = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(value = 0f)),
            default = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(value = 0f)),
        ),
        tab = BorderGroup.Tab(
            default = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), style = Border.Style.SOLID, width = Pixel(value = 2f)),
            active = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(value = 0f)),
            hovered = Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), style = Border.Style.SOLID, width = Pixel(value = 2f)),
        ),
        tag = BorderGroup.Tag(
            default = Border(color = RGBAColor(0.0f, 0.0f, 0.0f, 1.0f), style = Border.Style.SOLID, width = Pixel(value = 1f)),
        ),
        teaser = BorderGroup.Teaser(
            default = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), style = Border.Style.SOLID, width = Pixel(value = 1f)),
        ),
        textOnImageTeaser = BorderGroup.TextOnImageTeaser(
            default = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(value = 2f)),
        ),
        topBar = BorderGroup.TopBar(
            default = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), style = Border.Style.SOLID, width = Pixel(value = 2f)),
        ),
    )
}
