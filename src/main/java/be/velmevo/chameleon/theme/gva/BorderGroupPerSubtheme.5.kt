package be.velmevo.chameleon.theme.gva

import be.velmevo.chameleon.Border
import be.velmevo.chameleon.Pixel
import be.velmevo.chameleon.RGBAColor
import be.velmevo.chameleon.generated.BorderGroup

// Lazily built accent border group: a copy of the default light border group with all of its
// border sections replaced.
val tcAccentStrongLightBorderGroup: BorderGroup by lazy {
    // All heading borders share one opaque accent colour, but only heading_primary and
    // heading_editors have width 4. The rest have width 0, so they draw nothing despite the
    // colour.
    val heading = BorderGroup.BrandedHeading(
            heading_negative = Border(RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f),Border.Style.SOLID, Pixel(0.0f)),
            heading_primary = Border(RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f),Border.Style.SOLID, Pixel(4.0f)),
            heading_secondary = Border(RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f),Border.Style.SOLID, Pixel(0.0f)),
            heading_echobox = Border(RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f),Border.Style.SOLID, Pixel(0.0f)),
            heading_regular = Border(RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f),Border.Style.SOLID, Pixel(0.0f)),
            heading_editors = Border(RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f),Border.Style.SOLID, Pixel(4.0f)),
            heading_extra = Border(RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f),Border.Style.SOLID, Pixel(0.0f)),
            heading_timesensitive = Border(RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f),Border.Style.SOLID, Pixel(0.0f)),
    )

    // The ninth button border keeps its default value.
    val button = BorderGroup.Button(
            primary_background = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),Border.Style.SOLID, Pixel(1.0f)),
            primary_border = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),Border.Style.SOLID, Pixel(1.0f)),
            primary_border_highlighted = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),Border.Style.SOLID, Pixel(1.0f)),
            secondary_background = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),Border.Style.SOLID, Pixel(1.0f)),
            secondary_border = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),Border.Style.SOLID, Pixel(1.0f)),
            secondary_border_highlighted = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),Border.Style.SOLID, Pixel(1.0f)),
            regular_background = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),Border.Style.SOLID, Pixel(1.0f)),
            regular_border = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),Border.Style.SOLID, Pixel(1.0f)),
            ghost_background = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),Border.Style.SOLID, Pixel(1.0f)),
            icon_only_button = Border(RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f),Border.Style.SOLID, Pixel(1.0f)),
            icon_only_hover = Border(RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f),Border.Style.SOLID, Pixel(1.0f)),
            icon_only_disabled = Border(RGBAColor(0.7019608f, 0.7019608f, 0.7019608f, 1.0f),Border.Style.SOLID, Pixel(1.0f)),
            destructive_border = Border(RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f),Border.Style.SOLID, Pixel(1.0f)),
    )

    // Alpha is 0 here (RGBA channels run 0 to 1, alpha last), so these 2px borders have width but
    // show no colour.
    val defaultTeaser = BorderGroup.DefaultTeaser(
            default_branded_border = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),Border.Style.SOLID, Pixel(2.0f)),
            default_branded_border_highlighted = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),Border.Style.SOLID, Pixel(2.0f)),
    )

    val divider = BorderGroup.Divider(
            main_divider = Border(RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),Border.Style.SOLID, Pixel(1.0f)),
    )

    // Both transparent and 0 wide, so this border is off in two ways; a visible header border
    // needs both values changed.
    val header = BorderGroup.Header(
            main_border = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),Border.Style.SOLID, Pixel(0.0f)),
    )

    val horizontalTeaser = BorderGroup.HorizontalTeaser(
            teaser_background = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),Border.Style.SOLID, Pixel(0.0f)),
            teaser_background_highlighted = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),Border.Style.SOLID, Pixel(0.0f)),
    )

    // Reuses the heading accent colour, so a change to the accent has to be made here too.
    val relatedTeaser = BorderGroup.RelatedTeaser(
            related_teaser_border = Border(RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f),Border.Style.SOLID, Pixel(2.0f)),
    )

    // Only the outer border is visible (opaque white, 1px). The segment borders are transparent
    // with width 0 in both states.
    val segmentedControl = BorderGroup.SegmentedControl(
            main_border = Border(RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),Border.Style.SOLID, Pixel(1.0f)),
            segment_background = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),Border.Style.SOLID, Pixel(0.0f)),
            segment_background_active = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),Border.Style.SOLID, Pixel(0.0f)),
    )

    // Active and hover are both 2px, with hover in the accent colour. Inactive is transparent and
    // 0 wide.
    val tab = BorderGroup.Tab(
            active_border = Border(RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),Border.Style.SOLID, Pixel(2.0f)),
            inactive_border= Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),Border.Style.SOLID, Pixel(0.0f)),
            hover_border= Border(RGBAColor(0.9882353f, 0.7843137f, 0.745098f, 1.0f),Border.Style.SOLID, Pixel(2.0f)),
    )

    // The only opaque black border in this group. The other opaque borders are white or accent.
    val tag = BorderGroup.Tag(
            main_border = Border(RGBAColor(0.0f, 0.0f, 0.0f, 1.0f),Border.Style.SOLID, Pixel(1.0f)),
    )

    val teaser = BorderGroup.Teaser(
            main_border = Border(RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),Border.Style.SOLID, Pixel(1.0f)),
    )

    val textOnImageTeaser = BorderGroup.TextOnImageTeaser(
            teaser_border = Border(RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),Border.Style.SOLID, Pixel(2.0f)),
    )

    val topBar = BorderGroup.TopBar(
            main_top_bar = Border(RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),Border.Style.SOLID, Pixel(2.0f)),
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
