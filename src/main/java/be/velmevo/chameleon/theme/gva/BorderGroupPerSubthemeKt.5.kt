package be.velmevo.chameleon.theme.gva

import be.velmevo.chameleon.Border
import be.velmevo.chameleon.Pixel
import be.velmevo.chameleon.RGBAColor
import be.velmevo.chameleon.generated.BorderGroup

// The lazily built sport light border group, which starts from the default light
// border group and overrides its borders.
val tcSportLightBorderGroup: BorderGroup by lazy {
    getTcDefaultLightBorderGroup()
        .copy(
            heading = BorderGroup.BrandedHeading(
                small = Border(
                    color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(0.0f)
                ),
                default = Border(
                    color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(4.0f)
                ),
                large = Border(
                    color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(0.0f)
                ),
                colored = Border(
                    color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(0.0f)
                ),
                solid = Border(
                    color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(0.0f)
                ),
                cropped = Border(
                    color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(4.0f)
                ),
                reversed = Border(
                    color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(0.0f)
                ),
                reverseCropped = Border(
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
                secondary = Border(
                    color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(1.0f)
                ),
                tertiary = Border(
                    color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(1.0f)
                ),
                white = Border(
                    color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(1.0f)
                ),
                brandedPrimary = Border(
                    color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(1.0f)
                ),
                brandedSecondary = Border(
                    color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(1.0f)
                ),
                brandedTertiary = Border(
                    color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(1.0f)
                ),
                brandedWhite = Border(
                    color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(1.0f)
                ),
                linkDarkPrimary = Border(
                    color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(1.0f)
                ),
                linkDarkSecondary = Border(
                    color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(1.0f)
                ),
                linkLightPrimary = Border(
                    color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(1.0f)
                ),
                brandedLightTertiary = Border(
                    color = RGBAColor(0.7019608f, 0.7019608f, 0.7019608f, 1.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(1.0f)
                ),
                linkLightSecondary = Border(
                    color = RGBAColor(0.1019608f, 0.1019608f, 0.1019608f, 1.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(1.0f)
                )
            ),
            defaultTeaser = BorderGroup.DefaultTeaser(
                border = Border(
                    color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(2.0f)
                ),
                emphasised = Border(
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
                default = Border(
                    color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(0.0f)
                )
            ),
            horizontalTeaser = BorderGroup.HorizontalTeaser(
                default = Border(
                    color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(0.0f)
                ),
                emphasised = Border(
                    color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(0.0f)
                )
            ),
            relatedTeaser = BorderGroup.RelatedTeaser(
                default = Border(
                    color = RGBAColor(0.8862745f, 0.027451f, 0.0784314f, 1.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(2.0f)
                )
            ),
            segmentedControl = BorderGroup.SegmentedControl(
                default = Border(
                    color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(1.0f)
                ),
                selected = Border(
                    color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(0.0f)
                ),
                valueMatcher = Border(
                    color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(0.0f)
                )
            ),
            tab = BorderGroup.Tab(
                selected = Border(
                    color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(2.0f)
                ),
                unselected = Border(
                    color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(0.0f)
                ),
                unselectedBranded = Border(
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
                default = Border(
                    color = RGBAColor(1.0f, 1.0f, 1.0f, 0.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(2.0f)
                )
            ),
            topBar = BorderGroup.TopBar(
                default = Border(
                    color = RGBAColor(1.0f, 1.0f, 1.0f, 1.0f),
                    style = Border.Style.SOLID,
                    width = Pixel(2.0f)
                )
            )
        )
}
