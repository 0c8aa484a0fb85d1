package com.velmevo.oneapps.cueappsdk.data.config.teaser.content

import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserConfigModel
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.TeaserContent

// region [dev]

val devTeaserConfig = mapOf(
    // region Default Horizontal
    TeaserVariant.DefaultHorizontal.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        contents = listOf(
            TeaserConfigModel.Content.Text(
                items = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.TaxonomyLabel,
                        style = StyleType.Teaser.DefaultTaxonomyLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.TaxonomySubLabel,
                        style = StyleType.Teaser.DefaultTaxonomySubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.PlusIcon,
                        style = StyleType.Teaser.DefaultPlusIcon
                    )
                )
            ),
            TeaserConfigModel.Content.Group(
                direction = TeaserContent.Direction.Horizontal,
                style = StyleType.Teaser.DefaultHorizontalContent,
                contents = listOf(
                    TeaserConfigModel.Content.Group(
                        direction = TeaserContent.Direction.Vertical,
                        style = StyleType.Teaser.DefaultHorizontalTextContent,
                        contents = listOf(
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                items = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = TeaserContent.Value.Type.Headline,
                                        style = StyleType.Teaser.DefaultHorizontalHeadline
                                    ),
                                    TeaserConfigModel.ContentValue(
                                        type = TeaserContent.Value.Type.ExternalIcon,
                                        style = StyleType.Teaser.DefaultExternalIcon
                                    )
                                )
                            ),
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                style = StyleType.Teaser.DefaultHorizontalText,
                                items = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = TeaserContent.Value.Type.Timestamp,
                                        style = StyleType.Teaser.DefaultTimestamp
                                    )
                                )
                            ),
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                style = StyleType.Teaser.DefaultHorizontalText,
                                items = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = TeaserContent.Value.Type.Duration,
                                        style = StyleType.Teaser.DefaultTimestamp
                                    )
                                )
                            ),
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                style = StyleType.Teaser.DefaultHorizontalText,
                                items = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = TeaserContent.Value.Type.Advertiser,
                                        style = StyleType.Teaser.DefaultAdvertiser
                                    )
                                )
                            )
                        )
                    ),
                    TeaserConfigModel.Content.Spacer(
                        spaceWidth = 8.0,
                        separator = true
                    ),
                    TeaserConfigModel.Content.Image(
                        style = StyleType.Teaser.DefaultHorizontalImage,
                        overlays = listOf(
                            TeaserConfigModel.Content.Image.OverlayElement(
                                type = TeaserContent.OverlayElement.Type.Tag,
                                style = StyleType.Teaser.DefaultTag,
                                xAnchor = TeaserContent.XAnchor.Trailing,
                                yAnchor = TeaserContent.YAnchor.Top
                            ),
                            TeaserConfigModel.Content.Image.OverlayElement(
                                type = TeaserContent.OverlayElement.Type.PlayButton,
                                style = StyleType.Teaser.DefaultPlayButton,
                                xAnchor = TeaserContent.XAnchor.Center,
                                yAnchor = TeaserContent.YAnchor.Center
                            )
                        )
                    )
                )
            )
        ),
        container = StyleType.Teaser.DefaultHorizontalContainer,
        number = StyleType.Teaser.DefaultHorizontalNumber,
        separator = StyleType.Teaser.Separator
    ),
    // endregion

    // region Default Horizontal Slider
    TeaserVariant.DefaultHorizontalSlider.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        contents = listOf(
            TeaserConfigModel.Content.Text(
                items = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.TaxonomyLabel,
                        style = StyleType.Teaser.DefaultTaxonomyLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.TaxonomySubLabel,
                        style = StyleType.Teaser.DefaultTaxonomySubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.PlusIcon,
                        style = StyleType.Teaser.DefaultPlusIcon
                    )
                )
            ),
            TeaserConfigModel.Content.Group(
                direction = TeaserContent.Direction.Horizontal,
                style = StyleType.Teaser.DefaultHorizontalContent,
                contents = listOf(
                    TeaserConfigModel.Content.Group(
                        direction = TeaserContent.Direction.Vertical,
                        style = StyleType.Teaser.DefaultHorizontalTextContent,
                        contents = listOf(
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                items = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = TeaserContent.Value.Type.Headline,
                                        style = StyleType.Teaser.DefaultHorizontalHeadline
                                    ),
                                    TeaserConfigModel.ContentValue(
                                        type = TeaserContent.Value.Type.ExternalIcon,
                                        style = StyleType.Teaser.DefaultExternalIcon
                                    )
                                )
                            ),
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                style = StyleType.Teaser.DefaultHorizontalText,
                                items = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = TeaserContent.Value.Type.Timestamp,
                                        style = StyleType.Teaser.DefaultTimestamp
                                    )
                                )
                            ),
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                style = StyleType.Teaser.DefaultHorizontalText,
                                items = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = TeaserContent.Value.Type.Duration,
                                        style = StyleType.Teaser.DefaultTimestamp
                                    )
                                )
                            )
                        )
                    ),
                    TeaserConfigModel.Content.Spacer(
                        spaceWidth = 8.0,
                        separator = true
                    ),
                    TeaserConfigModel.Content.Image(
                        style = StyleType.Teaser.DefaultHorizontalImage,
                        overlays = listOf(
                            TeaserConfigModel.Content.Image.OverlayElement(
                                type = TeaserContent.OverlayElement.Type.Tag,
                                style = StyleType.Teaser.DefaultTag,
                                xAnchor = TeaserContent.XAnchor.Trailing,
                                yAnchor = TeaserContent.YAnchor.Top
                            ),
                            TeaserConfigModel.Content.Image.OverlayElement(
                                type = TeaserContent.OverlayElement.Type.PlayButton,
                                style = StyleType.Teaser.DefaultPlayButton,
                                xAnchor = TeaserContent.XAnchor.Center,
                                yAnchor = TeaserContent.YAnchor.Center
                            )
                        )
                    )
                )
            )
        ),
        container = StyleType.Teaser.DefaultHorizontalSliderContainer,
        number = StyleType.Teaser.DefaultHorizontalSliderNumber,
        separator = StyleType.Teaser.Separator
    ),
    // endregion

    // region Podcast Horizontal
    TeaserVariant.PodcastHorizontal.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        contents = listOf(
            TeaserConfigModel.Content.Text(
                items = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.TaxonomyLabel,
                        style = StyleType.Teaser.DefaultTaxonomyLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.TaxonomySubLabel,
                        style = StyleType.Teaser.DefaultTaxonomySubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.PlusIcon,
                        style = StyleType.Teaser.DefaultPlusIcon
                    )
                )
            ),
            TeaserConfigModel.Content.Group(
                direction = TeaserContent.Direction.Horizontal,
                style = StyleType.Teaser.DefaultHorizontalContent,
                contents = listOf(
                    TeaserConfigModel.Content.Group(
                        direction = TeaserContent.Direction.Vertical,
                        style = StyleType.Teaser.DefaultHorizontalTextContent,
                        contents = listOf(
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                items = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = TeaserContent.Value.Type.Headline,
                                        style = StyleType.Teaser.DefaultHorizontalHeadline
                                    ),
                                    TeaserConfigModel.ContentValue(
                                        type = TeaserContent.Value.Type.ExternalIcon,
                                        style = StyleType.Teaser.DefaultExternalIcon
                                    )
                                )
                            ),
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                style = StyleType.Teaser.DefaultHorizontalText,
                                items = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = TeaserContent.Value.Type.Timestamp,
                                        style = StyleType.Teaser.DefaultTimestamp
                                    )
                                )
                            ),
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                style = StyleType.Teaser.DefaultHorizontalText,
                                items = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = TeaserContent.Value.Type.PlayButtonDuration,
                                        style = StyleType.Teaser.DefaultHorizontalPodcastPlayButtonDuration
                                    )
                                )
                            )
                        )
                    ),
                    TeaserConfigModel.Content.Spacer(
                        spaceWidth = 8.0,
                        separator = true
                    ),
                    TeaserConfigModel.Content.Image(
                        style = StyleType.Teaser.DefaultHorizontalPodcastImage
                    )
                )
            )
        ),
        container = StyleType.Teaser.DefaultHorizontalContainer,
        separator = StyleType.Teaser.Separator
    ),
    // endregion

    // region EvolvingStory
    TeaserVariant.EvolvingStory.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        contents = listOf(
            TeaserConfigModel.Content.Group(
                contents = listOf(
                    TeaserConfigModel.Content.Text(
                        items = listOf(
                            TeaserConfigModel.ContentValue(
                                type = TeaserContent.Value.Type.PlusIcon,
                                style = StyleType.Teaser.DefaultPlusIcon
                            ),
                            TeaserConfigModel.ContentValue(
                                type = TeaserContent.Value.Type.Headline,
                                style = StyleType.Teaser.EvolvingHeadline
                            ),
                            TeaserConfigModel.ContentValue(
                                type = TeaserContent.Value.Type.ExternalIcon,
                                style = StyleType.Teaser.DefaultExternalIcon
                            )
                        )
                    ),
                    TeaserConfigModel.Content.Spacer(
                        spaceWidth = 8.0
                    ),
                    TeaserConfigModel.Content.Image(
                        style = StyleType.Teaser.EvolvingImage,
                        overlays = listOf(
                            TeaserConfigModel.Content.Image.OverlayElement(
                                type = TeaserContent.OverlayElement.Type.PlayButton,
                                style = StyleType.Teaser.DefaultPlayButton,
                                xAnchor = TeaserContent.XAnchor.Center,
                                yAnchor = TeaserContent.YAnchor.Center
                            )
                        )
                    )
                ),
                direction = TeaserContent.Direction.Horizontal
            )
        ),
        container = StyleType.Teaser.EvolvingContainer
    ),
    // endregion

    // region Default Vertical
    TeaserVariant.DefaultVertical.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        contents = listOf(
            TeaserConfigModel.Content.Image(
                style = StyleType.Teaser.DefaultVerticalImage,
                overlays = listOf(
                    TeaserConfigModel.Content.Image.OverlayElement(
                        type = TeaserContent.OverlayElement.Type.Tag,
                        style = StyleType.Teaser.DefaultTag,
                        xAnchor = TeaserContent.XAnchor.Leading,
                        yAnchor = TeaserContent.YAnchor.Top
                    ),
                    TeaserConfigModel.Content.Image.OverlayElement(
                        type = TeaserContent.OverlayElement.Type.PlayButton,
                        style = StyleType.Teaser.DefaultPlayButton,
                        xAnchor = TeaserContent.XAnchor.Center,
                        yAnchor = TeaserContent.YAnchor.Center
                    )
                )
            ),
            TeaserConfigModel.Content.Group(
                direction = TeaserContent.Direction.Vertical,
                style = StyleType.Teaser.DefaultVerticalContent,
                contents = listOf(
                    TeaserConfigModel.Content.Text(
                        style = null,
                        items = listOf(
                            TeaserConfigModel.ContentValue(
                                type = TeaserContent.Value.Type.TaxonomyLabel,
                                style = StyleType.Teaser.DefaultTaxonomyLabel
                            ),
                            TeaserConfigModel.ContentValue(
                                type = TeaserContent.Value.Type.TaxonomySubLabel,
                                style = StyleType.Teaser.DefaultTaxonomySubLabel
                            ),
                            TeaserConfigModel.ContentValue(
                                type = TeaserContent.Value.Type.PlusIcon,
                                style = StyleType.Teaser.DefaultPlusIcon
                            )
                        )
                    ),
                    TeaserConfigModel.Content.Text(
                        style = null,
                        items = listOf(
                            TeaserConfigModel.ContentValue(
                                type = TeaserContent.Value.Type.Headline,
                                style = StyleType.Teaser.DefaultHorizontalHeadline
                            ),
                            TeaserConfigModel.ContentValue(
                                type = TeaserContent.Value.Type.ExternalIcon,
                                style = StyleType.Teaser.DefaultExternalIcon
                            )
                        )
                    ),
                    TeaserConfigModel.Content.Text(
                        style = StyleType.Teaser.DefaultVerticalContentDuration,
                        items = listOf(
                            TeaserConfigModel.ContentValue(
                                type = TeaserContent.Value.Type.Timestamp,
                                style = StyleType.Teaser.LargeTimestamp
                            )
                        )
                    ),
                    TeaserConfigModel.Content.Text(
                        style = StyleType.Teaser.DefaultVerticalContentDuration,
                        items = listOf(
                            TeaserConfigModel.ContentValue(
                                type = TeaserContent.Value.Type.PlayButtonDuration,
                                style = StyleType.Teaser.DefaultHorizontalPodcastPlayButtonDuration
                            )
                        )
                    ),
                    TeaserConfigModel.Content.Text(
                        style = StyleType.Teaser.DefaultVerticalContentDuration,
                        items = listOf(
                            TeaserConfigModel.ContentValue(
                                type = TeaserContent.Value.Type.Duration,
                                style = StyleType.Teaser.DefaultTimestamp
                            )
                        )
                    )
                )
            )
        ),
        container = StyleType.Teaser.DefaultVerticalContainer
    ),
    // endregion

    // region ListHorizontal
    TeaserVariant.ListHorizontal.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        contents = listOf(
            TeaserConfigModel.Content.Text(
                items = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.Timestamp,
                        style = StyleType.Teaser.SmallTimestamp
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                items = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.Headline,
                        style = StyleType.Teaser.SmallHeadline
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.PlusIcon,
                        style = StyleType.Teaser.DefaultPlusIcon
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.ExternalIcon,
                        style = StyleType.Teaser.DefaultExternalIcon
                    )
                )
            )
        ),
        container = StyleType.Teaser.SmallContainer,
        number = StyleType.Teaser.SmallNumber
    ),
    // endregion

    // region List Horizontal Slider
    TeaserVariant.ListHorizontalSlider.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        contents = listOf(
            TeaserConfigModel.Content.Text(
                items = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.Timestamp,
                        style = StyleType.Teaser.SmallTimestamp
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                items = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.Headline,
                        style = StyleType.Teaser.SmallHeadline
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.PlusIcon,
                        style = StyleType.Teaser.DefaultPlusIcon
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.ExternalIcon,
                        style = StyleType.Teaser.DefaultExternalIcon
                    )
                )
            )
        ),
        container = StyleType.Teaser.SmallSliderContainer,
        number = StyleType.Teaser.SmallSliderNumber
    ),
    // endregion

    // region Large
    TeaserVariant.DefaultLarge.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Large,
        contents = listOf(
            TeaserConfigModel.Content.Spacer(spaceHeight = 4.0),
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.LargeContent,
                items = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.TaxonomyLabel,
                        style = StyleType.Teaser.LargeTaxonomyLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.TaxonomySubLabel,
                        style = StyleType.Teaser.LargeTaxonomySubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.PlusIcon,
                        style = StyleType.Teaser.LargePlusIcon
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.LargeContent,
                items = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.Headline,
                        style = StyleType.Teaser.LargeHeadline
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.ExternalIcon,
                        style = StyleType.Teaser.LargeExternalIcon
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.LargeContentDuration,
                items = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.Timestamp,
                        style = StyleType.Teaser.LargeTimestamp
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.LargeContentDuration,
                items = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.Duration,
                        style = StyleType.Teaser.LargeTimestamp
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.LargeContentDuration,
                items = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.PlayButtonDuration,
                        style = StyleType.Teaser.DefaultHorizontalPodcastPlayButtonDuration
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.LargeContent,
                items = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.Intro,
                        style = StyleType.Teaser.LargeIntro
                    )
                )
            )
        ),
        overlay = emptyList(),
        container = StyleType.Teaser.LargeContainer,
        image = TeaserConfigModel.Content.Image(
            style = StyleType.Teaser.LargeImage,
            overlays = listOf(
                TeaserConfigModel.Content.Image.OverlayElement(
                    type = TeaserContent.OverlayElement.Type.Tag,
                    style = StyleType.Teaser.DefaultTag,
                    xAnchor = TeaserContent.XAnchor.Leading,
                    yAnchor = TeaserContent.YAnchor.Top
                ),
                TeaserConfigModel.Content.Image.OverlayElement(
                    type = TeaserContent.OverlayElement.Type.PlayButtonLarge,
                    style = StyleType.Teaser.DefaultPlayButton,
                    xAnchor = TeaserContent.XAnchor.Center,
                    yAnchor = TeaserContent.YAnchor.Center
                )
            )
        ),
        separator = StyleType.Teaser.Separator
    ),
    // endregion

    // region TextOnImage Large
    TeaserVariant.TextOnImageLarge.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Large,
        contents = emptyList(),
        container = StyleType.Teaser.TextOnImageContainer,
        image = TeaserConfigModel.Content.Image(
            style = StyleType.Teaser.TextOnImageImage,
            ratio = ImageRepresentation.Ratio.OneOne,
            overlays = listOf(
                TeaserConfigModel.Content.Image.OverlayElement(
                    type = TeaserContent.OverlayElement.Type.Tag,
                    style = StyleType.Teaser.DefaultTag,
                    xAnchor = TeaserContent.XAnchor.Leading,
                    yAnchor = TeaserContent.YAnchor.Top
                ),
                TeaserConfigModel.Content.Image.OverlayElement(
                    type = TeaserContent.OverlayElement.Type.PlayButtonLarge,
                    style = StyleType.Teaser.DefaultPlayButton,
                    xAnchor = TeaserContent.XAnchor.Center,
                    yAnchor = TeaserContent.YAnchor.Center
                )
            )
        ),
        overlay = listOf(
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.TextOnImageContent,
                items = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.TaxonomyLabel,
                        style = StyleType.Teaser.TextOnImageTaxonomyLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.TaxonomySubLabel,
                        style = StyleType.Teaser.TextOnImageTaxonomySubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.PlusIcon,
                        style = StyleType.Teaser.TextOnImagePlusIcon
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.TextOnImageContent,
                items = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.Headline,
                        style = StyleType.Teaser.TextOnImageHeadline
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.ExternalIcon,
                        style = StyleType.Teaser.TextOnImageExternalIcon
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.TextOnImageContent,
                items = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.Timestamp,
                        style = StyleType.Teaser.TextOnImageTimestamp
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.TextOnImageContent,
                items = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.Duration,
                        style = StyleType.Teaser.TextOnImageTimestamp
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.TextOnImageContent,
                items = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.PlayButtonDuration,
                        style = StyleType.Teaser.TextOnImagePodcastPlayButtonDuration
                    )
                )
            ),
            TeaserConfigModel.Content.Spacer(spaceHeight = 16.0)
        )
    ),
    // endregion

    // region TextOnImage Small
    TeaserVariant.TextOnImageSmall.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Large,
        contents = emptyList(),
        container = StyleType.Teaser.TextOnImageContainer,
        image = TeaserConfigModel.Content.Image(
            style = StyleType.Teaser.TextOnImageImage,
            ratio = ImageRepresentation.Ratio.FourFive,
            overlays = listOf(
                TeaserConfigModel.Content.Image.OverlayElement(
                    type = TeaserContent.OverlayElement.Type.Tag,
                    style = StyleType.Teaser.DefaultTag,
                    xAnchor = TeaserContent.XAnchor.Leading,
                    yAnchor = TeaserContent.YAnchor.Top
                ),
                TeaserConfigModel.Content.Image.OverlayElement(
                    type = TeaserContent.OverlayElement.Type.PlayButtonLarge,
                    style = StyleType.Teaser.DefaultPlayButton,
                    xAnchor = TeaserContent.XAnchor.Center,
                    yAnchor = TeaserContent.YAnchor.Center
                )
            )
        ),
        overlay = listOf(
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.TextOnImageContent,
                items = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.TaxonomyLabel,
                        style = StyleType.Teaser.TextOnImageSmallTaxonomyLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.TaxonomySubLabel,
                        style = StyleType.Teaser.TextOnImageSmallTaxonomySubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.PlusIcon,
                        style = StyleType.Teaser.TextOnImagePlusIcon
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.TextOnImageContent,
                items = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.Headline,
                        style = StyleType.Teaser.TextOnImageSmallHeadline
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.ExternalIcon,
                        style = StyleType.Teaser.TextOnImageExternalIcon
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.TextOnImageContent,
                items = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.Timestamp,
                        style = StyleType.Teaser.TextOnImageTimestamp
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.TextOnImageContent,
                items = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.Duration,
                        style = StyleType.Teaser.TextOnImageTimestamp
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.TextOnImageContent,
                items = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.PlayButtonDuration,
                        style = StyleType.Teaser.TextOnImagePodcastPlayButtonDuration
                    )
                )
            ),
            TeaserConfigModel.Content.Spacer(spaceHeight = 16.0)
        )
    ),
    // endregion

    // region RelatedTeaser With Image
    TeaserVariant.RelatedTeaserWithImage.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        contents = listOf(
            TeaserConfigModel.Content.Group(
                direction = TeaserContent.Direction.Horizontal,
                contents = listOf(
                    TeaserConfigModel.Content.Spacer(
                        style = StyleType.Teaser.RelatedBorder,
                        spaceWidth = 2.0
                    ),
                    TeaserConfigModel.Content.Group(
                        direction = TeaserContent.Direction.Horizontal,
                        style = StyleType.Teaser.RelatedContent,
                        contents = listOf(
                            TeaserConfigModel.Content.Group(
                                direction = TeaserContent.Direction.Vertical,
                                contents = listOf(
                                    TeaserConfigModel.Content.Text(
                                        items = listOf(
                                            TeaserConfigModel.ContentValue(
                                                type = TeaserContent.Value.Type.RelatedLabel,
                                                style = StyleType.Teaser.RelatedTaxonomyLabel
                                            )
                                        )
                                    ),
                                    TeaserConfigModel.Content.Text(
                                        items = listOf(
                                            TeaserConfigModel.ContentValue(
                                                type = TeaserContent.Value.Type.Headline,
                                                style = StyleType.Teaser.RelatedHeadline
                                            )
                                        )
                                    )
                                )
                            ),
                            TeaserConfigModel.Content.Spacer(spaceWidth = 16.0),
                            TeaserConfigModel.Content.Image(
                                style = StyleType.Teaser.RelatedImage,
                                overlays = listOf(
                                    TeaserConfigModel.Content.Image.OverlayElement(
                                        type = TeaserContent.OverlayElement.Type.PlayButton,
                                        style = StyleType.Teaser.DefaultPlayButton,
                                        xAnchor = TeaserContent.XAnchor.Center,
                                        yAnchor = TeaserContent.YAnchor.Center
                                    )
                                )
                            )
                        )
                    )
                )
            )
        ),
        container = StyleType.Teaser.RelatedContainer
    ),
    // endregion

    // region RelatedTeaser Without Image
    TeaserVariant.RelatedTeaserWithoutImage.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        contents = listOf(
            TeaserConfigModel.Content.Group(
                direction = TeaserContent.Direction.Horizontal,
                contents = listOf(
                    TeaserConfigModel.Content.Spacer(
                        style = StyleType.Teaser.RelatedBorder,
                        spaceWidth = 2.0
                    ),
                    TeaserConfigModel.Content.Group(
                        direction = TeaserContent.Direction.Horizontal,
                        style = StyleType.Teaser.RelatedContent,
                        contents = listOf(
                            TeaserConfigModel.Content.Text(
                                items = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = TeaserContent.Value.Type.RelatedLabel,
                                        style = StyleType.Teaser.RelatedTaxonomyLabel
                                    ),
                                    TeaserConfigModel.ContentValue(
                                        type = TeaserContent.Value.Type.Headline,
                                        style = StyleType.Teaser.RelatedHeadline
                                    )
                                )
                            )
                        )
                    )
                )
            )
        ),
        container = StyleType.Teaser.RelatedContainer
    ),
    // endregion

    // region ImageTeaser
    TeaserVariant.ImageTeaser.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Large,
        image = TeaserConfigModel.Content.Image(
            style = null,
            ratio = ImageRepresentation.Ratio.OneOne,
            overlays = emptyList()
        ),
        contents = emptyList(),
        overlay = emptyList(),
        container = null
    )
    // endregion
)

// endregion
