@file:JvmName("BorderGroupPerSubthemeKt")
@file:Suppress("ktlint")

package be.velmevo.chameleon.theme.gva

import be.velmevo.chameleon.generated.BorderGroup

// Dark desktop border group for the TC sponsored content subtheme: the base dark group
// with all of its borders replaced.
val tcSponsoredContentDarkDesktopBorderGroup: BorderGroup by lazy {
        getTcSponsoredContentDarkBorderGroup().copy(
            heading = BorderGroup.BrandedHeading(
                border1 = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(
                        alphaF = 1f,
                        blueF = 0.0784314f,
                        greenF = 0.027451f,
                        redF = 0.8862745f
                    ),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    thickness = be.velmevo.chameleon.Pixel(thickness = 0f)
                ),
                border2 = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(
                        alphaF = 1f,
                        blueF = 0.0784314f,
                        greenF = 0.027451f,
                        redF = 0.8862745f
                    ),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    thickness = be.velmevo.chameleon.Pixel(thickness = 4f)
                ),
                border3 = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(
                        alphaF = 1f,
                        blueF = 0.0784314f,
                        greenF = 0.027451f,
                        redF = 0.8862745f
                    ),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    thickness = be.velmevo.chameleon.Pixel(thickness = 0f)
                ),
                border4 = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(
                        alphaF = 1f,
                        blueF = 0.0784314f,
                        greenF = 0.027451f,
                        redF = 0.8862745f
                    ),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    thickness = be.velmevo.chameleon.Pixel(thickness = 0f)
                ),
                border5 = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(
                        alphaF = 1f,
                        blueF = 0.0784314f,
                        greenF = 0.027451f,
                        redF = 0.8862745f
                    ),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    thickness = be.velmevo.chameleon.Pixel(thickness = 0f)
                ),
                border6 = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(
                        alphaF = 1f,
                        blueF = 0.0784314f,
                        greenF = 0.027451f,
                        redF = 0.8862745f
                    ),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    thickness = be.velmevo.chameleon.Pixel(thickness = 4f)
                ),
                border7 = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(
                        alphaF = 1f,
                        blueF = 0.0784314f,
                        greenF = 0.027451f,
                        redF = 0.8862745f
                    ),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    thickness = be.velmevo.chameleon.Pixel(thickness = 0f)
                ),
                border8 = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(
                        alphaF = 1f,
                        blueF = 0.0784314f,
                        greenF = 0.027451f,
                        redF = 0.8862745f
                    ),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    thickness = be.velmevo.chameleon.Pixel(thickness = 0f)
                )
            ),
            button = BorderGroup.Button(
                border1 = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alphaF = 0f, blueF = 1f, greenF = 1f, redF = 1f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    thickness = be.velmevo.chameleon.Pixel(thickness = 1f)
                ),
                border2 = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alphaF = 0f, blueF = 1f, greenF = 1f, redF = 1f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    thickness = be.velmevo.chameleon.Pixel(thickness = 1f)
                ),
                border3 = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alphaF = 0f, blueF = 1f, greenF = 1f, redF = 1f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    thickness = be.velmevo.chameleon.Pixel(thickness = 1f)
                ),
                border4 = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alphaF = 0f, blueF = 1f, greenF = 1f, redF = 1f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    thickness = be.velmevo.chameleon.Pixel(thickness = 1f)
                ),
                border5 = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alphaF = 0f, blueF = 1f, greenF = 1f, redF = 1f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    thickness = be.velmevo.chameleon.Pixel(thickness = 1f)
                ),
                border6 = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alphaF = 0f, blueF = 1f, greenF = 1f, redF = 1f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    thickness = be.velmevo.chameleon.Pixel(thickness = 1f)
                ),
                border7 = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alphaF = 0f, blueF = 1f, greenF = 1f, redF = 1f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    thickness = be.velmevo.chameleon.Pixel(thickness = 1f)
                ),
                border8 = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alphaF = 0f, blueF = 1f, greenF = 1f, redF = 1f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    thickness = be.velmevo.chameleon.Pixel(thickness = 1f)
                ),
                border10 = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alphaF = 0f, blueF = 1f, greenF = 1f, redF = 1f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    thickness = be.velmevo.chameleon.Pixel(thickness = 1f)
                ),
                border11 = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alphaF = 1f, blueF = 0.1019608f, greenF = 0.1019608f, redF = 0.1019608f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    thickness = be.velmevo.chameleon.Pixel(thickness = 1f)
                ),
                border12 = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alphaF = 1f, blueF = 0.1019608f, greenF = 0.1019608f, redF = 0.1019608f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    thickness = be.velmevo.chameleon.Pixel(thickness = 1f)
                ),
                border13 = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alphaF = 1f, blueF = 0.4f, greenF = 0.4f, redF = 0.4f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    thickness = be.velmevo.chameleon.Pixel(thickness = 1f)
                ),
                border14 = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alphaF = 1f, blueF = 0.1019608f, greenF = 0.1019608f, redF = 0.1019608f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    thickness = be.velmevo.chameleon.Pixel(thickness = 1f)
                )
            ),
            defaultTeaser = BorderGroup.DefaultTeaser(
                border1 = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alphaF = 0f, blueF = 1f, greenF = 1f, redF = 1f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    thickness = be.velmevo.chameleon.Pixel(thickness = 2f)
                ),
                border2 = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alphaF = 0f, blueF = 1f, greenF = 1f, redF = 1f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    thickness = be.velmevo.chameleon.Pixel(thickness = 2f)
                )
            ),
            divider = BorderGroup.Divider(
                border1 = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alphaF = 1f, blueF = 0.4f, greenF = 0.4f, redF = 0.4f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    thickness = be.velmevo.chameleon.Pixel(thickness = 1f)
                )
            ),
            header = BorderGroup.Header(
                border1 = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alphaF = 0f, blueF = 1f, greenF = 1f, redF = 1f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    thickness = be.velmevo.chameleon.Pixel(thickness = 0f)
                )
            ),
            horizontalTeaser = BorderGroup.HorizontalTeaser(
                border1 = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alphaF = 0f, blueF = 1f, greenF = 1f, redF = 1f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    thickness = be.velmevo.chameleon.Pixel(thickness = 0f)
                ),
                border2 = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alphaF = 0f, blueF = 1f, greenF = 1f, redF = 1f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    thickness = be.velmevo.chameleon.Pixel(thickness = 0f)
                )
            ),
            relatedTeaser = BorderGroup.RelatedTeaser(
                border1 = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alphaF = 1f, blueF = 0.0784314f, greenF = 0.027451f, redF = 0.8862745f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    thickness = be.velmevo.chameleon.Pixel(thickness = 2f)
                )
            ),
            segmentedControl = BorderGroup.SegmentedControl(
                border1 = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alphaF = 1f, blueF = 0.4f, greenF = 0.4f, redF = 0.4f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    thickness = be.velmevo.chameleon.Pixel(thickness = 1f)
                ),
                border2 = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alphaF = 0f, blueF = 1f, greenF = 1f, redF = 1f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    thickness = be.velmevo.chameleon.Pixel(thickness = 0f)
                ),
                border3 = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alphaF = 0f, blueF = 1f, greenF = 1f, redF = 1f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    thickness = be.velmevo.chameleon.Pixel(thickness = 0f)
                )
            ),
            tab = BorderGroup.Tab(
                border1 = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alphaF = 1f, blueF = 0.4f, greenF = 0.4f, redF = 0.4f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    thickness = be.velmevo.chameleon.Pixel(thickness = 2f)
                ),
                border2 = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alphaF = 0f, blueF = 1f, greenF = 1f, redF = 1f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    thickness = be.velmevo.chameleon.Pixel(thickness = 0f)
                ),
                border3 = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alphaF = 1f, blueF = 0.0784314f, greenF = 0.027451f, redF = 0.8862745f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    thickness = be.velmevo.chameleon.Pixel(thickness = 2f)
                )
            ),
            tag = BorderGroup.Tag(
                border1 = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alphaF = 1f, blueF = 0f, greenF = 0f, redF = 0f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    thickness = be.velmevo.chameleon.Pixel(thickness = 1f)
                )
            ),
            teaser = BorderGroup.Teaser(
                border1 = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alphaF = 1f, blueF = 1f, greenF = 1f, redF = 1f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    thickness = be.velmevo.chameleon.Pixel(thickness = 1f)
                )
            ),
            textOnImageTeaser = BorderGroup.TextOnImageTeaser(
                border1 = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alphaF = 0f, blueF = 1f, greenF = 1f, redF = 1f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    thickness = be.velmevo.chameleon.Pixel(thickness = 2f)
                )
            ),
            topBar = BorderGroup.TopBar(
                border1 = be.velmevo.chameleon.Border(
                    color = be.velmevo.chameleon.RGBAColor(alphaF = 1f, blueF = 1f, greenF = 1f, redF = 1f),
                    style = be.velmevo.chameleon.Border.Style.SOLID,
                    thickness = be.velmevo.chameleon.Pixel(thickness = 2f)
                )
            )
        )
    }
