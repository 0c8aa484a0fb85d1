package be.velmevo.chameleon.theme.gva

import be.velmevo.chameleon.Border
import be.velmevo.chameleon.Pixel
import be.velmevo.chameleon.RGBAColor
import be.velmevo.chameleon.generated.BorderGroup

// Builds the dark variant of the TC breaking border group by copying
// the light variant and replacing its border sets.
val tcBreakingDarkBorderGroup: BorderGroup by lazy {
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
            headingBrandedBrandLine = Border(
                RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                Border.Style.SOLID,
                Pixel(0f)
            ),
            headingBrandedEditorialLine = Border(
                RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                Border.Style.SOLID,
                Pixel(4f)
            ),
            headingInvertedBrandLine = Border(
                RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                Border.Style.SOLID,
                Pixel(0f)
            ),
            headingInvertedEditorialLine = Border(
                RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                Border.Style.SOLID,
                Pixel(0f)
            ),
            headingPlainBrandLine = Border(
                RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                Border.Style.SOLID,
                Pixel(0f)
            ),
            headingPlainEditorialLine = Border(
                RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                Border.Style.SOLID,
                Pixel(4f)
            ),
            headingStrokeBrandLine = Border(
                RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                Border.Style.SOLID,
                Pixel(0f)
            ),
            headingStrokeEditorialLine = Border(
                RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                Border.Style.SOLID,
                Pixel(0f)
            ),
        ),
        button = BorderGroup.Button(
            buttonBrandLine = Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(1f)
            ),
            buttonSignalLine = Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(1f)
            ),
            buttonPrimaryLine = Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(1f)
            ),
            buttonPrimarySolidLine = Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(1f)
            ),
            buttonSecondaryLine = Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(1f)
            ),
            buttonSecondarySolidLine = Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(1f)
            ),
            buttonTertiaryLine = Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(1f)
            ),
            buttonTertiarySolidLine = Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(1f)
            ),
            buttonDetachedLine = Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(1f)
            ),
            buttonInputOffLine = Border(
                RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f),
                Border.Style.SOLID,
                Pixel(1f)
            ),
            buttonInputOnLine = Border(
                RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f),
                Border.Style.SOLID,
                Pixel(1f)
            ),
            buttonAnchoredLine = Border(
                RGBAColor(0.4f, 0.4f, 0.4f, 1.0f),
                Border.Style.SOLID,
                Pixel(1f)
            ),
            buttonAnchoredToggledLine = Border(
                RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f),
                Border.Style.SOLID,
                Pixel(1f)
            ),
        ),
        defaultTeaser = BorderGroup.DefaultTeaser(
            teaserSignalLine = Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(2f)
            ),
            teaserHiddenCardLine = Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(2f)
            ),
        ),
        divider = BorderGroup.Divider(
            dividerPrimaryLine = Border(
                RGBAColor(0.4f, 0.4f, 0.4f, 1.0f),
                Border.Style.SOLID,
                Pixel(1.0f)
            )
        ),
        header = BorderGroup.Header(
            headerOnDarkLine = Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(0f)
            ),
        ),
        horizontalTeaser = BorderGroup.HorizontalTeaser(
            teaserManualLine = Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(0f)
            ),
            teaserAutoLine = Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(0f)
            ),
        ),
        relatedTeaser = BorderGroup.RelatedTeaser(
            teaserRelatedHoverLine = Border(
                RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                Border.Style.SOLID,
                Pixel(2f)
            )
        ),
        segmentedControl = BorderGroup.SegmentedControl(
            segmentedControlActiveLine = Border(
                RGBAColor(0.4f, 0.4f, 0.4f, 1.0f),
                Border.Style.SOLID,
                Pixel(1f)
            ),
            segmentedControlInactiveLine = Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(0f)
            ),
            segmentedControlHoverLine = Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(0f)
            ),
        ),
        tab = BorderGroup.Tab(
            tabActiveLine = Border(
                RGBAColor(0.4f, 0.4f, 0.4f, 1.0f),
                Border.Style.SOLID,
                Pixel(2f)
            ),
            tabInputLine = Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(0f)
            ),
            tabInputActiveLine = Border(
                RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                Border.Style.SOLID,
                Pixel(2f)
            ),
        ),
        tag = BorderGroup.Tag(
            tagSmallLine = Border(
                RGBAColor(0.0f, 0.0f, 0.0f, 1.0f),
                Border.Style.SOLID,
                Pixel(1f)
            ),
        ),
        teaser = BorderGroup.Teaser(
            teaserLine = Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),
                Border.Style.SOLID,
                Pixel(1f)
            ),
        ),
        textOnImageTeaser = BorderGroup.TextOnImageTeaser(
            teaserTextOnImageDefaultLine = Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                Border.Style.SOLID,
                Pixel(2f)
            )
        ),
        topBar = BorderGroup.TopBar(
            topBarLine = Border(
                RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),
                Border.Style.SOLID,
                Pixel(2f)
            ),
        )
    )
}
