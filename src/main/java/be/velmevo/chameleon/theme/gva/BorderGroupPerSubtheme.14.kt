package be.velmevo.chameleon.theme.gva

import be.velmevo.chameleon.Border
import be.velmevo.chameleon.Pixel
import be.velmevo.chameleon.RGBAColor
import be.velmevo.chameleon.generated.BorderGroup

// Desktop light border group: the default light border group with every border set replaced.
private val tcDefaultLightDesktopBorderGroup: BorderGroup by lazy {
    // Built on first access and cached for later reads; Kotlin's default lazy mode is
    // synchronized, so concurrent first reads still build it only once. tcDefaultLightBorderGroup
    // is read inside the initializer, so it must be usable by the time this value is first
    // accessed.
    tcDefaultLightBorderGroup.copy(
        BorderGroup.BrandedHeading(
            Border(color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), style = Border.Style.SOLID, width = Pixel(0.0f)),
            Border(color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), style = Border.Style.SOLID, width = Pixel(4.0f)),
            Border(color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), style = Border.Style.SOLID, width = Pixel(0.0f)),
            Border(color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), style = Border.Style.SOLID, width = Pixel(0.0f)),
            Border(color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), style = Border.Style.SOLID, width = Pixel(0.0f)),
            Border(color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), style = Border.Style.SOLID, width = Pixel(4.0f)),
            Border(color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), style = Border.Style.SOLID, width = Pixel(0.0f)),
            Border(color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), style = Border.Style.SOLID, width = Pixel(0.0f)),
        ),
        // The ninth button border keeps its default value.
        BorderGroup.Button(
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
            tertiary = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
            outline = Border(color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
            outlineHover = Border(color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
            outlineDisabled = Border(color = RGBAColor(0.7019608f, 0.7019608f, 0.7019608f, 1.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
            outlinePressed = Border(color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
        ),
        BorderGroup.DefaultTeaser(
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(2.0f)),
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(2.0f)),
        ),
        BorderGroup.Divider(
            Border(color = RGBAColor(0.8f, 0.8f, 0.8f, 1.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
        ),
        BorderGroup.Header(
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(0.0f)),
        ),
        BorderGroup.HorizontalTeaser(
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(0.0f)),
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(0.0f)),
        ),
        BorderGroup.RelatedTeaser(
            Border(color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), style = Border.Style.SOLID, width = Pixel(2.0f)),
        ),
        BorderGroup.SegmentedControl(
            Border(color = RGBAColor(0.8f, 0.8f, 0.8f, 1.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(0.0f)),
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(0.0f)),
        ),
        BorderGroup.Tab(
            Border(color = RGBAColor(0.8f, 0.8f, 0.8f, 1.0f), style = Border.Style.SOLID, width = Pixel(2.0f)),
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(0.0f)),
            Border(color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), style = Border.Style.SOLID, width = Pixel(2.0f)),
        ),
        BorderGroup.Tag(
            Border(color = RGBAColor(0.0f, 0.0f, 0.0f, 1.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
        ),
        BorderGroup.Teaser(
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
        ),
        BorderGroup.TextOnImageTeaser(
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(2.0f)),
        ),
        BorderGroup.TopBar(
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), style = Border.Style.SOLID, width = Pixel(2.0f)),
        ),
    )
}
