package be.velmevo.chameleon.theme.gva

import be.velmevo.chameleon.Border
import be.velmevo.chameleon.Pixel
import be.velmevo.chameleon.RGBAColor
import be.velmevo.chameleon.generated.BorderGroup

// Border group for the breaking-light subtheme: starts from the default light border group
// and replaces its borders.
private val tcBreakingLightBorderGroup: BorderGroup by lazy {
    // Lazy initialisation means the default light group is fetched and copied only on first
    // access; that one result is then reused, so later changes to the default group do not reach
    // this value.
    getTcDefaultLightBorderGroup().copy(
        BorderGroup.BrandedHeading(
            Border(
                RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                Border.Style.SOLID,
                Pixel(0.0f),
            ),
            Border(
                RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                Border.Style.SOLID,
                Pixel(4.0f),
            ),
            Border(
                RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                Border.Style.SOLID,
                Pixel(0.0f),
            ),
            Border(
                RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                Border.Style.SOLID,
                Pixel(0.0f),
            ),
            Border(
                RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                Border.Style.SOLID,
                Pixel(0.0f),
            ),
            Border(
                RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                Border.Style.SOLID,
                Pixel(4.0f),
            ),
            Border(
                RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                Border.Style.SOLID,
                Pixel(0.0f),
            ),
            Border(
                RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                Border.Style.SOLID,
                Pixel(0.0f),
            ),
        ),
        // The ninth button border is left at its default.
        BorderGroup.Button(
            Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(1.0f),
            ),
            Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(1.0f),
            ),
            Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(1.0f),
            ),
            Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(1.0f),
            ),
            Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(1.0f),
            ),
            Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(1.0f),
            ),
            Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(1.0f),
            ),
            Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(1.0f),
            ),
            outlined = Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(1.0f),
            ),
            scroll = Border(
                RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f),
                Border.Style.SOLID,
                Pixel(1.0f),
            ),
            subscribe = Border(
                RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f),
                Border.Style.SOLID,
                Pixel(1.0f),
            ),
            subscribeLarge = Border(
                RGBAColor(0.7019608f, 0.7019608f, 0.7019608f, 1.0f),
                Border.Style.SOLID,
                Pixel(1.0f),
            ),
            topic = Border(
                RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f),
                Border.Style.SOLID,
                Pixel(1.0f),
            ),
        ),
        BorderGroup.DefaultTeaser(
            Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(2.0f),
            ),
            Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(2.0f),
            ),
        ),
        BorderGroup.Divider(
            Border(
                RGBAColor(0.8f, 0.8f, 0.8f, 1.0f),
                Border.Style.SOLID,
                Pixel(1.0f),
            ),
        ),
        BorderGroup.Header(
            Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(0.0f),
            ),
        ),
        BorderGroup.HorizontalTeaser(
            Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(0.0f),
            ),
            Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(0.0f),
            ),
        ),
        BorderGroup.RelatedTeaser(
            Border(
                RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                Border.Style.SOLID,
                Pixel(2.0f),
            ),
        ),
        BorderGroup.SegmentedControl(
            Border(
                RGBAColor(0.8f, 0.8f, 0.8f, 1.0f),
                Border.Style.SOLID,
                Pixel(1.0f),
            ),
            Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(0.0f),
            ),
            Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(0.0f),
            ),
        ),
        BorderGroup.Tab(
            Border(
                RGBAColor(0.8f, 0.8f, 0.8f, 1.0f),
                Border.Style.SOLID,
                Pixel(2.0f),
            ),
            Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(0.0f),
            ),
            Border(
                RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                Border.Style.SOLID,
                Pixel(2.0f),
            ),
        ),
        BorderGroup.Tag(
            Border(
                RGBAColor(0.0f, 0.0f, 0.0f, 1.0f),
                Border.Style.SOLID,
                Pixel(1.0f),
            ),
        ),
        BorderGroup.Teaser(
            Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),
                Border.Style.SOLID,
                Pixel(1.0f),
            ),
        ),
        BorderGroup.TextOnImageTeaser(
            Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(2.0f),
            ),
        ),
        BorderGroup.TopBar(
            Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),
                Border.Style.SOLID,
                Pixel(2.0f),
            ),
        ),
    )
}
