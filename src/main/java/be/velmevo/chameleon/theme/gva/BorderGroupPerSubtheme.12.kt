package be.velmevo.chameleon.theme.gva

import be.velmevo.chameleon.Border
import be.velmevo.chameleon.Pixel
import be.velmevo.chameleon.RGBAColor
import be.velmevo.chameleon.generated.BorderGroup

// Lazily built default light border group for the subtheme, assembled from its borders, colours and pixel widths.
internal val tcDefaultLightBorderGroup: BorderGroup by lazy {
    // Kotlin's default lazy is synchronized, so this group is built at most once, even if first
    // read from several threads, and every reader gets the same instance. The branded heading
    // borders are passed by position, not by name, so they must stay the first argument and in
    // their order; moving any of the eight changes which edge gets which width. Only the second
    // and sixth are 4 px wide, and the rest are 0 px. A 0 px border draws nothing whatever its
    // colour. Colour channels are floats from 0 to 1, so 0.8f is 204 of 255 and 0.1019608f is 26.
    // RGBAColor(1f, 1f, 1f, 0f) has zero alpha, so those borders are invisible. Where such a
    // border still has a width, as on the buttons at 1 px or the default teaser at 2 px, it likely
    // still takes up space, keeping sizes equal to variants with a visible border. The other
    // groups use named arguments, so their order can change freely.
    BorderGroup(
        // Two sets of top, start, end and bottom borders.
        BorderGroup.BrandedHeading(
            Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1f),
                style = Border.Style.SOLID,
                width = Pixel(0f)
            ),
            Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1f),
                style = Border.Style.SOLID,
                width = Pixel(4f)
            ),
            Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1f),
                style = Border.Style.SOLID,
                width = Pixel(0f)
            ),
            Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1f),
                style = Border.Style.SOLID,
                width = Pixel(0f)
            ),
            Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1f),
                style = Border.Style.SOLID,
                width = Pixel(0f)
            ),
            Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1f),
                style = Border.Style.SOLID,
                width = Pixel(4f)
            ),
            Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1f),
                style = Border.Style.SOLID,
                width = Pixel(0f)
            ),
            Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1f),
                style = Border.Style.SOLID,
                width = Pixel(0f)
            ),
        ),
        button = BorderGroup.Button(
            neutralPrimary = Border(
                color = RGBAColor(1f, 1f, 1f, 0f),
                style = Border.Style.SOLID,
                width = Pixel(1f)
            ),
            neutralPrimarySelected = Border(
                color = RGBAColor(1f, 1f, 1f, 0f),
                style = Border.Style.SOLID,
                width = Pixel(1f)
            ),
            filledPrimary = Border(
                color = RGBAColor(1f, 1f, 1f, 0f),
                style = Border.Style.SOLID,
                width = Pixel(1f)
            ),
            filledPrimaryOnDark = Border(
                color = RGBAColor(1f, 1f, 1f, 0f),
                style = Border.Style.SOLID,
                width = Pixel(1f)
            ),
            intextPrimary = Border(
                color = RGBAColor(1f, 1f, 1f, 0f),
                style = Border.Style.SOLID,
                width = Pixel(1f)
            ),
            outlinedNeutralPrimary = Border(
                color = RGBAColor(1f, 1f, 1f, 0f),
                style = Border.Style.SOLID,
                width = Pixel(1f)
            ),
            outlinedOnDarkNeutralPrimary = Border(
                color = RGBAColor(1f, 1f, 1f, 0f),
                style = Border.Style.SOLID,
                width = Pixel(1f)
            ),
            outlinedPrimary = Border(
                color = RGBAColor(1f, 1f, 1f, 0f),
                style = Border.Style.SOLID,
                width = Pixel(1f)
            ),
            outlinedOnDarkPrimary = Border(
                color = RGBAColor(1f, 1f, 1f, 0f),
                style = Border.Style.SOLID,
                width = Pixel(1f)
            ),
            filledActive = Border(
                color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1f),
                style = Border.Style.SOLID,
                width = Pixel(1f)
            ),
            filledInactive = Border(
                color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1f),
                style = Border.Style.SOLID,
                width = Pixel(1f)
            ),
            filledDisabled = Border(
                color = RGBAColor(0.7019608f, 0.7019608f, 0.7019608f, 1f),
                style = Border.Style.SOLID,
                width = Pixel(1f)
            ),
            filledDisabledOnDark = Border(
                color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1f),
                style = Border.Style.SOLID,
                width = Pixel(1f)
            ),
        ),
        defaultTeaser = BorderGroup.DefaultTeaser(
            primary = Border(
                color = RGBAColor(1f, 1f, 1f, 0f),
                style = Border.Style.SOLID,
                width = Pixel(2f)
            ),
            secondary = Border(
                color = RGBAColor(1f, 1f, 1f, 0f),
                style = Border.Style.SOLID,
                width = Pixel(2f)
            ),
        ),
        divider = BorderGroup.Divider(
            primary = Border(
                color = RGBAColor(0.8f, 0.8f, 0.8f, 1f),
                style = Border.Style.SOLID,
                width = Pixel(1f)
            ),
        ),
        header = BorderGroup.Header(
            primary = Border(
                color = RGBAColor(1f, 1f, 1f, 0f),
                style = Border.Style.SOLID,
                width = Pixel(0f)
            ),
        ),
        horizontalTeaser = BorderGroup.HorizontalTeaser(
            primary = Border(
                color = RGBAColor(1f, 1f, 1f, 0f),
                style = Border.Style.SOLID,
                width = Pixel(0f)
            ),
            secondary = Border(
                color = RGBAColor(1f, 1f, 1f, 0f),
                style = Border.Style.SOLID,
                width = Pixel(0f)
            ),
        ),
        relatedTeaser = BorderGroup.RelatedTeaser(
            primary = Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1f),
                style = Border.Style.SOLID,
                width = Pixel(2f)
            ),
        ),
        segmentedControl = BorderGroup.SegmentedControl(
            neutralPrimary = Border(
                color = RGBAColor(0.8f, 0.8f, 0.8f, 1f),
                style = Border.Style.SOLID,
                width = Pixel(1f)
            ),
            neutralPrimarySelected = Border(
                color = RGBAColor(1f, 1f, 1f, 0f),
                style = Border.Style.SOLID,
                width = Pixel(0f)
            ),
            neutralSecondary = Border(
                color = RGBAColor(1f, 1f, 1f, 0f),
                style = Border.Style.SOLID,
                width = Pixel(0f)
            ),
        ),
        tab = BorderGroup.Tab(
            neutralPrimary = Border(
                color = RGBAColor(0.8f, 0.8f, 0.8f, 1f),
                style = Border.Style.SOLID,
                width = Pixel(2f)
            ),
            neutralPrimarySelected = Border(
                color = RGBAColor(1f, 1f, 1f, 0f),
                style = Border.Style.SOLID,
                width = Pixel(0f)
            ),
            neutralPrimarySelectedCcs = Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1f),
                style = Border.Style.SOLID,
                width = Pixel(2f)
            ),
        ),
        tag = BorderGroup.Tag(
            primary = Border(
                color = RGBAColor(0f, 0f, 0f, 1f),
                style = Border.Style.SOLID,
                width = Pixel(1f)
            ),
        ),
        teaser = BorderGroup.Teaser(
            primary = Border(
                color = RGBAColor(1f, 1f, 1f, 1f),
                style = Border.Style.SOLID,
                width = Pixel(1f)
            ),
        ),
        textOnImageTeaser = BorderGroup.TextOnImageTeaser(
            primary = Border(
                color = RGBAColor(1f, 1f, 1f, 0f),
                style = Border.Style.SOLID,
                width = Pixel(2f)
            ),
        ),
        topBar = BorderGroup.TopBar(
            primary = Border(
                color = RGBAColor(1f, 1f, 1f, 1f),
                style = Border.Style.SOLID,
                width = Pixel(2f)
            ),
        )
    )
}
