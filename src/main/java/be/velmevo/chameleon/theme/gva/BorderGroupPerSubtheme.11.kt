package be.velmevo.chameleon.theme.gva

import be.velmevo.chameleon.Border
import be.velmevo.chameleon.Pixel
import be.velmevo.chameleon.RGBAColor
import be.velmevo.chameleon.generated.BorderGroup

/**
 * Built once, on first access, by Kotlin's lazy delegate; later reads return that same instance.
 */
private val tcBreakingLightDesktopBorderGroup by lazy {
    val default = getTcBreakingLightBorderGroup()
    // All eight borders share one red, whose channels are 0-1 floats (0.8862745f × 255 ≈ 226).
    // Only the second and sixth are 4 px wide; the rest are 0 px.
    val heading = BorderGroup.BrandedHeading(Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(0.0f)), Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(4.0f)), Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(0.0f)), Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(0.0f)), Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(0.0f)), Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(4.0f)), Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(0.0f)), Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(0.0f)))
    // Alpha 0.0f makes the first ten borders fully transparent while keeping their 1 px width. The
    // ninth slot is null, unlike every other entry in the group.
    val button = BorderGroup.Button(Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f)), Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f)), Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f)), Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f)), Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f)), Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f)), Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f)), Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f)), null, Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f)), Border(RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), Border.Style.SOLID, Pixel(1.0f)), Border(RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), Border.Style.SOLID, Pixel(1.0f)), Border(RGBAColor(0.7019608f, 0.7019608f, 0.7019608f, 1.0f), Border.Style.SOLID, Pixel(1.0f)), Border(RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), Border.Style.SOLID, Pixel(1.0f)))
    val defaultTeaser = BorderGroup.DefaultTeaser(Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(2.0f)), Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(2.0f)))
    // 0.8f per channel is about 204 of 255.
    val divider = BorderGroup.Divider(Border(RGBAColor(0.8f, 0.8f, 0.8f, 1.0f), Border.Style.SOLID, Pixel(1.0f)))
    val header = BorderGroup.Header(Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(0.0f)))
    val horizontalTeaser = BorderGroup.HorizontalTeaser(Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(0.0f)), Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(0.0f)))
    val relatedTeaser = BorderGroup.RelatedTeaser(Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(2.0f)))
    val segmentedControl = BorderGroup.SegmentedControl(Border(RGBAColor(0.8f, 0.8f, 0.8f, 1.0f), Border.Style.SOLID, Pixel(1.0f)), Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(0.0f)), Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(0.0f)))
    val tab = BorderGroup.Tab(Border(RGBAColor(0.8f, 0.8f, 0.8f, 1.0f), Border.Style.SOLID, Pixel(2.0f)), Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(0.0f)), Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(2.0f)))
    val tag = BorderGroup.Tag(Border(RGBAColor(0.0f, 0.0f, 0.0f, 1.0f), Border.Style.SOLID, Pixel(1.0f)))
    val teaser = BorderGroup.Teaser(Border(RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), Border.Style.SOLID, Pixel(1.0f)))
    val textOnImageTeaser = BorderGroup.TextOnImageTeaser(Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(2.0f)))
    val topBar = BorderGroup.TopBar(Border(RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), Border.Style.SOLID, Pixel(2.0f)))

    // These arguments are positional, so they follow the order of copy's parameters; each one
    // replaces the matching group taken from the base light border group.
    default.copy(
        heading,
        button,
        defaultTeaser,
        divider,
        header,
        horizontalTeaser,
        relatedTeaser,
        segmentedControl,
        tab,
        tag,
        teaser,
        textOnImageTeaser,
        topBar
    )
}
