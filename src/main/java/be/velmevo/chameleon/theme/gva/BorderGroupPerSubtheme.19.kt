package be.velmevo.chameleon.theme.gva

import be.velmevo.chameleon.Border
import be.velmevo.chameleon.Pixel
import be.velmevo.chameleon.RGBAColor
import be.velmevo.chameleon.generated.BorderGroup

/**
 * Built on first read rather than when the file loads, so tcDefaultLightBorderGroup is only read
 * then. Kotlin's default lazy mode is synchronized, so the group is created once and every caller
 * shares that one instance.
 */
private val tcSponsoredContentLightBorderGroup by lazy {
    // Each group named below replaces the matching group of tcDefaultLightBorderGroup as a whole.
    // Its members are not merged with the default ones, so every border a group needs must be
    // listed here. Groups not named keep the default instance's values unchanged.
    tcDefaultLightBorderGroup.copy(
        brandedHeading = BorderGroup.BrandedHeading(
            eventRow = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(0.0f)),
            eventRow3Up = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(4.0f)),
            footerRow = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(0.0f)),
            footerRow3Up = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(0.0f)),
            mainRow = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(0.0f)),
            mainRow2Up = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(4.0f)),
            mainRow3Up = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(0.0f)),
            topRow = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(0.0f)),
        ),
        button = BorderGroup.Button(
            primaryLarge = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f)),
            primaryMedium = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f)),
            primarySmall = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f)),
            primaryExtraSmall = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f)),
            secondaryLarge = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f)),
            secondaryMedium = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f)),
            secondarySmall = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f)),
            secondaryExtraSmall = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f)),
            onBackgroundPrimary = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f)),
            onBackgroundSecondary = Border(RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), Border.Style.SOLID, Pixel(1.0f)),
            info = Border(RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), Border.Style.SOLID, Pixel(1.0f)),
            opinion = Border(RGBAColor(0.7019608f, 0.7019608f, 0.7019608f, 1.0f), Border.Style.SOLID, Pixel(1.0f)),
            link = Border(RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), Border.Style.SOLID, Pixel(1.0f))
        ),
        defaultTeaser = BorderGroup.DefaultTeaser(
            regionFilterMainTeaser = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(2.0f)),
            regionFilterSubTeaser = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(2.0f))
        ),
        divider = BorderGroup.Divider(
            horizontalDivider = Border(RGBAColor(0.8f, 0.8f, 0.8f, 1.0f), Border.Style.SOLID, Pixel(1.0f))
        ),
        header = BorderGroup.Header(
            brandHeader = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(0.0f))
        ),
        horizontalTeaser = BorderGroup.HorizontalTeaser(
            mainHorizontalTeaser = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(0.0f)),
            subHorizontalTeaser = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(0.0f))
        ),
        relatedTeaser = BorderGroup.RelatedTeaser(
            relatedTeaserDisplayLayout = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(2.0f))
        ),
        segmentedControl = BorderGroup.SegmentedControl(
            filledContainer = Border(RGBAColor(0.8f, 0.8f, 0.8f, 1.0f), Border.Style.SOLID, Pixel(1.0f)),
            selected = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(0.0f)),
            unselected = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(0.0f))
        ),
        tab = BorderGroup.Tab(
            defaultRow = Border(RGBAColor(0.8f, 0.8f, 0.8f, 1.0f), Border.Style.SOLID, Pixel(2.0f)),
            largeUnderlined = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(0.0f)),
            largeOutlined = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(2.0f))
        ),
        tag = BorderGroup.Tag(
            tag = Border(RGBAColor(0.0f, 0.0f, 0.0f, 1.0f), Border.Style.SOLID, Pixel(1.0f))
        ),
        teaser = BorderGroup.Teaser(
            teaserDefault = Border(RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), Border.Style.SOLID, Pixel(1.0f))
        ),
        textOnImageTeaser = BorderGroup.TextOnImageTeaser(
            teaserDefault = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(2.0f))
        ),
        topBar = BorderGroup.TopBar(
            defaultRow = Border(RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), Border.Style.SOLID, Pixel(2.0f))
        )
    )
}
