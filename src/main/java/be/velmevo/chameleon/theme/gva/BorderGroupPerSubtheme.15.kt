package be.velmevo.chameleon.theme.gva

import be.velmevo.chameleon.Border
import be.velmevo.chameleon.Pixel
import be.velmevo.chameleon.RGBAColor
import be.velmevo.chameleon.generated.BorderGroup

// Builds the default dark desktop border group by copying the default dark border group and
// replacing its border sets.
val tcDefaultDarkDesktopBorderGroup by lazy {
    // Every nested set named in this copy replaces the base group's set as a whole, so a border
    // left out of one of these constructors does not fall back to the dark group's value. Sets not
    // named here, if the group has any, stay exactly as in tcDefaultDarkBorderGroup.
    tcDefaultDarkBorderGroup.copy(heading = BorderGroup.BrandedHeading(
        bottomBorder = Border(
            width = Pixel(0.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f)
        ),
        bottomBorderBottom = Border(
            width = Pixel(4.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f)
        ),
        bottomBorderLandscape = Border(
            width = Pixel(0.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f)
        ),
        bottomBorderBottomLandscape = Border(
            width = Pixel(0.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f)
        ),
        topBorder = Border(
            width = Pixel(0.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f)
        ),
        topBorderTop = Border(
            width = Pixel(4.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f)
        ),
        topBorderLandscape = Border(
            width = Pixel(0.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f)
        ),
        topBorderTopLandscape = Border(
            width = Pixel(0.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f)
        )
    ), button = BorderGroup.Button(
        active = Border(
            width = Pixel(1.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f)
        ),
        activeBottom = Border(
            width = Pixel(1.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f)
        ),
        activeLandscape = Border(
            width = Pixel(1.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f)
        ),
        activeBottomLandscape = Border(
            width = Pixel(1.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f)
        ),
        default = Border(
            width = Pixel(1.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f)
        ),
        defaultBottom = Border(
            width = Pixel(1.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f)
        ),
        defaultLandscape = Border(
            width = Pixel(1.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f)
        ),
        defaultBottomLandscape = Border(
            width = Pixel(1.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f)
        ),
        disabledBottom = Border(
            width = Pixel(1.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f)
        ),
        pressed = Border(
            width = Pixel(1.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f)
        ),
        pressedBottom = Border(
            width = Pixel(1.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f)
        ),
        focused = Border(
            width = Pixel(1.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(0.4f, 0.4f, 0.4f, 1.0f)
        ),
        focusedBottom = Border(
            width = Pixel(1.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f)
        )
    ), defaultTeaser = BorderGroup.DefaultTeaser(
        top = Border(
            width = Pixel(2.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f)
        ),
        bottom = Border(
            width = Pixel(2.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f)
        )
    ), divider = BorderGroup.Divider(
        bottom = Border(
            width = Pixel(1.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(0.4f, 0.4f, 0.4f, 1.0f)
        )
    ), header = BorderGroup.Header(
        bottom = Border(
            width = Pixel(0.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f)
        )
    ), horizontalTeaser = BorderGroup.HorizontalTeaser(
        right = Border(
            width = Pixel(0.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f)
        ),
        rightLandscape = Border(
            width = Pixel(0.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f)
        )
    ), relatedTeaser = BorderGroup.RelatedTeaser(
        border = Border(
            width = Pixel(2.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f)
        )
    ), control = BorderGroup.SegmentedControl(
        border = Border(
            width = Pixel(1.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(0.4f, 0.4f, 0.4f, 1.0f)
        ),
        leadingBorder = Border(
            width = Pixel(0.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f)
        ),
        trailingBorder = Border(
            width = Pixel(0.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f)
        )
    ), tab = BorderGroup.Tab(
        active = Border(
            width = Pixel(2.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(0.4f, 0.4f, 0.4f, 1.0f)
        ),
        default = Border(
            width = Pixel(0.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f)
        ),
        focused = Border(
            width = Pixel(2.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f)
        )
    ), tag = BorderGroup.Tag(
        border = Border(
            width = Pixel(1.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(0.0f, 0.0f, 0.0f, 1.0f)
        )
    ), teaser = BorderGroup.Teaser(
        border = Border(
            width = Pixel(1.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f)
        )
    ), textOnImageTeaser = BorderGroup.TextOnImageTeaser(
        active = Border(
            width = Pixel(2.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f)
        )
    ), topBar = BorderGroup.TopBar(
        bottom = Border(
            width = Pixel(2.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f)
        )
    ))
}
