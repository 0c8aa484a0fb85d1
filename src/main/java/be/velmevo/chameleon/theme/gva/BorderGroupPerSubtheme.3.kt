package be.velmevo.chameleon.theme.gva

import be.velmevo.chameleon.Border
import be.velmevo.chameleon.Pixel
import be.velmevo.chameleon.RGBAColor
import be.velmevo.chameleon.generated.BorderGroup

// Desktop border group for the tcAccentSoftLight subtheme: a copy of the base group with its borders replaced.
val tcAccentSoftLightDesktopBorderGroup: BorderGroup by lazy {
    // Lazy initialisation means tcAccentSoftLightBorderGroup is read on first access rather than
    // at file load, so it only needs to exist by then. Kotlin's default lazy is synchronized, so
    // concurrent first reads build one shared instance. Groups not passed to copy keep the base
    // group's values. Colour channels and alpha are floats in 0..1; an 8-bit channel is the float
    // times 255, e.g. 0.1019608 × 255 ≈ 26. Many borders pair alpha 0.0 with a non-zero width,
    // such as the 1 px button states and the 2 px teaser borders. These keep a width while
    // painting nothing, and share that width with the visible borders in the same group, so
    // changing only the colour keeps all states the same size. Others pair a visible colour with
    // width 0, so only the width decides whether they show. In brandedHeading, only top and
    // bottomLeft are 4 px and every other side and corner is 0.
    tcAccentSoftLightBorderGroup.copy(
        brandedHeading = BorderGroup.BrandedHeading(
            bottom = Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                width = Pixel(0.0f),
                style = Border.Style.SOLID,
            ),
            bottomLeft = Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                width = Pixel(4.0f),
                style = Border.Style.SOLID,
            ),
            bottomRight = Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                width = Pixel(0.0f),
                style = Border.Style.SOLID,
            ),
            left = Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                width = Pixel(0.0f),
                style = Border.Style.SOLID,
            ),
            right = Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                width = Pixel(0.0f),
                style = Border.Style.SOLID,
            ),
            top = Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                width = Pixel(4.0f),
                style = Border.Style.SOLID,
            ),
            topLeft = Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                width = Pixel(0.0f),
                style = Border.Style.SOLID,
            ),
            topRight = Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                width = Pixel(0.0f),
                style = Border.Style.SOLID,
            ),
        ),
        button = BorderGroup.Button(
            normal = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                width = Pixel(1.0f),
                style = Border.Style.SOLID,
            ),
            normalLight = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                width = Pixel(1.0f),
                style = Border.Style.SOLID,
            ),
            disabled = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                width = Pixel(1.0f),
                style = Border.Style.SOLID,
            ),
            disabledLight = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                width = Pixel(1.0f),
                style = Border.Style.SOLID,
            ),
            pressed = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                width = Pixel(1.0f),
                style = Border.Style.SOLID,
            ),
            pressedLight = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                width = Pixel(1.0f),
                style = Border.Style.SOLID,
            ),
            cta = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                width = Pixel(1.0f),
                style = Border.Style.SOLID,
            ),
            ctaActive = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                width = Pixel(1.0f),
                style = Border.Style.SOLID,
            ),
            ctaInverse = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                width = Pixel(1.0f),
                style = Border.Style.SOLID,
            ),
            ctaAnimatedWbcNormal = Border(
                color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f),
                width = Pixel(1.0f),
                style = Border.Style.SOLID,
            ),
            ctaAnimatedWbcDisabled = Border(
                color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f),
                width = Pixel(1.0f),
                style = Border.Style.SOLID,
            ),
            ctaAnimatedInverse = Border(
                color = RGBAColor(0.7019608f, 0.7019608f, 0.7019608f, 1.0f),
                width = Pixel(1.0f),
                style = Border.Style.SOLID,
            ),
            ctaAnimatedDark = Border(
                color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f),
                width = Pixel(1.0f),
                style = Border.Style.SOLID,
            ),
        ),
        defaultTeaser = BorderGroup.DefaultTeaser(
            default = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                width = Pixel(2.0f),
                style = Border.Style.SOLID,
            ),
            selected = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                width = Pixel(2.0f),
                style = Border.Style.SOLID,
            ),
        ),
        divider = BorderGroup.Divider(
            border = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),
                width = Pixel(1.0f),
                style = Border.Style.SOLID,
            ),
        ),
        header = BorderGroup.Header(
            header = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                width = Pixel(0.0f),
                style = Border.Style.SOLID,
            ),
        ),
        horizontalTeaser = BorderGroup.HorizontalTeaser(
            default = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                width = Pixel(0.0f),
                style = Border.Style.SOLID,
            ),
            selected = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                width = Pixel(0.0f),
                style = Border.Style.SOLID,
            ),
        ),
        relatedTeaser = BorderGroup.RelatedTeaser(
            relatedTeaser = Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                width = Pixel(2.0f),
                style = Border.Style.SOLID,
            ),
        ),
        control = BorderGroup.SegmentedControl(
            borderSegmented = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),
                width = Pixel(1.0f),
                style = Border.Style.SOLID,
            ),
            borderSegmentedSelected = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                width = Pixel(0.0f),
                style = Border.Style.SOLID,
            ),
            borderSegmentedUnselected = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                width = Pixel(0.0f),
                style = Border.Style.SOLID,
            ),
        ),
        tab = BorderGroup.Tab(
            bottom = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),
                width = Pixel(2.0f),
                style = Border.Style.SOLID,
            ),
            top = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                width = Pixel(0.0f),
                style = Border.Style.SOLID,
            ),
            unselected = Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                width = Pixel(2.0f),
                style = Border.Style.SOLID,
            ),
        ),
        tag = BorderGroup.Tag(
            border = Border(
                color = RGBAColor(0.0f, 0.0f, 0.0f, 1.0f),
                width = Pixel(1.0f),
                style = Border.Style.SOLID,
            ),
        ),
        teaser = BorderGroup.Teaser(
            primary = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),
                width = Pixel(1.0f),
                style = Border.Style.SOLID,
            ),
        ),
        textOnImageTeaser = BorderGroup.TextOnImageTeaser(
            border = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                width = Pixel(2.0f),
                style = Border.Style.SOLID,
            ),
        ),
        topBar = BorderGroup.TopBar(
            top = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),
                width = Pixel(2.0f),
                style = Border.Style.SOLID,
            ),
        ),
    )
}
