package be.velmevo.chameleon.theme.gva

import be.velmevo.chameleon.Border
import be.velmevo.chameleon.Pixel
import be.velmevo.chameleon.RGBAColor
import be.velmevo.chameleon.generated.BorderGroup

// Dark border group for the sponsored content theme, derived from the light one.
val tcSponsoredContentDarkBorderGroup by lazy {
    // Because this runs inside lazy, the light group is read once, on first access to the dark
    // group. Later changes to what that getter returns are not picked up.
    val lightBorderGroup = getTcSponsoredContentLightBorderGroup()
    // Alpha 1.0 makes this opaque. It is shared by the branded heading, related teaser and tab
    // bottom borders, so changing it here changes all of them together.
    val darkSponsorBorder = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f)
    // Alpha 0 makes this fully transparent, so borders using it keep their stated width but show
    // no color. Those with Pixel(0f) also have no width.
    val transparentWhite = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f)

    // The arguments are positional, so each group must sit at the same place as its parameter in
    // copy's signature; reordering them or adding one in the middle shifts every later value onto
    // the wrong parameter. Only the groups passed here change; every other parameter keeps
    // whatever copy gives it for the light group.
    lightBorderGroup.copy(
        BorderGroup.BrandedHeading(
            anchorLine = Border(darkSponsorBorder, Border.Style.SOLID, Pixel(0f)),
            background = Border(darkSponsorBorder, Border.Style.SOLID, Pixel(4f)),
            centralLine = Border(darkSponsorBorder, Border.Style.SOLID, Pixel(0f)),
            sampleCardBottomLine = Border(darkSponsorBorder, Border.Style.SOLID, Pixel(0f)),
            sampleCardLeftLine = Border(darkSponsorBorder, Border.Style.SOLID, Pixel(0f)),
            sampleCardOrangeLine = Border(darkSponsorBorder, Border.Style.SOLID, Pixel(4f)),
            sampleCardRightLine = Border(darkSponsorBorder, Border.Style.SOLID, Pixel(0f)),
            sampleCardTopLine = Border(darkSponsorBorder, Border.Style.SOLID, Pixel(0f)),
        ),
        BorderGroup.Button(
            anchorLine = Border(transparentWhite, Border.Style.SOLID, Pixel(1f)),
            avatarLine = Border(transparentWhite, Border.Style.SOLID, Pixel(1f)),
            background = Border(transparentWhite, Border.Style.SOLID, Pixel(1f)),
            backgroundButtons = Border(transparentWhite, Border.Style.SOLID, Pixel(1f)),
            backgroundLine = Border(transparentWhite, Border.Style.SOLID, Pixel(1f)),
            blueCaption = Border(transparentWhite, Border.Style.SOLID, Pixel(1f)),
            blueLine = Border(transparentWhite, Border.Style.SOLID, Pixel(1f)),
            caption = Border(transparentWhite, Border.Style.SOLID, Pixel(1f)),
            sampleCardCaption = Border(transparentWhite, Border.Style.SOLID, Pixel(1f)),
            sampleCardGreyLine = Border(RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), Border.Style.SOLID, Pixel(1f)),
            sampleCardOrangeLine = Border(RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), Border.Style.SOLID, Pixel(1f)),
            whiteCaption = Border(RGBAColor(0.4f, 0.4f, 0.4f, 1.0f), Border.Style.SOLID, Pixel(1f)),
            whiteLine = Border(RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), Border.Style.SOLID, Pixel(1f)),
        ),
        BorderGroup.DefaultTeaser(
            separator = Border(transparentWhite, Border.Style.SOLID, Pixel(2f)),
            tint = Border(transparentWhite, Border.Style.SOLID, Pixel(2f)),
        ),
        BorderGroup.Divider(
            background = Border(RGBAColor(0.4f, 0.4f, 0.4f, 1.0f), Border.Style.SOLID, Pixel(1f)),
        ),
        BorderGroup.Header(
            border = Border(transparentWhite, Border.Style.SOLID, Pixel(0f)),
        ),
        BorderGroup.HorizontalTeaser(
            anchorLine = Border(transparentWhite, Border.Style.SOLID, Pixel(0f)),
            sampleCardRedLine = Border(transparentWhite, Border.Style.SOLID, Pixel(0f)),
        ),
        BorderGroup.RelatedTeaser(
            line = Border(darkSponsorBorder, Border.Style.SOLID, Pixel(2f)),
        ),
        BorderGroup.SegmentedControl(
            blueLine = Border(RGBAColor(0.4f, 0.4f, 0.4f, 1.0f), Border.Style.SOLID, Pixel(1f)),
            sampleCardDotLine = Border(transparentWhite, Border.Style.SOLID, Pixel(0f)),
            sampleCardGreyLine = Border(transparentWhite, Border.Style.SOLID, Pixel(0f)),
        ),
        BorderGroup.Tab(
            background = Border(RGBAColor(0.4f, 0.4f, 0.4f, 1.0f), Border.Style.SOLID, Pixel(2f)),
            border = Border(transparentWhite, Border.Style.SOLID, Pixel(0f)),
            bottom = Border(darkSponsorBorder, Border.Style.SOLID, Pixel(2f)),
        ),
        BorderGroup.Tag(
            border = Border(RGBAColor(0.0f, 0.0f, 0.0f, 1.0f), Border.Style.SOLID, Pixel(1f)),
        ),
        BorderGroup.Teaser(
            background = Border(RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), Border.Style.SOLID, Pixel(1f)),
        ),
        BorderGroup.TextOnImageTeaser(
            background = Border(transparentWhite, Border.Style.SOLID, Pixel(2f)),
        ),
        BorderGroup.TopBar(
            label = Border(RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), Border.Style.SOLID, Pixel(2f)),
        ),
    )
}
