/*
 * Maps each teaser variant identifier to a TeaserConfigModel that lays out one kind of article
 * teaser from nested content parts: Text rows made of typed ContentValue entries, Group nodes with
 * a horizontal or vertical direction, Image nodes with anchored overlay elements, and fixed-size
 * Spacers. Entries of Type.Default carry any image inside their rows. Entries of Type.Large hold
 * the image in a separate image field, with rows for content beside it and onImageRows for content
 * laid over it. Each node pairs a content kind with a StyleType.Teaser constant. A few
 * container-level fields (styleType, numberStyleType, separatorStyleType) are set for the whole
 * teaser.
 */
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
 * Keys are the identifier values, not the TeaserVariant objects, so a lookup must use the same
 * identifier. Because mapOf keeps the last pair for a repeated key, two variants with equal
 * identifiers would leave only the later entry. For example, TextOnImageLarge and TextOnImageSmall
 * share their structure, but their defaultImageRatio differs (OneOne against FourFive), as do
 * their taxonomy and headline styles. In the Slider entries, the label row moves out to a
 * top-level row, and the image comes after the text group instead of before it.
 */
internal val mhbeNBTeaserConfig = mapOf(
    TeaserVariant.DefaultHorizontal.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        rows = listOf(
            TeaserConfigModel.Content.Group(
                direction = Direction.Horizontal,
                styleType = DefaultHorizontalContent,
                values = listOf(
                    TeaserConfigModel.Content.Image(
                        styleType = DefaultHorizontalImage,
                        overlayElements = listOf(
                            TeaserConfigModel.Content.Image.OverlayElement(
                                type = TeaserContent.OverlayElement.Type.Tag,
                                styleType = DefaultTag,
                                xAnchor = XAnchor.Trailing,
                                yAnchor = YAnchor.Top
                            ),
                            TeaserConfigModel.Content.Image.OverlayElement(
                                type = TeaserContent.OverlayElement.Type.PlayButton,
                                styleType = DefaultPlayButton,
                                xAnchor = XAnchor.Center,
                                yAnchor = YAnchor.Center
                            )
                        )
                    ),
                    TeaserConfigModel.Content.Spacer(width = 8.0, hidesWhenImageIsHidden = true),
                    TeaserConfigModel.Content.Group(
                        direction = Direction.Vertical,
                        styleType = DefaultHorizontalTextContent,
                        values = listOf(
                            TeaserConfigModel.Content.Text(
                                values = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.EditorialLabelWithLiveIcon,
                                        styleType = DefaultEditorialSubLabel
                                    ),
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.EditorialLabelWithoutLiveIcon,
                                        styleType = DefaultEditorialSubLabel
                                    ),
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.TaxonomyLabel,
                                        styleType = DefaultTaxonomyLabel
                                    ),
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.TaxonomySubLabel,
                                        styleType = DefaultTaxonomySubLabel
                                    ),
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.AdLabel,
                                        styleType = DefaultTaxonomyLabel
                                    ),
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.Advertiser,
                                        styleType = DefaultTaxonomySubLabel
                                    )

                                )
                            ),
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                values = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.PlusIcon,
                                        styleType = DefaultPlusIcon
                                    ),
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.Headline,
                                        styleType = DefaultHorizontalHeadline
                                    ),
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.ExternalIcon,
                                        styleType = DefaultExternalIcon
                                    )
                                )
                            ),
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                styleType = DefaultHorizontalText,
                                values = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.Timestamp,
                                        styleType = DefaultTimestamp
                                    )
                                )
                            ),
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                styleType = DefaultHorizontalText,
                                values = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.Duration,
                                        styleType = DefaultTimestamp
                                    )
                                )
                            )
                        )
                    )
                )
            )
        ),
        styleType = DefaultHorizontalContainer,
        numberStyleType = DefaultHorizontalNumber,
        separatorStyleType = Separator
    ),

    TeaserVariant.DefaultHorizontalSlider.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        rows = listOf(
            TeaserConfigModel.Content.Text(
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.EditorialLabelWithLiveIcon,
                        styleType = DefaultEditorialSubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.EditorialLabelWithoutLiveIcon,
                        styleType = DefaultEditorialSubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.TaxonomyLabel,
                        styleType = DefaultTaxonomyLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.TaxonomySubLabel,
                        styleType = DefaultTaxonomySubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.AdLabel,
                        styleType = DefaultTaxonomyLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.Advertiser,
                        styleType = DefaultTaxonomySubLabel
                    )
                )
            ),
            TeaserConfigModel.Content.Group(
                direction = Direction.Horizontal,
                styleType = DefaultHorizontalContent,
                values = listOf(
                    TeaserConfigModel.Content.Group(
                        direction = Direction.Vertical,
                        styleType = DefaultHorizontalTextContent,
                        values = listOf(
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                values = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.PlusIcon,
                                        styleType = DefaultPlusIcon
                                    ),
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.Headline,
                                        styleType = DefaultHorizontalHeadline
                                    ),
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.ExternalIcon,
                                        styleType = DefaultExternalIcon
                                    )
                                )
                            ),
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                styleType = DefaultHorizontalText,
                                values = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.Timestamp,
                                        styleType = DefaultTimestamp
                                    )
                                )
                            ),
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                styleType = DefaultHorizontalText,
                                values = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.Duration,
                                        styleType = DefaultTimestamp
                                    )
                                )
                            )
                        )
                    ),
                    TeaserConfigModel.Content.Spacer(width = 8.0, hidesWhenImageIsHidden = true),
                    TeaserConfigModel.Content.Image(
                        styleType = DefaultHorizontalImage,
                        overlayElements = listOf(
                            TeaserConfigModel.Content.Image.OverlayElement(
                                type = TeaserContent.OverlayElement.Type.Tag,
                                styleType = DefaultTag,
                                xAnchor = XAnchor.Trailing,
                                yAnchor = YAnchor.Top
                            ),
                            TeaserConfigModel.Content.Image.OverlayElement(
                                type = TeaserContent.OverlayElement.Type.PlayButton,
                                styleType = DefaultPlayButton,
                                xAnchor = XAnchor.Center,
                                yAnchor = YAnchor.Center
                            )
                        )
                    )
                )
            )
        ),
        styleType = DefaultHorizontalSliderContainer,
        numberStyleType = DefaultHorizontalSliderNumber,
        separatorStyleType = Separator
    ),

    TeaserVariant.PodcastHorizontal.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        rows = listOf(
            TeaserConfigModel.Content.Text(
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.EditorialLabelWithLiveIcon,
                        styleType = DefaultEditorialSubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.EditorialLabelWithoutLiveIcon,
                        styleType = DefaultEditorialSubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.TaxonomyLabel,
                        styleType = DefaultTaxonomyLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.TaxonomySubLabel,
                        styleType = DefaultTaxonomySubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.AdLabel,
                        styleType = DefaultTaxonomyLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.Advertiser,
                        styleType = DefaultTaxonomySubLabel
                    )
                )
            ),
            TeaserConfigModel.Content.Group(
                direction = Direction.Horizontal,
                styleType = DefaultHorizontalContent,
                values = listOf(
                    TeaserConfigModel.Content.Image(styleType = DefaultHorizontalPodcastImage),
                    TeaserConfigModel.Content.Spacer(width = 8.0, hidesWhenImageIsHidden = true),
                    TeaserConfigModel.Content.Group(
                        direction = Direction.Vertical,
                        styleType = DefaultHorizontalTextContent,
                        values = listOf(
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                values = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.PlusIcon,
                                        styleType = DefaultPlusIcon
                                    ),
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.Headline,
                                        styleType = DefaultHorizontalHeadline
                                    ),
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.ExternalIcon,
                                        styleType = DefaultExternalIcon
                                    )
                                )
                            ),
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                styleType = DefaultHorizontalText,
                                values = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.Timestamp,
                                        styleType = DefaultTimestamp
                                    )
                                )
                            ),
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                styleType = DefaultHorizontalText,
                                values = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.PlayButtonDuration,
                                        styleType = DefaultHorizontalPodcastPlayButtonDuration
                                    )
                                )
                            )
                        )
                    )
                )
            )
        ),
        styleType = DefaultHorizontalContainer,
        numberStyleType = DefaultHorizontalNumber,
        separatorStyleType = Separator
    ),
    TeaserVariant.EvolvingStory.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        rows = listOf(
            TeaserConfigModel.Content.Group(
                direction = Direction.Horizontal,
                values = listOf(
                    TeaserConfigModel.Content.Spacer(styleType = EvolvingBorder, width = 2.0),
                    TeaserConfigModel.Content.Group(
                        direction = Direction.Horizontal,
                        styleType = EvolvingContainer,
                        values = listOf(
                            TeaserConfigModel.Content.Image(
                                styleType = EvolvingImage,
                                overlayElements = listOf(
                                    TeaserConfigModel.Content.Image.OverlayElement(
                                        type = TeaserContent.OverlayElement.Type.PlayButton,
                                        styleType = DefaultPlayButton,
                                        xAnchor = XAnchor.Center,
                                        yAnchor = YAnchor.Center
                                    )
                                )
                            ),
                            TeaserConfigModel.Content.Spacer(width = 8.0),
                            TeaserConfigModel.Content.Group(
                                direction = Direction.Vertical,
                                styleType = null,
                                values = listOf(
                                    TeaserConfigModel.Content.Text(
                                        values = listOf(
                                            TeaserConfigModel.ContentValue(
                                                type = Value.Type.EditorialLabelWithLiveIcon,
                                                styleType = DefaultEditorialSubLabel
                                            ),
                                            TeaserConfigModel.ContentValue(
                                                type = Value.Type.EditorialLabelWithoutLiveIcon,
                                                styleType = DefaultEditorialSubLabel
                                            )
                                        )
                                    ),
                                    TeaserConfigModel.Content.Text(
                                        values = listOf(
                                            TeaserConfigModel.ContentValue(
                                                type = Value.Type.PlusIcon,
                                                styleType = DefaultPlusIcon
                                            ),
                                            TeaserConfigModel.ContentValue(
                                                type = Value.Type.Headline,
                                                styleType = EvolvingHeadline
                                            ),
                                            TeaserConfigModel.ContentValue(
                                                type = Value.Type.ExternalIcon,
                                                styleType = DefaultExternalIcon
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
        styleType = EvolvingBackground
    ),

    TeaserVariant.DefaultVertical.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        rows = listOf(
            TeaserConfigModel.Content.Image(
                styleType = DefaultVerticalImage,
                overlayElements = listOf(
                    TeaserConfigModel.Content.Image.OverlayElement(
                        type = TeaserContent.OverlayElement.Type.Tag,
                        styleType = DefaultTag,
                        xAnchor = XAnchor.Leading,
                        yAnchor = YAnchor.Top
                    ),
                    TeaserConfigModel.Content.Image.OverlayElement(
                        type = TeaserContent.OverlayElement.Type.PlayButton,
                        styleType = DefaultPlayButton,
                        xAnchor = XAnchor.Center,
                        yAnchor = YAnchor.Center
                    )
                )
            ),
            TeaserConfigModel.Content.Group(
                direction = Direction.Vertical,
                styleType = DefaultVerticalContent,
                values = listOf(
                    TeaserConfigModel.Content.Text(
                        styleType = null,
                        values = listOf(
                            TeaserConfigModel.ContentValue(
                                type = Value.Type.EditorialLabelWithLiveIcon,
                                styleType = DefaultEditorialSubLabel
                            ),
                            TeaserConfigModel.ContentValue(
                                type = Value.Type.EditorialLabelWithoutLiveIcon,
                                styleType = DefaultEditorialSubLabel
                            ),
                            TeaserConfigModel.ContentValue(
                                type = Value.Type.TaxonomyLabel,
                                styleType = DefaultTaxonomyLabel
                            ),
                            TeaserConfigModel.ContentValue(
                                type = Value.Type.TaxonomySubLabel,
                                styleType = DefaultTaxonomySubLabel
                            ),
                            TeaserConfigModel.ContentValue(
                                type = Value.Type.AdLabel,
                                styleType = DefaultTaxonomyLabel
                            ),
                            TeaserConfigModel.ContentValue(
                                type = Value.Type.Advertiser,
                                styleType = DefaultTaxonomySubLabel
                            )
                        )
                    ),
                    TeaserConfigModel.Content.Text(
                        styleType = null,
                        values = listOf(
                            TeaserConfigModel.ContentValue(
                                type = Value.Type.PlusIcon,
                                styleType = DefaultPlusIcon
                            ),
                            TeaserConfigModel.ContentValue(
                                type = Value.Type.Headline,
                                styleType = DefaultHorizontalHeadline
                            ),
                            TeaserConfigModel.ContentValue(
                                type = Value.Type.ExternalIcon,
                                styleType = DefaultExternalIcon
                            )
                        )
                    ),
                    TeaserConfigModel.Content.Text(
                        styleType = DefaultVerticalContentDuration,
                        values = listOf(
                            TeaserConfigModel.ContentValue(
                                type = Value.Type.Timestamp,
                                styleType = LargeTimestamp
                            )
                        )
                    ),
                    TeaserConfigModel.Content.Text(
                        styleType = DefaultVerticalContentDuration,
                        values = listOf(
                            TeaserConfigModel.ContentValue(
                                type = Value.Type.PlayButtonDuration,
                                styleType = DefaultHorizontalPodcastPlayButtonDuration
                            )
                        )
                    ),
                    TeaserConfigModel.Content.Text(
                        styleType = DefaultVerticalContentDuration,
                        values = listOf(
                            TeaserConfigModel.ContentValue(
                                type = Value.Type.Duration,
                                styleType = DefaultTimestamp
                            )
                        )
                    )
                )
            )
        ),
        styleType = DefaultVerticalContainer
    ),
    TeaserVariant.ListHorizontal.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        rows = listOf(
            TeaserConfigModel.Content.Text(
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.Timestamp,
                        styleType = SmallTimestamp
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.PlusIcon,
                        styleType = DefaultPlusIcon
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.Headline,
                        styleType = SmallHeadline
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.ExternalIcon,
                        styleType = DefaultExternalIcon
                    )
                )
            )
        ),
        styleType = SmallContainer,
        numberStyleType = SmallNumber
    ),
    TeaserVariant.ListHorizontalSlider.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        rows = listOf(
            TeaserConfigModel.Content.Text(
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.Timestamp,
                        styleType = SmallTimestamp
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.PlusIcon,
                        styleType = DefaultPlusIcon
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.Headline,
                        styleType = SmallHeadline
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.ExternalIcon,
                        styleType = DefaultExternalIcon
                    )
                )
            )
        ),
        styleType = SmallSliderContainer,
        numberStyleType = SmallSliderNumber
    ),
    TeaserVariant.DefaultLarge.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Large,
        styleType = LargeContainer,
        separatorStyleType = Separator,
        image = TeaserConfigModel.Content.Image(
            styleType = LargeImage,
            overlayElements = listOf(
                TeaserConfigModel.Content.Image.OverlayElement(
                    type = TeaserContent.OverlayElement.Type.Tag,
                    styleType = DefaultTag,
                    xAnchor = XAnchor.Leading,
                    yAnchor = YAnchor.Top
                ),
                TeaserConfigModel.Content.Image.OverlayElement(
                    type = TeaserContent.OverlayElement.Type.PlayButtonLarge,
                    styleType = DefaultPlayButton,
                    xAnchor = XAnchor.Center,
                    yAnchor = YAnchor.Center
                )
            )
        ),
        rows = listOf(
            TeaserConfigModel.Content.Spacer(height = 4.0),
            TeaserConfigModel.Content.Text(
                styleType = LargeContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.EditorialLabelWithLiveIcon,
                        styleType = DefaultEditorialSubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.EditorialLabelWithoutLiveIcon,
                        styleType = DefaultEditorialSubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.TaxonomyLabel,
                        styleType = LargeTaxonomyLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.TaxonomySubLabel,
                        styleType = LargeTaxonomySubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.AdLabel,
                        styleType = DefaultTaxonomyLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.Advertiser,
                        styleType = DefaultTaxonomySubLabel
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                styleType = LargeContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.PlusIcon,
                        styleType = LargePlusIcon
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.Headline,
                        styleType = LargeHeadline
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.ExternalIcon,
                        styleType = LargeExternalIcon
                    )

                )
            ),
            TeaserConfigModel.Content.Text(
                styleType = LargeContentDuration,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.Timestamp,
                        styleType = LargeTimestamp
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                styleType = LargeContentDuration,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.Duration,
                        styleType = LargeTimestamp
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                styleType = LargeContentDuration,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.PlayButtonDuration,
                        styleType = DefaultHorizontalPodcastPlayButtonDuration
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                styleType = LargeContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.Intro,
                        styleType = LargeIntro
                    )
                )
            )
        ),
        onImageRows = emptyList()
    ),

    TeaserVariant.TextOnImageLarge.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Large,
        styleType = TextOnImageContainer,
        image = TeaserConfigModel.Content.Image(
            styleType = TextOnImageImage,
            defaultImageRatio = ImageRepresentation.Ratio.OneOne,
            overlayElements = listOf(
                TeaserConfigModel.Content.Image.OverlayElement(
                    type = TeaserContent.OverlayElement.Type.Text,
                    styleType = TextOnImageEditorialLabelTag,
                    content = TeaserConfigModel.Content.Text(
                        values = listOf(
                            TeaserConfigModel.ContentValue(
                                type = Value.Type.EditorialLabelWithLiveIcon,
                                styleType = TextOnImageEditorialSubLabel
                            ),
                            TeaserConfigModel.ContentValue(
                                type = Value.Type.EditorialLabelWithoutLiveIcon,
                                styleType = TextOnImageEditorialSubLabel
                            )
                        )
                    ),
                    xAnchor = XAnchor.Leading,
                    yAnchor = YAnchor.Top
                ),
                TeaserConfigModel.Content.Image.OverlayElement(
                    type = TeaserContent.OverlayElement.Type.PlayButtonLarge,
                    styleType = DefaultPlayButton,
                    xAnchor = XAnchor.Center,
                    yAnchor = YAnchor.Center
                )
            )
        ),
        rows = emptyList(),
        onImageRows = listOf(
            TeaserConfigModel.Content.Text(
                styleType = TextOnImageContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.TaxonomyLabel,
                        styleType = TextOnImageTaxonomyLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.TaxonomySubLabel,
                        styleType = TextOnImageTaxonomySubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.AdLabel,
                        styleType = DefaultTaxonomyLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.Advertiser,
                        styleType = DefaultTaxonomySubLabel
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                styleType = TextOnImageContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.PlusIcon,
                        styleType = TextOnImagePlusIcon
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.Headline,
                        styleType = TextOnImageHeadline
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.ExternalIcon,
                        styleType = TextOnImageExternalIcon
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                styleType = TextOnImageContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.Timestamp,
                        styleType = TextOnImageTimestamp
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                styleType = TextOnImageContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.Duration,
                        styleType = TextOnImageTimestamp
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                styleType = TextOnImageContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.PlayButtonDuration,
                        styleType = TextOnImagePodcastPlayButtonDuration

                    )
                )
            ),
            TeaserConfigModel.Content.Spacer(height = 16.0)
        )
    ),

    TeaserVariant.TextOnImageSmall.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Large,
        styleType = TextOnImageContainer,
        image = TeaserConfigModel.Content.Image(
            styleType = TextOnImageImage,
            defaultImageRatio = ImageRepresentation.Ratio.FourFive,
            overlayElements = listOf(
                TeaserConfigModel.Content.Image.OverlayElement(
                    type = TeaserContent.OverlayElement.Type.Text,
                    styleType = TextOnImageEditorialLabelTag,
                    content = TeaserConfigModel.Content.Text(
                        values = listOf(
                            TeaserConfigModel.ContentValue(
                                type = Value.Type.EditorialLabelWithLiveIcon,
                                styleType = TextOnImageEditorialSubLabel
                            ),
                            TeaserConfigModel.ContentValue(
                                type = Value.Type.EditorialLabelWithoutLiveIcon,
                                styleType = TextOnImageEditorialSubLabel
                            )
                        )
                    )

                ),
                TeaserConfigModel.Content.Image.OverlayElement(
                    type = TeaserContent.OverlayElement.Type.Tag,
                    styleType = DefaultTag,
                    xAnchor = XAnchor.Leading,
                    yAnchor = YAnchor.Top
                ),
                TeaserConfigModel.Content.Image.OverlayElement(
                    type = TeaserContent.OverlayElement.Type.PlayButtonLarge,
                    styleType = DefaultPlayButton,
                    xAnchor = XAnchor.Center,
                    yAnchor = YAnchor.Center
                )
            )
        ),
        rows = emptyList(),
        onImageRows = listOf(
            TeaserConfigModel.Content.Text(
                styleType = TextOnImageContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.TaxonomyLabel,
                        styleType = TextOnImageSmallTaxonomyLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.TaxonomySubLabel,
                        styleType = TextOnImageSmallTaxonomySubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.AdLabel,
                        styleType = DefaultTaxonomyLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.Advertiser,
                        styleType = DefaultTaxonomySubLabel
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                styleType = TextOnImageContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.PlusIcon,
                        styleType = TextOnImagePlusIcon
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.Headline,
                        styleType = TextOnImageSmallHeadline
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.ExternalIcon,
                        styleType = TextOnImageExternalIcon
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                styleType = TextOnImageContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.Timestamp,
                        styleType = TextOnImageTimestamp
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                styleType = TextOnImageContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.Duration,
                        styleType = TextOnImageTimestamp
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                styleType = TextOnImageContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.PlayButtonDuration,
                        styleType = TextOnImagePodcastPlayButtonDuration
                    )
                )
            ),
            TeaserConfigModel.Content.Spacer(height = 16.0)
        )
    ),
    TeaserVariant.OpinionHighLightTeaser.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Large,
        styleType = LargeContainer,
        image = null,
        rows = listOf(
            TeaserConfigModel.Content.Spacer(height = 4.0),
            TeaserConfigModel.Content.Text(
                styleType = LargeContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.EditorialLabelWithLiveIcon,
                        styleType = DefaultEditorialSubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.EditorialLabelWithoutLiveIcon,
                        styleType = DefaultEditorialSubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.TaxonomyLabel,
                        styleType = LargeTaxonomyLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.TaxonomySubLabel,
                        styleType = LargeTaxonomySubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.AdLabel,
                        styleType = DefaultTaxonomyLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.Advertiser,
                        styleType = DefaultTaxonomySubLabel
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                styleType = LargeContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.PlusIcon,
                        styleType = LargePlusIcon
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.Headline,
                        styleType = LargeHeadline
                    ),
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.ExternalIcon,
                        styleType = LargeExternalIcon
                    )

                )
            ),
            TeaserConfigModel.Content.Text(
                styleType = LargeContentDuration,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.Timestamp,
                        styleType = LargeTimestamp
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                styleType = LargeContentDuration,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.Duration,
                        styleType = LargeTimestamp
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                styleType = LargeContentDuration,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.PlayButtonDuration,
                        styleType = DefaultHorizontalPodcastPlayButtonDuration
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                styleType = LargeContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = Value.Type.Intro,
                        styleType = LargeIntro,
                        configuration = TeaserConfigModel.ContentValueConfiguration.Intro(
                            isQuote = true
                        )
                    )
                )
            ),
            TeaserConfigModel.Content.Spacer(height = 28.0),
            TeaserConfigModel.Content.Group(
                direction = Direction.Horizontal,
                styleType = TextOnImageContent,
                values = listOf(
                    TeaserConfigModel.Content.Image(
                        styleType = OpinionHighlightImage
                    )
                )
            )
        ),
        onImageRows = emptyList()
    ),
    TeaserVariant.OpinionTeaser.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        rows = listOf(
            TeaserConfigModel.Content.Group(
                direction = Direction.Horizontal,
                styleType = DefaultHorizontalContent,
                values = listOf(
                    TeaserConfigModel.Content.Image(
                        styleType = OpinionImage
                    ),
                    TeaserConfigModel.Content.Spacer(width = 8.0, hidesWhenImageIsHidden = true),
                    TeaserConfigModel.Content.Group(
                        direction = Direction.Vertical,
                        styleType = DefaultHorizontalTextContent,
                        values = listOf(
                            TeaserConfigModel.Content.Text(
                                values = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.EditorialLabelWithLiveIcon,
                                        styleType = DefaultEditorialSubLabel
                                    ),
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.EditorialLabelWithoutLiveIcon,
                                        styleType = DefaultEditorialSubLabel
                                    ),
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.TaxonomyLabel,
                                        styleType = DefaultTaxonomyLabel
                                    ),
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.TaxonomySubLabel,
                                        styleType = DefaultTaxonomySubLabel
                                    ),
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.AdLabel,
                                        styleType = DefaultTaxonomyLabel
                                    ),
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.Advertiser,
                                        styleType = DefaultTaxonomySubLabel
                                    )
                                )
                            ),
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                values = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.PlusIcon,
                                        styleType = DefaultPlusIcon
                                    ),
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.Headline,
                                        styleType = DefaultHorizontalHeadline
                                    ),
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.ExternalIcon,
                                        styleType = DefaultExternalIcon
                                    )
                                )
                            ),
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                styleType = DefaultHorizontalText,
                                values = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.Timestamp,
                                        styleType = DefaultTimestamp
                                    )
                                )
                            )
                        )
                    )
                )
            )
        ),
        styleType = DefaultHorizontalContainer,
        numberStyleType = DefaultHorizontalNumber,
        separatorStyleType = null
    ),
    TeaserVariant.RelatedTeaserWithImage.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        rows = listOf(
            TeaserConfigModel.Content.Group(
                direction = Direction.Horizontal,
                values = listOf(
                    TeaserConfigModel.Content.Spacer(width = 2.0, styleType = RelatedBorder),
                    TeaserConfigModel.Content.Spacer(width = 8.0),
                    TeaserConfigModel.Content.Group(
                        direction = Direction.Vertical,
                        values = listOf(
                            TeaserConfigModel.Content.Text(
                                values = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.RelatedLabel,
                                        styleType = RelatedTaxonomyLabel
                                    )
                                )
                            ),
                            TeaserConfigModel.Content.Text(
                                values = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.Headline,
                                        styleType = RelatedHeadline
                                    )
                                )
                            )
                        )
                    ),
                    TeaserConfigModel.Content.Spacer(width = 16.0),
                    TeaserConfigModel.Content.Image(
                        styleType = RelatedImage,
                        overlayElements = listOf(
                            TeaserConfigModel.Content.Image.OverlayElement(
                                type = TeaserContent.OverlayElement.Type.PlayButton,
                                styleType = DefaultPlayButton,
                                xAnchor = XAnchor.Center,
                                yAnchor = YAnchor.Center
                            )
                        )
                    )
                )
            )
        ),
        styleType = RelatedContainer
    ),
    TeaserVariant.RelatedTeaserWithoutImage.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        rows = listOf(
            TeaserConfigModel.Content.Group(
                direction = Direction.Horizontal,
                values = listOf(
                    TeaserConfigModel.Content.Spacer(width = 2.0, styleType = RelatedBorder),
                    TeaserConfigModel.Content.Spacer(width = 8.0),
                    TeaserConfigModel.Content.Group(
                        direction = Direction.Vertical,
                        values = listOf(
                            TeaserConfigModel.Content.Text(
                                values = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.RelatedLabel,
                                        styleType = RelatedTaxonomyLabel
                                    ),
                                    TeaserConfigModel.ContentValue(
                                        type = Value.Type.Headline,
                                        styleType = RelatedHeadline
                                    )
                                )
                            )
                        )
                    )
                )
            )
        ),
        styleType = RelatedContainer
    ),
    TeaserVariant.ImageTeaser.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Large,
        rows = emptyList(),
        onImageRows = emptyList(),
        styleType = null,
        image = TeaserConfigModel.Content.Image(styleType = null, defaultImageRatio = ImageRepresentation.Ratio.OneOne, overlayElements = emptyList())
    )
)
