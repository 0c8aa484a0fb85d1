package be.velmevo.chameleon.theme.gva

import be.velmevo.chameleon.Border
import be.velmevo.chameleon.Pixel
import be.velmevo.chameleon.RGBAColor
import be.velmevo.chameleon.generated.BorderGroup

// Desktop variant of the strong dark accent border group: starts from the base group and
// replaces each border slot with its specific pixel, style and color.
private val tcAccentStrongDarkDesktopBorderGroup: BorderGroup by lazy {
    // Both the lazy block and getTcAccentStrongDarkBorderGroup() run only on first access, and
    // only once. Kotlin's default lazy is synchronized, so concurrent first reads get the same
    // instance. copy() only replaces the groups named here, and every other group keeps the value
    // from the base group. Deleting an entry therefore falls back to the base group's border
    // rather than clearing it. Each group passed here is built in full, so any slot it does not
    // list takes that group's constructor default, not the base group's. Colors are RGBA floats
    // from 0.0 to 1.0. Many slots pair a nonzero thickness with alpha 0.0, so their thickness
    // stays set while their color is fully transparent. brandedButton is an example: all eight
    // edge slots and focusEnd are 1px with alpha 0.0, while focusStartVertical, focusEndVertical,
    // focusTopStart and focusTopEnd are opaque. In brandedHeading only end and topEnd are 4px, and
    // the other six slots are 0px in the same color.
    getTcAccentStrongDarkBorderGroup().copy(
        brandedHeading = BorderGroup.BrandedHeading(
            start = Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), style = Border.Style.SOLID, thickness = Pixel(0.0f)),
            end = Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), style = Border.Style.SOLID, thickness = Pixel(4.0f)),
            startVertical = Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), style = Border.Style.SOLID, thickness = Pixel(0.0f)),
            endVertical = Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), style = Border.Style.SOLID, thickness = Pixel(0.0f)),
            topStart = Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), style = Border.Style.SOLID, thickness = Pixel(0.0f)),
            topEnd = Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), style = Border.Style.SOLID, thickness = Pixel(4.0f)),
            bottomStart = Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), style = Border.Style.SOLID, thickness = Pixel(0.0f)),
            bottomEnd = Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), style = Border.Style.SOLID, thickness = Pixel(0.0f)),
        ),
        brandedButton = BorderGroup.Button(
            start = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, thickness = Pixel(1.0f)),
            end = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, thickness = Pixel(1.0f)),
            startVertical = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, thickness = Pixel(1.0f)),
            endVertical = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, thickness = Pixel(1.0f)),
            topStart = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, thickness = Pixel(1.0f)),
            topEnd = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, thickness = Pixel(1.0f)),
            bottomStart = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, thickness = Pixel(1.0f)),
            bottomEnd = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, thickness = Pixel(1.0f)),
            focusEnd = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, thickness = Pixel(1.0f)),
            focusStartVertical = Border(color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), style = Border.Style.SOLID, thickness = Pixel(1.0f)),
            focusEndVertical = Border(color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), style = Border.Style.SOLID, thickness = Pixel(1.0f)),
            focusTopStart = Border(color = RGBAColor(0.4f, 0.4f, 0.4f, 1.0f), style = Border.Style.SOLID, thickness = Pixel(1.0f)),
            focusTopEnd = Border(color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), style = Border.Style.SOLID, thickness = Pixel(1.0f)),
        ),
        teaserDefault = BorderGroup.DefaultTeaser(
            start = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, thickness = Pixel(2.0f)),
            end = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, thickness = Pixel(2.0f)),
        ),
        divider = BorderGroup.Divider(
            vertical = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), style = Border.Style.SOLID, thickness = Pixel(1.0f)),
        ),
        header = BorderGroup.Header(
            bottom = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, thickness = Pixel(0.0f)),
        ),
        teaserHorizontal = BorderGroup.HorizontalTeaser(
            top = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, thickness = Pixel(0.0f)),
            bottom = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, thickness = Pixel(0.0f)),
        ),
        teaserRelated = BorderGroup.RelatedTeaser(
            top = Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), style = Border.Style.SOLID, thickness = Pixel(2.0f)),
        ),
        segmentedControl = BorderGroup.SegmentedControl(
            default = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), style = Border.Style.SOLID, thickness = Pixel(1.0f)),
            selected = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, thickness = Pixel(0.0f)),
            focus = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, thickness = Pixel(0.0f)),
        ),
        tab = BorderGroup.Tab(
            default = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), style = Border.Style.SOLID, thickness = Pixel(2.0f)),
            selected = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, thickness = Pixel(0.0f)),
            underline = Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), style = Border.Style.SOLID, thickness = Pixel(2.0f)),
        ),
        tag = BorderGroup.Tag(
            default = Border(color = RGBAColor(0.0f, 0.0f, 0.0f, 1.0f), style = Border.Style.SOLID, thickness = Pixel(1.0f)),
        ),
        teaser = BorderGroup.Teaser(
            top = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), style = Border.Style.SOLID, thickness = Pixel(1.0f)),
        ),
        teaserTextOnImage = BorderGroup.TextOnImageTeaser(
            focus = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, thickness = Pixel(2.0f)),
        ),
        topBar = BorderGroup.TopBar(
            bottomEnd = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), style = Border.Style.SOLID, thickness = Pixel(2.0f)),
        ),
    )
}
