package be.velmevo.chameleon.theme.gva

import be.velmevo.chameleon.Border
import be.velmevo.chameleon.Pixel
import be.velmevo.chameleon.RGBAColor
import be.velmevo.chameleon.generated.BorderGroup

// Builds the dark accent soft border group by copying the light accent
// soft border group and replacing its sections with newly built borders.
val tcAccentSoftDarkBorderGroup: BorderGroup by lazy {
    // Built on first access rather than at file load, so reading tcAccentSoftLightBorderGroup here
    // does not depend on the order in which top-level properties across files are initialized;
    // Kotlin's default lazy also makes that first build thread-safe. copy() keeps the light
    // group's value for any BorderGroup section not named below, so a section must be listed here
    // to differ in the dark variant. Colour channels are 0–1 floats, so 0.8862745f, 0.027451f,
    // 0.0784314f is 226, 7, 20 on a 0–255 scale, 0.1019608f is 26 and 0.4f is 102. Entries with
    // alpha 0.0f, such as the white borders in button and defaultTeaser, are fully transparent:
    // they draw nothing even though their thickness is 1 or 2 pixels. Entries with thickness 0
    // also draw nothing whatever their colour, so in heading only dots and rightBottom, at 4
    // pixels, show the red colour. Changing either alpha or thickness alone can therefore make a
    // border appear.
    tcAccentSoftLightBorderGroup.copy(
        heading = BorderGroup.BrandedHeading(
            bottom = Border(style = Border.Style.SOLID, color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), thickness = Pixel(0.0f)),
            dots = Border(style = Border.Style.SOLID, color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), thickness = Pixel(4.0f)),
            leftBottom = Border(style = Border.Style.SOLID, color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), thickness = Pixel(0.0f)),
            leftCenter = Border(style = Border.Style.SOLID, color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), thickness = Pixel(0.0f)),
            leftTop = Border(style = Border.Style.SOLID, color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), thickness = Pixel(0.0f)),
            rightBottom = Border(style = Border.Style.SOLID, color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), thickness = Pixel(4.0f)),
            rightCenter = Border(style = Border.Style.SOLID, color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), thickness = Pixel(0.0f)),
            rightTop = Border(style = Border.Style.SOLID, color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), thickness = Pixel(0.0f)),
        ),
        button = BorderGroup.Button(
            bottom = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, thickness = Pixel(1.0f)),
            bottomLeft = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, thickness = Pixel(1.0f)),
            bottomRight = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, thickness = Pixel(1.0f)),
            high = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, thickness = Pixel(1.0f)),
            left = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, thickness = Pixel(1.0f)),
            low = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, thickness = Pixel(1.0f)),
            medium = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, thickness = Pixel(1.0f)),
            right = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, thickness = Pixel(1.0f)),
            topLeft = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, thickness = Pixel(1.0f)),
            topRight = Border(color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), style = Border.Style.SOLID, thickness = Pixel(1.0f)),
            very = Border(color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), style = Border.Style.SOLID, thickness = Pixel(1.0f)),
            very_high = Border(color = RGBAColor(0.4f, 0.4f, 0.4f, 1.0f), style = Border.Style.SOLID, thickness = Pixel(1.0f)),
            very_low = Border(color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), style = Border.Style.SOLID, thickness = Pixel(1.0f)),
        ),
        defaultTeaser = BorderGroup.DefaultTeaser(
            bottom = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, thickness = Pixel(2.0f)),
            top = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, thickness = Pixel(2.0f)),
        ),
        divider = BorderGroup.Divider(
            top = Border(style = Border.Style.SOLID, color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), thickness = Pixel(1.0f)),
        ),
        header = BorderGroup.Header(
            bottom = Border(style = Border.Style.SOLID, color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), thickness = Pixel(0.0f)),
        ),
        horizontalTeaser = BorderGroup.HorizontalTeaser(
            left = Border(style = Border.Style.SOLID, color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), thickness = Pixel(0.0f)),
            right = Border(style = Border.Style.SOLID, color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), thickness = Pixel(0.0f)),
        ),
        relatedTeaser = BorderGroup.RelatedTeaser(
            bottom = Border(style = Border.Style.SOLID, color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), thickness = Pixel(2.0f)),
        ),
        segmentedControl = BorderGroup.SegmentedControl(
            active = Border(style = Border.Style.SOLID, color = RGBAColor(0.4f, 0.4f, 0.4f, 1.0f), thickness = Pixel(1.0f)),
            hover = Border(style = Border.Style.SOLID, color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), thickness = Pixel(0.0f)),
            inactive = Border(style = Border.Style.SOLID, color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), thickness = Pixel(0.0f)),
        ),
        tab = BorderGroup.Tab(
            active = Border(style = Border.Style.SOLID, color = RGBAColor(0.4f, 0.4f, 0.4f, 1.0f), thickness = Pixel(2.0f)),
            inactive = Border(style = Border.Style.SOLID, color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), thickness = Pixel(0.0f)),
            spy = Border(style = Border.Style.SOLID, color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), thickness = Pixel(2.0f)),
        ),
        tag = BorderGroup.Tag(
            bold = Border(style = Border.Style.SOLID, color = RGBAColor(0.0f, 0.0f, 0.0f, 1.0f), thickness = Pixel(1.0f)),
        ),
        teaser = BorderGroup.Teaser(
            `default` = Border(style = Border.Style.SOLID, color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), thickness = Pixel(1.0f)),
        ),
        textOnImageTeaser = BorderGroup.TextOnImageTeaser(
            bottom = Border(style = Border.Style.SOLID, color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), thickness = Pixel(2.0f)),
        ),
        topBar = BorderGroup.TopBar(
            top = Border(style = Border.Style.SOLID, color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), thickness = Pixel(2.0f)),
        ),
    )
}
