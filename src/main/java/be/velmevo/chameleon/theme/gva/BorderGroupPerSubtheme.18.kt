package be.velmevo.chameleon.theme.gva

import be.velmevo.chameleon.Border
import be.velmevo.chameleon.Pixel
import be.velmevo.chameleon.RGBAColor
import be.velmevo.chameleon.generated.BorderGroup

// Desktop border group for the dark premium subtheme: starts from the premium dark border group
// and replaces its border sections.
val tcPremiumDarkDesktopBorderGroup by lazy {
    // Built once, on first read, because `by lazy` defers the block; that first read also forces
    // `tcPremiumDarkBorderGroup` to be built, and Kotlin's default lazy mode lets only one thread
    // run the block. `copy` keeps every section not named here exactly as it is in
    // `tcPremiumDarkBorderGroup`. Each section that is named is a brand-new object, so it takes
    // nothing from the premium dark group. Any field left out of one of these constructors gets
    // that class's own default, not the premium dark value. To change a single border, it must be
    // set in full inside its section. Color channels are floats from 0 to 1, so 0.4f is 102 on a
    // 0–255 scale. Many borders pair alpha 0 with a width above zero, and several pair an opaque
    // color with width 0. Changing only the color or only the width of one of these can make a
    // border appear that was invisible before. In the button hover state, only the bottom side
    // uses a different color (0.4f per channel) from the other three sides.
    tcPremiumDarkBorderGroup.copy(
        heading = BorderGroup.BrandedHeading(
            top = Border(
                color = RGBAColor(red = 0.8862745098039215f, green = 0.027450980392156862f, blue = 0.0784313725490196f, alpha = 1f),
                style = Border.Style.SOLID,
                width = Pixel(0f)
            ),
            bottom = Border(
                color = RGBAColor(red = 0.8862745098039215f, green = 0.027450980392156862f, blue = 0.0784313725490196f, alpha = 1f),
                style = Border.Style.SOLID,
                width = Pixel(4f)
            ),
            left = Border(
                color = RGBAColor(red = 0.8862745098039215f, green = 0.027450980392156862f, blue = 0.0784313725490196f, alpha = 1f),
                style = Border.Style.SOLID,
                width = Pixel(0f)
            ),
            right = Border(
                color = RGBAColor(red = 0.8862745098039215f, green = 0.027450980392156862f, blue = 0.0784313725490196f, alpha = 1f),
                style = Border.Style.SOLID,
                width = Pixel(0f)
            ),
            divider = Border(
                color = RGBAColor(red = 0.8862745098039215f, green = 0.027450980392156862f, blue = 0.0784313725490196f, alpha = 1f),
                style = Border.Style.SOLID,
                width = Pixel(0f)
            ),
            verticalDivider = Border(
                color = RGBAColor(red = 0.8862745098039215f, green = 0.027450980392156862f, blue = 0.0784313725490196f, alpha = 1f),
                style = Border.Style.SOLID,
                width = Pixel(0f)
            ),
            hollowTop = Border(
                color = RGBAColor(red = 0.8862745098039215f, green = 0.027450980392156862f, blue = 0.0784313725490196f, alpha = 1f),
                style = Border.Style.SOLID,
                width = Pixel(4f)
            ),
            hollowBottom = Border(
                color = RGBAColor(red = 0.8862745098039215f, green = 0.027450980392156862f, blue = 0.0784313725490196f, alpha = 1f),
                style = Border.Style.SOLID,
                width = Pixel(0f)
            ),
        ),
        button = BorderGroup.Button(
            enabledFilledTop = Border(
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID,
                width = Pixel(1f),
            ),
            enabledFilledRight = Border(
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID,
                width = Pixel(1f),
            ),
            enabledFilledBottom = Border(
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID,
                width = Pixel(1f),
            ),
            enabledFilledLeft = Border(
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID,
                width = Pixel(1f),
            ),
            enabledOutlineTop = Border(
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID,
                width = Pixel(1f),
            ),
            enabledOutlineRight = Border(
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID,
                width = Pixel(1f),
            ),
            enabledOutlineBottom = Border(
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID,
                width = Pixel(1f),
            ),
            enabledOutlineLeft = Border(
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID,
                width = Pixel(1f),
            ),
            textTop = Border(
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID,
                width = Pixel(1f),
            ),
            hoverTop = Border(
                color = RGBAColor(red = 0.10196078431372549f, green = 0.10196078431372549f, blue = 0.10196078431372549f, alpha = 1f),
                style = Border.Style.SOLID,
                width = Pixel(1f),
            ),
            hoverRight = Border(
                color = RGBAColor(red = 0.10196078431372549f, green = 0.10196078431372549f, blue = 0.10196078431372549f, alpha = 1f),
                style = Border.Style.SOLID,
                width = Pixel(1f),
            ),
            hoverBottom = Border(
                color = RGBAColor(red = 0.4f, green = 0.4f, blue = 0.4f, alpha = 1f),
                style = Border.Style.SOLID,
                width = Pixel(1f),
            ),
            hoverLeft = Border(
                color = RGBAColor(red = 0.10196078431372549f, green = 0.10196078431372549f, blue = 0.10196078431372549f, alpha = 1f),
                style = Border.Style.SOLID,
                width = Pixel(1f),
            ),
        ),
        defaultTeaser = BorderGroup.DefaultTeaser(
            hoverTop = Border(
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID,
                width = Pixel(2f),
            ),
            hoverRight = Border(
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID,
                width = Pixel(2f),
            ),
        ),
        divider = BorderGroup.Divider(
            top = Border(
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 1f),
                style = Border.Style.SOLID,
                width = Pixel(1f),
            ),
        ),
        header = BorderGroup.Header(
            left = Border(
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID,
                width = Pixel(0f),
            ),
        ),
        horizontalTeaser = BorderGroup.HorizontalTeaser(
            top = Border(
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID,
                width = Pixel(0f),
            ),
            right = Border(
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID,
                width = Pixel(0f),
            ),
        ),
        relatedTeaser = BorderGroup.RelatedTeaser(
            left = Border(
                color = RGBAColor(red = 0.8862745098039215f, green = 0.027450980392156862f, blue = 0.0784313725490196f, alpha = 1f),
                style = Border.Style.SOLID,
                width = Pixel(2f),
            ),
        ),
        segmentedControl = BorderGroup.SegmentedControl(
            enabledTop = Border(
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 1f),
                style = Border.Style.SOLID,
                width = Pixel(1f),
            ),
            enabledRight = Border(
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID,
                width = Pixel(0f),
            ),
            enabledBottom = Border(
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID,
                width = Pixel(0f),
            ),
        ),
        tab = BorderGroup.Tab(
            selectedEnabledTop = Border(
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 1f),
                style = Border.Style.SOLID,
                width = Pixel(2f),
            ),
            selectedEnabledBottom = Border(
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID,
                width = Pixel(0f),
            ),
            selectedEnabledLeft = Border(
                color = RGBAColor(red = 0.8862745098039215f, green = 0.027450980392156862f, blue = 0.0784313725490196f, alpha = 1f),
                style = Border.Style.SOLID,
                width = Pixel(2f),
            ),
        ),
        tag = BorderGroup.Tag(
            enabledTop = Border(
                color = RGBAColor(red = 0f, green = 0f, blue = 0f, alpha = 1f),
                style = Border.Style.SOLID,
                width = Pixel(1f),
            ),
        ),
        teaser = BorderGroup.Teaser(
            top = Border(
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 1f),
                style = Border.Style.SOLID,
                width = Pixel(1f),
            ),
        ),
        textOnImageTeaser = BorderGroup.TextOnImageTeaser(
            right = Border(
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID,
                width = Pixel(2f),
            ),
        ),
        topBar = BorderGroup.TopBar(
            left = Border(
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 1f),
                style = Border.Style.SOLID,
                width = Pixel(2f),
            ),
        ),
    )
}
