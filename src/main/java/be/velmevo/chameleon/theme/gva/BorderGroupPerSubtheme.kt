/*
 * Builds one BorderGroup for each subtheme, light or dark mode and desktop form, and exposes each
 * through a public getter that returns its lazy delegate's cached value. tcDefaultLightBorderGroup
 * is the only group built with the BorderGroup constructor. Every other group is a copy() of a
 * base: light groups copy default light, dark groups copy the light group of the same subtheme,
 * and desktop groups copy the non-desktop group of the same subtheme and mode. All copies except
 * premium dark and sport dark replace the thirteen sections these calls name. The first read of a
 * getter builds every group up its chain that is not built yet. JvmName fixes the facade class
 * Java callers use.
 */
@file:JvmName("BorderGroupPerSubthemeKt")
@file:Suppress("ktlint")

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
private val tcAccentSoftLightBorderGroupDelegate = lazy {
    // Every section named in this copy replaces the default light one, and most carry the same
    // values. Three borders differ from tcDefaultLightBorderGroup: divider.default,
    // segmentedControl.border and tab.default are opaque white (1, 1, 1, 1) here instead of the
    // 0.8 grey (about 204 of 255) used there, at the same widths of 1, 1 and 2 px. All thirteen
    // named sections are replaced, so default light only supplies BorderGroup fields outside them,
    // if there are any. This result is the base for the soft dark and soft light desktop groups.
    // Both of those rebuild every section too, so an edit here changes only this group.
    tcDefaultLightBorderGroup.copy(
        brandedHeading = BrandedHeading(
            h1 = Border(
                color = RGBAColor(0.8862745F, 0.027451F, 0.0784314F, 1.0F),
                style = Border.Style.SOLID,
                width = Pixel(0F)
            ),
            h2 = Border(
                color = RGBAColor(0.8862745F, 0.027451F, 0.0784314F, 1.0F),
                style = Border.Style.SOLID,
                width = Pixel(4F)
            ),
            h3 = Border(
                color = RGBAColor(0.8862745F, 0.027451F, 0.0784314F, 1.0F),
                style = Border.Style.SOLID,
                width = Pixel(0F)
            ),
            h4 = Border(
                color = RGBAColor(0.8862745F, 0.027451F, 0.0784314F, 1.0F),
                style = Border.Style.SOLID,
                width = Pixel(0F)
            ),
            h5 = Border(
                color = RGBAColor(0.8862745F, 0.027451F, 0.0784314F, 1.0F),
                style = Border.Style.SOLID,
                width = Pixel(0F)
            ),
            h6 = Border(
                color = RGBAColor(0.8862745F, 0.027451F, 0.0784314F, 1.0F),
                style = Border.Style.SOLID,
                width = Pixel(4F)
            ),
            intro = Border(
                color = RGBAColor(0.8862745F, 0.027451F, 0.0784314F, 1.0F),
                style = Border.Style.SOLID,
                width = Pixel(0F)
            ),
            paragraph = Border(
                color = RGBAColor(0.8862745F, 0.027451F, 0.0784314F, 1.0F),
                style = Border.Style.SOLID,
                width = Pixel(0F)
            ),
        ),
        button = Button(
            primary = Border(
                color = RGBAColor(1.0F, 1.0F, 1.0F, 0.0F),
                style = Border.Style.SOLID,
                width = Pixel(1F)
            ),
            alternate = Border(
                color = RGBAColor(1.0F, 1.0F, 1.0F, 0.0F),
                style = Border.Style.SOLID,
                width = Pixel(1F)
            ),
            icon = Border(
                color = RGBAColor(1.0F, 1.0F, 1.0F, 0.0F),
                style = Border.Style.SOLID,
                width = Pixel(1F)
            ),
            cta = Border(
                color = RGBAColor(1.0F, 1.0F, 1.0F, 0.0F),
                style = Border.Style.SOLID,
                width = Pixel(1F)
            ),
            success = Border(
                color = RGBAColor(1.0F, 1.0F, 1.0F, 0.0F),
                style = Border.Style.SOLID,
                width = Pixel(1F)
            ),
            error = Border(
                color = RGBAColor(1.0F, 1.0F, 1.0F, 0.0F),
                style = Border.Style.SOLID,
                width = Pixel(1F)
            ),
            warning = Border(
                color = RGBAColor(1.0F, 1.0F, 1.0F, 0.0F),
                style = Border.Style.SOLID,
                width = Pixel(1F)
            ),
            neutral = Border(
                color = RGBAColor(1.0F, 1.0F, 1.0F, 0.0F),
                style = Border.Style.SOLID,
                width = Pixel(1F)
            ),
            link = Border(
                color = RGBAColor(1.0F, 1.0F, 1.0F, 0.0F),
                style = Border.Style.SOLID,
                width = Pixel(1F)
            ),
            disabled = Border(
                color = RGBAColor(0.1019608F, 0.1019608F, 0.1019608F, 1.0F),
                style = Border.Style.SOLID,
                width = Pixel(1F)
            ),
            tertiary = Border(
                color = RGBAColor(0.1019608F, 0.1019608F, 0.1019608F, 1.0F),
                style = Border.Style.SOLID,
                width = Pixel(1F)
            ),
            bettingPrimary = Border(
                color = RGBAColor(0.7019608F, 0.7019608F, 0.7019608F, 1.0F),
                style = Border.Style.SOLID,
                width = Pixel(1F)
            ),
            bettingSecondary = Border(
                color = RGBAColor(0.1019608F, 0.1019608F, 0.1019608F, 1.0F),
                style = Border.Style.SOLID,
                width = Pixel(1F)
            ),
        ),
        defaultTeaser = DefaultTeaser(
            primary = Border(
                color = RGBAColor(1.0F, 1.0F, 1.0F, 0.0F),
                style = Border.Style.SOLID,
                width = Pixel(2F)
            ),
            secondary = Border(
                color = RGBAColor(1.0F, 1.0F, 1.0F, 0.0F),
                style = Border.Style.SOLID,
                width = Pixel(2F)
            ),
        ),
        divider = Divider(
            default = Border(
                color = RGBAColor(1.0F, 1.0F, 1.0F, 1.0F),
                style = Border.Style.SOLID,
                width = Pixel(1F)
            ),
        ),
        header = Header(
            card = Border(
                color = RGBAColor(1.0F, 1.0F, 1.0F, 0.0F),
                style = Border.Style.SOLID,
                width = Pixel(0F)
            ),
        ),
        horizontalTeaser = HorizontalTeaser(
            primary = Border(
                color = RGBAColor(1.0F, 1.0F, 1.0F, 0.0F),
                style = Border.Style.SOLID,
                width = Pixel(0F)
            ),
            secondary = Border(
                color = RGBAColor(1.0F, 1.0F, 1.0F, 0.0F),
                style = Border.Style.SOLID,
                width = Pixel(0F)
            ),
        ),
        relatedTeaser = RelatedTeaser(
            image = Border(
                color = RGBAColor(0.8862745F, 0.027451F, 0.0784314F, 1.0F),
                style = Border.Style.SOLID,
                width = Pixel(2F)
            ),
        ),
        segmentedControl = SegmentedControl(
            border = Border(
                color = RGBAColor(1.0F, 1.0F, 1.0F, 1.0F),
                style = Border.Style.SOLID,
                width = Pixel(1F)
            ),
            itemSelectedBorder = Border(
                color = RGBAColor(1.0F, 1.0F, 1.0F, 0.0F),
                style = Border.Style.SOLID,
                width = Pixel(0F)
            ),
            itemBorder = Border(
                color = RGBAColor(1.0F, 1.0F, 1.0F, 0.0F),
                style = Border.Style.SOLID,
                width = Pixel(0F)
            ),
        ),
        tab = Tab(
            default = Border(
                color = RGBAColor(1.0F, 1.0F, 1.0F, 1.0F),
                style = Border.Style.SOLID,
                width = Pixel(2F)
            ),
            disabled = Border(
                color = RGBAColor(1.0F, 1.0F, 1.0F, 0.0F),
                style = Border.Style.SOLID,
                width = Pixel(0F)
            ),
            selected = Border(
                color = RGBAColor(0.8862745F, 0.027451F, 0.0784314F, 1.0F),
                style = Border.Style.SOLID,
                width = Pixel(2F)
            ),
        ),
        tag = Tag(
            default = Border(
                color = RGBAColor(0.0F, 0.0F, 0.0F, 1.0F),
                style = Border.Style.SOLID,
                width = Pixel(1F)
            ),
        ),
        teaser = Teaser(
            default = Border(
                color = RGBAColor(1.0F, 1.0F, 1.0F, 1.0F),
                style = Border.Style.SOLID,
                width = Pixel(1F)
            ),
        ),
        textOnImageTeaser = TextOnImageTeaser(
            button = Border(
                color = RGBAColor(1.0F, 1.0F, 1.0F, 0.0F),
                style = Border.Style.SOLID,
                width = Pixel(2F)
            ),
        ),
        topBar = TopBar(
            activeBorder = Border(
                color = RGBAColor(1.0F, 1.0F, 1.0F, 1.0F),
                style = Border.Style.SOLID,
                width = Pixel(2F)
            ),
        ),
    )
}

// Builds the dark accent soft border group by copying the light accent
// soft border group and replacing its sections with newly built borders.
private val tcAccentSoftDarkBorderGroupDelegate = lazy {
    // Built on first access rather than at file load, so reading tcAccentSoftLightBorderGroup here
    // does not depend on the order in which top-level properties across files are initialized;
    // Kotlin's default lazy also makes that first build thread-safe. copy() keeps the light
    // group's value for any BorderGroup section not named below, so a section must be listed here
    // to differ in the dark variant. Colour channels are 0–1 floats, so 0.8862745f, 0.027451f,
    // 0.0784314f is 226, 7, 20 on a 0–255 scale, 0.1019608f is 26 and 0.4f is 102. Entries with
    // alpha 0.0f, such as the white borders in button and defaultTeaser, are fully transparent:
    // they draw nothing even though their thickness is 1 or 2 pixels. Entries with thickness 0
    // also draw nothing whatever their colour, so in heading only dots and rightBottom, at 4
    // pixels, show the red colour. Changing either alpha or thickness alone can therefore make a
    // border appear.
    tcAccentSoftLightBorderGroup.copy(
        brandedHeading = BorderGroup.BrandedHeading(
            h1 = Border(style = Border.Style.SOLID, color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), width = Pixel(0.0f)),
            h2 = Border(style = Border.Style.SOLID, color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), width = Pixel(4.0f)),
            h3 = Border(style = Border.Style.SOLID, color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), width = Pixel(0.0f)),
            h4 = Border(style = Border.Style.SOLID, color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), width = Pixel(0.0f)),
            h5 = Border(style = Border.Style.SOLID, color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), width = Pixel(0.0f)),
            h6 = Border(style = Border.Style.SOLID, color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), width = Pixel(4.0f)),
            intro = Border(style = Border.Style.SOLID, color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), width = Pixel(0.0f)),
            paragraph = Border(style = Border.Style.SOLID, color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), width = Pixel(0.0f)),
        ),
        button = BorderGroup.Button(
            primary = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
            alternate = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
            icon = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
            cta = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
            success = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
            error = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
            warning = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
            neutral = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
            link = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
            disabled = Border(color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
            tertiary = Border(color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
            bettingPrimary = Border(color = RGBAColor(0.4f, 0.4f, 0.4f, 1.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
            bettingSecondary = Border(color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
        ),
        defaultTeaser = BorderGroup.DefaultTeaser(
            primary = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(2.0f)),
            secondary = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(2.0f)),
        ),
        divider = BorderGroup.Divider(
            default = Border(style = Border.Style.SOLID, color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), width = Pixel(1.0f)),
        ),
        header = BorderGroup.Header(
            card = Border(style = Border.Style.SOLID, color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), width = Pixel(0.0f)),
        ),
        horizontalTeaser = BorderGroup.HorizontalTeaser(
            primary = Border(style = Border.Style.SOLID, color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), width = Pixel(0.0f)),
            secondary = Border(style = Border.Style.SOLID, color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), width = Pixel(0.0f)),
        ),
        relatedTeaser = BorderGroup.RelatedTeaser(
            image = Border(style = Border.Style.SOLID, color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), width = Pixel(2.0f)),
        ),
        segmentedControl = BorderGroup.SegmentedControl(
            border = Border(style = Border.Style.SOLID, color = RGBAColor(0.4f, 0.4f, 0.4f, 1.0f), width = Pixel(1.0f)),
            itemSelectedBorder = Border(style = Border.Style.SOLID, color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), width = Pixel(0.0f)),
            itemBorder = Border(style = Border.Style.SOLID, color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), width = Pixel(0.0f)),
        ),
        tab = BorderGroup.Tab(
            default = Border(style = Border.Style.SOLID, color = RGBAColor(0.4f, 0.4f, 0.4f, 1.0f), width = Pixel(2.0f)),
            disabled = Border(style = Border.Style.SOLID, color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), width = Pixel(0.0f)),
            selected = Border(style = Border.Style.SOLID, color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), width = Pixel(2.0f)),
        ),
        tag = BorderGroup.Tag(
            default = Border(style = Border.Style.SOLID, color = RGBAColor(0.0f, 0.0f, 0.0f, 1.0f), width = Pixel(1.0f)),
        ),
        teaser = BorderGroup.Teaser(
            default = Border(style = Border.Style.SOLID, color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), width = Pixel(1.0f)),
        ),
        textOnImageTeaser = BorderGroup.TextOnImageTeaser(
            button = Border(style = Border.Style.SOLID, color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), width = Pixel(2.0f)),
        ),
        topBar = BorderGroup.TopBar(
            activeBorder = Border(style = Border.Style.SOLID, color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), width = Pixel(2.0f)),
        ),
    )
}

// Desktop border group for the tcAccentSoftLight subtheme: a copy of the base group with its borders replaced.
private val tcAccentSoftLightDesktopBorderGroupDelegate = lazy {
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
            h1 = Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                width = Pixel(0.0f),
                style = Border.Style.SOLID,
            ),
            h2 = Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                width = Pixel(4.0f),
                style = Border.Style.SOLID,
            ),
            h3 = Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                width = Pixel(0.0f),
                style = Border.Style.SOLID,
            ),
            h4 = Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                width = Pixel(0.0f),
                style = Border.Style.SOLID,
            ),
            h5 = Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                width = Pixel(0.0f),
                style = Border.Style.SOLID,
            ),
            h6 = Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                width = Pixel(4.0f),
                style = Border.Style.SOLID,
            ),
            intro = Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                width = Pixel(0.0f),
                style = Border.Style.SOLID,
            ),
            paragraph = Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                width = Pixel(0.0f),
                style = Border.Style.SOLID,
            ),
        ),
        button = BorderGroup.Button(
            primary = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                width = Pixel(1.0f),
                style = Border.Style.SOLID,
            ),
            alternate = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                width = Pixel(1.0f),
                style = Border.Style.SOLID,
            ),
            icon = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                width = Pixel(1.0f),
                style = Border.Style.SOLID,
            ),
            cta = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                width = Pixel(1.0f),
                style = Border.Style.SOLID,
            ),
            success = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                width = Pixel(1.0f),
                style = Border.Style.SOLID,
            ),
            error = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                width = Pixel(1.0f),
                style = Border.Style.SOLID,
            ),
            warning = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                width = Pixel(1.0f),
                style = Border.Style.SOLID,
            ),
            neutral = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                width = Pixel(1.0f),
                style = Border.Style.SOLID,
            ),
            link = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                width = Pixel(1.0f),
                style = Border.Style.SOLID,
            ),
            disabled = Border(
                color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f),
                width = Pixel(1.0f),
                style = Border.Style.SOLID,
            ),
            tertiary = Border(
                color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f),
                width = Pixel(1.0f),
                style = Border.Style.SOLID,
            ),
            bettingPrimary = Border(
                color = RGBAColor(0.7019608f, 0.7019608f, 0.7019608f, 1.0f),
                width = Pixel(1.0f),
                style = Border.Style.SOLID,
            ),
            bettingSecondary = Border(
                color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f),
                width = Pixel(1.0f),
                style = Border.Style.SOLID,
            ),
        ),
        defaultTeaser = BorderGroup.DefaultTeaser(
            primary = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                width = Pixel(2.0f),
                style = Border.Style.SOLID,
            ),
            secondary = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                width = Pixel(2.0f),
                style = Border.Style.SOLID,
            ),
        ),
        divider = BorderGroup.Divider(
            default = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),
                width = Pixel(1.0f),
                style = Border.Style.SOLID,
            ),
        ),
        header = BorderGroup.Header(
            card = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                width = Pixel(0.0f),
                style = Border.Style.SOLID,
            ),
        ),
        horizontalTeaser = BorderGroup.HorizontalTeaser(
            primary = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                width = Pixel(0.0f),
                style = Border.Style.SOLID,
            ),
            secondary = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                width = Pixel(0.0f),
                style = Border.Style.SOLID,
            ),
        ),
        relatedTeaser = BorderGroup.RelatedTeaser(
            image = Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                width = Pixel(2.0f),
                style = Border.Style.SOLID,
            ),
        ),
        segmentedControl = BorderGroup.SegmentedControl(
            border = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),
                width = Pixel(1.0f),
                style = Border.Style.SOLID,
            ),
            itemSelectedBorder = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                width = Pixel(0.0f),
                style = Border.Style.SOLID,
            ),
            itemBorder = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                width = Pixel(0.0f),
                style = Border.Style.SOLID,
            ),
        ),
        tab = BorderGroup.Tab(
            default = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),
                width = Pixel(2.0f),
                style = Border.Style.SOLID,
            ),
            disabled = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                width = Pixel(0.0f),
                style = Border.Style.SOLID,
            ),
            selected = Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                width = Pixel(2.0f),
                style = Border.Style.SOLID,
            ),
        ),
        tag = BorderGroup.Tag(
            default = Border(
                color = RGBAColor(0.0f, 0.0f, 0.0f, 1.0f),
                width = Pixel(1.0f),
                style = Border.Style.SOLID,
            ),
        ),
        teaser = BorderGroup.Teaser(
            default = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),
                width = Pixel(1.0f),
                style = Border.Style.SOLID,
            ),
        ),
        textOnImageTeaser = BorderGroup.TextOnImageTeaser(
            button = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                width = Pixel(2.0f),
                style = Border.Style.SOLID,
            ),
        ),
        topBar = BorderGroup.TopBar(
            activeBorder = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),
                width = Pixel(2.0f),
                style = Border.Style.SOLID,
            ),
        ),
    )
}

// Lazily built desktop border group for the accent soft dark subtheme: a copy of the base group
// with its own borders for each component.
private val tcAccentSoftDarkDesktopBorderGroupDelegate = lazy {
    // This copy passes every section by position, so each argument lands in the BorderGroup
    // parameter at the same index. The sequence matches the named calls elsewhere in this file,
    // brandedHeading first and topBar last, and must keep matching it. Inside each section the
    // borders are positional as well, apart from the named button borders from link onward.
    // Reading this value first builds tcAccentSoftDarkBorderGroup, which needs the soft light and
    // default light groups. Compared with that dark base, the first segmentedControl border and
    // the first tab border are opaque white here rather than 0.4 grey. The divider is opaque white
    // in both, and bettingPrimary keeps the 0.4 grey.
    tcAccentSoftDarkBorderGroup.copy(
        BorderGroup.BrandedHeading(
            Border(
                width = Pixel(0f),
                style = Border.Style.SOLID,
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
            ),
            Border(
                width = Pixel(4f),
                style = Border.Style.SOLID,
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
            ),
            Border(
                width = Pixel(0f),
                style = Border.Style.SOLID,
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
            ),
            Border(
                width = Pixel(0f),
                style = Border.Style.SOLID,
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
            ),
            Border(
                width = Pixel(0f),
                style = Border.Style.SOLID,
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
            ),
            Border(
                width = Pixel(4f),
                style = Border.Style.SOLID,
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
            ),
            Border(
                width = Pixel(0f),
                style = Border.Style.SOLID,
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
            ),
            Border(
                width = Pixel(0f),
                style = Border.Style.SOLID,
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
            ),
        ),
        BorderGroup.Button(
            Border(
                width = Pixel(1f),
                style = Border.Style.SOLID,
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
            ),
            Border(
                width = Pixel(1f),
                style = Border.Style.SOLID,
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
            ),
            Border(
                width = Pixel(1f),
                style = Border.Style.SOLID,
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
            ),
            Border(
                width = Pixel(1f),
                style = Border.Style.SOLID,
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
            ),
            Border(
                width = Pixel(1f),
                style = Border.Style.SOLID,
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
            ),
            Border(
                width = Pixel(1f),
                style = Border.Style.SOLID,
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
            ),
            Border(
                width = Pixel(1f),
                style = Border.Style.SOLID,
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
            ),
            Border(
                width = Pixel(1f),
                style = Border.Style.SOLID,
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
            ),
            // The ninth border keeps its default value.
            link = Border(
                width = Pixel(1f),
                style = Border.Style.SOLID,
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
            ),
            disabled = Border(
                width = Pixel(1f),
                style = Border.Style.SOLID,
                color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f),
            ),
            tertiary = Border(
                width = Pixel(1f),
                style = Border.Style.SOLID,
                color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f),
            ),
            bettingPrimary = Border(
                width = Pixel(1f),
                style = Border.Style.SOLID,
                color = RGBAColor(0.4f, 0.4f, 0.4f, 1.0f),
            ),
            bettingSecondary = Border(
                width = Pixel(1f),
                style = Border.Style.SOLID,
                color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f),
            ),
        ),
        BorderGroup.DefaultTeaser(
            Border(
                width = Pixel(2f),
                style = Border.Style.SOLID,
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
            ),
            Border(
                width = Pixel(2f),
                style = Border.Style.SOLID,
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
            ),
        ),
        BorderGroup.Divider(
            Border(
                width = Pixel(1f),
                style = Border.Style.SOLID,
                color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),
            ),
        ),
        BorderGroup.Header(
            Border(
                width = Pixel(0f),
                style = Border.Style.SOLID,
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
            ),
        ),
        BorderGroup.HorizontalTeaser(
            Border(
                width = Pixel(0f),
                style = Border.Style.SOLID,
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
            ),
            Border(
                width = Pixel(0f),
                style = Border.Style.SOLID,
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
            ),
        ),
        BorderGroup.RelatedTeaser(
            Border(
                width = Pixel(2f),
                style = Border.Style.SOLID,
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
            ),
        ),
        BorderGroup.SegmentedControl(
            Border(
                width = Pixel(1f),
                style = Border.Style.SOLID,
                color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),
            ),
            Border(
                width = Pixel(0f),
                style = Border.Style.SOLID,
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
            ),
            Border(
                width = Pixel(0f),
                style = Border.Style.SOLID,
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
            ),
        ),
        BorderGroup.Tab(
            Border(
                width = Pixel(2f),
                style = Border.Style.SOLID,
                color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),
            ),
            Border(
                width = Pixel(0f),
                style = Border.Style.SOLID,
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
            ),
            Border(
                width = Pixel(2f),
                style = Border.Style.SOLID,
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
            ),
        ),
        BorderGroup.Tag(
            Border(
                width = Pixel(1f),
                style = Border.Style.SOLID,
                color = RGBAColor(0.0f, 0.0f, 0.0f, 1.0f),
            ),
        ),
        BorderGroup.Teaser(
            Border(
                width = Pixel(1f),
                style = Border.Style.SOLID,
                color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),
            ),
        ),
        BorderGroup.TextOnImageTeaser(
            Border(
                width = Pixel(2f),
                style = Border.Style.SOLID,
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
            ),
        ),
        BorderGroup.TopBar(
            Border(
                width = Pixel(2f),
                style = Border.Style.SOLID,
                color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),
            ),
        ),
    )
}

// Lazily built accent border group: a copy of the default light border group with all of its
// border sections replaced.
private val tcAccentStrongLightBorderGroupDelegate = lazy {
    // All heading borders share one opaque accent colour, but only heading_primary and
    // heading_editors have width 4. The rest have width 0, so they draw nothing despite the
    // colour.
    val heading = BorderGroup.BrandedHeading(
            h1 = Border(RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f),Border.Style.SOLID, Pixel(0.0f)),
            h2 = Border(RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f),Border.Style.SOLID, Pixel(4.0f)),
            h3 = Border(RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f),Border.Style.SOLID, Pixel(0.0f)),
            h4 = Border(RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f),Border.Style.SOLID, Pixel(0.0f)),
            h5 = Border(RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f),Border.Style.SOLID, Pixel(0.0f)),
            h6 = Border(RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f),Border.Style.SOLID, Pixel(4.0f)),
            intro = Border(RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f),Border.Style.SOLID, Pixel(0.0f)),
            paragraph = Border(RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f),Border.Style.SOLID, Pixel(0.0f)),
    )

    // The ninth button border keeps its default value.
    val button = BorderGroup.Button(
            primary = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),Border.Style.SOLID, Pixel(1.0f)),
            alternate = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),Border.Style.SOLID, Pixel(1.0f)),
            icon = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),Border.Style.SOLID, Pixel(1.0f)),
            cta = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),Border.Style.SOLID, Pixel(1.0f)),
            success = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),Border.Style.SOLID, Pixel(1.0f)),
            error = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),Border.Style.SOLID, Pixel(1.0f)),
            warning = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),Border.Style.SOLID, Pixel(1.0f)),
            neutral = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),Border.Style.SOLID, Pixel(1.0f)),
            link = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),Border.Style.SOLID, Pixel(1.0f)),
            disabled = Border(RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f),Border.Style.SOLID, Pixel(1.0f)),
            tertiary = Border(RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f),Border.Style.SOLID, Pixel(1.0f)),
            bettingPrimary = Border(RGBAColor(0.7019608f, 0.7019608f, 0.7019608f, 1.0f),Border.Style.SOLID, Pixel(1.0f)),
            bettingSecondary = Border(RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f),Border.Style.SOLID, Pixel(1.0f)),
    )

    // Alpha is 0 here (RGBA channels run 0 to 1, alpha last), so these 2px borders have width but
    // show no colour.
    val defaultTeaser = BorderGroup.DefaultTeaser(
            primary = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),Border.Style.SOLID, Pixel(2.0f)),
            secondary = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),Border.Style.SOLID, Pixel(2.0f)),
    )

    // Opaque white at 1 px, where tcDefaultLightBorderGroup uses 0.8 grey at the same width.
    // tcAccentStrongDarkBorderGroup swaps this for 0.4 grey, about 102 of 255. The strong dark
    // desktop group, built on that dark group, sets opaque white again, so the two strong dark
    // groups differ here. Only the colour varies among these groups; the 1 px width is the same in
    // every one of them.
    val divider = BorderGroup.Divider(
            default = Border(RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),Border.Style.SOLID, Pixel(1.0f)),
    )

    // Both transparent and 0 wide, so this border is off in two ways; a visible header border
    // needs both values changed.
    val header = BorderGroup.Header(
            card = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),Border.Style.SOLID, Pixel(0.0f)),
    )

    // Both slots are transparent and 0 px, and every group in this file repeats these exact
    // values, so no subtheme gives the horizontal teaser a visible border or a width from this
    // section. Raising only the width would add a width with nothing visible. Raising only the
    // alpha would still draw nothing at 0 px.
    val horizontalTeaser = BorderGroup.HorizontalTeaser(
            primary = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),Border.Style.SOLID, Pixel(0.0f)),
            secondary = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),Border.Style.SOLID, Pixel(0.0f)),
    )

    // Reuses the heading accent colour, so a change to the accent has to be made here too.
    val relatedTeaser = BorderGroup.RelatedTeaser(
            image = Border(RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f),Border.Style.SOLID, Pixel(2.0f)),
    )

    // Only the outer border is visible (opaque white, 1px). The segment borders are transparent
    // with width 0 in both states.
    val segmentedControl = BorderGroup.SegmentedControl(
            border = Border(RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),Border.Style.SOLID, Pixel(1.0f)),
            itemSelectedBorder = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),Border.Style.SOLID, Pixel(0.0f)),
            itemBorder = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),Border.Style.SOLID, Pixel(0.0f)),
    )

    // Active and hover are both 2px, with hover in the accent colour. Inactive is transparent and
    // 0 wide.
    val tab = BorderGroup.Tab(
            default = Border(RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),Border.Style.SOLID, Pixel(2.0f)),
            disabled= Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),Border.Style.SOLID, Pixel(0.0f)),
            selected= Border(RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f),Border.Style.SOLID, Pixel(2.0f)),
    )

    // The only opaque black border in this group. The other opaque borders are white or accent.
    val tag = BorderGroup.Tag(
            default = Border(RGBAColor(0.0f, 0.0f, 0.0f, 1.0f),Border.Style.SOLID, Pixel(1.0f)),
    )

    // Opaque white at 1 px, the value every group in this file gives teaser.default. The strong
    // dark and strong light desktop groups rebuild this section from their own literals rather
    // than reading it from here, so an edit to this line changes only
    // tcAccentStrongLightBorderGroup, plus any later group that copies it without naming teaser.
    val teaser = BorderGroup.Teaser(
            default = Border(RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),Border.Style.SOLID, Pixel(1.0f)),
    )

    // Transparent at 2 px, the same width as the two default teaser borders above. Because alpha
    // is 0, the width is set with nothing drawn. The text-on-image teaser button only shows a
    // border once this alpha is raised, and it would then be 2 px without any change to the width.
    val textOnImageTeaser = BorderGroup.TextOnImageTeaser(
            button = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),Border.Style.SOLID, Pixel(2.0f)),
    )

    // Opaque white at 2 px for topBar.activeBorder. Every group in this file, dark ones included,
    // uses this exact value. Several dark groups turn the divider to 0.4 grey, but none of them
    // changes this border. The width matches the selected tab border above.
    val topBar = BorderGroup.TopBar(
            activeBorder = Border(RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),Border.Style.SOLID, Pixel(2.0f)),
    )

    // Evaluated only on the first read of tcAccentStrongLightBorderGroup, so
    // tcDefaultLightBorderGroup must be usable by then. Kotlin's default lazy is synchronized, so
    // concurrent first reads build the group once and share it.
    tcDefaultLightBorderGroup.copy(
            brandedHeading = heading,
            button = button,
            defaultTeaser = defaultTeaser,
            divider = divider,
            header = header,
            horizontalTeaser = horizontalTeaser,
            relatedTeaser = relatedTeaser,
            segmentedControl = segmentedControl,
            tab = tab,
            tag = tag,
            teaser = teaser,
            textOnImageTeaser = textOnImageTeaser,
            topBar = topBar,
    )
}

// Dark variant of the strong accent group: every border group of the light variant is replaced.
private val tcAccentStrongDarkBorderGroupDelegate = lazy {
    // Built on first access and reused afterwards, so tcAccentStrongLightBorderGroup is only read
    // at that point. The arguments after defaultTeaser have no names, so each must stay at the
    // same position as its parameter in copy; reordering them either fails to compile or puts a
    // group in the wrong slot when two neighbouring parameters share a type. Colour channels run
    // from 0 to 1, so 0.4f is about 102 of 255. Alpha 0 with width 0 gives a border that takes no
    // space and is not drawn. Alpha 0 with a width of 1 or 2 keeps that space but still draws
    // nothing. Each Button or Tab state can then add a visible colour without changing its size,
    // as tertiaryDefault does against tertiaryHover.
    tcAccentStrongLightBorderGroup.copy(
        brandedHeading = BorderGroup.BrandedHeading(
            Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), Border.Style.SOLID, width = Pixel(0f)),
            Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), Border.Style.SOLID, width = Pixel(4f)),
            Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), Border.Style.SOLID, width = Pixel(0f)),
            Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), Border.Style.SOLID, width = Pixel(0f)),
            Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), Border.Style.SOLID, width = Pixel(0f)),
            Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), Border.Style.SOLID, width = Pixel(4f)),
            Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), Border.Style.SOLID, width = Pixel(0f)),
            Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), Border.Style.SOLID, width = Pixel(0f)),
        ),
        button = BorderGroup.Button(
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, width = Pixel(1f)),
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, width = Pixel(1f)),
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, width = Pixel(1f)),
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, width = Pixel(1f)),
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, width = Pixel(1f)),
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, width = Pixel(1f)),
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, width = Pixel(1f)),
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, width = Pixel(1f)),
            link = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, width = Pixel(1f)),
            disabled = Border(color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), Border.Style.SOLID, width = Pixel(1f)),
            tertiary = Border(color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), Border.Style.SOLID, width = Pixel(1f)),
            bettingPrimary = Border(color = RGBAColor(0.4f, 0.4f, 0.4f, 1.0f), Border.Style.SOLID, width = Pixel(1f)),
            bettingSecondary = Border(color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), Border.Style.SOLID, width = Pixel(1f)),
        ),
        defaultTeaser = BorderGroup.DefaultTeaser(
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, width = Pixel(2f)),
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, width = Pixel(2f)),
        ),
        BorderGroup.Divider(
            Border(color = RGBAColor(0.4f, 0.4f, 0.4f, 1.0f), Border.Style.SOLID, width = Pixel(1f)),
        ),
        BorderGroup.Header(
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, width = Pixel(0f)),
        ),
        BorderGroup.HorizontalTeaser(
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, width = Pixel(0f)),
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, width = Pixel(0f)),
        ),
        BorderGroup.RelatedTeaser(
            Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), Border.Style.SOLID, width = Pixel(2f)),
        ),
        BorderGroup.SegmentedControl(
            Border(color = RGBAColor(0.4f, 0.4f, 0.4f, 1.0f), Border.Style.SOLID, width = Pixel(1f)),
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, width = Pixel(0f)),
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, width = Pixel(0f)),
        ),
        BorderGroup.Tab(
            Border(color = RGBAColor(0.4f, 0.4f, 0.4f, 1.0f), Border.Style.SOLID, width = Pixel(2f)),
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, width = Pixel(0f)),
            Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), Border.Style.SOLID, width = Pixel(2f)),
        ),
        BorderGroup.Tag(
            Border(color = RGBAColor(0.0f, 0.0f, 0.0f, 1.0f), Border.Style.SOLID, width = Pixel(1f)),
        ),
        BorderGroup.Teaser(
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), Border.Style.SOLID, width = Pixel(1f)),
        ),
        BorderGroup.TextOnImageTeaser(
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, width = Pixel(2f)),
        ),
        BorderGroup.TopBar(
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), Border.Style.SOLID, width = Pixel(2f)),
        ),
    )
}

/**
 * Desktop variant of the tc accent strong light border group.
 */
private val tcAccentStrongLightDesktopBorderGroupDelegate = lazy {
    // Built on first access, then reused; Kotlin's default lazy is synchronized, so the value is
    // computed once even when threads race, and tcAccentStrongLightBorderGroup is read at that
    // point. copy() replaces only the groups named here; every other group keeps the base group's
    // value, so a change to the base reaches this variant only through the groups left out. Each
    // listed group is rebuilt whole, so a state left out of a constructor cannot fall back to the
    // base value. Colour components and alpha are floats from 0 to 1. An alpha of 0.0f makes a
    // border invisible while its width is still set, as with the 1px button borders. In
    // brandedHeading only default and hovered have a 4px width; the other states share the colour
    // at 0px, so they draw nothing. Among the button states, only the toggleDefault,
    // toggleDefaultHovered, toggleHovered and toggleDisabled borders are opaque. Every border here
    // uses Border.Style.SOLID.
    tcAccentStrongLightBorderGroup.copy(
        brandedHeading = BorderGroup.BrandedHeading(
            h1 = Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), style = Border.Style.SOLID, width = Pixel(value = 0f)),
            h2 = Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), style = Border.Style.SOLID, width = Pixel(value = 4f)),
            h3 = Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), style = Border.Style.SOLID, width = Pixel(value = 0f)),
            h4 = Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), style = Border.Style.SOLID, width = Pixel(value = 0f)),
            h5 = Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), style = Border.Style.SOLID, width = Pixel(value = 0f)),
            h6 = Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), style = Border.Style.SOLID, width = Pixel(value = 4f)),
            intro = Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), style = Border.Style.SOLID, width = Pixel(value = 0f)),
            paragraph = Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), style = Border.Style.SOLID, width = Pixel(value = 0f)),
        ),
        button = BorderGroup.Button(
            primary = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(value = 1f)),
            alternate = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(value = 1f)),
            icon = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(value = 1f)),
            cta = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(value = 1f)),
            success = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(value = 1f)),
            error = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(value = 1f)),
            warning = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(value = 1f)),
            neutral = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(value = 1f)),
            link = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(value = 1f)),
            disabled = Border(color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), style = Border.Style.SOLID, width = Pixel(value = 1f)),
            tertiary = Border(color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), style = Border.Style.SOLID, width = Pixel(value = 1f)),
            bettingPrimary = Border(color = RGBAColor(0.7019608f, 0.7019608f, 0.7019608f, 1.0f), style = Border.Style.SOLID, width = Pixel(value = 1f)),
            bettingSecondary = Border(color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), style = Border.Style.SOLID, width = Pixel(value = 1f)),
        ),
        defaultTeaser = BorderGroup.DefaultTeaser(
            primary = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(value = 2f)),
            secondary = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(value = 2f)),
        ),
        divider = BorderGroup.Divider(
            default = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), style = Border.Style.SOLID, width = Pixel(value = 1f)),
        ),
        header = BorderGroup.Header(
            card = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(value = 0f)),
        ),
        horizontalTeaser = BorderGroup.HorizontalTeaser(
            primary = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(value = 0f)),
            secondary = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(value = 0f)),
        ),
        relatedTeaser = BorderGroup.RelatedTeaser(
            image = Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), style = Border.Style.SOLID, width = Pixel(value = 2f)),
        ),
        segmentedControl = BorderGroup.SegmentedControl(
            border = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), style = Border.Style.SOLID, width = Pixel(value = 1f)),
            itemSelectedBorder = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(value = 0f)),
            itemBorder = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(value = 0f)),
        ),
        tab = BorderGroup.Tab(
            default = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), style = Border.Style.SOLID, width = Pixel(value = 2f)),
            disabled = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(value = 0f)),
            selected = Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), style = Border.Style.SOLID, width = Pixel(value = 2f)),
        ),
        tag = BorderGroup.Tag(
            default = Border(color = RGBAColor(0.0f, 0.0f, 0.0f, 1.0f), style = Border.Style.SOLID, width = Pixel(value = 1f)),
        ),
        teaser = BorderGroup.Teaser(
            default = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), style = Border.Style.SOLID, width = Pixel(value = 1f)),
        ),
        textOnImageTeaser = BorderGroup.TextOnImageTeaser(
            button = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(value = 2f)),
        ),
        topBar = BorderGroup.TopBar(
            activeBorder = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), style = Border.Style.SOLID, width = Pixel(value = 2f)),
        ),
    )
}

// Desktop variant of the strong dark accent border group: starts from the base group and
// replaces each border slot with its specific pixel, style and color.
private val tcAccentStrongDarkDesktopBorderGroupDelegate = lazy {
    // Both the lazy block and tcAccentStrongDarkBorderGroup run only on first access, and
    // only once. Kotlin's default lazy is synchronized, so concurrent first reads get the same
    // instance. copy() only replaces the groups named here, and every other group keeps the value
    // from the base group. Deleting an entry therefore falls back to the base group's border
    // rather than clearing it. Each group passed here is built in full, so any slot it does not
    // list takes that group's constructor default, not the base group's. Colors are RGBA floats
    // from 0.0 to 1.0. Many slots pair a nonzero thickness with alpha 0.0, so their thickness
    // stays set while their color is fully transparent. brandedButton is an example: all eight
    // edge slots and focusEnd are 1px with alpha 0.0, while focusStartVertical, focusEndVertical,
    // focusTopStart and focusTopEnd are opaque. In brandedHeading only end and topEnd are 4px, and
    // the other six slots are 0px in the same color.
    tcAccentStrongDarkBorderGroup.copy(
        brandedHeading = BorderGroup.BrandedHeading(
            h1 = Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), style = Border.Style.SOLID, width = Pixel(0.0f)),
            h2 = Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), style = Border.Style.SOLID, width = Pixel(4.0f)),
            h3 = Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), style = Border.Style.SOLID, width = Pixel(0.0f)),
            h4 = Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), style = Border.Style.SOLID, width = Pixel(0.0f)),
            h5 = Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), style = Border.Style.SOLID, width = Pixel(0.0f)),
            h6 = Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), style = Border.Style.SOLID, width = Pixel(4.0f)),
            intro = Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), style = Border.Style.SOLID, width = Pixel(0.0f)),
            paragraph = Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), style = Border.Style.SOLID, width = Pixel(0.0f)),
        ),
        button = BorderGroup.Button(
            primary = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
            alternate = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
            icon = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
            cta = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
            success = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
            error = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
            warning = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
            neutral = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
            link = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
            disabled = Border(color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
            tertiary = Border(color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
            bettingPrimary = Border(color = RGBAColor(0.4f, 0.4f, 0.4f, 1.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
            bettingSecondary = Border(color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
        ),
        defaultTeaser = BorderGroup.DefaultTeaser(
            primary = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(2.0f)),
            secondary = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(2.0f)),
        ),
        divider = BorderGroup.Divider(
            default = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
        ),
        header = BorderGroup.Header(
            card = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(0.0f)),
        ),
        horizontalTeaser = BorderGroup.HorizontalTeaser(
            primary = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(0.0f)),
            secondary = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(0.0f)),
        ),
        relatedTeaser = BorderGroup.RelatedTeaser(
            image = Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), style = Border.Style.SOLID, width = Pixel(2.0f)),
        ),
        segmentedControl = BorderGroup.SegmentedControl(
            border = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
            itemSelectedBorder = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(0.0f)),
            itemBorder = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(0.0f)),
        ),
        tab = BorderGroup.Tab(
            default = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), style = Border.Style.SOLID, width = Pixel(2.0f)),
            disabled = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(0.0f)),
            selected = Border(color = RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f), style = Border.Style.SOLID, width = Pixel(2.0f)),
        ),
        tag = BorderGroup.Tag(
            default = Border(color = RGBAColor(0.0f, 0.0f, 0.0f, 1.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
        ),
        teaser = BorderGroup.Teaser(
            default = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
        ),
        textOnImageTeaser = BorderGroup.TextOnImageTeaser(
            button = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(2.0f)),
        ),
        topBar = BorderGroup.TopBar(
            activeBorder = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), style = Border.Style.SOLID, width = Pixel(2.0f)),
        ),
    )
}

// Border group for the breaking-light subtheme: starts from the default light border group
// and replaces its borders.
private val tcBreakingLightBorderGroupDelegate = lazy {
    // Lazy initialisation means the default light group is fetched and copied only on first
    // access; that one result is then reused, so later changes to the default group do not reach
    // this value.
    tcDefaultLightBorderGroup.copy(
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
            link = Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(1.0f),
            ),
            disabled = Border(
                RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f),
                Border.Style.SOLID,
                Pixel(1.0f),
            ),
            tertiary = Border(
                RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f),
                Border.Style.SOLID,
                Pixel(1.0f),
            ),
            bettingPrimary = Border(
                RGBAColor(0.7019608f, 0.7019608f, 0.7019608f, 1.0f),
                Border.Style.SOLID,
                Pixel(1.0f),
            ),
            bettingSecondary = Border(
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

// Builds the dark variant of the TC breaking border group by copying
// the light variant and replacing its border sets.
private val tcBreakingDarkBorderGroupDelegate = lazy {
    // The lazy delegate builds the group once, on first read, and reads tcBreakingLightBorderGroup
    // only at that moment. Kotlin's default lazy mode is synchronized, so threads racing on the
    // first read all get the same instance. Any BorderGroup property not named in this copy call
    // keeps the light group's value, so a sub-group added to BorderGroup later stays light here
    // until it is listed. Each named sub-group is rebuilt whole, so every border in it must be
    // given, even ones equal to the light variant. Colour channels are floats in 0..1 that line up
    // with byte/255 values, e.g. 0.4f is 102/255 and 0.1019608f is 26/255. Borders with alpha 0.0f
    // are fully transparent under standard RGBA blending and draw no visible line at any width.
    // Pixel(0f) draws no line whatever the colour. A line is only seen when both alpha and width
    // are above zero, such as the 4-pixel headingBrandedEditorialLine and
    // headingPlainEditorialLine.
    tcBreakingLightBorderGroup.copy(
        brandedHeading = BorderGroup.BrandedHeading(
            h1 = Border(
                RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                Border.Style.SOLID,
                Pixel(0f)
            ),
            h2 = Border(
                RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                Border.Style.SOLID,
                Pixel(4f)
            ),
            h3 = Border(
                RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                Border.Style.SOLID,
                Pixel(0f)
            ),
            h4 = Border(
                RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                Border.Style.SOLID,
                Pixel(0f)
            ),
            h5 = Border(
                RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                Border.Style.SOLID,
                Pixel(0f)
            ),
            h6 = Border(
                RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                Border.Style.SOLID,
                Pixel(4f)
            ),
            intro = Border(
                RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                Border.Style.SOLID,
                Pixel(0f)
            ),
            paragraph = Border(
                RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                Border.Style.SOLID,
                Pixel(0f)
            ),
        ),
        button = BorderGroup.Button(
            primary = Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(1f)
            ),
            alternate = Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(1f)
            ),
            icon = Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(1f)
            ),
            cta = Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(1f)
            ),
            success = Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(1f)
            ),
            error = Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(1f)
            ),
            warning = Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(1f)
            ),
            neutral = Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(1f)
            ),
            link = Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(1f)
            ),
            disabled = Border(
                RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f),
                Border.Style.SOLID,
                Pixel(1f)
            ),
            tertiary = Border(
                RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f),
                Border.Style.SOLID,
                Pixel(1f)
            ),
            bettingPrimary = Border(
                RGBAColor(0.4f, 0.4f, 0.4f, 1.0f),
                Border.Style.SOLID,
                Pixel(1f)
            ),
            bettingSecondary = Border(
                RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f),
                Border.Style.SOLID,
                Pixel(1f)
            ),
        ),
        defaultTeaser = BorderGroup.DefaultTeaser(
            primary = Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(2f)
            ),
            secondary = Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(2f)
            ),
        ),
        divider = BorderGroup.Divider(
            default = Border(
                RGBAColor(0.4f, 0.4f, 0.4f, 1.0f),
                Border.Style.SOLID,
                Pixel(1.0f)
            )
        ),
        header = BorderGroup.Header(
            card = Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(0f)
            ),
        ),
        horizontalTeaser = BorderGroup.HorizontalTeaser(
            primary = Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(0f)
            ),
            secondary = Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(0f)
            ),
        ),
        relatedTeaser = BorderGroup.RelatedTeaser(
            image = Border(
                RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                Border.Style.SOLID,
                Pixel(2f)
            )
        ),
        segmentedControl = BorderGroup.SegmentedControl(
            border = Border(
                RGBAColor(0.4f, 0.4f, 0.4f, 1.0f),
                Border.Style.SOLID,
                Pixel(1f)
            ),
            itemSelectedBorder = Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(0f)
            ),
            itemBorder = Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(0f)
            ),
        ),
        tab = BorderGroup.Tab(
            default = Border(
                RGBAColor(0.4f, 0.4f, 0.4f, 1.0f),
                Border.Style.SOLID,
                Pixel(2f)
            ),
            disabled = Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(0f)
            ),
            selected = Border(
                RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                Border.Style.SOLID,
                Pixel(2f)
            ),
        ),
        tag = BorderGroup.Tag(
            default = Border(
                RGBAColor(0.0f, 0.0f, 0.0f, 1.0f),
                Border.Style.SOLID,
                Pixel(1f)
            ),
        ),
        teaser = BorderGroup.Teaser(
            default = Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),
                Border.Style.SOLID,
                Pixel(1f)
            ),
        ),
        textOnImageTeaser = BorderGroup.TextOnImageTeaser(
            button = Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(2f)
            )
        ),
        topBar = BorderGroup.TopBar(
            activeBorder = Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),
                Border.Style.SOLID,
                Pixel(2f)
            ),
        )
    )
}

/**
 * Built once, on first access, by Kotlin's lazy delegate; later reads return that same instance.
 */
private val tcBreakingLightDesktopBorderGroupDelegate = lazy {
    // Reading the getter here builds tcBreakingLightBorderGroup, and through it
    // tcDefaultLightBorderGroup, before any section below is built. The local only holds the
    // receiver for the copy at the end. All thirteen sections are rebuilt from literals, so
    // breaking light values reach this group only through BorderGroup fields outside those
    // sections, if there are any.
    val default = tcBreakingLightBorderGroup
    // All eight borders share one red, whose channels are 0-1 floats (0.8862745f × 255 ≈ 226).
    // Only the second and sixth are 4 px wide; the rest are 0 px.
    val heading = BorderGroup.BrandedHeading(Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(0.0f)), Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(4.0f)), Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(0.0f)), Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(0.0f)), Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(0.0f)), Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(4.0f)), Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(0.0f)), Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(0.0f)))
    // Alpha 0.0f makes the first ten borders fully transparent while keeping their 1 px width. The
    // ninth slot is null, unlike every other entry in the group.
    val button = BorderGroup.Button(Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f)), Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f)), Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f)), Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f)), Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f)), Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f)), Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f)), Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f)), null, Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f)), Border(RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), Border.Style.SOLID, Pixel(1.0f)), Border(RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), Border.Style.SOLID, Pixel(1.0f)), Border(RGBAColor(0.7019608f, 0.7019608f, 0.7019608f, 1.0f), Border.Style.SOLID, Pixel(1.0f)), Border(RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), Border.Style.SOLID, Pixel(1.0f)))
    // Two transparent 2 px borders passed by position. Their values are identical, so their order
    // cannot change the result. To give only one of them a new value, put it at the position the
    // named calls elsewhere use for primary or secondary, primary first.
    val defaultTeaser = BorderGroup.DefaultTeaser(Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(2.0f)), Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(2.0f)))
    // 0.8f per channel is about 204 of 255.
    val divider = BorderGroup.Divider(Border(RGBAColor(0.8f, 0.8f, 0.8f, 1.0f), Border.Style.SOLID, Pixel(1.0f)))
    // One transparent 0 px border for the header card, the single argument of Header. Alpha and
    // width are both zero, so it draws nothing and adds no width. A visible card border needs both
    // values raised.
    val header = BorderGroup.Header(Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(0.0f)))
    // Both horizontal teaser borders are transparent at 0 px, so the order between them has no
    // effect while their values match.
    val horizontalTeaser = BorderGroup.HorizontalTeaser(Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(0.0f)), Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(0.0f)))
    // The related teaser image border uses the heading's opaque red at 2 px rather than 4 px. Its
    // channels work out to about 226, 7 and 20 of 255 (0.8862745 × 255, 0.027451 × 255, 0.0784314
    // × 255).
    val relatedTeaser = BorderGroup.RelatedTeaser(Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(2.0f)))
    // Three positional borders. The first, 0.8 grey at 1 px (0.8 × 255 = 204), is the only visible
    // one; the other two are transparent at 0 px. Swapping the first with either of the others
    // would move the visible line into a slot the named calls elsewhere in this file call
    // itemSelectedBorder or itemBorder.
    val segmentedControl = BorderGroup.SegmentedControl(Border(RGBAColor(0.8f, 0.8f, 0.8f, 1.0f), Border.Style.SOLID, Pixel(1.0f)), Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(0.0f)), Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(0.0f)))
    // The first tab border is 0.8 grey at 2 px, the second transparent at 0 px, and the third
    // opaque red at 2 px. The first and third share a 2 px width, so switching a tab between those
    // two borders changes colour without changing width. The second has neither colour nor width.
    val tab = BorderGroup.Tab(Border(RGBAColor(0.8f, 0.8f, 0.8f, 1.0f), Border.Style.SOLID, Pixel(2.0f)), Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(0.0f)), Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(2.0f)))
    // Opaque black at 1 px for the tag. Every group in the file uses this value, in light and dark
    // mode alike.
    val tag = BorderGroup.Tag(Border(RGBAColor(0.0f, 0.0f, 0.0f, 1.0f), Border.Style.SOLID, Pixel(1.0f)))
    // Opaque white at 1 px for teaser.default, positional like every section in this block.
    val teaser = BorderGroup.Teaser(Border(RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), Border.Style.SOLID, Pixel(1.0f)))
    // Transparent at 2 px: a width is set, but alpha 0 keeps it from showing.
    val textOnImageTeaser = BorderGroup.TextOnImageTeaser(Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(2.0f)))
    // Opaque white at 2 px for the top bar. This and the twelve vals above are handed to copy in
    // the order the named calls elsewhere in this file use.
    val topBar = BorderGroup.TopBar(Border(RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), Border.Style.SOLID, Pixel(2.0f)))

    // These arguments are positional, so they follow the order of copy's parameters; each one
    // replaces the matching group taken from the base light border group.
    default.copy(
        heading,
        button,
        defaultTeaser,
        divider,
        header,
        horizontalTeaser,
        relatedTeaser,
        segmentedControl,
        tab,
        tag,
        teaser,
        textOnImageTeaser,
        topBar
    )
}

// Lazily built default light border group for the subtheme, assembled from its borders, colours and pixel widths.
private val tcDefaultLightBorderGroupDelegate = lazy {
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
            primary = Border(
                color = RGBAColor(1f, 1f, 1f, 0f),
                style = Border.Style.SOLID,
                width = Pixel(1f)
            ),
            alternate = Border(
                color = RGBAColor(1f, 1f, 1f, 0f),
                style = Border.Style.SOLID,
                width = Pixel(1f)
            ),
            icon = Border(
                color = RGBAColor(1f, 1f, 1f, 0f),
                style = Border.Style.SOLID,
                width = Pixel(1f)
            ),
            cta = Border(
                color = RGBAColor(1f, 1f, 1f, 0f),
                style = Border.Style.SOLID,
                width = Pixel(1f)
            ),
            success = Border(
                color = RGBAColor(1f, 1f, 1f, 0f),
                style = Border.Style.SOLID,
                width = Pixel(1f)
            ),
            error = Border(
                color = RGBAColor(1f, 1f, 1f, 0f),
                style = Border.Style.SOLID,
                width = Pixel(1f)
            ),
            warning = Border(
                color = RGBAColor(1f, 1f, 1f, 0f),
                style = Border.Style.SOLID,
                width = Pixel(1f)
            ),
            neutral = Border(
                color = RGBAColor(1f, 1f, 1f, 0f),
                style = Border.Style.SOLID,
                width = Pixel(1f)
            ),
            link = Border(
                color = RGBAColor(1f, 1f, 1f, 0f),
                style = Border.Style.SOLID,
                width = Pixel(1f)
            ),
            disabled = Border(
                color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1f),
                style = Border.Style.SOLID,
                width = Pixel(1f)
            ),
            tertiary = Border(
                color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1f),
                style = Border.Style.SOLID,
                width = Pixel(1f)
            ),
            bettingPrimary = Border(
                color = RGBAColor(0.7019608f, 0.7019608f, 0.7019608f, 1f),
                style = Border.Style.SOLID,
                width = Pixel(1f)
            ),
            bettingSecondary = Border(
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
            default = Border(
                color = RGBAColor(0.8f, 0.8f, 0.8f, 1f),
                style = Border.Style.SOLID,
                width = Pixel(1f)
            ),
        ),
        header = BorderGroup.Header(
            card = Border(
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
            image = Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1f),
                style = Border.Style.SOLID,
                width = Pixel(2f)
            ),
        ),
        segmentedControl = BorderGroup.SegmentedControl(
            border = Border(
                color = RGBAColor(0.8f, 0.8f, 0.8f, 1f),
                style = Border.Style.SOLID,
                width = Pixel(1f)
            ),
            itemSelectedBorder = Border(
                color = RGBAColor(1f, 1f, 1f, 0f),
                style = Border.Style.SOLID,
                width = Pixel(0f)
            ),
            itemBorder = Border(
                color = RGBAColor(1f, 1f, 1f, 0f),
                style = Border.Style.SOLID,
                width = Pixel(0f)
            ),
        ),
        tab = BorderGroup.Tab(
            default = Border(
                color = RGBAColor(0.8f, 0.8f, 0.8f, 1f),
                style = Border.Style.SOLID,
                width = Pixel(2f)
            ),
            disabled = Border(
                color = RGBAColor(1f, 1f, 1f, 0f),
                style = Border.Style.SOLID,
                width = Pixel(0f)
            ),
            selected = Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1f),
                style = Border.Style.SOLID,
                width = Pixel(2f)
            ),
        ),
        tag = BorderGroup.Tag(
            default = Border(
                color = RGBAColor(0f, 0f, 0f, 1f),
                style = Border.Style.SOLID,
                width = Pixel(1f)
            ),
        ),
        teaser = BorderGroup.Teaser(
            default = Border(
                color = RGBAColor(1f, 1f, 1f, 1f),
                style = Border.Style.SOLID,
                width = Pixel(1f)
            ),
        ),
        textOnImageTeaser = BorderGroup.TextOnImageTeaser(
            button = Border(
                color = RGBAColor(1f, 1f, 1f, 0f),
                style = Border.Style.SOLID,
                width = Pixel(2f)
            ),
        ),
        topBar = BorderGroup.TopBar(
            activeBorder = Border(
                color = RGBAColor(1f, 1f, 1f, 1f),
                style = Border.Style.SOLID,
                width = Pixel(2f)
            ),
        )
    )
}

// Dark variant of the default border group, derived from the light one.
private val tcDefaultDarkBorderGroupDelegate = lazy {
    // The lazy delegate builds this once, on first read, and reads tcDefaultLightBorderGroup only
    // then. That way it does not rely on the order in which top-level properties across files are
    // initialized. Any property not named in this copy call keeps the light group's value, so a
    // group left out here stays light in dark mode. Colour channels are floats from 0 to 1. For
    // example, 0.4f is about 102 of 255, so RGBAColor(0.4f, 0.4f, 0.4f, 1.0f) is an opaque grey.
    // An alpha of 0.0f draws nothing. Button borders with that alpha and Pixel(1f) are invisible,
    // yet they still have a 1 px width, which keeps button sizes the same across variants whose
    // border is visible. Pixel(0f) gives a border with no width.
    tcDefaultLightBorderGroup.copy(
        brandedHeading = BorderGroup.BrandedHeading(
            h1 = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(0f)),
            h2 = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(4f)),
            h3 = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(0f)),
            h4 = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(0f)),
            h5 = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(0f)),
            h6 = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(4f)),
            intro = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(0f)),
            paragraph = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(0f)),
        ),
        button = BorderGroup.Button(
            primary = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1f)),
            alternate = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1f)),
            icon = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1f)),
            cta = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1f)),
            success = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1f)),
            error = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1f)),
            warning = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1f)),
            neutral = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1f)),
            link = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1f)),
            disabled = Border(RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), Border.Style.SOLID, Pixel(1f)),
            tertiary = Border(RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), Border.Style.SOLID, Pixel(1f)),
            bettingPrimary = Border(RGBAColor(0.4f, 0.4f, 0.4f, 1.0f), Border.Style.SOLID, Pixel(1f)),
            bettingSecondary = Border(RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), Border.Style.SOLID, Pixel(1f)),
        ),
        defaultTeaser = BorderGroup.DefaultTeaser(
            primary = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(2f)),
            secondary = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(2f)),
        ),
        divider = BorderGroup.Divider(
            default = Border(RGBAColor(0.4f, 0.4f, 0.4f, 1.0f), Border.Style.SOLID, Pixel(1f)),
        ),
        header = BorderGroup.Header(
            card = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(0f)),
        ),
        horizontalTeaser = BorderGroup.HorizontalTeaser(
            primary = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(0f)),
            secondary = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(0f)),
        ),
        relatedTeaser = BorderGroup.RelatedTeaser(
            image = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(2f)),
        ),
        segmentedControl = BorderGroup.SegmentedControl(
            border = Border(RGBAColor(0.4f, 0.4f, 0.4f, 1.0f), Border.Style.SOLID, Pixel(1f)),
            itemSelectedBorder = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(0f)),
            itemBorder = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(0f)),
        ),
        tab = BorderGroup.Tab(
            default = Border(RGBAColor(0.4f, 0.4f, 0.4f, 1.0f), Border.Style.SOLID, Pixel(2f)),
            disabled = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(0f)),
            selected = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(2f)),
        ),
        tag = BorderGroup.Tag(
            default = Border(RGBAColor(0.0f, 0.0f, 0.0f, 1.0f), Border.Style.SOLID, Pixel(1f)),
        ),
        teaser = BorderGroup.Teaser(
            default = Border(RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), Border.Style.SOLID, Pixel(1f)),
        ),
        textOnImageTeaser = BorderGroup.TextOnImageTeaser(
            button = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(2f)),
        ),
        topBar = BorderGroup.TopBar(
            activeBorder = Border(RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), Border.Style.SOLID, Pixel(2f)),
        ),
    )
}

// Desktop light border group: the default light border group with every border set replaced.
private val tcDefaultLightDesktopBorderGroupDelegate = lazy {
    // Built on first access and cached for later reads; Kotlin's default lazy mode is
    // synchronized, so concurrent first reads still build it only once. tcDefaultLightBorderGroup
    // is read inside the initializer, so it must be usable by the time this value is first
    // accessed.
    tcDefaultLightBorderGroup.copy(
        BorderGroup.BrandedHeading(
            Border(color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), style = Border.Style.SOLID, width = Pixel(0.0f)),
            Border(color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), style = Border.Style.SOLID, width = Pixel(4.0f)),
            Border(color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), style = Border.Style.SOLID, width = Pixel(0.0f)),
            Border(color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), style = Border.Style.SOLID, width = Pixel(0.0f)),
            Border(color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), style = Border.Style.SOLID, width = Pixel(0.0f)),
            Border(color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), style = Border.Style.SOLID, width = Pixel(4.0f)),
            Border(color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), style = Border.Style.SOLID, width = Pixel(0.0f)),
            Border(color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), style = Border.Style.SOLID, width = Pixel(0.0f)),
        ),
        // The ninth button border keeps its default value.
        BorderGroup.Button(
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
            link = Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
            disabled = Border(color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
            tertiary = Border(color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
            bettingPrimary = Border(color = RGBAColor(0.7019608f, 0.7019608f, 0.7019608f, 1.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
            bettingSecondary = Border(color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
        ),
        BorderGroup.DefaultTeaser(
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(2.0f)),
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(2.0f)),
        ),
        BorderGroup.Divider(
            Border(color = RGBAColor(0.8f, 0.8f, 0.8f, 1.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
        ),
        BorderGroup.Header(
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(0.0f)),
        ),
        BorderGroup.HorizontalTeaser(
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(0.0f)),
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(0.0f)),
        ),
        BorderGroup.RelatedTeaser(
            Border(color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), style = Border.Style.SOLID, width = Pixel(2.0f)),
        ),
        BorderGroup.SegmentedControl(
            Border(color = RGBAColor(0.8f, 0.8f, 0.8f, 1.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(0.0f)),
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(0.0f)),
        ),
        BorderGroup.Tab(
            Border(color = RGBAColor(0.8f, 0.8f, 0.8f, 1.0f), style = Border.Style.SOLID, width = Pixel(2.0f)),
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(0.0f)),
            Border(color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), style = Border.Style.SOLID, width = Pixel(2.0f)),
        ),
        BorderGroup.Tag(
            Border(color = RGBAColor(0.0f, 0.0f, 0.0f, 1.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
        ),
        BorderGroup.Teaser(
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), style = Border.Style.SOLID, width = Pixel(1.0f)),
        ),
        BorderGroup.TextOnImageTeaser(
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), style = Border.Style.SOLID, width = Pixel(2.0f)),
        ),
        BorderGroup.TopBar(
            Border(color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), style = Border.Style.SOLID, width = Pixel(2.0f)),
        ),
    )
}

// Builds the default dark desktop border group by copying the default dark border group and
// replacing its border sets.
private val tcDefaultDarkDesktopBorderGroupDelegate = lazy {
    // Every nested set named in this copy replaces the base group's set as a whole, so a border
    // left out of one of these constructors does not fall back to the dark group's value. Sets not
    // named here, if the group has any, stay exactly as in tcDefaultDarkBorderGroup.
    tcDefaultDarkBorderGroup.copy(brandedHeading = BorderGroup.BrandedHeading(
        h1 = Border(
            width = Pixel(0.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f)
        ),
        h2 = Border(
            width = Pixel(4.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f)
        ),
        h3 = Border(
            width = Pixel(0.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f)
        ),
        h4 = Border(
            width = Pixel(0.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f)
        ),
        h5 = Border(
            width = Pixel(0.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f)
        ),
        h6 = Border(
            width = Pixel(4.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f)
        ),
        intro = Border(
            width = Pixel(0.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f)
        ),
        paragraph = Border(
            width = Pixel(0.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f)
        )
    ), button = BorderGroup.Button(
        primary = Border(
            width = Pixel(1.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f)
        ),
        alternate = Border(
            width = Pixel(1.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f)
        ),
        icon = Border(
            width = Pixel(1.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f)
        ),
        cta = Border(
            width = Pixel(1.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f)
        ),
        success = Border(
            width = Pixel(1.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f)
        ),
        error = Border(
            width = Pixel(1.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f)
        ),
        warning = Border(
            width = Pixel(1.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f)
        ),
        neutral = Border(
            width = Pixel(1.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f)
        ),
        link = Border(
            width = Pixel(1.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f)
        ),
        disabled = Border(
            width = Pixel(1.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f)
        ),
        tertiary = Border(
            width = Pixel(1.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f)
        ),
        bettingPrimary = Border(
            width = Pixel(1.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(0.4f, 0.4f, 0.4f, 1.0f)
        ),
        bettingSecondary = Border(
            width = Pixel(1.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f)
        )
    ), defaultTeaser = BorderGroup.DefaultTeaser(
        primary = Border(
            width = Pixel(2.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f)
        ),
        secondary = Border(
            width = Pixel(2.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f)
        )
    ), divider = BorderGroup.Divider(
        default = Border(
            width = Pixel(1.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(0.4f, 0.4f, 0.4f, 1.0f)
        )
    ), header = BorderGroup.Header(
        card = Border(
            width = Pixel(0.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f)
        )
    ), horizontalTeaser = BorderGroup.HorizontalTeaser(
        primary = Border(
            width = Pixel(0.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f)
        ),
        secondary = Border(
            width = Pixel(0.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f)
        )
    ), relatedTeaser = BorderGroup.RelatedTeaser(
        image = Border(
            width = Pixel(2.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f)
        )
    ), segmentedControl = BorderGroup.SegmentedControl(
        border = Border(
            width = Pixel(1.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(0.4f, 0.4f, 0.4f, 1.0f)
        ),
        itemSelectedBorder = Border(
            width = Pixel(0.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f)
        ),
        itemBorder = Border(
            width = Pixel(0.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f)
        )
    ), tab = BorderGroup.Tab(
        default = Border(
            width = Pixel(2.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(0.4f, 0.4f, 0.4f, 1.0f)
        ),
        disabled = Border(
            width = Pixel(0.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f)
        ),
        selected = Border(
            width = Pixel(2.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f)
        )
    ), tag = BorderGroup.Tag(
        default = Border(
            width = Pixel(1.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(0.0f, 0.0f, 0.0f, 1.0f)
        )
    ), teaser = BorderGroup.Teaser(
        default = Border(
            width = Pixel(1.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f)
        )
    ), textOnImageTeaser = BorderGroup.TextOnImageTeaser(
        button = Border(
            width = Pixel(2.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f)
        )
    ), topBar = BorderGroup.TopBar(
        activeBorder = Border(
            width = Pixel(2.0f),
            style = Border.Style.SOLID,
            color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f)
        )
    ))
}

// Premium light subtheme: the default light border group with red heading and accent borders.
private val tcPremiumLightBorderGroupDelegate = lazy {
    // All thirteen named sections replace the default light ones. Three borders differ from
    // tcDefaultLightBorderGroup: divider.default, segmentedControl.border and tab.default are
    // opaque white here instead of 0.8 grey. This group feeds tcPremiumDarkBorderGroup through a
    // partial copy. That copy keeps nine of these sections as they are, and all but one border
    // each in button, segmentedControl and tab. A change here, such as tag.default's width from 1
    // to 2 px, therefore shows up in premium dark too. It does not show up in the premium desktop
    // groups, which rebuild every section.
    tcDefaultLightBorderGroup.copy(
        brandedHeading = BorderGroup.BrandedHeading(
            h1 = Border(
                width = Pixel(0.0f),
                style = Border.Style.SOLID,
                color = RGBAColor(red = 0.8862745f, green = 0.027451f, blue = 0.0784314f, alpha = 1f),
            ),
            h2 = Border(
                width = Pixel(4.0f),
                style = Border.Style.SOLID,
                color = RGBAColor(red = 0.8862745f, green = 0.027451f, blue = 0.0784314f, alpha = 1f),
            ),
            h3 = Border(
                width = Pixel(0.0f),
                style = Border.Style.SOLID,
                color = RGBAColor(red = 0.8862745f, green = 0.027451f, blue = 0.0784314f, alpha = 1f),
            ),
            h4 = Border(
                width = Pixel(0.0f),
                style = Border.Style.SOLID,
                color = RGBAColor(red = 0.8862745f, green = 0.027451f, blue = 0.0784314f, alpha = 1f),
            ),
            h5 = Border(
                width = Pixel(0.0f),
                style = Border.Style.SOLID,
                color = RGBAColor(red = 0.8862745f, green = 0.027451f, blue = 0.0784314f, alpha = 1f),
            ),
            h6 = Border(
                width = Pixel(4.0f),
                style = Border.Style.SOLID,
                color = RGBAColor(red = 0.8862745f, green = 0.027451f, blue = 0.0784314f, alpha = 1f),
            ),
            intro = Border(
                width = Pixel(0.0f),
                style = Border.Style.SOLID,
                color = RGBAColor(red = 0.8862745f, green = 0.027451f, blue = 0.0784314f, alpha = 1f),
            ),
            paragraph = Border(
                width = Pixel(0.0f),
                style = Border.Style.SOLID,
                color = RGBAColor(red = 0.8862745f, green = 0.027451f, blue = 0.0784314f, alpha = 1f),
            ),
        ),
        button = BorderGroup.Button(
            primary = Border(
                width = Pixel(1.0f),
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID
            ),
            alternate = Border(
                width = Pixel(1.0f),
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID
            ),
            icon = Border(
                width = Pixel(1.0f),
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID
            ),
            cta = Border(
                width = Pixel(1.0f),
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID
            ),
            success = Border(
                width = Pixel(1.0f),
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID
            ),
            error = Border(
                width = Pixel(1.0f),
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID
            ),
            warning = Border(
                width = Pixel(1.0f),
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID
            ),
            neutral = Border(
                width = Pixel(1.0f),
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID
            ),
            link = Border(
                width = Pixel(1.0f),
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID
            ),
            disabled = Border(
                width = Pixel(1.0f),
                color = RGBAColor(
                    red = 0.1019608f,
                    green = 0.1019608f,
                    blue = 0.1019608f,
                    alpha = 1f
                ),
                style = Border.Style.SOLID
            ),
            tertiary = Border(
                width = Pixel(1.0f),
                color = RGBAColor(
                    red = 0.1019608f,
                    green = 0.1019608f,
                    blue = 0.1019608f,
                    alpha = 1f
                ),
                style = Border.Style.SOLID
            ),
            bettingPrimary = Border(
                width = Pixel(1.0f),
                color = RGBAColor(
                    red = 0.7019608f,
                    green = 0.7019608f,
                    blue = 0.7019608f,
                    alpha = 1f
                ),
                style = Border.Style.SOLID
            ),
            bettingSecondary = Border(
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
            primary = Border(
                width = Pixel(2.0f),
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID
            ),
            secondary = Border(
                width = Pixel(2.0f),
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID
            ),
        ),
        divider = BorderGroup.Divider(
            default = Border(
                width = Pixel(1.0f),
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 1f),
                style = Border.Style.SOLID
            )
        ),
        header = BorderGroup.Header(
            card = Border(
                width = Pixel(0.0f),
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID
            )
        ),
        horizontalTeaser = BorderGroup.HorizontalTeaser(
            primary = Border(
                width = Pixel(0.0f),
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID
            ),
            secondary = Border(
                width = Pixel(0.0f),
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID
            ),
        ),
        relatedTeaser = BorderGroup.RelatedTeaser(
            image = Border(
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
            border = Border(
                width = Pixel(1.0f),
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 1f),
                style = Border.Style.SOLID
            ),
            itemSelectedBorder = Border(
                width = Pixel(0.0f),
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID
            ),
            itemBorder = Border(
                width = Pixel(0.0f),
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID
            ),
        ),
        tab = BorderGroup.Tab(
            default = Border(
                width = Pixel(2.0f),
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 1f),
                style = Border.Style.SOLID
            ),
            disabled = Border(
                width = Pixel(0.0f),
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID
            ),
            selected = Border(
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
            default = Border(
                width = Pixel(1.0f),
                color = RGBAColor(red = 0f, green = 0f, blue = 0f, alpha = 1f),
                style = Border.Style.SOLID
            )
        ),
        teaser = BorderGroup.Teaser(
            default = Border(
                width = Pixel(1.0f),
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 1f),
                style = Border.Style.SOLID
            )
        ),
        textOnImageTeaser = BorderGroup.TextOnImageTeaser(
            button = Border(
                width = Pixel(2.0f),
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID
            )
        ),
        topBar = BorderGroup.TopBar(
            activeBorder = Border(
                width = Pixel(2.0f),
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 1f),
                style = Border.Style.SOLID
            )
        )
    )
}

// Desktop variant of the TC Premium light border group, built on top of the light border group.
private val tcPremiumLightDesktopBorderGroupDelegate = lazy {
  // Reading the light group here forces it to be built first. This lazy block then runs once, on
  // first access, under Kotlin's default synchronized lazy mode.
  val tcPremiumLight = tcPremiumLightBorderGroup
  // The eight borders are positional, so their order is the contract. Only the second and sixth
  // are 4px wide; the other six are 0px and draw nothing even though they share the same opaque
  // red.
  val heading = BorderGroup.BrandedHeading(
      Border(
          color = RGBAColor(red = 0.8862745f, green =
              0.027451f, blue = 0.0784314f, alpha = 1.0f),
          style = Border.Style.SOLID,
          width = Pixel(value = 0.0f),
      ),
      Border(
          color = RGBAColor(red = 0.8862745f, green =
              0.027451f, blue = 0.0784314f, alpha = 1.0f),
          style = Border.Style.SOLID,
          width = Pixel(value = 4.0f),
      ),
      Border(
          color = RGBAColor(red = 0.8862745f, green =
              0.027451f, blue = 0.0784314f, alpha = 1.0f),
          style = Border.Style.SOLID,
          width = Pixel(value = 0.0f),
      ),
      Border(
          color = RGBAColor(red = 0.8862745f, green =
              0.027451f, blue = 0.0784314f, alpha = 1.0f),
          style = Border.Style.SOLID,
          width = Pixel(value = 0.0f),
      ),
      Border(
          color = RGBAColor(red = 0.8862745f, green =
              0.027451f, blue = 0.0784314f, alpha = 1.0f),
          style = Border.Style.SOLID,
          width = Pixel(value = 0.0f),
      ),
      Border(
          color = RGBAColor(red = 0.8862745f, green =
              0.027451f, blue = 0.0784314f, alpha = 1.0f),
          style = Border.Style.SOLID,
          width = Pixel(value = 4.0f),
      ),
      Border(
          color = RGBAColor(red = 0.8862745f, green =
              0.027451f, blue = 0.0784314f, alpha = 1.0f),
          style = Border.Style.SOLID,
          width = Pixel(value = 0.0f),
      ),
      Border(
          color = RGBAColor(red = 0.8862745f, green =
              0.027451f, blue = 0.0784314f, alpha = 1.0f),
          style = Border.Style.SOLID,
          width = Pixel(value = 0.0f),
      ),
  )
  // Nine variants use white at alpha 0, so the border is invisible but still declares a 1px width.
  // The tertiary and text variants are opaque gray at about 26/255 per channel (0.1019608 × 255).
  // textSecondary is lighter, at about 179/255 (0.7019608 × 255).
  val button = BorderGroup.Button(
      primary = Border(
          color = RGBAColor(red = 1.0f, green =
              1.0f, blue = 1.0f, alpha = 0.0f),
          style = Border.Style.SOLID,
          width = Pixel(value = 1.0f),
      ),
      alternate = Border(
          color = RGBAColor(red = 1.0f, green =
              1.0f, blue = 1.0f, alpha = 0.0f),
          style = Border.Style.SOLID,
          width = Pixel(value = 1.0f),
      ),
      icon = Border(
          color = RGBAColor(red = 1.0f, green =
              1.0f, blue = 1.0f, alpha = 0.0f),
          style = Border.Style.SOLID,
          width = Pixel(value = 1.0f),
      ),
      cta = Border(
          color = RGBAColor(red = 1.0f, green =
              1.0f, blue = 1.0f, alpha = 0.0f),
          style = Border.Style.SOLID,
          width = Pixel(value = 1.0f),
      ),
      success = Border(
          color = RGBAColor(red = 1.0f, green =
              1.0f, blue = 1.0f, alpha = 0.0f),
          style = Border.Style.SOLID,
          width = Pixel(value = 1.0f),
      ),
      error = Border(
          color = RGBAColor(red = 1.0f, green =
              1.0f, blue = 1.0f, alpha = 0.0f),
          style = Border.Style.SOLID,
          width = Pixel(value = 1.0f),
      ),
      warning = Border(
          color = RGBAColor(red = 1.0f, green =
              1.0f, blue = 1.0f, alpha = 0.0f),
          style = Border.Style.SOLID,
          width = Pixel(value = 1.0f),
      ),
      neutral = Border(
          color = RGBAColor(red = 1.0f, green =
              1.0f, blue = 1.0f, alpha = 0.0f),
          style = Border.Style.SOLID,
          width = Pixel(value = 1.0f),
      ),
      link = Border(
          color = RGBAColor(red = 1.0f, green =
              1.0f, blue = 1.0f, alpha = 0.0f),
          style = Border.Style.SOLID,
          width = Pixel(value = 1.0f),
      ),
      disabled = Border(
          color = RGBAColor(red = 0.1019608f, green =
              0.1019608f, blue = 0.1019608f, alpha = 1.0f),
          style = Border.Style.SOLID,
          width = Pixel(value = 1.0f),
      ),
      tertiary = Border(
          color = RGBAColor(red = 0.1019608f, green =
              0.1019608f, blue = 0.1019608f, alpha = 1.0f),
          style = Border.Style.SOLID,
          width = Pixel(value = 1.0f),
      ),
      bettingPrimary = Border(
          color = RGBAColor(red = 0.7019608f, green =
              0.7019608f, blue = 0.7019608f, alpha = 1.0f),
          style = Border.Style.SOLID,
          width = Pixel(value = 1.0f),
      ),
      bettingSecondary = Border(
          color = RGBAColor(red = 0.1019608f, green =
              0.1019608f, blue = 0.1019608f, alpha = 1.0f),
          style = Border.Style.SOLID,
          width = Pixel(value = 1.0f),
      ),
  )
  // Both badges get a transparent border that still declares a 2px width.
  val defaultTeaser = BorderGroup.DefaultTeaser(
      primary = Border(
          color = RGBAColor(red = 1.0f, green =
              1.0f, blue = 1.0f, alpha = 0.0f),
          style = Border.Style.SOLID,
          width = Pixel(value = 2.0f),
      ),
      secondary = Border(
          color = RGBAColor(red = 1.0f, green =
              1.0f, blue = 1.0f, alpha = 0.0f),
          style = Border.Style.SOLID,
          width = Pixel(value = 2.0f),
      ),
  )
  // Opaque white at 1px.
  val divider = BorderGroup.Divider(
      default = Border(
          color = RGBAColor(red = 1.0f, green =
              1.0f, blue = 1.0f, alpha = 1.0f),
          style = Border.Style.SOLID,
          width = Pixel(value = 1.0f),
      ),
  )
  // Transparent and 0px, so no border is drawn.
  val header = BorderGroup.Header(
      card = Border(
          color = RGBAColor(red = 1.0f, green =
              1.0f, blue = 1.0f, alpha = 0.0f),
          style = Border.Style.SOLID,
          width = Pixel(value = 0.0f),
      ),
  )
  // Both borders are transparent and 0px wide.
  val horizontalTeaser = BorderGroup.HorizontalTeaser(
      primary = Border(
          color = RGBAColor(red = 1.0f, green =
              1.0f, blue = 1.0f, alpha = 0.0f),
          style = Border.Style.SOLID,
          width = Pixel(value = 0.0f),
      ),
      secondary = Border(
          color = RGBAColor(red = 1.0f, green =
              1.0f, blue = 1.0f, alpha = 0.0f),
          style = Border.Style.SOLID,
          width = Pixel(value = 0.0f),
      ),
  )
  // This is the same opaque red as the branded heading, at 2px.
  val relatedTeaser = BorderGroup.RelatedTeaser(
      image = Border(
          color = RGBAColor(red = 0.8862745f, green =
              0.027451f, blue = 0.0784314f, alpha = 1.0f),
          style = Border.Style.SOLID,
          width = Pixel(value = 2.0f),
      ),
  )
  // Only animatedBorder has a visible line, an opaque white 1px border. Both item states are
  // transparent and 0px wide.
  val segmentedControl = BorderGroup.SegmentedControl(
      border = Border(
          color = RGBAColor(red = 1.0f, green =
              1.0f, blue = 1.0f, alpha = 1.0f),
          style = Border.Style.SOLID,
          width = Pixel(value = 1.0f),
      ),
      itemSelectedBorder = Border(
          color = RGBAColor(red = 1.0f, green =
              1.0f, blue = 1.0f, alpha = 0.0f),
          style = Border.Style.SOLID,
          width = Pixel(value = 0.0f),
      ),
      itemBorder = Border(
          color = RGBAColor(red = 1.0f, green =
              1.0f, blue = 1.0f, alpha = 0.0f),
          style = Border.Style.SOLID,
          width = Pixel(value = 0.0f),
      ),
  )
  // The values do not follow the names. selectedRed is transparent and 0px, while unselectedRed is
  // the opaque red at 2px. The plain selected border is opaque white at 2px.
  val tab = BorderGroup.Tab(
      default = Border(
          color = RGBAColor(red = 1.0f, green =
              1.0f, blue = 1.0f, alpha = 1.0f),
          style = Border.Style.SOLID,
          width = Pixel(value = 2.0f),
      ),
      disabled = Border(
          color = RGBAColor(red = 1.0f, green =
              1.0f, blue = 1.0f, alpha = 0.0f),
          style = Border.Style.SOLID,
          width = Pixel(value = 0.0f),
      ),
      selected = Border(
          color = RGBAColor(red = 0.8862745f, green =
              0.027451f, blue = 0.0784314f, alpha = 1.0f),
          style = Border.Style.SOLID,
          width = Pixel(value = 2.0f),
      ),
  )
  // Opaque black at 1px is the only black border in this group.
  val tag = BorderGroup.Tag(
      default = Border(
          color = RGBAColor(red = 0.0f, green =
              0.0f, blue = 0.0f, alpha = 1.0f),
          style = Border.Style.SOLID,
          width = Pixel(value = 1.0f),
      ),
  )
  // Opaque white at 1px.
  val teaser = BorderGroup.Teaser(
      default = Border(
          color = RGBAColor(red = 1.0f, green =
              1.0f, blue = 1.0f, alpha = 1.0f),
          style = Border.Style.SOLID,
          width = Pixel(value = 1.0f),
      ),
  )
  // This is transparent but 2px wide, matching the default teaser badges.
  val textOnImageTeaser = BorderGroup.TextOnImageTeaser(
      button = Border(
          color = RGBAColor(red = 1.0f, green =
              1.0f, blue = 1.0f, alpha = 0.0f),
          style = Border.Style.SOLID,
          width = Pixel(value = 2.0f),
      ),
  )
  // Opaque white at 2px, the same as the selected tab.
  val topBar = BorderGroup.TopBar(
      activeBorder = Border(
          color = RGBAColor(red = 1.0f, green =
              1.0f, blue = 1.0f, alpha = 1.0f),
          style = Border.Style.SOLID,
          width = Pixel(value = 2.0f),
      ),
  )
  // copy() swaps in only the groups named here. Any other field of BorderGroup keeps the light
  // group's value, so a group left out of this list falls back to light rather than failing.
  tcPremiumLight.copy(
      brandedHeading = heading,
      button = button,
      defaultTeaser = defaultTeaser,
      divider = divider,
      header = header,
      horizontalTeaser = horizontalTeaser,
      relatedTeaser = relatedTeaser,
      segmentedControl = segmentedControl,
      tab = tab,
      tag = tag,
      teaser = teaser,
      textOnImageTeaser = textOnImageTeaser,
      topBar = topBar,
  )
}

// Desktop border group for the dark premium subtheme: starts from the premium dark border group
// and replaces its border sections.
private val tcPremiumDarkDesktopBorderGroupDelegate = lazy {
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
        brandedHeading = BorderGroup.BrandedHeading(
            h1 = Border(
                color = RGBAColor(red = 0.8862745098039215f, green = 0.027450980392156862f, blue = 0.0784313725490196f, alpha = 1f),
                style = Border.Style.SOLID,
                width = Pixel(0f)
            ),
            h2 = Border(
                color = RGBAColor(red = 0.8862745098039215f, green = 0.027450980392156862f, blue = 0.0784313725490196f, alpha = 1f),
                style = Border.Style.SOLID,
                width = Pixel(4f)
            ),
            h3 = Border(
                color = RGBAColor(red = 0.8862745098039215f, green = 0.027450980392156862f, blue = 0.0784313725490196f, alpha = 1f),
                style = Border.Style.SOLID,
                width = Pixel(0f)
            ),
            h4 = Border(
                color = RGBAColor(red = 0.8862745098039215f, green = 0.027450980392156862f, blue = 0.0784313725490196f, alpha = 1f),
                style = Border.Style.SOLID,
                width = Pixel(0f)
            ),
            h5 = Border(
                color = RGBAColor(red = 0.8862745098039215f, green = 0.027450980392156862f, blue = 0.0784313725490196f, alpha = 1f),
                style = Border.Style.SOLID,
                width = Pixel(0f)
            ),
            h6 = Border(
                color = RGBAColor(red = 0.8862745098039215f, green = 0.027450980392156862f, blue = 0.0784313725490196f, alpha = 1f),
                style = Border.Style.SOLID,
                width = Pixel(0f)
            ),
            intro = Border(
                color = RGBAColor(red = 0.8862745098039215f, green = 0.027450980392156862f, blue = 0.0784313725490196f, alpha = 1f),
                style = Border.Style.SOLID,
                width = Pixel(4f)
            ),
            paragraph = Border(
                color = RGBAColor(red = 0.8862745098039215f, green = 0.027450980392156862f, blue = 0.0784313725490196f, alpha = 1f),
                style = Border.Style.SOLID,
                width = Pixel(0f)
            ),
        ),
        button = BorderGroup.Button(
            primary = Border(
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID,
                width = Pixel(1f),
            ),
            alternate = Border(
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID,
                width = Pixel(1f),
            ),
            icon = Border(
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID,
                width = Pixel(1f),
            ),
            cta = Border(
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID,
                width = Pixel(1f),
            ),
            success = Border(
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID,
                width = Pixel(1f),
            ),
            error = Border(
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID,
                width = Pixel(1f),
            ),
            warning = Border(
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID,
                width = Pixel(1f),
            ),
            neutral = Border(
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID,
                width = Pixel(1f),
            ),
            link = Border(
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID,
                width = Pixel(1f),
            ),
            disabled = Border(
                color = RGBAColor(red = 0.10196078431372549f, green = 0.10196078431372549f, blue = 0.10196078431372549f, alpha = 1f),
                style = Border.Style.SOLID,
                width = Pixel(1f),
            ),
            tertiary = Border(
                color = RGBAColor(red = 0.10196078431372549f, green = 0.10196078431372549f, blue = 0.10196078431372549f, alpha = 1f),
                style = Border.Style.SOLID,
                width = Pixel(1f),
            ),
            bettingPrimary = Border(
                color = RGBAColor(red = 0.4f, green = 0.4f, blue = 0.4f, alpha = 1f),
                style = Border.Style.SOLID,
                width = Pixel(1f),
            ),
            bettingSecondary = Border(
                color = RGBAColor(red = 0.10196078431372549f, green = 0.10196078431372549f, blue = 0.10196078431372549f, alpha = 1f),
                style = Border.Style.SOLID,
                width = Pixel(1f),
            ),
        ),
        defaultTeaser = BorderGroup.DefaultTeaser(
            primary = Border(
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID,
                width = Pixel(2f),
            ),
            secondary = Border(
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID,
                width = Pixel(2f),
            ),
        ),
        divider = BorderGroup.Divider(
            default = Border(
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 1f),
                style = Border.Style.SOLID,
                width = Pixel(1f),
            ),
        ),
        header = BorderGroup.Header(
            card = Border(
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID,
                width = Pixel(0f),
            ),
        ),
        horizontalTeaser = BorderGroup.HorizontalTeaser(
            primary = Border(
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID,
                width = Pixel(0f),
            ),
            secondary = Border(
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID,
                width = Pixel(0f),
            ),
        ),
        relatedTeaser = BorderGroup.RelatedTeaser(
            image = Border(
                color = RGBAColor(red = 0.8862745098039215f, green = 0.027450980392156862f, blue = 0.0784313725490196f, alpha = 1f),
                style = Border.Style.SOLID,
                width = Pixel(2f),
            ),
        ),
        segmentedControl = BorderGroup.SegmentedControl(
            border = Border(
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 1f),
                style = Border.Style.SOLID,
                width = Pixel(1f),
            ),
            itemSelectedBorder = Border(
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID,
                width = Pixel(0f),
            ),
            itemBorder = Border(
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID,
                width = Pixel(0f),
            ),
        ),
        tab = BorderGroup.Tab(
            default = Border(
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 1f),
                style = Border.Style.SOLID,
                width = Pixel(2f),
            ),
            disabled = Border(
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID,
                width = Pixel(0f),
            ),
            selected = Border(
                color = RGBAColor(red = 0.8862745098039215f, green = 0.027450980392156862f, blue = 0.0784313725490196f, alpha = 1f),
                style = Border.Style.SOLID,
                width = Pixel(2f),
            ),
        ),
        tag = BorderGroup.Tag(
            default = Border(
                color = RGBAColor(red = 0f, green = 0f, blue = 0f, alpha = 1f),
                style = Border.Style.SOLID,
                width = Pixel(1f),
            ),
        ),
        teaser = BorderGroup.Teaser(
            default = Border(
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 1f),
                style = Border.Style.SOLID,
                width = Pixel(1f),
            ),
        ),
        textOnImageTeaser = BorderGroup.TextOnImageTeaser(
            button = Border(
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 0f),
                style = Border.Style.SOLID,
                width = Pixel(2f),
            ),
        ),
        topBar = BorderGroup.TopBar(
            activeBorder = Border(
                color = RGBAColor(red = 1f, green = 1f, blue = 1f, alpha = 1f),
                style = Border.Style.SOLID,
                width = Pixel(2f),
            ),
        ),
    )
}

/**
 * Built on first read rather than when the file loads, so tcDefaultLightBorderGroup is only read
 * then. Kotlin's default lazy mode is synchronized, so the group is created once and every caller
 * shares that one instance.
 */
private val tcSponsoredContentLightBorderGroupDelegate = lazy {
    // Each group named below replaces the matching group of tcDefaultLightBorderGroup as a whole.
    // Its members are not merged with the default ones, so every border a group needs must be
    // listed here. Groups not named keep the default instance's values unchanged.
    tcDefaultLightBorderGroup.copy(
        brandedHeading = BorderGroup.BrandedHeading(
            h1 = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(0.0f)),
            h2 = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(4.0f)),
            h3 = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(0.0f)),
            h4 = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(0.0f)),
            h5 = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(0.0f)),
            h6 = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(4.0f)),
            intro = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(0.0f)),
            paragraph = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(0.0f)),
        ),
        button = BorderGroup.Button(
            primary = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f)),
            alternate = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f)),
            icon = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f)),
            cta = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f)),
            success = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f)),
            error = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f)),
            warning = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f)),
            neutral = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f)),
            link = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f)),
            disabled = Border(RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), Border.Style.SOLID, Pixel(1.0f)),
            tertiary = Border(RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), Border.Style.SOLID, Pixel(1.0f)),
            bettingPrimary = Border(RGBAColor(0.7019608f, 0.7019608f, 0.7019608f, 1.0f), Border.Style.SOLID, Pixel(1.0f)),
            bettingSecondary = Border(RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), Border.Style.SOLID, Pixel(1.0f))
        ),
        defaultTeaser = BorderGroup.DefaultTeaser(
            primary = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(2.0f)),
            secondary = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(2.0f))
        ),
        divider = BorderGroup.Divider(
            default = Border(RGBAColor(0.8f, 0.8f, 0.8f, 1.0f), Border.Style.SOLID, Pixel(1.0f))
        ),
        header = BorderGroup.Header(
            card = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(0.0f))
        ),
        horizontalTeaser = BorderGroup.HorizontalTeaser(
            primary = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(0.0f)),
            secondary = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(0.0f))
        ),
        relatedTeaser = BorderGroup.RelatedTeaser(
            image = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(2.0f))
        ),
        segmentedControl = BorderGroup.SegmentedControl(
            border = Border(RGBAColor(0.8f, 0.8f, 0.8f, 1.0f), Border.Style.SOLID, Pixel(1.0f)),
            itemSelectedBorder = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(0.0f)),
            itemBorder = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(0.0f))
        ),
        tab = BorderGroup.Tab(
            default = Border(RGBAColor(0.8f, 0.8f, 0.8f, 1.0f), Border.Style.SOLID, Pixel(2.0f)),
            disabled = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(0.0f)),
            selected = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(2.0f))
        ),
        tag = BorderGroup.Tag(
            default = Border(RGBAColor(0.0f, 0.0f, 0.0f, 1.0f), Border.Style.SOLID, Pixel(1.0f))
        ),
        teaser = BorderGroup.Teaser(
            default = Border(RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), Border.Style.SOLID, Pixel(1.0f))
        ),
        textOnImageTeaser = BorderGroup.TextOnImageTeaser(
            button = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(2.0f))
        ),
        topBar = BorderGroup.TopBar(
            activeBorder = Border(RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), Border.Style.SOLID, Pixel(2.0f))
        )
    )
}

// Desktop border group for the TC sport light subtheme, derived from its base border group.
private val tcSportLightDesktopBorderGroupDelegate = lazy {
    // Built once, on first read, and cached; the default lazy mode is synchronized, so concurrent
    // first reads still call tcSportLightBorderGroup only once. If building throws, nothing
    // is cached and the next read tries again. copy() swaps in each group named below as a whole
    // object: a group passed here takes none of its members from the base, and any group not named
    // keeps the base's value unchanged. Colour channels are fractions from 0 to 1, with alpha
    // last. Entries with alpha 0f, such as the button borders, and entries with Pixel(0f) draw no
    // visible line. In heading, only effortlessGreen and stay have a width, 4f; the rest keep the
    // same colour at 0f.
    tcSportLightBorderGroup.copy(
        brandedHeading = BorderGroup.BrandedHeading(
            h1 = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1f), Border.Style.SOLID, Pixel(0f)),
            h2 = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1f), Border.Style.SOLID, Pixel(4f)),
            h3 = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1f), Border.Style.SOLID, Pixel(0f)),
            h4 = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1f), Border.Style.SOLID, Pixel(0f)),
            h5 = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1f), Border.Style.SOLID, Pixel(0f)),
            h6 = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1f), Border.Style.SOLID, Pixel(4f)),
            intro = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1f), Border.Style.SOLID, Pixel(0f)),
            paragraph = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1f), Border.Style.SOLID, Pixel(0f))
        ),
        button = BorderGroup.Button(
            primary = Border(RGBAColor(1f, 1f, 1f, 0f), Border.Style.SOLID, Pixel(1f)),
            alternate = Border(RGBAColor(1f, 1f, 1f, 0f), Border.Style.SOLID, Pixel(1f)),
            icon = Border(RGBAColor(1f, 1f, 1f, 0f), Border.Style.SOLID, Pixel(1f)),
            cta = Border(RGBAColor(1f, 1f, 1f, 0f), Border.Style.SOLID, Pixel(1f)),
            success = Border(RGBAColor(1f, 1f, 1f, 0f), Border.Style.SOLID, Pixel(1f)),
            error = Border(RGBAColor(1f, 1f, 1f, 0f), Border.Style.SOLID, Pixel(1f)),
            warning = Border(RGBAColor(1f, 1f, 1f, 0f), Border.Style.SOLID, Pixel(1f)),
            neutral = Border(RGBAColor(1f, 1f, 1f, 0f), Border.Style.SOLID, Pixel(1f)),
            link = Border(RGBAColor(1f, 1f, 1f, 0f), Border.Style.SOLID, Pixel(1f)),
            disabled = Border(RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1f), Border.Style.SOLID, Pixel(1f)),
            tertiary = Border(RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1f), Border.Style.SOLID, Pixel(1f)),
            bettingPrimary = Border(RGBAColor(0.7019608f, 0.7019608f, 0.7019608f, 1f), Border.Style.SOLID, Pixel(1f)),
            bettingSecondary = Border(RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1f), Border.Style.SOLID, Pixel(1f))
        ),
        defaultTeaser = BorderGroup.DefaultTeaser(
            primary = Border(RGBAColor(1f, 1f, 1f, 0f), Border.Style.SOLID, Pixel(2f)),
            secondary = Border(RGBAColor(1f, 1f, 1f, 0f), Border.Style.SOLID, Pixel(2f))
        ),
        divider = BorderGroup.Divider(
            default = Border(RGBAColor(1f, 1f, 1f, 1f), Border.Style.SOLID, Pixel(1f))
        ),
        header = BorderGroup.Header(
            card = Border(RGBAColor(1f, 1f, 1f, 0f), Border.Style.SOLID, Pixel(0f))
        ),
        horizontalTeaser = BorderGroup.HorizontalTeaser(
            primary = Border(RGBAColor(1f, 1f, 1f, 0f), Border.Style.SOLID, Pixel(0f)),
            secondary = Border(RGBAColor(1f, 1f, 1f, 0f), Border.Style.SOLID, Pixel(0f))
        ),
        relatedTeaser = BorderGroup.RelatedTeaser(
            image = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1f), Border.Style.SOLID, Pixel(2f))
        ),
        segmentedControl = BorderGroup.SegmentedControl(
            border = Border(RGBAColor(1f, 1f, 1f, 1f), Border.Style.SOLID, Pixel(1f)),
            itemSelectedBorder = Border(RGBAColor(1f, 1f, 1f, 0f), Border.Style.SOLID, Pixel(0f)),
            itemBorder = Border(RGBAColor(1f, 1f, 1f, 0f), Border.Style.SOLID, Pixel(0f))
        ),
        tab = BorderGroup.Tab(
            default = Border(RGBAColor(1f, 1f, 1f, 1f), Border.Style.SOLID, Pixel(2f)),
            disabled = Border(RGBAColor(1f, 1f, 1f, 0f), Border.Style.SOLID, Pixel(0f)),
            selected = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1f), Border.Style.SOLID, Pixel(2f))
        ),
        tag = BorderGroup.Tag(
            default = Border(RGBAColor(0f, 0f, 0f, 1f), Border.Style.SOLID, Pixel(1f))
        ),
        teaser = BorderGroup.Teaser(
            default = Border(RGBAColor(1f, 1f, 1f, 1f), Border.Style.SOLID, Pixel(1f))
        ),
        textOnImageTeaser = BorderGroup.TextOnImageTeaser(
            button = Border(RGBAColor(1f, 1f, 1f, 0f), Border.Style.SOLID, Pixel(2f))
        ),
        topBar = BorderGroup.TopBar(
            activeBorder = Border(RGBAColor(1f, 1f, 1f, 1f), Border.Style.SOLID, Pixel(2f))
        )
    )
}

// Sport dark desktop borders, derived from the sport dark border group.
private val tcSportDarkDesktopBorderGroupDelegate = lazy {
    // Built lazily from tcSportDarkBorderGroup, so the first read here also builds that base
    // group. Lazy init lets this sit above the getters without depending on top-level
    // initialization order. copy() only swaps the sub-groups listed below; any other BorderGroup
    // field stays the sport dark value. Each listed sub-group is replaced whole, so every border
    // inside it has to be given. Color channels are 0..1 floats, for example 0.8862745 = 226/255.
    tcSportDarkBorderGroup.copy(
        brandedHeading = BorderGroup.BrandedHeading(
            h1 = Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                style = Border.Style.SOLID,
                width = Pixel(0.0f),
            ),
            h2 = Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                style = Border.Style.SOLID,
                width = Pixel(4.0f),
            ),
            h3 = Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                style = Border.Style.SOLID,
                width = Pixel(0.0f),
            ),
            h4 = Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                style = Border.Style.SOLID,
                width = Pixel(0.0f),
            ),
            h5 = Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                style = Border.Style.SOLID,
                width = Pixel(0.0f),
            ),
            h6 = Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                style = Border.Style.SOLID,
                width = Pixel(4.0f),
            ),
            intro = Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                style = Border.Style.SOLID,
                width = Pixel(0.0f),
            ),
            paragraph = Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                style = Border.Style.SOLID,
                width = Pixel(0.0f),
            ),
        ),
        button = BorderGroup.Button(
            primary = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                style = Border.Style.SOLID,
                width = Pixel(1.0f),
            ),
            alternate = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                style = Border.Style.SOLID,
                width = Pixel(1.0f),
            ),
            icon = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                style = Border.Style.SOLID,
                width = Pixel(1.0f),
            ),
            cta = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                style = Border.Style.SOLID,
                width = Pixel(1.0f),
            ),
            success = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                style = Border.Style.SOLID,
                width = Pixel(1.0f),
            ),
            error = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                style = Border.Style.SOLID,
                width = Pixel(1.0f),
            ),
            warning = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                style = Border.Style.SOLID,
                width = Pixel(1.0f),
            ),
            neutral = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                style = Border.Style.SOLID,
                width = Pixel(1.0f),
            ),
            link = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                style = Border.Style.SOLID,
                width = Pixel(1.0f),
            ),
            disabled = Border(
                color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f),
                style = Border.Style.SOLID,
                width = Pixel(1.0f),
            ),
            tertiary = Border(
                color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f),
                style = Border.Style.SOLID,
                width = Pixel(1.0f),
            ),
            bettingPrimary = Border(
                color = RGBAColor(0.4f, 0.4f, 0.4f, 1.0f),
                style = Border.Style.SOLID,
                width = Pixel(1.0f),
            ),
            bettingSecondary = Border(
                color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f),
                style = Border.Style.SOLID,
                width = Pixel(1.0f),
            ),
        ),
        defaultTeaser = BorderGroup.DefaultTeaser(
            primary = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                style = Border.Style.SOLID,
                width = Pixel(2.0f),
            ),
            secondary = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                style = Border.Style.SOLID,
                width = Pixel(2.0f),
            ),
        ),
        divider = BorderGroup.Divider(
            default = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),
                style = Border.Style.SOLID,
                width = Pixel(1.0f),
            ),
        ),
        header = BorderGroup.Header(
            card = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                style = Border.Style.SOLID,
                width = Pixel(0.0f),
            ),
        ),
        horizontalTeaser = BorderGroup.HorizontalTeaser(
            primary = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                style = Border.Style.SOLID,
                width = Pixel(0.0f),
            ),
            secondary = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                style = Border.Style.SOLID,
                width = Pixel(0.0f),
            ),
        ),
        relatedTeaser = BorderGroup.RelatedTeaser(
            image = Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                style = Border.Style.SOLID,
                width = Pixel(2.0f),
            ),
        ),
        segmentedControl = BorderGroup.SegmentedControl(
            border = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),
                style = Border.Style.SOLID,
                width = Pixel(1.0f),
            ),
            itemSelectedBorder = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                style = Border.Style.SOLID,
                width = Pixel(0.0f),
            ),
            itemBorder = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                style = Border.Style.SOLID,
                width = Pixel(0.0f),
            ),
        ),
        tab = BorderGroup.Tab(
            default = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),
                style = Border.Style.SOLID,
                width = Pixel(2.0f),
            ),
            disabled = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                style = Border.Style.SOLID,
                width = Pixel(0.0f),
            ),
            selected = Border(
                color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                style = Border.Style.SOLID,
                width = Pixel(2.0f),
            ),
        ),
        tag = BorderGroup.Tag(
            default = Border(
                color = RGBAColor(0.0f, 0.0f, 0.0f, 1.0f),
                style = Border.Style.SOLID,
                width = Pixel(1.0f),
            ),
        ),
        teaser = BorderGroup.Teaser(
            default = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),
                style = Border.Style.SOLID,
                width = Pixel(1.0f),
            ),
        ),
        textOnImageTeaser = BorderGroup.TextOnImageTeaser(
            button = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                style = Border.Style.SOLID,
                width = Pixel(2.0f),
            ),
        ),
        topBar = BorderGroup.TopBar(
            activeBorder = Border(
                color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),
                style = Border.Style.SOLID,
                width = Pixel(2.0f),
            ),
        ),
    )
}

/**
 * Each getter reads its lazy delegate. The first access builds the group and later accesses get
 * that same instance back. Because of this, these getters can be declared after the delegates that
 * read them.
 */
val tcAccentSoftLightBorderGroup: BorderGroup
    get() = tcAccentSoftLightBorderGroupDelegate.value
/**
 * The first read builds tcAccentSoftLightBorderGroup and tcDefaultLightBorderGroup if they are not
 * built yet, then this group. Its bettingPrimary, segmentedControl.border and tab.default are 0.4
 * grey; every other border equals the soft light one. That includes the divider, which stays
 * opaque white as in soft light.
 */
val tcAccentSoftDarkBorderGroup: BorderGroup
    get() = tcAccentSoftDarkBorderGroupDelegate.value
/**
 * Desktop variants follow the same pattern as the sport dark desktop group, which is built with
 * copy() on its base group. Reading a desktop getter can therefore build its base group first.
 */
val tcAccentSoftLightDesktopBorderGroup: BorderGroup
    get() = tcAccentSoftLightDesktopBorderGroupDelegate.value
/**
 * The chain behind this getter is four groups: soft dark desktop, soft dark, soft light and
 * default light. Each is built once, on the first read that needs it. The result matches the soft
 * dark group, except that segmentedControl.border and tab.default are opaque white here instead of
 * 0.4 grey.
 */
val tcAccentSoftDarkDesktopBorderGroup: BorderGroup
    get() = tcAccentSoftDarkDesktopBorderGroupDelegate.value
/**
 * Built from tcDefaultLightBorderGroup with every named section replaced. The four strong accent
 * groups are the only ones in this file whose heading, related teaser image and selected tab use
 * RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f) rather than the red every other subtheme
 * shares. The dark strong groups keep that colour.
 */
val tcAccentStrongLightBorderGroup: BorderGroup
    get() = tcAccentStrongLightBorderGroupDelegate.value
/**
 * The first read builds the strong light and default light groups if needed. Compared with strong
 * light, bettingPrimary, divider.default, segmentedControl.border and tab.default are 0.4 grey
 * here. The accent colour on the heading, related teaser and selected tab is kept, and all widths
 * are unchanged.
 */
val tcAccentStrongDarkBorderGroup: BorderGroup
    get() = tcAccentStrongDarkBorderGroupDelegate.value
/**
 * Every named section has the same values as in tcAccentStrongLightBorderGroup. The group is a
 * separate copy of that base, so this getter returns a different instance even though the borders
 * match. An edit to strong light does not reach it, because every section is rebuilt here.
 */
val tcAccentStrongLightDesktopBorderGroup: BorderGroup
    get() = tcAccentStrongLightDesktopBorderGroupDelegate.value
/**
 * Built from the strong dark group. It keeps 0.4 grey only on bettingPrimary; divider.default,
 * segmentedControl.border and tab.default are opaque white. This desktop group therefore matches
 * strong light desktop except for that one button border, which is 0.7019608 grey there.
 */
val tcAccentStrongDarkDesktopBorderGroup: BorderGroup
    get() = tcAccentStrongDarkDesktopBorderGroupDelegate.value
/**
 * Built from tcDefaultLightBorderGroup with every named section replaced. The literals equal the
 * default light values border for border, including the 0.8 grey divider, segmented control border
 * and default tab. Breaking dark and breaking light desktop both use this group as their base.
 */
val tcBreakingLightBorderGroup: BorderGroup
    get() = tcBreakingLightBorderGroupDelegate.value
/**
 * Derived from the breaking light group. Its four 0.4 grey borders are bettingPrimary,
 * divider.default, segmentedControl.border and tab.default. With them it equals
 * tcDefaultDarkBorderGroup in value, and its widths match breaking light, so only colours change
 * between the two modes.
 */
val tcBreakingDarkBorderGroup: BorderGroup
    get() = tcBreakingDarkBorderGroupDelegate.value
/**
 * Built from the breaking light group. Its sections are assembled as locals and passed to copy by
 * position, so the order of that final argument list decides which section each local fills. The
 * first read builds breaking light and default light first if needed.
 */
val tcBreakingLightDesktopBorderGroup: BorderGroup
    get() = tcBreakingLightDesktopBorderGroupDelegate.value
/**
 * Reads tcBreakingDarkBorderGroup, whose chain goes back through breaking light to default light.
 * Its delegate is declared below these getters. That works because a getter body runs only when
 * called, and by then every delegate in this file has been created. The values equal breaking
 * dark's.
 */
val tcBreakingDarkDesktopBorderGroup: BorderGroup
    get() = tcBreakingDarkDesktopBorderGroupDelegate.value
/**
 * Root of every chain in this file: all other groups read it, directly or through another group.
 * Each direct copy of it replaces all thirteen named sections. The two partial copies start from
 * premium light and sport light, not from this group. So editing one of these sections here
 * changes only this group, while any BorderGroup field outside them flows into every copy.
 */
val tcDefaultLightBorderGroup: BorderGroup
    get() = tcDefaultLightBorderGroupDelegate.value
/**
 * Default dark keeps the default light borders but uses 0.4 grey, about 102 of 255, on four of
 * them. That grey replaces the 0.7019608 grey on bettingPrimary and the 0.8 grey on the divider,
 * the segmented control border and the default tab. Widths do not change, so switching between
 * light and dark alters colour only.
 */
val tcDefaultDarkBorderGroup: BorderGroup
    get() = tcDefaultDarkBorderGroupDelegate.value
/**
 * Default light desktop equals default light border for border. The copy gives it its own
 * instance, built the first time this getter is read.
 */
val tcDefaultLightDesktopBorderGroup: BorderGroup
    get() = tcDefaultLightDesktopBorderGroupDelegate.value
/**
 * Default dark desktop equals default dark border for border, including the four 0.4 grey borders.
 * The first read builds default dark and default light if they are not built yet.
 */
val tcDefaultDarkDesktopBorderGroup: BorderGroup
    get() = tcDefaultDarkDesktopBorderGroupDelegate.value
/**
 * Premium light matches tcDefaultLightBorderGroup except for the opaque white divider, segmented
 * control border and default tab. It is the base of both premium dark and premium light desktop.
 * Premium dark keeps most of its borders, so a change here is also seen there.
 */
val tcPremiumLightBorderGroup: BorderGroup
    get() = tcPremiumLightBorderGroupDelegate.value
/**
 * Premium dark is a partial copy of premium light. button, segmentedControl and tab each change
 * one border, divider is rebuilt, and the other nine sections keep premium light's values. A
 * change in premium light therefore shows here unless it touches one of those four replaced
 * borders.
 */
val tcPremiumDarkBorderGroup: BorderGroup
    get() = tcPremiumDarkBorderGroupDelegate.value
/**
 * Premium light desktop rebuilds every named section, with values equal to premium light's. The
 * first read builds premium light, and default light before it, if needed. Edits to premium light
 * do not reach it.
 */
val tcPremiumLightDesktopBorderGroup: BorderGroup
    get() = tcPremiumLightDesktopBorderGroupDelegate.value
/**
 * In premium dark desktop the 4 px heading borders are h2 and intro, and h6 is 0 px. Every other
 * group here pairs h2 with h6. Against its base, divider.default, segmentedControl.border and
 * tab.default are opaque white instead of 0.4 grey, and bettingPrimary stays 0.4. Its chain is
 * premium dark, premium light and default light, built in that dependency order on the first read.
 */
val tcPremiumDarkDesktopBorderGroup: BorderGroup
    get() = tcPremiumDarkDesktopBorderGroupDelegate.value
/**
 * Sponsored content light equals default light in every named border, including the three 0.8 grey
 * borders. Sponsored dark and sponsored light desktop both read it as their base. Both rebuild all
 * the sections they name.
 */
val tcSponsoredContentLightBorderGroup: BorderGroup
    get() = tcSponsoredContentLightBorderGroupDelegate.value
/**
 * The delegate sits lower in the file. The getter reads it only when called, and file
 * initialisation has created every delegate by then. A non-lazy top-level val placed above that
 * delegate would still find it unset if it called this getter during initialisation. Sponsored
 * dark's borders equal default dark's, 0.4 grey included.
 */
val tcSponsoredContentDarkBorderGroup: BorderGroup
    get() = tcSponsoredContentDarkBorderGroupDelegate.value
/**
 * Sponsored light desktop builds each border as a local and passes the sections by position. Its
 * values equal sponsored light's. The first read builds sponsored light and default light before
 * it.
 */
val tcSponsoredContentLightDesktopBorderGroup: BorderGroup
    get() = tcSponsoredContentLightDesktopBorderGroupDelegate.value
/**
 * Sponsored dark desktop has the same values as sponsored dark. It writes them with fully
 * qualified class names and named RGBAColor arguments. Its chain is sponsored dark, sponsored
 * light and default light.
 */
val tcSponsoredContentDarkDesktopBorderGroup: BorderGroup
    get() = tcSponsoredContentDarkDesktopBorderGroupDelegate.value
/**
 * Sport light uses default light values, except that the divider, segmented control border and
 * default tab are opaque white, the same three changes premium light makes. Its delegate is
 * declared near the end of the file. It feeds sport dark through a partial copy, so edits here
 * reach sport dark too.
 */
val tcSportLightBorderGroup: BorderGroup
    get() = tcSportLightBorderGroupDelegate.value
/**
 * Base for tcSportDarkDesktopBorderGroup. A change here also shows up on desktop in every field
 * that copy() leaves alone there. It does not show up in the fields overridden there, such as
 * brandedHeading, button or tab.
 */
val tcSportDarkBorderGroup: BorderGroup
    get() = tcSportDarkBorderGroupDelegate.value
/**
 * Sport light desktop matches sport light in every named border. It rebuilds each section, so
 * edits to sport light do not reach it.
 */
val tcSportLightDesktopBorderGroup: BorderGroup
    get() = tcSportLightDesktopBorderGroupDelegate.value
/**
 * Reading this getter first builds tcSportDarkBorderGroup and then applies the desktop overrides.
 * Both instances are cached after that first read.
 */
val tcSportDarkDesktopBorderGroup: BorderGroup
    get() = tcSportDarkDesktopBorderGroupDelegate.value

/**
 * Built on first access and then reused. Kotlin's default lazy mode is synchronized, so threads
 * that race on first access still share one instance. The base group tcBreakingDarkBorderGroup is
 * read only at that first access, not when this file is loaded. If building throws, nothing is
 * cached and the next access tries again.
 */
private val tcBreakingDarkDesktopBorderGroupDelegate = lazy {
    // Every argument here is positional, both at BorderGroup level and inside each section, apart
    // from the named button borders from link onward. The listed order decides where each value
    // goes. The thirteen sections follow the order the named calls elsewhere use, from
    // brandedHeading to topBar. The values equal tcBreakingDarkBorderGroup's, with 0.4 grey on the
    // divider, the first segmented control border, the first tab border and bettingPrimary.
    tcBreakingDarkBorderGroup.copy(
    BorderGroup.BrandedHeading(
            Border(
            RGBAColor(
                        0.8862745f,
                        0.027451f,
                        0.0784314f,
                        1.0f,
                    ),

            Border.Style.SOLID,

            Pixel(
                    0.0f,
                ),
        ),

            Border(
            RGBAColor(
                        0.8862745f,
                        0.027451f,
                        0.0784314f,
                        1.0f,
                    ),

            Border.Style.SOLID,

            Pixel(
                    4.0f,
                ),
        ),

            Border(
            RGBAColor(
                        0.8862745f,
                        0.027451f,
                        0.0784314f,
                        1.0f,
                    ),

            Border.Style.SOLID,

            Pixel(
                    0.0f,
                ),
        ),

            Border(
            RGBAColor(
                        0.8862745f,
                        0.027451f,
                        0.0784314f,
                        1.0f,
                    ),

            Border.Style.SOLID,

            Pixel(
                    0.0f,
                ),
        ),

            Border(
            RGBAColor(
                        0.8862745f,
                        0.027451f,
                        0.0784314f,
                        1.0f,
                    ),

            Border.Style.SOLID,

            Pixel(
                    0.0f,
                ),
        ),

            Border(
            RGBAColor(
                        0.8862745f,
                        0.027451f,
                        0.0784314f,
                        1.0f,
                    ),

            Border.Style.SOLID,

            Pixel(
                    4.0f,
                ),
        ),

            Border(
            RGBAColor(
                        0.8862745f,
                        0.027451f,
                        0.0784314f,
                        1.0f,
                    ),

            Border.Style.SOLID,

            Pixel(
                    0.0f,
                ),
        ),

            Border(
            RGBAColor(
                        0.8862745f,
                        0.027451f,
                        0.0784314f,
                        1.0f,
                    ),

            Border.Style.SOLID,

            Pixel(
                    0.0f,
                ),
        ),

    ),
    BorderGroup.Button(
            Border(
            RGBAColor(
                        1.0f,
                        1.0f,
                        1.0f,
                        0.0f,
                    ),

            Border.Style.SOLID,

            Pixel(
                    1.0f,
                ),
        ),

            Border(
            RGBAColor(
                        1.0f,
                        1.0f,
                        1.0f,
                        0.0f,
                    ),

            Border.Style.SOLID,

            Pixel(
                    1.0f,
                ),
        ),

            Border(
            RGBAColor(
                        1.0f,
                        1.0f,
                        1.0f,
                        0.0f,
                    ),

            Border.Style.SOLID,

            Pixel(
                    1.0f,
                ),
        ),

            Border(
            RGBAColor(
                        1.0f,
                        1.0f,
                        1.0f,
                        0.0f,
                    ),

            Border.Style.SOLID,

            Pixel(
                    1.0f,
                ),
        ),

            Border(
            RGBAColor(
                        1.0f,
                        1.0f,
                        1.0f,
                        0.0f,
                    ),

            Border.Style.SOLID,

            Pixel(
                    1.0f,
                ),
        ),

            Border(
            RGBAColor(
                        1.0f,
                        1.0f,
                        1.0f,
                        0.0f,
                    ),

            Border.Style.SOLID,

            Pixel(
                    1.0f,
                ),
        ),

            Border(
            RGBAColor(
                        1.0f,
                        1.0f,
                        1.0f,
                        0.0f,
                    ),

            Border.Style.SOLID,

            Pixel(
                    1.0f,
                ),
        ),

            Border(
            RGBAColor(
                        1.0f,
                        1.0f,
                        1.0f,
                        0.0f,
                    ),

            Border.Style.SOLID,

            Pixel(
                    1.0f,
                ),
        ),

        // the ninth border keeps its default value
        link =

            Border(
            RGBAColor(
                        1.0f,
                        1.0f,
                        1.0f,
                        0.0f,
                    ),

            Border.Style.SOLID,

            Pixel(
                    1.0f,
                ),
        ),

        disabled =

            Border(
            RGBAColor(
                        0.1019608f,
                        0.1019608f,
                        0.1019608f,
                        1.0f,
                    ),

            Border.Style.SOLID,

            Pixel(
                    1.0f,
                ),
        ),

        tertiary =

            Border(
            RGBAColor(
                        0.1019608f,
                        0.1019608f,
                        0.1019608f,
                        1.0f,
                    ),

            Border.Style.SOLID,

            Pixel(
                    1.0f,
                ),
        ),

        bettingPrimary =

            Border(
            RGBAColor(
                        0.4f,
                        0.4f,
                        0.4f,
                        1.0f,
                    ),

            Border.Style.SOLID,

            Pixel(
                    1.0f,
                ),
        ),

        bettingSecondary =

            Border(
            RGBAColor(
                        0.1019608f,
                        0.1019608f,
                        0.1019608f,
                        1.0f,
                    ),

            Border.Style.SOLID,

            Pixel(
                    1.0f,
                ),
        ),

    ),
    BorderGroup.DefaultTeaser(
            Border(
            RGBAColor(
                        1.0f,
                        1.0f,
                        1.0f,
                        0.0f,
                    ),

            Border.Style.SOLID,

            Pixel(
                    2.0f,
                ),
        ),

            Border(
            RGBAColor(
                        1.0f,
                        1.0f,
                        1.0f,
                        0.0f,
                    ),

            Border.Style.SOLID,

            Pixel(
                    2.0f,
                ),
        ),

    ),
    BorderGroup.Divider(
            Border(
            RGBAColor(
                        0.4f,
                        0.4f,
                        0.4f,
                        1.0f,
                    ),

            Border.Style.SOLID,

            Pixel(
                    1.0f,
                ),
        ),

    ),
    BorderGroup.Header(
            Border(
            RGBAColor(
                        1.0f,
                        1.0f,
                        1.0f,
                        0.0f,
                    ),

            Border.Style.SOLID,

            Pixel(
                    0.0f,
                ),
        ),

    ),
    BorderGroup.HorizontalTeaser(
            Border(
            RGBAColor(
                        1.0f,
                        1.0f,
                        1.0f,
                        0.0f,
                    ),

            Border.Style.SOLID,

            Pixel(
                    0.0f,
                ),
        ),

            Border(
            RGBAColor(
                        1.0f,
                        1.0f,
                        1.0f,
                        0.0f,
                    ),

            Border.Style.SOLID,

            Pixel(
                    0.0f,
                ),
        ),

    ),
    BorderGroup.RelatedTeaser(
            Border(
            RGBAColor(
                        0.8862745f,
                        0.027451f,
                        0.0784314f,
                        1.0f,
                    ),

            Border.Style.SOLID,

            Pixel(
                    2.0f,
                ),
        ),

    ),
    BorderGroup.SegmentedControl(
            Border(
            RGBAColor(
                        0.4f,
                        0.4f,
                        0.4f,
                        1.0f,
                    ),

            Border.Style.SOLID,

            Pixel(
                    1.0f,
                ),
        ),

            Border(
            RGBAColor(
                        1.0f,
                        1.0f,
                        1.0f,
                        0.0f,
                    ),

            Border.Style.SOLID,

            Pixel(
                    0.0f,
                ),
        ),

            Border(
            RGBAColor(
                        1.0f,
                        1.0f,
                        1.0f,
                        0.0f,
                    ),

            Border.Style.SOLID,

            Pixel(
                    0.0f,
                ),
        ),

    ),
    BorderGroup.Tab(
                Border(
                RGBAColor(
                0.4f,
                0.4f,
                0.4f,
                1.0f,
            ),

                Border.Style.SOLID,

                Pixel(
                    2.0f,
                ),
            ),

                Border(
                RGBAColor(
                1.0f,
                1.0f,
                1.0f,
                0.0f,
            ),

                Border.Style.SOLID,

                Pixel(
                    0.0f,
                ),
            ),

                Border(
                RGBAColor(
                0.8862745f,
                0.027451f,
                0.0784314f,
                1.0f,
            ),

                Border.Style.SOLID,

                Pixel(
                    2.0f,
                ),
            ),

    ),
    BorderGroup.Tag(
            Border(
            RGBAColor(
                        0.0f,
                        0.0f,
                        0.0f,
                        1.0f,
                    ),

            Border.Style.SOLID,

            Pixel(
                    1.0f,
                ),
        ),

    ),
    BorderGroup.Teaser(
            Border(
            RGBAColor(
                        1.0f,
                        1.0f,
                        1.0f,
                        1.0f,
                    ),

            Border.Style.SOLID,

            Pixel(
                    1.0f,
                ),
        ),

    ),
    BorderGroup.TextOnImageTeaser(
            Border(
            RGBAColor(
                        1.0f,
                        1.0f,
                        1.0f,
                        0.0f,
                    ),

            Border.Style.SOLID,

            Pixel(
                    2.0f,
                ),
        ),

    ),
    BorderGroup.TopBar(
            Border(
            RGBAColor(
                        1.0f,
                        1.0f,
                        1.0f,
                        1.0f,
                    ),

            Border.Style.SOLID,

            Pixel(
                    2.0f,
                ),
        ),

    ),

)
}

// Dark border group for the sponsored content theme, derived from the light one.
private val tcSponsoredContentDarkBorderGroupDelegate = lazy {
    // Because this runs inside lazy, the light group is read once, on first access to the dark
    // group. Later changes to what that getter returns are not picked up.
    val lightBorderGroup = tcSponsoredContentLightBorderGroup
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
            h1 = Border(darkSponsorBorder, Border.Style.SOLID, Pixel(0f)),
            h2 = Border(darkSponsorBorder, Border.Style.SOLID, Pixel(4f)),
            h3 = Border(darkSponsorBorder, Border.Style.SOLID, Pixel(0f)),
            h4 = Border(darkSponsorBorder, Border.Style.SOLID, Pixel(0f)),
            h5 = Border(darkSponsorBorder, Border.Style.SOLID, Pixel(0f)),
            h6 = Border(darkSponsorBorder, Border.Style.SOLID, Pixel(4f)),
            intro = Border(darkSponsorBorder, Border.Style.SOLID, Pixel(0f)),
            paragraph = Border(darkSponsorBorder, Border.Style.SOLID, Pixel(0f)),
        ),
        BorderGroup.Button(
            primary = Border(transparentWhite, Border.Style.SOLID, Pixel(1f)),
            alternate = Border(transparentWhite, Border.Style.SOLID, Pixel(1f)),
            icon = Border(transparentWhite, Border.Style.SOLID, Pixel(1f)),
            cta = Border(transparentWhite, Border.Style.SOLID, Pixel(1f)),
            success = Border(transparentWhite, Border.Style.SOLID, Pixel(1f)),
            error = Border(transparentWhite, Border.Style.SOLID, Pixel(1f)),
            warning = Border(transparentWhite, Border.Style.SOLID, Pixel(1f)),
            neutral = Border(transparentWhite, Border.Style.SOLID, Pixel(1f)),
            link = Border(transparentWhite, Border.Style.SOLID, Pixel(1f)),
            disabled = Border(RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), Border.Style.SOLID, Pixel(1f)),
            tertiary = Border(RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), Border.Style.SOLID, Pixel(1f)),
            bettingPrimary = Border(RGBAColor(0.4f, 0.4f, 0.4f, 1.0f), Border.Style.SOLID, Pixel(1f)),
            bettingSecondary = Border(RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), Border.Style.SOLID, Pixel(1f)),
        ),
        BorderGroup.DefaultTeaser(
            primary = Border(transparentWhite, Border.Style.SOLID, Pixel(2f)),
            secondary = Border(transparentWhite, Border.Style.SOLID, Pixel(2f)),
        ),
        BorderGroup.Divider(
            default = Border(RGBAColor(0.4f, 0.4f, 0.4f, 1.0f), Border.Style.SOLID, Pixel(1f)),
        ),
        BorderGroup.Header(
            card = Border(transparentWhite, Border.Style.SOLID, Pixel(0f)),
        ),
        BorderGroup.HorizontalTeaser(
            primary = Border(transparentWhite, Border.Style.SOLID, Pixel(0f)),
            secondary = Border(transparentWhite, Border.Style.SOLID, Pixel(0f)),
        ),
        BorderGroup.RelatedTeaser(
            image = Border(darkSponsorBorder, Border.Style.SOLID, Pixel(2f)),
        ),
        BorderGroup.SegmentedControl(
            border = Border(RGBAColor(0.4f, 0.4f, 0.4f, 1.0f), Border.Style.SOLID, Pixel(1f)),
            itemSelectedBorder = Border(transparentWhite, Border.Style.SOLID, Pixel(0f)),
            itemBorder = Border(transparentWhite, Border.Style.SOLID, Pixel(0f)),
        ),
        BorderGroup.Tab(
            default = Border(RGBAColor(0.4f, 0.4f, 0.4f, 1.0f), Border.Style.SOLID, Pixel(2f)),
            disabled = Border(transparentWhite, Border.Style.SOLID, Pixel(0f)),
            selected = Border(darkSponsorBorder, Border.Style.SOLID, Pixel(2f)),
        ),
        BorderGroup.Tag(
            default = Border(RGBAColor(0.0f, 0.0f, 0.0f, 1.0f), Border.Style.SOLID, Pixel(1f)),
        ),
        BorderGroup.Teaser(
            default = Border(RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), Border.Style.SOLID, Pixel(1f)),
        ),
        BorderGroup.TextOnImageTeaser(
            button = Border(transparentWhite, Border.Style.SOLID, Pixel(2f)),
        ),
        BorderGroup.TopBar(
            activeBorder = Border(RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), Border.Style.SOLID, Pixel(2f)),
        ),
    )
}

// Desktop variant of the TC sponsored content light border group: the light group with every section replaced.
private val tcSponsoredContentLightDesktopBorderGroupDelegate = lazy {
    // The base group is fetched only on first access of this lazy value, and the result is then
    // cached and shared. It serves only as the receiver of the copy.
    val tcSponsoredContentLightBorderGroup = be.velmevo.chameleon.theme.gva.tcSponsoredContentLightBorderGroup
    // Only the second and sixth heading borders are 4 px wide. The other six share the same red at
    // 0 px, and BrandedHeading takes all eight by position.
    val border = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(0.0f))
    // Second argument to BrandedHeading and 4 px wide, in the slot the named calls in this file
    // fill with h2.
    val border1 = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(4.0f))
    // Third argument, 0 px, the h3 slot in the named calls. Each of these locals is a separate
    // Border, so changing one width leaves the others untouched.
    val border2 = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(0.0f))
    // Fourth argument, 0 px, matching h4 in the named calls.
    val border3 = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(0.0f))
    // Fifth argument, 0 px, matching h5 in the named calls.
    val border4 = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(0.0f))
    // Sixth argument, 4 px, the h6 slot. With border1 it is one of the two heading borders that
    // have a width here.
    val border5 = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(4.0f))
    // Seventh argument, 0 px, the intro slot in the named calls.
    val border6 = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(0.0f))
    // Eighth and last argument, 0 px, the paragraph slot in the named calls.
    val border7 = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(0.0f))
    // Only the order of this argument list maps the eight borders, and the val numbering plays no
    // part. Renaming a val changes nothing, but swapping border1 with border2 would move the 4 px
    // width from the second slot to the third.
    val heading = BorderGroup.BrandedHeading(border, border1, border2, border3, border4, border5, border6, border7)
    // Alpha 0 makes these white borders fully transparent while they still keep their 1 px width.
    val border8 = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f))
    // Second button argument, transparent at 1 px, in the slot the named calls elsewhere call
    // alternate.
    val border9 = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f))
    // Third button argument, the icon slot in the named calls.
    val border10 = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f))
    // Fourth button argument, the cta slot.
    val border11 = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f))
    // Fifth button argument, the success slot.
    val border12 = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f))
    // Sixth button argument, the error slot.
    val border13 = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f))
    // Seventh button argument, the warning slot.
    val border14 = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f))
    // Eighth and last positional button argument, neutral in the named calls.
    val border15 = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f))
    // Passed by name as link below, so its place does not depend on argument order. It is
    // transparent at 1 px like border8 to border15.
    val border16 = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(1.0f))
    // The colour channels are 0–1 floats. For example, 0.1019608 × 255 ≈ 26, so this is a
    // near-black grey.
    val border17 = Border(RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), Border.Style.SOLID, Pixel(1.0f))
    // Passed as tertiary. It is identical to border17 and border20: the same near-black at 1 px.
    val border18 = Border(RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), Border.Style.SOLID, Pixel(1.0f))
    // Passed as bettingPrimary. At 0.7019608 × 255 ≈ 179 it is a lighter grey than the other
    // opaque button borders. The dark groups use 0.4 (about 102) here.
    val border19 = Border(RGBAColor(0.7019608f, 0.7019608f, 0.7019608f, 1.0f), Border.Style.SOLID, Pixel(1.0f))
    // Passed as bettingSecondary, the third button border with the 0.1019608 grey.
    val border20 = Border(RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f), Border.Style.SOLID, Pixel(1.0f))
    // The ninth button border keeps its default value.
    val button = BorderGroup.Button(
        border8, border9, border10, border11, border12, border13, border14, border15,
        link = border16,
        disabled = border17,
        tertiary = border18,
        bettingPrimary = border19,
        bettingSecondary = border20
    )
    // These teaser borders are transparent at 2 px, so they take up room without showing a line.
    val border21 = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(2.0f))
    // Second default teaser border, the same transparent 2 px value as border21.
    val border22 = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(2.0f))
    // This local holds the DefaultTeaser section and goes to copy's third position. The Teaser
    // section is teaser3 further down.
    val teaser = BorderGroup.DefaultTeaser(border21, border22)
    // 0.8 grey at 1 px (0.8 × 255 = 204). The dark groups put 0.4 grey here.
    val border23 = Border(RGBAColor(0.8f, 0.8f, 0.8f, 1.0f), Border.Style.SOLID, Pixel(1.0f))
    // Divider wraps its single border and is passed fourth.
    val divider = BorderGroup.Divider(border23)
    // Transparent at 0 px, so the header card gets neither colour nor width.
    val border24 = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(0.0f))
    // Header section, fifth in the copy call.
    val header = BorderGroup.Header(border24)
    // First horizontal teaser border, transparent at 0 px.
    val border25 = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(0.0f))
    // Second horizontal teaser border, the same value as border25.
    val border26 = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(0.0f))
    // The HorizontalTeaser section, passed sixth.
    val teaser1 = BorderGroup.HorizontalTeaser(border25, border26)
    // The related teaser reuses the heading's red, at 2 px.
    val border27 = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(2.0f))
    // RelatedTeaser section, passed seventh.
    val teaser2 = BorderGroup.RelatedTeaser(border27)
    // The only visible segmented control border: 0.8 grey at 1 px, the first argument of
    // SegmentedControl.
    val border28 = Border(RGBAColor(0.8f, 0.8f, 0.8f, 1.0f), Border.Style.SOLID, Pixel(1.0f))
    // Transparent and 0 px, the second argument, in the slot named itemSelectedBorder elsewhere.
    val border29 = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(0.0f))
    // Transparent and 0 px, the third argument, in the slot named itemBorder elsewhere.
    val border30 = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(0.0f))
    // SegmentedControl section, passed eighth.
    val control = BorderGroup.SegmentedControl(border28, border29, border30)
    // First tab border, 0.8 grey at 2 px. The red third border shares this width, so switching
    // between them keeps the tab the same size.
    val border31 = Border(RGBAColor(0.8f, 0.8f, 0.8f, 1.0f), Border.Style.SOLID, Pixel(2.0f))
    // Second tab border, transparent at 0 px.
    val border32 = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(0.0f))
    // Of the three tab borders, only this third one uses the red accent.
    val border33 = Border(RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f), Border.Style.SOLID, Pixel(2.0f))
    // Tab section, passed ninth. Its three arguments are positional like the rest.
    val tab = BorderGroup.Tab(border31, border32, border33)
    // Opaque black at 1 px, the tag border every group here uses.
    val border34 = Border(RGBAColor(0.0f, 0.0f, 0.0f, 1.0f), Border.Style.SOLID, Pixel(1.0f))
    // Tag section, passed tenth.
    val tag = BorderGroup.Tag(border34)
    // Opaque white at 1 px for teaser.default.
    val border35 = Border(RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), Border.Style.SOLID, Pixel(1.0f))
    // This local is the Teaser section, passed eleventh.
    val teaser3 = BorderGroup.Teaser(border35)
    // Transparent at 2 px for the text-on-image teaser button.
    val border36 = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f), Border.Style.SOLID, Pixel(2.0f))
    // TextOnImageTeaser section, passed twelfth.
    val teaser4 = BorderGroup.TextOnImageTeaser(border36)
    // Opaque white at 2 px. It is wrapped in TopBar inline as the thirteenth and last copy
    // argument.
    val border37 = Border(RGBAColor(1.0f, 1.0f, 1.0f, 1.0f), Border.Style.SOLID, Pixel(2.0f))
    // The copy arguments are positional, so they must stay in the parameter order of BorderGroup.
    // Moving one would put a section into the wrong slot or fail to compile.
    tcSponsoredContentLightBorderGroup.copy(
        heading, button, teaser, divider, header, teaser1, teaser2,
        control, tab, tag, teaser3, teaser4, BorderGroup.TopBar(border37)
    )
}




// Dark desktop border group for the TC sponsored content subtheme: the base dark group
// with all of its borders replaced.
private val tcSponsoredContentDarkDesktopBorderGroupDelegate = lazy {
        // Every section here is passed by name. RGBAColor also takes its channels by name, written
        // in the order alpha, blue, green, red, so the literals read differently from the other
        // groups while the values match; red = 0.8862745f is the same red the others write first.
        // The fully qualified be.velmevo.chameleon names are the Border, RGBAColor and Pixel
        // imported at the top. The result equals tcSponsoredContentDarkBorderGroup border for
        // border, including the 0.4 grey borders. The first read builds sponsored dark, sponsored
        // light and default light.
        tcSponsoredContentDarkBorderGroup.copy(
            brandedHeading = BorderGroup.BrandedHeading(
                h1 = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(
                        alpha = 1f,
                        blue = 0.0784314f,
                        green = 0.027451f,
                        red = 0.8862745f
                    ),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    width = be.velmevo.chameleon.Pixel(value = 0f)
                ),
                h2 = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(
                        alpha = 1f,
                        blue = 0.0784314f,
                        green = 0.027451f,
                        red = 0.8862745f
                    ),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    width = be.velmevo.chameleon.Pixel(value = 4f)
                ),
                h3 = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(
                        alpha = 1f,
                        blue = 0.0784314f,
                        green = 0.027451f,
                        red = 0.8862745f
                    ),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    width = be.velmevo.chameleon.Pixel(value = 0f)
                ),
                h4 = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(
                        alpha = 1f,
                        blue = 0.0784314f,
                        green = 0.027451f,
                        red = 0.8862745f
                    ),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    width = be.velmevo.chameleon.Pixel(value = 0f)
                ),
                h5 = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(
                        alpha = 1f,
                        blue = 0.0784314f,
                        green = 0.027451f,
                        red = 0.8862745f
                    ),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    width = be.velmevo.chameleon.Pixel(value = 0f)
                ),
                h6 = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(
                        alpha = 1f,
                        blue = 0.0784314f,
                        green = 0.027451f,
                        red = 0.8862745f
                    ),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    width = be.velmevo.chameleon.Pixel(value = 4f)
                ),
                intro = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(
                        alpha = 1f,
                        blue = 0.0784314f,
                        green = 0.027451f,
                        red = 0.8862745f
                    ),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    width = be.velmevo.chameleon.Pixel(value = 0f)
                ),
                paragraph = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(
                        alpha = 1f,
                        blue = 0.0784314f,
                        green = 0.027451f,
                        red = 0.8862745f
                    ),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    width = be.velmevo.chameleon.Pixel(value = 0f)
                )
            ),
            button = BorderGroup.Button(
                primary = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alpha = 0f, blue = 1f, green = 1f, red = 1f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    width = be.velmevo.chameleon.Pixel(value = 1f)
                ),
                alternate = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alpha = 0f, blue = 1f, green = 1f, red = 1f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    width = be.velmevo.chameleon.Pixel(value = 1f)
                ),
                icon = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alpha = 0f, blue = 1f, green = 1f, red = 1f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    width = be.velmevo.chameleon.Pixel(value = 1f)
                ),
                cta = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alpha = 0f, blue = 1f, green = 1f, red = 1f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    width = be.velmevo.chameleon.Pixel(value = 1f)
                ),
                success = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alpha = 0f, blue = 1f, green = 1f, red = 1f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    width = be.velmevo.chameleon.Pixel(value = 1f)
                ),
                error = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alpha = 0f, blue = 1f, green = 1f, red = 1f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    width = be.velmevo.chameleon.Pixel(value = 1f)
                ),
                warning = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alpha = 0f, blue = 1f, green = 1f, red = 1f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    width = be.velmevo.chameleon.Pixel(value = 1f)
                ),
                neutral = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alpha = 0f, blue = 1f, green = 1f, red = 1f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    width = be.velmevo.chameleon.Pixel(value = 1f)
                ),
                link = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alpha = 0f, blue = 1f, green = 1f, red = 1f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    width = be.velmevo.chameleon.Pixel(value = 1f)
                ),
                disabled = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alpha = 1f, blue = 0.1019608f, green = 0.1019608f, red = 0.1019608f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    width = be.velmevo.chameleon.Pixel(value = 1f)
                ),
                tertiary = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alpha = 1f, blue = 0.1019608f, green = 0.1019608f, red = 0.1019608f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    width = be.velmevo.chameleon.Pixel(value = 1f)
                ),
                bettingPrimary = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alpha = 1f, blue = 0.4f, green = 0.4f, red = 0.4f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    width = be.velmevo.chameleon.Pixel(value = 1f)
                ),
                bettingSecondary = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alpha = 1f, blue = 0.1019608f, green = 0.1019608f, red = 0.1019608f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    width = be.velmevo.chameleon.Pixel(value = 1f)
                )
            ),
            defaultTeaser = BorderGroup.DefaultTeaser(
                primary = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alpha = 0f, blue = 1f, green = 1f, red = 1f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    width = be.velmevo.chameleon.Pixel(value = 2f)
                ),
                secondary = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alpha = 0f, blue = 1f, green = 1f, red = 1f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    width = be.velmevo.chameleon.Pixel(value = 2f)
                )
            ),
            divider = BorderGroup.Divider(
                default = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alpha = 1f, blue = 0.4f, green = 0.4f, red = 0.4f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    width = be.velmevo.chameleon.Pixel(value = 1f)
                )
            ),
            header = BorderGroup.Header(
                card = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alpha = 0f, blue = 1f, green = 1f, red = 1f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    width = be.velmevo.chameleon.Pixel(value = 0f)
                )
            ),
            horizontalTeaser = BorderGroup.HorizontalTeaser(
                primary = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alpha = 0f, blue = 1f, green = 1f, red = 1f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    width = be.velmevo.chameleon.Pixel(value = 0f)
                ),
                secondary = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alpha = 0f, blue = 1f, green = 1f, red = 1f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    width = be.velmevo.chameleon.Pixel(value = 0f)
                )
            ),
            relatedTeaser = BorderGroup.RelatedTeaser(
                image = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alpha = 1f, blue = 0.0784314f, green = 0.027451f, red = 0.8862745f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    width = be.velmevo.chameleon.Pixel(value = 2f)
                )
            ),
            segmentedControl = BorderGroup.SegmentedControl(
                border = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alpha = 1f, blue = 0.4f, green = 0.4f, red = 0.4f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    width = be.velmevo.chameleon.Pixel(value = 1f)
                ),
                itemSelectedBorder = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alpha = 0f, blue = 1f, green = 1f, red = 1f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    width = be.velmevo.chameleon.Pixel(value = 0f)
                ),
                itemBorder = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alpha = 0f, blue = 1f, green = 1f, red = 1f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    width = be.velmevo.chameleon.Pixel(value = 0f)
                )
            ),
            tab = BorderGroup.Tab(
                default = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alpha = 1f, blue = 0.4f, green = 0.4f, red = 0.4f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    width = be.velmevo.chameleon.Pixel(value = 2f)
                ),
                disabled = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alpha = 0f, blue = 1f, green = 1f, red = 1f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    width = be.velmevo.chameleon.Pixel(value = 0f)
                ),
                selected = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alpha = 1f, blue = 0.0784314f, green = 0.027451f, red = 0.8862745f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    width = be.velmevo.chameleon.Pixel(value = 2f)
                )
            ),
            tag = BorderGroup.Tag(
                default = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alpha = 1f, blue = 0f, green = 0f, red = 0f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    width = be.velmevo.chameleon.Pixel(value = 1f)
                )
            ),
            teaser = BorderGroup.Teaser(
                default = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alpha = 1f, blue = 1f, green = 1f, red = 1f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    width = be.velmevo.chameleon.Pixel(value = 1f)
                )
            ),
            textOnImageTeaser = BorderGroup.TextOnImageTeaser(
                button = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alpha = 0f, blue = 1f, green = 1f, red = 1f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    width = be.velmevo.chameleon.Pixel(value = 2f)
                )
            ),
            topBar = BorderGroup.TopBar(
                activeBorder = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alpha = 1f, blue = 1f, green = 1f, red = 1f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    width = be.velmevo.chameleon.Pixel(value = 2f)
                )
            )
        )
    }

// The lazily built sport light border group, which starts from the default light
// border group and overrides its borders.
private val tcSportLightBorderGroupDelegate = lazy {
    // Sport light starts from default light and replaces all thirteen named sections.
    // divider.default, segmentedControl.border and tab.default are opaque white where default
    // light uses 0.8 grey, and everything else matches default light. tcSportDarkBorderGroup
    // copies this result and replaces only four borders. So a change here, for example to
    // relatedTeaser.image, reaches sport dark as well. Sport light desktop rebuilds every section
    // and does not pick it up.
    tcDefaultLightBorderGroup
        .copy(
            brandedHeading = BorderGroup.BrandedHeading(
                h1 = Border(
                    color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(0.0f)
                ),
                h2 = Border(
                    color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(4.0f)
                ),
                h3 = Border(
                    color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(0.0f)
                ),
                h4 = Border(
                    color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(0.0f)
                ),
                h5 = Border(
                    color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(0.0f)
                ),
                h6 = Border(
                    color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(4.0f)
                ),
                intro = Border(
                    color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(0.0f)
                ),
                paragraph = Border(
                    color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(0.0f)
                )
            ),
            button = BorderGroup.Button(
                primary = Border(
                    color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(1.0f)
                ),
                alternate = Border(
                    color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(1.0f)
                ),
                icon = Border(
                    color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(1.0f)
                ),
                cta = Border(
                    color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(1.0f)
                ),
                success = Border(
                    color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(1.0f)
                ),
                error = Border(
                    color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(1.0f)
                ),
                warning = Border(
                    color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(1.0f)
                ),
                neutral = Border(
                    color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(1.0f)
                ),
                link = Border(
                    color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(1.0f)
                ),
                disabled = Border(
                    color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(1.0f)
                ),
                tertiary = Border(
                    color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(1.0f)
                ),
                bettingPrimary = Border(
                    color = RGBAColor(0.7019608f, 0.7019608f, 0.7019608f, 1.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(1.0f)
                ),
                bettingSecondary = Border(
                    color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(1.0f)
                )
            ),
            defaultTeaser = BorderGroup.DefaultTeaser(
                primary = Border(
                    color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(2.0f)
                ),
                secondary = Border(
                    color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(2.0f)
                )
            ),
            divider = BorderGroup.Divider(
                default = Border(
                    color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(1.0f)
                )
            ),
            header = BorderGroup.Header(
                card = Border(
                    color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(0.0f)
                )
            ),
            horizontalTeaser = BorderGroup.HorizontalTeaser(
                primary = Border(
                    color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(0.0f)
                ),
                secondary = Border(
                    color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(0.0f)
                )
            ),
            relatedTeaser = BorderGroup.RelatedTeaser(
                image = Border(
                    color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(2.0f)
                )
            ),
            segmentedControl = BorderGroup.SegmentedControl(
                border = Border(
                    color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(1.0f)
                ),
                itemSelectedBorder = Border(
                    color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(0.0f)
                ),
                itemBorder = Border(
                    color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(0.0f)
                )
            ),
            tab = BorderGroup.Tab(
                default = Border(
                    color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(2.0f)
                ),
                disabled = Border(
                    color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(0.0f)
                ),
                selected = Border(
                    color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(2.0f)
                )
            ),
            tag = BorderGroup.Tag(
                default = Border(
                    color = RGBAColor(0.0f, 0.0f, 0.0f, 1.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(1.0f)
                )
            ),
            teaser = BorderGroup.Teaser(
                default = Border(
                    color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(1.0f)
                )
            ),
            textOnImageTeaser = BorderGroup.TextOnImageTeaser(
                button = Border(
                    color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(2.0f)
                )
            ),
            topBar = BorderGroup.TopBar(
                activeBorder = Border(
                    color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(2.0f)
                )
            )
        )
}

// Premium dark: the premium light borders with the grey (0.4) that every other dark variant gives the
// betting button, the divider, the segmented control's container and the default tab.
private val tcPremiumDarkBorderGroupDelegate = lazy {
    // Reading the getter builds premium light, and default light before it, on first use.
    // Everything the copy below leaves out comes from this object, so premium dark follows premium
    // light.
    val light = tcPremiumLightBorderGroup
    // 0.4 per channel is about 102 of 255, an opaque mid grey. One value is shared by all four
    // replaced borders, so changing it here changes all four together. The other dark groups write
    // this grey out on each border.
    val darkGrey = RGBAColor(0.4f, 0.4f, 0.4f, 1.0f)
    // Named arguments, so order does not matter. button, segmentedControl and tab are nested
    // copies of premium light's sections. For example, tab keeps premium light's disabled border
    // (transparent, 0 px) and selected border (red, 2 px), and only default changes, from opaque
    // white at 2 px to this grey at 2 px. bettingPrimary goes from 0.7019608 grey to 0.4 grey.
    // divider holds one border, so it is built fresh through the Divider import. Widths stay at 1,
    // 1, 1 and 2 px, so only colours change.
    light.copy(
        button = light.button.copy(bettingPrimary = Border(darkGrey, Border.Style.SOLID, Pixel(1f))),
        divider = Divider(default = Border(darkGrey, Border.Style.SOLID, Pixel(1f))),
        segmentedControl = light.segmentedControl.copy(border = Border(darkGrey, Border.Style.SOLID, Pixel(1f))),
        tab = light.tab.copy(default = Border(darkGrey, Border.Style.SOLID, Pixel(2f))),
    )
}

// Sport dark: the sport light borders with the grey (0.4) that every other dark variant gives the
// betting button, the divider, the segmented control's container and the default tab.
private val tcSportDarkBorderGroupDelegate = lazy {
    // Reading the getter builds sport light, and default light before it, on first use. Any
    // section or border the copy below does not name keeps sport light's value.
    val light = tcSportLightBorderGroup
    // An opaque grey at about 102 of 255 per channel. This one value is used by all four borders
    // replaced below, so they stay the same colour when it changes.
    val darkGrey = RGBAColor(0.4f, 0.4f, 0.4f, 1.0f)
    // Sport light's opaque white divider, segmented control border and default tab become this
    // grey, and its 0.7019608 bettingPrimary does too. The nested copies keep every other border
    // in button, segmentedControl and tab as sport light has it; for example, the red 2 px
    // selected tab stays. Widths are unchanged, 1 px for the first three and 2 px for the tab, so
    // element sizes match the light group. Sport dark desktop reads this result but rebuilds every
    // section.
    light.copy(
        button = light.button.copy(bettingPrimary = Border(darkGrey, Border.Style.SOLID, Pixel(1f))),
        divider = Divider(default = Border(darkGrey, Border.Style.SOLID, Pixel(1f))),
        segmentedControl = light.segmentedControl.copy(border = Border(darkGrey, Border.Style.SOLID, Pixel(1f))),
        tab = light.tab.copy(default = Border(darkGrey, Border.Style.SOLID, Pixel(2f))),
    )
}
