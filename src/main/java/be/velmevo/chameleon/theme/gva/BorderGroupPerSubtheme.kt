package be.velmevo.chameleon.theme.gva

import be.velmevo.chameleon.Border
import be.velmevo.chameleon.Pixel
import be.velmevo.chameleon.RGBAColor
import be.velmevo.chameleon.generated.BorderGroup
import be.velmevo.chameleon.generated.BorderGroup.BrandedHeading
import be.velmevo.chameleon.generated.BorderGroup.Button
import be.velmevo.chameleon.generated.BorderGroup.DefaultTeaser
import be.velmevo.chameleon.generated.BorderGroup.Divider
import be.velmevo.chameleon.generated.BorderGroup.Header
import be.velmevo.chameleon.generated.BorderGroup.HorizontalTeaser
import be.velmevo.chameleon.generated.BorderGroup.RelatedTeaser
import be.velmevo.chameleon.generated.BorderGroup.SegmentedControl
import be.velmevo.chameleon.generated.BorderGroup.Tab
import be.velmevo.chameleon.generated.BorderGroup.Tag
import be.velmevo.chameleon.generated.BorderGroup.Teaser
import be.velmevo.chameleon.generated.BorderGroup.TextOnImageTeaser
import be.velmevo.chameleon.generated.BorderGroup.TopBar

// Lazily builds the accent soft light border group from the default light border group.
val tcAccentSoftLightBorderGroup: BorderGroup by lazy {
    tcDefaultLightBorderGroup.copy(
        heading = BrandedHeading(
            borderBottom = Border(
                color = RGBAColor(0.8862745F, 0.027451F, 0.0784314F, 1.0F),
                style = Border.Style.SOLID,
                width = Pixel(0F)
            ),
            borderBottomLeft = Border(
                color = RGBAColor(0.8862745F, 0.027451F, 0.0784314F, 1.0F),
                style = Border.Style.SOLID,
                width = Pixel(4F)
            ),
            borderBottomRight = Border(
                color = RGBAColor(0.8862745F, 0.027451F, 0.0784314F, 1.0F),
                style = Border.Style.SOLID,
                width = Pixel(0F)
            ),
            borderLeft = Border(
                color = RGBAColor(0.8862745F, 0.027451F, 0.0784314F, 1.0F),
                style = Border.Style.SOLID,
                width = Pixel(0F)
            ),
            borderRight = Border(
                color = RGBAColor(0.8862745F, 0.027451F, 0.0784314F, 1.0F),
                style = Border.Style.SOLID,
                width = Pixel(0F)
            ),
            borderTop = Border(
                color = RGBAColor(0.8862745F, 0.027451F, 0.0784314F, 1.0F),
                style = Border.Style.SOLID,
                width = Pixel(4F)
            ),
            borderTopLeft = Border(
                color = RGBAColor(0.8862745F, 0.027451F, 0.0784314F, 1.0F),
                style = Border.Style.SOLID,
                width = Pixel(0F)
            ),
            borderTopRight = Border(
                color = RGBAColor(0.8862745F, 0.027451F, 0.0784314F, 1.0F),
                style = Border.Style.SOLID,
                width = Pixel(0F)
            ),
        ),
        button = Button(
            backgroundFocus = Border(
                color = RGBAColor(1.0F, 1.0F, 1.0F, 0.0F),
                style = Border.Style.SOLID,
                width = Pixel(1F)
            ),
            backgroundHover = Border(
                color = RGBAColor(1.0F, 1.0F, 1.0F, 0.0F),
                style = Border.Style.SOLID,
                width = Pixel(1F)
            ),
            backgroundActive = Border(
                color = RGBAColor(1.0F, 1.0F, 1.0F, 0.0F),
                style = Border.Style.SOLID,
                width = Pixel(1F)
            ),
            backgroundSelected = Border(
                color = RGBAColor(1.0F, 1.0F, 1.0F, 0.0F),
                style = Border.Style.SOLID,
                width = Pixel(1F)
            ),
            backgroundInactive = Border(
                color = RGBAColor(1.0F, 1.0F, 1.0F, 0.0F),
                style = Border.Style.SOLID,
                width = Pixel(1F)
            ),
            foregroundFocus = Border(
                color = RGBAColor(1.0F, 1.0F, 1.0F, 0.0F),
                style = Border.Style.SOLID,
                width = Pixel(1F)
            ),
            foregroundHover = Border(
                color = RGBAColor(1.0F, 1.0F, 1.0F, 0.0F),
                style = Border.Style.SOLID,
                width = Pixel(1F)
            ),
            foregroundActive = Border(
                color = RGBAColor(1.0F, 1.0F, 1.0F, 0.0F),
                style = Border.Style.SOLID,
                width = Pixel(1F)
            ),
            foregroundInactive = Border(
                color = RGBAColor(1.0F, 1.0F, 1.0F, 0.0F),
                style = Border.Style.SOLID,
                width = Pixel(1F)
            ),
            foregroundDefault = Border(
                color = RGBAColor(0.1019608F, 0.1019608F, 0.1019608F, 1.0F),
                style = Border.Style.SOLID,
                width = Pixel(1F)
            ),
            backgroundDefault = Border(
                color = RGBAColor(0.1019608F, 0.1019608F, 0.1019608F, 1.0F),
                style = Border.Style.SOLID,
                width = Pixel(1F)
            ),
            textThree = Border(
                color = RGBAColor(0.7019608F, 0.7019608F, 0.7019608F, 1.0F),
                style = Border.Style.SOLID,
                width = Pixel(1F)
            ),
            textTwo = Border(
                color = RGBAColor(0.1019608F, 0.1019608F, 0.1019608F, 1.0F),
                style = Border.Style.SOLID,
                width = Pixel(1F)
            ),
        ),
        defaultTeaser = DefaultTeaser(
            borderTopLeft = Border(
                color = RGBAColor(1.0F, 1.0F, 1.0F, 0.0F),
                style = Border.Style.SOLID,
                width = Pixel(2F)
            ),
            borderBottomLeft = Border(
                color = RGBAColor(1.0F, 1.0F, 1.0F, 0.0F),
                style = Border.Style.SOLID,
                width = Pixel(2F)
            ),
        ),
        divider = Divider(
            backgroundDefault = Border(
                color = RGBAColor(1.0F, 1.0F, 1.0F, 1.0F),
                style = Border.Style.SOLID,
                width = Pixel(1F)
            ),
        ),
        header = Header(
            backgroundDefault = Border(
                color = RGBAColor(1.0F, 1.0F, 1.0F, 0.0F),
                style = Border.Style.SOLID,
                width = Pixel(0F)
            ),
        ),
        horizontalTeaser = HorizontalTeaser(
            borderRight = Border(
                color = RGBAColor(1.0F, 1.0F, 1.0F, 0.0F),
                style = Border.Style.SOLID,
                width = Pixel(0F)
            ),
            borderLeft = Border(
                color = RGBAColor(1.0F, 1.0F, 1.0F, 0.0F),
                style = Border.Style.SOLID,
                width = Pixel(0F)
            ),
        ),
        relatedTeaser = RelatedTeaser(
            borderBottom = Border(
                color = RGBAColor(0.8862745F, 0.027451F, 0.0784314F, 1.0F),
                style = Border.Style.SOLID,
                width = Pixel(2F)
            ),
        ),
        segmentedControl = SegmentedControl(
            backgroundDefault = Border(
                color = RGBAColor(1.0F, 1.0F, 1.0F, 1.0F),
                style = Border.Style.SOLID,
                width = Pixel(1F)
            ),
            backgroundSelected = Border(
                color = RGBAColor(1.0F, 1.0F, 1.0F, 0.0F),
                style = Border.Style.SOLID,
                width = Pixel(0F)
            ),
            backgroundInactive = Border(
                color = RGBAColor(1.0F, 1.0F, 1.0F, 0.0F),
                style = Border.Style.SOLID,
                width = Pixel(0F)
            ),
        ),
        tab = Tab(
            borderTopRight = Border(
                color = RGBAColor(1.0F, 1.0F, 1.0F, 1.0F),
                style = Border.Style.SOLID,
                width = Pixel(2F)
            ),
            borderTopLeft = Border(
                color = RGBAColor(1.0F, 1.0F, 1.0F, 0.0F),
                style = Border.Style.SOLID,
                width = Pixel(0F)
            ),
            borderTopSelected = Border(
                color = RGBAColor(0.8862745F, 0.027451F, 0.0784314F, 1.0F),
                style = Border.Style.SOLID,
                width = Pixel(2F)
            ),
        ),
        tag = Tag(
            borderDefault = Border(
                color = RGBAColor(0.0F, 0.0F, 0.0F, 1.0F),
                style = Border.Style.SOLID,
                width = Pixel(1F)
            ),
        ),
        teaser = Teaser(
            backgroundHover = Border(
                color = RGBAColor(1.0F, 1.0F, 1.0F, 1.0F),
                style = Border.Style.SOLID,
                width = Pixel(1F)
            ),
        ),
        textOnImageTeaser = TextOnImageTeaser(
            borderTopLeft = Border(
                color = RGBAColor(1.0F, 1.0F, 1.0F, 0.0F),
                style = Border.Style.SOLID,
                width = Pixel(2F)
            ),
        ),
        topBar = TopBar(
            backgroundDefault = Border(
                color = RGBAColor(1.0F, 1.0F, 1.0F, 1.0F),
                style = Border.Style.SOLID,
                width = Pixel(2F)
            ),
        ),
    )
}
