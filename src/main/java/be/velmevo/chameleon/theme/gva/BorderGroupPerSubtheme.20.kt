package be.velmevo.chameleon.theme.gva

import be.velmevo.chameleon.Border
import be.velmevo.chameleon.Pixel
import be.velmevo.chameleon.RGBAColor
import be.velmevo.chameleon.generated.BorderGroup

// Desktop border group for the TC sport light subtheme, derived from its base border group.
private val tcSportLightDesktopBorderGroup by lazy {
    // Built once, on first read, and cached; the default lazy mode is synchronized, so concurrent
    // first reads still call getTcSportLightBorderGroup() only once. If building throws, nothing
    // is cached and the next read tries again. copy() swaps in each group named below as a whole
    // object: a group passed here takes none of its members from the base, and any group not named
    // keeps the base's value unchanged. Colour channels are fractions from 0 to 1, with alpha
    // last. Entries with alpha 0f, such as the button borders, and entries with Pixel(0f) draw no
    // visible line. In heading, only effortlessGreen and stay have a width, 4f; the rest keep the
    // same colour at 0f.
    getTcSportLightBorderGroup().copy(
        heading = BorderGroup.BrandedHeading(
            active = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1f), Border.Style.SOLID, Pixel(0f)),
            effortlessGreen = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1f), Border.Style.SOLID, Pixel(4f)),
            iNews = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1f), Border.Style.SOLID, Pixel(0f)),
            mobile = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1f), Border.Style.SOLID, Pixel(0f)),
            regular = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1f), Border.Style.SOLID, Pixel(0f)),
            stay = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1f), Border.Style.SOLID, Pixel(4f)),
            user = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1f), Border.Style.SOLID, Pixel(0f)),
            website = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1f), Border.Style.SOLID, Pixel(0f))
        ),
        button = BorderGroup.Button(
            active = Border(RGBAColor(1f, 1f, 1f, 0f), Border.Style.SOLID, Pixel(1f)),
            activeOutline = Border(RGBAColor(1f, 1f, 1f, 0f), Border.Style.SOLID, Pixel(1f)),
            activeOutlinePressed = Border(RGBAColor(1f, 1f, 1f, 0f), Border.Style.SOLID, Pixel(1f)),
            activePaid = Border(RGBAColor(1f, 1f, 1f, 0f), Border.Style.SOLID, Pixel(1f)),
            activePaidPressed = Border(RGBAColor(1f, 1f, 1f, 0f), Border.Style.SOLID, Pixel(1f)),
            activePressed = Border(RGBAColor(1f, 1f, 1f, 0f), Border.Style.SOLID, Pixel(1f)),
            effortlessGreenLogged = Border(RGBAColor(1f, 1f, 1f, 0f), Border.Style.SOLID, Pixel(1f)),
            effortlessGreenPressed = Border(RGBAColor(1f, 1f, 1f, 0f), Border.Style.SOLID, Pixel(1f)),
            iNews = Border(RGBAColor(1f, 1f, 1f, 0f), Border.Style.SOLID, Pixel(1f)),
            inactive = Border(RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1f), Border.Style.SOLID, Pixel(1f)),
            inactivePressed = Border(RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1f), Border.Style.SOLID, Pixel(1f)),
            plus = Border(RGBAColor(0.7019608f, 0.7019608f, 0.7019608f, 1f), Border.Style.SOLID, Pixel(1f)),
            plusPressed = Border(RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1f), Border.Style.SOLID, Pixel(1f))
        ),
        defaultTeaser = BorderGroup.DefaultTeaser(
            default = Border(RGBAColor(1f, 1f, 1f, 0f), Border.Style.SOLID, Pixel(2f)),
            large = Border(RGBAColor(1f, 1f, 1f, 0f), Border.Style.SOLID, Pixel(2f))
        ),
        divider = BorderGroup.Divider(
            default = Border(RGBAColor(1f, 1f, 1f, 1f), Border.Style.SOLID, Pixel(1f))
        ),
        header = BorderGroup.Header(
            bottomBar = Border(RGBAColor(1f, 1f, 1f, 0f), Border.Style.SOLID, Pixel(0f))
        ),
        horizontalTeaser = BorderGroup.HorizontalTeaser(
            default = Border(RGBAColor(1f, 1f, 1f, 0f), Border.Style.SOLID, Pixel(0f)),
            small = Border(RGBAColor(1f, 1f, 1f, 0f), Border.Style.SOLID, Pixel(0f))
        ),
        relatedTeaser = BorderGroup.RelatedTeaser(
            default = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1f), Border.Style.SOLID, Pixel(2f))
        ),
        segmentedControl = BorderGroup.SegmentedControl(
            controlPrice = Border(RGBAColor(1f, 1f, 1f, 1f), Border.Style.SOLID, Pixel(1f)),
            priceActive = Border(RGBAColor(1f, 1f, 1f, 0f), Border.Style.SOLID, Pixel(0f)),
            priceInactive = Border(RGBAColor(1f, 1f, 1f, 0f), Border.Style.SOLID, Pixel(0f))
        ),
        tab = BorderGroup.Tab(
            default = Border(RGBAColor(1f, 1f, 1f, 1f), Border.Style.SOLID, Pixel(2f)),
            home = Border(RGBAColor(1f, 1f, 1f, 0f), Border.Style.SOLID, Pixel(0f)),
            paidActive = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1f), Border.Style.SOLID, Pixel(2f))
        ),
        tag = BorderGroup.Tag(
            default = Border(RGBAColor(0f, 0f, 0f, 1f), Border.Style.SOLID, Pixel(1f))
        ),
        teaser = BorderGroup.Teaser(
            default = Border(RGBAColor(1f, 1f, 1f, 1f), Border.Style.SOLID, Pixel(1f))
        ),
        textOnImageTeaser = BorderGroup.TextOnImageTeaser(
            default = Border(RGBAColor(1f, 1f, 1f, 0f), Border.Style.SOLID, Pixel(2f))
        ),
        topBar = BorderGroup.TopBar(
            default = Border(RGBAColor(1f, 1f, 1f, 1f), Border.Style.SOLID, Pixel(2f))
        )
    )
}
