package be.velmevo.chameleon.theme.gva

import be.velmevo.chameleon.Border
import be.velmevo.chameleon.Pixel
import be.velmevo.chameleon.RGBAColor
import be.velmevo.chameleon.generated.BorderGroup

// Lazily built desktop border group for the accent soft dark subtheme: a copy of the base group
// with its own borders for each component.
private val tcAccentSoftDarkDesktopBorderGroup by lazy {
    getTcAccentSoftDarkBorderGroup().copy(
        BorderGroup.BrandedHeading(
            Border(
                width = Pixel(0f),
                style = Border.Style.SOLID,
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
            ),
            Border(
                width = Pixel(4f),
                style = Border.Style.SOLID,
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
            ),
            Border(
                width = Pixel(0f),
                style = Border.Style.SOLID,
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
            ),
            Border(
                width = Pixel(0f),
                style = Border.Style.SOLID,
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
            ),
            Border(
                width = Pixel(0f),
                style = Border.Style.SOLID,
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
            ),
            Border(
                width = Pixel(4f),
                style = Border.Style.SOLID,
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
            ),
            Border(
                width = Pixel(0f),
                style = Border.Style.SOLID,
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
            ),
            Border(
                width = Pixel(0f),
                style = Border.Style.SOLID,
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
            ),
        ),
        BorderGroup.Button(
            Border(
                width = Pixel(1f),
                style = Border.Style.SOLID,
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
            ),
            Border(
                width = Pixel(1f),
                style = Border.Style.SOLID,
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
            ),
            Border(
                width = Pixel(1f),
                style = Border.Style.SOLID,
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
            ),
            Border(
                width = Pixel(1f),
                style = Border.Style.SOLID,
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
            ),
            Border(
                width = Pixel(1f),
                style = Border.Style.SOLID,
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
            ),
            Border(
                width = Pixel(1f),
                style = Border.Style.SOLID,
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
            ),
            Border(
                width = Pixel(1f),
                style = Border.Style.SOLID,
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
            ),
            Border(
                width = Pixel(1f),
                style = Border.Style.SOLID,
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
            ),
            // The ninth border keeps its default value.
            focusTablet = Border(
                width = Pixel(1f),
                style = Border.Style.SOLID,
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
            ),
            borderDownloadTablet = Border(
                width = Pixel(1f),
                style = Border.Style.SOLID,
                color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f),
            ),
            borderDownload = Border(
                width = Pixel(1f),
                style = Border.Style.SOLID,
                color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f),
            ),
            borderDownloadHoverMobile = Border(
                width = Pixel(1f),
                style = Border.Style.SOLID,
                color = RGBAColor(0.4f, 0.4f, 0.4f, 1.0f),
            ),
            borderDownloadHoverTablet = Border(
                width = Pixel(1f),
                style = Border.Style.SOLID,
                color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f),
            ),
        ),
        BorderGroup.DefaultTeaser(
            Border(
                width = Pixel(2f),
                style = Border.Style.SOLID,
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
            ),
            Border(
                width = Pixel(2f),
                style = Border.Style.SOLID,
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
            ),
        ),
        BorderGroup.Divider(
            Border(
                width = Pixel(1f),
                style = Border.Style.SOLID,
                color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),
            ),
        ),
        BorderGroup.Header(
            Border(
                width = Pixel(0f),
                style = Border.Style.SOLID,
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
            ),
        ),
        BorderGroup.HorizontalTeaser(
            Border(
                width = Pixel(0f),
                style = Border.Style.SOLID,
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
            ),
            Border(
                width = Pixel(0f),
                style = Border.Style.SOLID,
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
            ),
        ),
        BorderGroup.RelatedTeaser(
            Border(
                width = Pixel(2f),
                style = Border.Style.SOLID,
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
            ),
        ),
        BorderGroup.SegmentedControl(
            Border(
                width = Pixel(1f),
                style = Border.Style.SOLID,
                color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),
            ),
            Border(
                width = Pixel(0f),
                style = Border.Style.SOLID,
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
            ),
            Border(
                width = Pixel(0f),
                style = Border.Style.SOLID,
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
            ),
        ),
        BorderGroup.Tab(
            Border(
                width = Pixel(2f),
                style = Border.Style.SOLID,
                color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),
            ),
            Border(
                width = Pixel(0f),
                style = Border.Style.SOLID,
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
            ),
            Border(
                width = Pixel(2f),
                style = Border.Style.SOLID,
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
            ),
        ),
        BorderGroup.Tag(
            Border(
                width = Pixel(1f),
                style = Border.Style.SOLID,
                color = RGBAColor(0.0f, 0.0f, 0.0f, 1.0f),
            ),
        ),
        BorderGroup.Teaser(
            Border(
                width = Pixel(1f),
                style = Border.Style.SOLID,
                color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),
            ),
        ),
        BorderGroup.TextOnImageTeaser(
            Border(
                width = Pixel(2f),
                style = Border.Style.SOLID,
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
            ),
        ),
        BorderGroup.TopBar(
            Border(
                width = Pixel(2f),
                style = Border.Style.SOLID,
                color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),
            ),
        ),
    )
}
