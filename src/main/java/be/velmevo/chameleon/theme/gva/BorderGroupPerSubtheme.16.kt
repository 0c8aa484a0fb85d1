package be.velmevo.chameleon.theme.gva

import be.velmevo.chameleon.Border
import be.velmevo.chameleon.Pixel
import be.velmevo.chameleon.RGBAColor
import be.velmevo.chameleon.generated.BorderGroup

// Premium light subtheme: the default light border group with red heading and accent borders.
val tcPremiumLightBorderGroup: BorderGroup by lazy {
    tcDefaultLightBorderGroup.copy(
        moduleHeading = BorderGroup.BrandedHeading(
            statusBarTop = Border(
                width = Pixel(0.0f),
                style = Border.Style.SOLID,
                color = RGBAColor(red = 0.8862745f, green = 0.027451f, blue = 0.0784314f, alpha = 1f),
            ),
            statusBarEnd = Border(
                width = Pixel(4.0f),
                style = Border.Style.SOLID,
                color = RGBAColor(red = 0.8862745f, green = 0.027451f, blue = 0.0784314f, alpha = 1f),
            ),
            statusBarBottom = Border(
                width = Pixel(0.0f),
                style = Border.Style.SOLID,
                color = RGBAColor(red = 0.8862745f, green = 0.027451f, blue = 0.0784314f, alpha = 1f),
            ),
            statusBarStart = Border(
                width = Pixel(0.0f),
                style = Border.Style.SOLID,
                color = RGBAColor(red = 0.8862745f, green = 0.027451f, blue = 0.0784314f, alpha = 1f),
            ),
            headingBarTop = Border(
                width = Pixel(0.0f),
                style = Border.Style.SOLID,
                color = RGBAColor(red = 0.8862745f, green = 0.027451f, blue = 0.0784314f, alpha = 1f),
            ),
            headingBarEnd = Border(
                width = Pixel(4.0f),
                style = Border.Style.SOLID,
                color = RGBAColor(red = 0.8862745f, green = 0.027451f, blue = 0.0784314f, alpha = 1f),
            ),
            headingBarBottom = Border(
                width = Pixel(0.0f),
                style = Border.Style.SOLID,
                color = RGBAColor(red = 0.8862745f, green = 0.027451f, blue = 0.0784314f, alpha = 1f),
            ),
            headingBarStart = Border(
                width = Pixel(0.0f),
                style = Border.Style.SOLID,
                color = RGBAColor(red = 0.8862745f, green = 0.027451f, blue = 0.0784314f, alpha = 1f),
            ),
        ),
        button = BorderGroup.Button(
            brandedPrimaryNormal = Border(
                width = Pixel(1.0f),
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID
            ),
            brandedPrimaryActive = Border(
                width = Pixel(1.0f),
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID
            ),
            brandedPrimaryDisabled = Border(
                width = Pixel(1.0f),
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID
            ),
            brandedPrimaryFocused = Border(
                width = Pixel(1.0f),
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID
            ),
            secondaryNormal = Border(
                width = Pixel(1.0f),
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID
            ),
            secondaryActive = Border(
                width = Pixel(1.0f),
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID
            ),
            secondaryDisabled = Border(
                width = Pixel(1.0f),
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID
            ),
            secondaryFocused = Border(
                width = Pixel(1.0f),
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID
            ),
            tertiaryNormal = Border(
                width = Pixel(1.0f),
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID
            ),
            primaryNormal = Border(
                width = Pixel(1.0f),
                color = RGBAColor(
                    red = 0.1019608f,
                    green = 0.1019608f,
                    blue = 0.1019608f,
                    alpha = 1f
                ),
                style = Border.Style.SOLID
            ),
            primaryActive = Border(
                width = Pixel(1.0f),
                color = RGBAColor(
                    red = 0.1019608f,
                    green = 0.1019608f,
                    blue = 0.1019608f,
                    alpha = 1f
                ),
                style = Border.Style.SOLID
            ),
            primaryDisabled = Border(
                width = Pixel(1.0f),
                color = RGBAColor(
                    red = 0.7019608f,
                    green = 0.7019608f,
                    blue = 0.7019608f,
                    alpha = 1f
                ),
                style = Border.Style.SOLID
            ),
            primaryFocused = Border(
                width = Pixel(1.0f),
                color = RGBAColor(
                    red = 0.1019608f,
                    green = 0.1019608f,
                    blue = 0.1019608f,
                    alpha = 1f
                ),
                style = Border.Style.SOLID
            ),
        ),
        defaultTeaser = BorderGroup.DefaultTeaser(
            normal = Border(
                width = Pixel(2.0f),
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID
            ),
            focused = Border(
                width = Pixel(2.0f),
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID
            ),
        ),
        divider = BorderGroup.Divider(
            normal = Border(
                width = Pixel(1.0f),
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 1f),
                style = Border.Style.SOLID
            )
        ),
        header = BorderGroup.Header(
            normal = Border(
                width = Pixel(0.0f),
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID
            )
        ),
        horizontalTeaser = BorderGroup.HorizontalTeaser(
            normal = Border(
                width = Pixel(0.0f),
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID
            ),
            focused = Border(
                width = Pixel(0.0f),
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID
            ),
        ),
        relatedTeaser = BorderGroup.RelatedTeaser(
            normal = Border(
                width = Pixel(2.0f),
                color = RGBAColor(
                    red = 0.8862745f,
                    green = 0.027451f,
                    blue = 0.0784314f,
                    alpha = 1f
                ),
                style = Border.Style.SOLID
            )
        ),
        segmentedControl = BorderGroup.SegmentedControl(
            borderContainer = Border(
                width = Pixel(1.0f),
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 1f),
                style = Border.Style.SOLID
            ),
            controlActiveStateNormal = Border(
                width = Pixel(0.0f),
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID
            ),
            controlActiveStateFocus = Border(
                width = Pixel(0.0f),
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID
            ),
        ),
        tab = BorderGroup.Tab(
            active = Border(
                width = Pixel(2.0f),
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 1f),
                style = Border.Style.SOLID
            ),
            inactive = Border(
                width = Pixel(0.0f),
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID
            ),
            brandedActive = Border(
                width = Pixel(2.0f),
                color = RGBAColor(
                    red = 0.8862745f,
                    green = 0.027451f,
                    blue = 0.0784314f,
                    alpha = 1f
                ),
                style = Border.Style.SOLID
            ),
        ),
        tag = BorderGroup.Tag(
            normal = Border(
                width = Pixel(1.0f),
                color = RGBAColor(red = 0f, green = 0f, blue = 0f, alpha = 1f),
                style = Border.Style.SOLID
            )
        ),
        teaser = BorderGroup.Teaser(
            normal = Border(
                width = Pixel(1.0f),
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 1f),
                style = Border.Style.SOLID
            )
        ),
        textOnImageTeaser = BorderGroup.TextOnImageTeaser(
            normal = Border(
                width = Pixel(2.0f),
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID
            )
        ),
        topBar = BorderGroup.TopBar(
            normal = Border(
                width = Pixel(2.0f),
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 1f),
                style = Border.Style.SOLID
            )
        )
    )
}
