package com.velmevo.oneapps.cueappsdk.data.config.teaser.content

import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserConfigModel
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant
import com.velmevo.oneapps.cueappsdk.styling.StyleType.Teaser.*
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.TeaserContent
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.TeaserContent.Direction
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.TeaserContent.Value
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.TeaserContent.XAnchor
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.TeaserContent.YAnchor

/**
 * Teaser layouts for this brand, keyed by each TeaserVariant's identifier. A lookup with an
 * identifier not listed here gets null from the map, so a new variant needs its own entry here.
 */
internal val mhbeNBTeaserConfig = mapOf(
    TeaserVariant.DefaultHorizontal.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        groups = listOf(
            TeaserConfigModel.Content.Group(
                direction = Direction.Horizontal,
                styleRule = DefaultHorizontalContent,
                contents = listOf(
                    TeaserConfigModel.Content.Image(
                        styleRule = DefaultHorizontalImage,
                        overlayElements = listOf(
                            TeaserConfigModel.Content.Image.OverlayElement(
                                type = TeaserContent.OverlayElement.Type.Tag,
                                styleRule = DefaultTag,
                                xAnchor = XAnchor.Trailing,
                                yAnchor = YAnchor.Top
                            ),
                            TeaserConfigModel.Content.Image.OverlayElement(
                                type = TeaserContent.OverlayElement.Type.PlayButton,
                                styleRule = DefaultPlayButton,
                                xAnchor = XAnchor.Center,
                                yAnchor = YAnchor.Center
                            )
                        )
                    ),
                    TeaserConfigModel.Content.Spacer(gridSize = 8.0, isFlexible = true),
                    TeaserConfigModel.Content.Group(
                        direction = Direction.Vertical,
                        styleRule = DefaultHorizontalTextContent,
                        contents = listOf(
                            TeaserConfigModel.Content.Text(
                                values = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.EditorialLabelWithLiveIcon,
                                        styleRule = DefaultEditorialSubLabel
                                    ),
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.EditorialLabelWithoutLiveIcon,
                                        styleRule = DefaultEditorialSubLabel
                                    ),
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.TaxonomyLabel,
                                        styleRule = DefaultTaxonomyLabel
                                    ),
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.TaxonomySubLabel,
                                        styleRule = DefaultTaxonomySubLabel
                                    ),
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.AdLabel,
                                        styleRule = DefaultTaxonomyLabel
                                    ),
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.Advertiser,
                                        styleRule = DefaultTaxonomySubLabel
                                    )

                                )
                            ),
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                values = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.PlusIcon,
                                        styleRule = DefaultPlusIcon
                                    ),
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.Headline,
                                        styleRule = DefaultHorizontalHeadline
                                    ),
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.ExternalIcon,
                                        styleRule = DefaultExternalIcon
                                    )
                                )
                            ),
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                styleRule = DefaultHorizontalText,
                                values = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.Timestamp,
                                        styleRule = DefaultTimestamp
                                    )
                                )
                            ),
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                styleRule = DefaultHorizontalText,
                                values = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.Duration,
                                        styleRule = DefaultTimestamp
                                    )
                                )
                            )
                        )
                    )
                )
            )
        ),
        containerStyleRule = DefaultHorizontalContainer,
        timestampStyleRule = DefaultHorizontalNumber,
        separatorStyleRule = Separator
    ),

    TeaserVariant.DefaultHorizontalSlider.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        groups = listOf(
            TeaserConfigModel.Content.Text(
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.EditorialLabelWithLiveIcon,
                        styleRule = DefaultEditorialSubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.EditorialLabelWithoutLiveIcon,
                        styleRule = DefaultEditorialSubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.TaxonomyLabel,
                        styleRule = DefaultTaxonomyLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.TaxonomySubLabel,
                        styleRule = DefaultTaxonomySubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.AdLabel,
                        styleRule = DefaultTaxonomyLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.Advertiser,
                        styleRule = DefaultTaxonomySubLabel
                    )
                )
            ),
            TeaserConfigModel.Content.Group(
                direction = Direction.Horizontal,
                styleRule = DefaultHorizontalContent,
                contents = listOf(
                    TeaserConfigModel.Content.Group(
                        direction = Direction.Vertical,
                        styleRule = DefaultHorizontalTextContent,
                        contents = listOf(
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                values = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.PlusIcon,
                                        styleRule = DefaultPlusIcon
                                    ),
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.Headline,
                                        styleRule = DefaultHorizontalHeadline
                                    ),
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.ExternalIcon,
                                        styleRule = DefaultExternalIcon
                                    )
                                )
                            ),
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                styleRule = DefaultHorizontalText,
                                values = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.Timestamp,
                                        styleRule = DefaultTimestamp
                                    )
                                )
                            ),
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                styleRule = DefaultHorizontalText,
                                values = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.Duration,
                                        styleRule = DefaultTimestamp
                                    )
                                )
                            )
                        )
                    ),
                    TeaserConfigModel.Content.Spacer(gridSize = 8.0, isFlexible = true),
                    TeaserConfigModel.Content.Image(
                        styleRule = DefaultHorizontalImage,
                        overlayElements = listOf(
                            TeaserConfigModel.Content.Image.OverlayElement(
                                type = TeaserContent.OverlayElement.Type.Tag,
                                styleRule = DefaultTag,
                                xAnchor = XAnchor.Trailing,
                                yAnchor = YAnchor.Top
                            ),
                            TeaserConfigModel.Content.Image.OverlayElement(
                                type = TeaserContent.OverlayElement.Type.PlayButton,
                                styleRule = DefaultPlayButton,
                                xAnchor = XAnchor.Center,
                                yAnchor = YAnchor.Center
                            )
                        )
                    )
                )
            )
        ),
        containerStyleRule = DefaultHorizontalSliderContainer,
        timestampStyleRule = DefaultHorizontalSliderNumber,
        separatorStyleRule = Separator
    ),

    TeaserVariant.PodcastHorizontal.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        groups = listOf(
            TeaserConfigModel.Content.Text(
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.EditorialLabelWithLiveIcon,
                        styleRule = DefaultEditorialSubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.EditorialLabelWithoutLiveIcon,
                        styleRule = DefaultEditorialSubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.TaxonomyLabel,
                        styleRule = DefaultTaxonomyLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.TaxonomySubLabel,
                        styleRule = DefaultTaxonomySubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.AdLabel,
                        styleRule = DefaultTaxonomyLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.Advertiser,
                        styleRule = DefaultTaxonomySubLabel
                    )
                )
            ),
            TeaserConfigModel.Content.Group(
                direction = Direction.Horizontal,
                styleRule = DefaultHorizontalContent,
                contents = listOf(
                    TeaserConfigModel.Content.Image(styleRule = DefaultHorizontalPodcastImage),
                    TeaserConfigModel.Content.Spacer(gridSize = 8.0, isFlexible = true),
                    TeaserConfigModel.Content.Group(
                        direction = Direction.Vertical,
                        styleRule = DefaultHorizontalTextContent,
                        contents = listOf(
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                values = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.PlusIcon,
                                        styleRule = DefaultPlusIcon
                                    ),
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.Headline,
                                        styleRule = DefaultHorizontalHeadline
                                    ),
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.ExternalIcon,
                                        styleRule = DefaultExternalIcon
                                    )
                                )
                            ),
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                styleRule = DefaultHorizontalText,
                                values = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.Timestamp,
                                        styleRule = DefaultTimestamp
                                    )
                                )
                            ),
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                styleRule = DefaultHorizontalText,
                                values = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.PlayButtonDuration,
                                        styleRule = DefaultHorizontalPodcastPlayButtonDuration
                                    )
                                )
                            )
                        )
                    )
                )
            )
        ),
        containerStyleRule = DefaultHorizontalContainer,
        timestampStyleRule = DefaultHorizontalNumber,
        separatorStyleRule = Separator
    ),
    TeaserVariant.EvolvingStory.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        groups = listOf(
            TeaserConfigModel.Content.Group(
                direction = Direction.Horizontal,
                contents = listOf(
                    TeaserConfigModel.Content.Spacer(styleRule = EvolvingBorder, gridSize = 2.0),
                    TeaserConfigModel.Content.Group(
                        direction = Direction.Horizontal,
                        styleRule = EvolvingContainer,
                        contents = listOf(
                            TeaserConfigModel.Content.Image(
                                styleRule = EvolvingImage,
                                overlayElements = listOf(
                                    TeaserConfigModel.Content.Image.OverlayElement(
                                        type = TeaserContent.OverlayElement.Type.PlayButton,
                                        styleRule = DefaultPlayButton,
                                        xAnchor = XAnchor.Center,
                                        yAnchor = YAnchor.Center
                                    )
                                )
                            ),
                            TeaserConfigModel.Content.Spacer(gridSize = 8.0),
                            TeaserConfigModel.Content.Group(
                                direction = Direction.Vertical,
                                styleRule = null,
                                contents = listOf(
                                    TeaserConfigModel.Content.Text(
                                        values = listOf(
                                            TeaserConfigModel.ContentValue(
                                                type = Value.Type.EditorialLabelWithLiveIcon,
                                                styleRule = DefaultEditorialSubLabel
                                            ),
                                            TeaserConfigModel.ContentValue(
                                                type = Value.Type.EditorialLabelWithoutLiveIcon,
                                                styleRule = DefaultEditorialSubLabel
                                            )
                                        )
                                    ),
                                    TeaserConfigModel.Content.Text(
                                        values = listOf(
                                            TeaserConfigModel.ContentValue(
                                                type = Value.Type.PlusIcon,
                                                styleRule = DefaultPlusIcon
                                            ),
                                            TeaserConfigModel.ContentValue(
                                                type = Value.Type.Headline,
                                                styleRule = EvolvingHeadline
                                            ),
                                            TeaserConfigModel.ContentValue(
                                                type = Value.Type.ExternalIcon,
                                                styleRule = DefaultExternalIcon
                                            )
                                        )
                                    )
                                )
                            )
                        )
                    )
                )
            )
        ),
        containerStyleRule = EvolvingBackground
    ),

    TeaserVariant.DefaultVertical.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        groups = listOf(
            TeaserConfigModel.Content.Image(
                styleRule = DefaultVerticalImage,
                overlayElements = listOf(
                    TeaserConfigModel.Content.Image.OverlayElement(
                        type = TeaserContent.OverlayElement.Type.Tag,
                        styleRule = DefaultTag,
                        xAnchor = XAnchor.Leading,
                        yAnchor = YAnchor.Top
                    ),
                    TeaserConfigModel.Content.Image.OverlayElement(
                        type = TeaserContent.OverlayElement.Type.PlayButton,
                        styleRule = DefaultPlayButton,
                        xAnchor = XAnchor.Center,
                        yAnchor = YAnchor.Center
                    )
                )
            ),
            TeaserConfigModel.Content.Group(
                direction = Direction.Vertical,
                styleRule = DefaultVerticalContent,
                contents = listOf(
                    TeaserConfigModel.Content.Text(
                        styleRule = null,
                        values = listOf(
                            TeaserConfigModel.ContentValue(
                                type = Value.Type.EditorialLabelWithLiveIcon,
                                styleRule = DefaultEditorialSubLabel
                            ),
                            TeaserConfigModel.ContentValue(
                                type = Value.Type.EditorialLabelWithoutLiveIcon,
                                styleRule = DefaultEditorialSubLabel
                            ),
                            TeaserConfigModel.ContentValue(
                                type = Value.Type.TaxonomyLabel,
                                styleRule = DefaultTaxonomyLabel
                            ),
                            TeaserConfigModel.ContentValue(
                                type = Value.Type.TaxonomySubLabel,
                                styleRule = DefaultTaxonomySubLabel
                            ),
                            TeaserConfigModel.ContentValue(
                                type = Value.Type.AdLabel,
                                styleRule = DefaultTaxonomyLabel
                            ),
                            TeaserConfigModel.ContentValue(
                                type = Value.Type.Advertiser,
                                styleRule = DefaultTaxonomySubLabel
                            )
                        )
                    ),
                    TeaserConfigModel.Content.Text(
                        styleRule = null,
                        values = listOf(
                            TeaserConfigModel.ContentValue(
                                type = Value.Type.PlusIcon,
                                styleRule = DefaultPlusIcon
                            ),
                            TeaserConfigModel.ContentValue(
                                type = Value.Type.Headline,
                                styleRule = DefaultHorizontalHeadline
                            ),
                            TeaserConfigModel.ContentValue(
                                type = Value.Type.ExternalIcon,
                                styleRule = DefaultExternalIcon
                            )
                        )
                    ),
                    TeaserConfigModel.Content.Text(
                        styleRule = DefaultVerticalContentDuration,
                        values = listOf(
                            TeaserConfigModel.ContentValue(
                                type = Value.Type.Timestamp,
                                styleRule = LargeTimestamp
                            )
                        )
                    ),
                    TeaserConfigModel.Content.Text(
                        styleRule = DefaultVerticalContentDuration,
                        values = listOf(
                            TeaserConfigModel.ContentValue(
                                type = Value.Type.PlayButtonDuration,
                                styleRule = DefaultHorizontalPodcastPlayButtonDuration
                            )
                        )
                    ),
                    TeaserConfigModel.Content.Text(
                        styleRule = DefaultVerticalContentDuration,
                        values = listOf(
                            TeaserConfigModel.ContentValue(
                                type = Value.Type.Duration,
                                styleRule = DefaultTimestamp
                            )
                        )
                    )
                )
            )
        ),
        containerStyleRule = DefaultVerticalContainer
    ),
    TeaserVariant.ListHorizontal.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        groups = listOf(
            TeaserConfigModel.Content.Text(
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.Timestamp,
                        styleRule = SmallTimestamp
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.PlusIcon,
                        styleRule = DefaultPlusIcon
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.Headline,
                        styleRule = SmallHeadline
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.ExternalIcon,
                        styleRule = DefaultExternalIcon
                    )
                )
            )
        ),
        containerStyleRule = SmallContainer,
        timestampStyleRule = SmallNumber
    ),
    TeaserVariant.ListHorizontalSlider.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        groups = listOf(
            TeaserConfigModel.Content.Text(
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.Timestamp,
                        styleRule = SmallTimestamp
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.PlusIcon,
                        styleRule = DefaultPlusIcon
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.Headline,
                        styleRule = SmallHeadline
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.ExternalIcon,
                        styleRule = DefaultExternalIcon
                    )
                )
            )
        ),
        containerStyleRule = SmallSliderContainer,
        timestampStyleRule = SmallSliderNumber
    ),
    TeaserVariant.DefaultLarge.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Large,
        containerStyleRule = LargeContainer,
        separatorStyleRule = Separator,
        mainImage = TeaserConfigModel.Content.Image(
            styleRule = LargeImage,
            overlayElements = listOf(
                TeaserConfigModel.Content.Image.OverlayElement(
                    type = TeaserContent.OverlayElement.Type.Tag,
                    styleRule = DefaultTag,
                    xAnchor = XAnchor.Leading,
                    yAnchor = YAnchor.Top
                ),
                TeaserConfigModel.Content.Image.OverlayElement(
                    type = TeaserContent.OverlayElement.Type.PlayButtonLarge,
                    styleRule = DefaultPlayButton,
                    xAnchor = XAnchor.Center,
                    yAnchor = YAnchor.Center
                )
            )
        ),
        groups = listOf(
            TeaserConfigModel.Content.Spacer(height = 4.0),
            TeaserConfigModel.Content.Text(
                styleRule = LargeContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.EditorialLabelWithLiveIcon,
                        styleRule = DefaultEditorialSubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.EditorialLabelWithoutLiveIcon,
                        styleRule = DefaultEditorialSubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.TaxonomyLabel,
                        styleRule = LargeTaxonomyLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.TaxonomySubLabel,
                        styleRule = LargeTaxonomySubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.AdLabel,
                        styleRule = DefaultTaxonomyLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.Advertiser,
                        styleRule = DefaultTaxonomySubLabel
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                styleRule = LargeContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.PlusIcon,
                        styleRule = LargePlusIcon
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.Headline,
                        styleRule = LargeHeadline
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.ExternalIcon,
                        styleRule = LargeExternalIcon
                    )

                )
            ),
            TeaserConfigModel.Content.Text(
                styleRule = LargeContentDuration,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.Timestamp,
                        styleRule = LargeTimestamp
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                styleRule = LargeContentDuration,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.Duration,
                        styleRule = LargeTimestamp
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                styleRule = LargeContentDuration,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.PlayButtonDuration,
                        styleRule = DefaultHorizontalPodcastPlayButtonDuration
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                styleRule = LargeContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.Intro,
                        styleRule = LargeIntro
                    )
                )
            )
        ),
        footerGroups = emptyList()
    ),

    TeaserVariant.TextOnImageLarge.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Large,
        containerStyleRule = TextOnImageContainer,
        mainImage = TeaserConfigModel.Content.Image(
            styleRule = TextOnImageImage,
            ratio = ImageRepresentation.Ratio.OneOne,
            overlayElements = listOf(
                TeaserConfigModel.Content.Image.OverlayElement(
                    type = TeaserContent.OverlayElement.Type.Text,
                    styleRule = TextOnImageEditorialLabelTag,
                    content = TeaserConfigModel.Content.Text(
                        values = listOf(
                            TeaserConfigModel.ContentValue(
                                type = Value.Type.EditorialLabelWithLiveIcon,
                                styleRule = TextOnImageEditorialSubLabel
                            ),
                            TeaserConfigModel.ContentValue(
                                type = Value.Type.EditorialLabelWithoutLiveIcon,
                                styleRule = TextOnImageEditorialSubLabel
                            )
                        )
                    ),
                    xAnchor = XAnchor.Leading,
                    yAnchor = YAnchor.Top
                ),
                TeaserConfigModel.Content.Image.OverlayElement(
                    type = TeaserContent.OverlayElement.Type.PlayButtonLarge,
                    styleRule = DefaultPlayButton,
                    xAnchor = XAnchor.Center,
                    yAnchor = YAnchor.Center
                )
            )
        ),
        groups = emptyList(),
        footerGroups = listOf(
            TeaserConfigModel.Content.Text(
                styleRule = TextOnImageContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.TaxonomyLabel,
                        styleRule = TextOnImageTaxonomyLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.TaxonomySubLabel,
                        styleRule = TextOnImageTaxonomySubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.AdLabel,
                        styleRule = DefaultTaxonomyLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.Advertiser,
                        styleRule = DefaultTaxonomySubLabel
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                styleRule = TextOnImageContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.PlusIcon,
                        styleRule = TextOnImagePlusIcon
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.Headline,
                        styleRule = TextOnImageHeadline
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.ExternalIcon,
                        styleRule = TextOnImageExternalIcon
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                styleRule = TextOnImageContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.Timestamp,
                        styleRule = TextOnImageTimestamp
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                styleRule = TextOnImageContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.Duration,
                        styleRule = TextOnImageTimestamp
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                styleRule = TextOnImageContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.PlayButtonDuration,
                        styleRule = TextOnImagePodcastPlayButtonDuration

                    )
                )
            ),
            TeaserConfigModel.Content.Spacer(height = 16.0)
        )
    ),

    TeaserVariant.TextOnImageSmall.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Large,
        containerStyleRule = TextOnImageContainer,
        mainImage = TeaserConfigModel.Content.Image(
            styleRule = TextOnImageImage,
            ratio = ImageRepresentation.Ratio.FourFive,
            overlayElements = listOf(
                TeaserConfigModel.Content.Image.OverlayElement(
                    type = TeaserContent.OverlayElement.Type.Text,
                    styleRule = TextOnImageEditorialLabelTag,
                    content = TeaserConfigModel.Content.Text(
                        values = listOf(
                            TeaserConfigModel.ContentValue(
                                type = Value.Type.EditorialLabelWithLiveIcon,
                                styleRule = TextOnImageEditorialSubLabel
                            ),
                            TeaserConfigModel.ContentValue(
                                type = Value.Type.EditorialLabelWithoutLiveIcon,
                                styleRule = TextOnImageEditorialSubLabel
                            )
                        )
                    )

                ),
                TeaserConfigModel.Content.Image.OverlayElement(
                    type = TeaserContent.OverlayElement.Type.Tag,
                    styleRule = DefaultTag,
                    xAnchor = XAnchor.Leading,
                    yAnchor = YAnchor.Top
                ),
                TeaserConfigModel.Content.Image.OverlayElement(
                    type = TeaserContent.OverlayElement.Type.PlayButtonLarge,
                    styleRule = DefaultPlayButton,
                    xAnchor = XAnchor.Center,
                    yAnchor = YAnchor.Center
                )
            )
        ),
        groups = emptyList(),
        footerGroups = listOf(
            TeaserConfigModel.Content.Text(
                styleRule = TextOnImageContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.TaxonomyLabel,
                        styleRule = TextOnImageSmallTaxonomyLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.TaxonomySubLabel,
                        styleRule = TextOnImageSmallTaxonomySubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.AdLabel,
                        styleRule = DefaultTaxonomyLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.Advertiser,
                        styleRule = DefaultTaxonomySubLabel
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                styleRule = TextOnImageContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.PlusIcon,
                        styleRule = TextOnImagePlusIcon
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.Headline,
                        styleRule = TextOnImageSmallHeadline
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.ExternalIcon,
                        styleRule = TextOnImageExternalIcon
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                styleRule = TextOnImageContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.Timestamp,
                        styleRule = TextOnImageTimestamp
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                styleRule = TextOnImageContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.Duration,
                        styleRule = TextOnImageTimestamp
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                styleRule = TextOnImageContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.PlayButtonDuration,
                        styleRule = TextOnImagePodcastPlayButtonDuration
                    )
                )
            ),
            TeaserConfigModel.Content.Spacer(height = 16.0)
        )
    ),
    TeaserVariant.OpinionHighLightTeaser.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Large,
        containerStyleRule = LargeContainer,
        mainImage = null,
        groups = listOf(
            TeaserConfigModel.Content.Spacer(height = 4.0),
            TeaserConfigModel.Content.Text(
                styleRule = LargeContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.EditorialLabelWithLiveIcon,
                        styleRule = DefaultEditorialSubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.EditorialLabelWithoutLiveIcon,
                        styleRule = DefaultEditorialSubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.TaxonomyLabel,
                        styleRule = LargeTaxonomyLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.TaxonomySubLabel,
                        styleRule = LargeTaxonomySubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.AdLabel,
                        styleRule = DefaultTaxonomyLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.Advertiser,
                        styleRule = DefaultTaxonomySubLabel
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                styleRule = LargeContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.PlusIcon,
                        styleRule = LargePlusIcon
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.Headline,
                        styleRule = LargeHeadline
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.ExternalIcon,
                        styleRule = LargeExternalIcon
                    )

                )
            ),
            TeaserConfigModel.Content.Text(
                styleRule = LargeContentDuration,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.Timestamp,
                        styleRule = LargeTimestamp
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                styleRule = LargeContentDuration,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.Duration,
                        styleRule = LargeTimestamp
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                styleRule = LargeContentDuration,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.PlayButtonDuration,
                        styleRule = DefaultHorizontalPodcastPlayButtonDuration
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                styleRule = LargeContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.Intro,
                        styleRule = LargeIntro,
                        configuration = TeaserConfigModel.ContentValueConfiguration.Intro(
                            includeEndOfMessageIfPossible = true
                        )
                    )
                )
            ),
            TeaserConfigModel.Content.Spacer(height = 28.0),
            TeaserConfigModel.Content.Group(
                direction = Direction.Horizontal,
                styleRule = TextOnImageContent,
                contents = listOf(
                    TeaserConfigModel.Content.Image(
                        styleRule = OpinionHighlightImage
                    )
                )
            )
        ),
        footerGroups = emptyList()
    ),
    TeaserVariant.OpinionTeaser.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        groups = listOf(
            TeaserConfigModel.Content.Group(
                direction = Direction.Horizontal,
                styleRule = DefaultHorizontalContent,
                contents = listOf(
                    TeaserConfigModel.Content.Image(
                        styleRule = OpinionImage
                    ),
                    TeaserConfigModel.Content.Spacer(gridSize = 8.0, isFlexible = true),
                    TeaserConfigModel.Content.Group(
                        direction = Direction.Vertical,
                        styleRule = DefaultHorizontalTextContent,
                        contents = listOf(
                            TeaserConfigModel.Content.Text(
                                values = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.EditorialLabelWithLiveIcon,
                                        styleRule = DefaultEditorialSubLabel
                                    ),
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.EditorialLabelWithoutLiveIcon,
                                        styleRule = DefaultEditorialSubLabel
                                    ),
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.TaxonomyLabel,
                                        styleRule = DefaultTaxonomyLabel
                                    ),
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.TaxonomySubLabel,
                                        styleRule = DefaultTaxonomySubLabel
                                    ),
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.AdLabel,
                                        styleRule = DefaultTaxonomyLabel
                                    ),
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.Advertiser,
                                        styleRule = DefaultTaxonomySubLabel
                                    )
                                )
                            ),
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                values = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.PlusIcon,
                                        styleRule = DefaultPlusIcon
                                    ),
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.Headline,
                                        styleRule = DefaultHorizontalHeadline
                                    ),
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.ExternalIcon,
                                        styleRule = DefaultExternalIcon
                                    )
                                )
                            ),
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                styleRule = DefaultHorizontalText,
                                values = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.Timestamp,
                                        styleRule = DefaultTimestamp
                                    )
                                )
                            )
                        )
                    )
                )
            )
        ),
        containerStyleRule = DefaultHorizontalContainer,
        timestampStyleRule = DefaultHorizontalNumber,
        separatorStyleRule = null
    ),
    TeaserVariant.RelatedTeaserWithImage.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        groups = listOf(
            TeaserConfigModel.Content.Group(
                direction = Direction.Horizontal,
                contents = listOf(
                    TeaserConfigModel.Content.Spacer(gridSize = 2.0, styleRule = RelatedBorder),
                    TeaserConfigModel.Content.Spacer(gridSize = 8.0),
                    TeaserConfigModel.Content.Group(
                        direction = Direction.Vertical,
                        contents = listOf(
                            TeaserConfigModel.Content.Text(
                                values = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.RelatedLabel,
                                        styleRule = RelatedTaxonomyLabel
                                    )
                                )
                            ),
                            TeaserConfigModel.Content.Text(
                                values = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.Headline,
                                        styleRule = RelatedHeadline
                                    )
                                )
                            )
                        )
                    ),
                    TeaserConfigModel.Content.Spacer(gridSize = 16.0),
                    TeaserConfigModel.Content.Image(
                        styleRule = RelatedImage,
                        overlayElements = listOf(
                            TeaserConfigModel.Content.Image.OverlayElement(
                                type = TeaserContent.OverlayElement.Type.PlayButton,
                                styleRule = DefaultPlayButton,
                                xAnchor = XAnchor.Center,
                                yAnchor = YAnchor.Center
                            )
                        )
                    )
                )
            )
        ),
        containerStyleRule = RelatedContainer
    ),
    TeaserVariant.RelatedTeaserWithoutImage.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        groups = listOf(
            TeaserConfigModel.Content.Group(
                direction = Direction.Horizontal,
                contents = listOf(
                    TeaserConfigModel.Content.Spacer(gridSize = 2.0, styleRule = RelatedBorder),
                    TeaserConfigModel.Content.Spacer(gridSize = 8.0),
                    TeaserConfigModel.Content.Group(
                        direction = Direction.Vertical,
                        contents = listOf(
                            TeaserConfigModel.Content.Text(
                                values = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.RelatedLabel,
                                        styleRule = RelatedTaxonomyLabel
                                    ),
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.Headline,
                                        styleRule = RelatedHeadline
                                    )
                                )
                            )
                        )
                    )
                )
            )
        ),
        containerStyleRule = RelatedContainer
    ),
    TeaserVariant.ImageTeaser.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Large,
        groups = emptyList(),
        footerGroups = emptyList(),
        containerStyleRule = null,
        mainImage = TeaserConfigModel.Content.Image(styleRule = null, ratio = ImageRepresentation.Ratio.OneOne, overlayElements = emptyList())
    )
)
