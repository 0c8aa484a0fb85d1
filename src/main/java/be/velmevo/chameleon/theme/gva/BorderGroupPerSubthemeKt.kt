package be.velmevo.chameleon.theme.gva

import be.velmevo.chameleon.Border
import be.velmevo.chameleon.Pixel
import be.velmevo.chameleon.RGBAColor
import be.velmevo.chameleon.generated.BorderGroup

/**
 * Built on first access and then reused. Kotlin's default lazy mode is synchronized, so threads
 * that race on first access still share one instance. The base group tcBreakingDarkBorderGroup is
 * read only at that first access, not when this file is loaded. If building throws, nothing is
 * cached and the next access tries again.
 */
val tcBreakingDarkDesktopBorderGroup: BorderGroup by lazy {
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
        borderHovered =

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

        borderHoveredInverted =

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

        borderSelectedInverted =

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

        borderSelectedUppercase =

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

        borderSelectedUppercaseInverted =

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
