package com.velmevo.oneapps.cueappsdk.data.config.teaser.content

import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserConfigModel
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserConfigModel.Content
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserConfigModel.ContentValue
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserConfigModel.ContentValueConfiguration
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation.Ratio
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.TeaserContent
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.TeaserContent.OverlayElement
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.TeaserContent.Value
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.TeaserContent.XAnchor
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.TeaserContent.YAnchor

val mhbeTeaserConfig = mapOf(
    TeaserVariant.DefaultHorizontal.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        containerStyle = StyleType.Teaser.DefaultHorizontalContainer,
        numberStyle = StyleType.Teaser.DefaultHorizontalNumber,
        separatorStyle = StyleType.Teaser.Separator,
        contents = listOf(
            // Top Label
            Content.Text(
                values = listOf(
                    ContentValue(
                        type = Value.Type.EditorialLabelWithLiveIcon,
                        style = StyleType.Teaser.DefaultEditorialSubLabel
                    ),
                    ContentValue(
                        type = Value.Type.EditorialLabelWithoutLiveIcon,
                        style = StyleType.Teaser.DefaultEditorialSubLabel
                    ),
                    ContentValue(
                        type = Value.Type.TaxonomyLabel,
                        style = StyleType.Teaser.DefaultTaxonomyLabel
                    ),
                    ContentValue(
                        type = Value.Type.TaxonomySubLabel,
                        style = StyleType.Teaser.DefaultTaxonomySubLabel
                    ),
                    ContentValue(
                        type = Value.Type.AdLabel,
                        style = StyleType.Teaser.DefaultTaxonomyLabel
                    ),
                    ContentValue(
                        type = Value.Type.Advertiser,
                        style = StyleType.Teaser.DefaultTaxonomySubLabel
                    ),
                )
            ),
            Content.Group(
                direction = TeaserContent.Direction.Horizontal,
                style = StyleType.Teaser.DefaultHorizontalContent,
                contents = listOf(
                    // Content
                    Content.Group(
                        direction = TeaserContent.Direction.Vertical,
                        style = StyleType.Teaser.DefaultHorizontalTextContent,
                        contents = listOf(
                            // Headline Group
                            Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                values = listOf(
                                    ContentValue(
                                        type = Value.Type.PlusIcon,
                                        style = StyleType.Teaser.DefaultPlusIcon
                                    ),
                                    ContentValue(
                                        type = Value.Type.Headline,
                                        style = StyleType.Teaser.DefaultHorizontalHeadline
                                    ),
                                    ContentValue(
                                        type = Value.Type.ExternalIcon,
                                        style = StyleType.Teaser.DefaultExternalIcon
                                    ),
                                )
                            ),
                            Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                style = StyleType.Teaser.DefaultHorizontalText,
                                values = listOf(
                                    ContentValue(
                                        type = Value.Type.Timestamp,
                                        style = StyleType.Teaser.DefaultTimestamp
                                    )
                                )
                            ),
                            Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                style = StyleType.Teaser.DefaultHorizontalText,
                                values = listOf(
                                    ContentValue(
                                        type = Value.Type.Duration,
                                        style = StyleType.Teaser.DefaultTimestamp
                                    )
                                )
                            )
                        )
                    ),
                    Content.Spacer(
                        width = 8.0,
                        isFlexible = true
                    ),
                    Content.Image(
                        style = StyleType.Teaser.DefaultHorizontalImage,
                        overlayElements = listOf(
                            Content.Image.OverlayElement(
                                type = OverlayElement.Type.Tag,
                                style = StyleType.Teaser.DefaultTag,
                                xAnchor = XAnchor.Trailing,
                                yAnchor = YAnchor.Top,
                            ),
                            Content.Image.OverlayElement(
                                type = OverlayElement.Type.PlayButton,
                                style = StyleType.Teaser.DefaultPlayButton,
                                xAnchor = XAnchor.Center,
                                yAnchor = YAnchor.Center,
                            )
                        )
                    )
                )
            ),
        )
    ),

    TeaserVariant.DefaultHorizontalSlider.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        containerStyle = StyleType.Teaser.DefaultHorizontalSliderContainer,
        numberStyle = StyleType.Teaser.DefaultHorizontalSliderNumber,
        separatorStyle = StyleType.Teaser.Separator,
        contents = listOf(
            // Top Label
            Content.Text(
                values = listOf(
                    ContentValue(
                        type = Value.Type.EditorialLabelWithLiveIcon,
                        style = StyleType.Teaser.DefaultEditorialSubLabel
                    ),
                    ContentValue(
                        type = Value.Type.EditorialLabelWithoutLiveIcon,
                        style = StyleType.Teaser.DefaultEditorialSubLabel
                    ),
                    ContentValue(
                        type = Value.Type.TaxonomyLabel,
                        style = StyleType.Teaser.DefaultTaxonomyLabel
                    ),
                    ContentValue(
                        type = Value.Type.TaxonomySubLabel,
                        style = StyleType.Teaser.DefaultTaxonomySubLabel
                    ),
                    ContentValue(
                        type = Value.Type.AdLabel,
                        style = StyleType.Teaser.DefaultTaxonomyLabel
                    ),
                    ContentValue(
                        type = Value.Type.Advertiser,
                        style = StyleType.Teaser.DefaultTaxonomySubLabel
                    ),
                )
            ),
            Content.Group(
                direction = TeaserContent.Direction.Horizontal,
                style = StyleType.Teaser.DefaultHorizontalContent,
                contents = listOf(
                    // Content
                    Content.Group(
                        direction = TeaserContent.Direction.Vertical,
                        style = StyleType.Teaser.DefaultHorizontalTextContent,
                        contents = listOf(
                            // Headline Group
                            Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                values = listOf(
                                    ContentValue(
                                        type = Value.Type.PlusIcon,
                                        style = StyleType.Teaser.DefaultPlusIcon
                                    ),
                                    ContentValue(
                                        type = Value.Type.Headline,
                                        style = StyleType.Teaser.DefaultHorizontalHeadline
                                    ),
                                    ContentValue(
                                        type = Value.Type.ExternalIcon,
                                        style = StyleType.Teaser.DefaultExternalIcon
                                    ),
                                )
                            ),
                            Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                style = StyleType.Teaser.DefaultHorizontalText,
                                values = listOf(
                                    ContentValue(
                                        type = Value.Type.Timestamp,
                                        style = StyleType.Teaser.DefaultTimestamp
                                    )
                                )
                            ),
                            Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                style = StyleType.Teaser.DefaultHorizontalText,
                                values = listOf(
                                    ContentValue(
                                        type = Value.Type.Duration,
                                        style = StyleType.Teaser.DefaultTimestamp
                                    )
                                )
                            )
                        )
                    ),
                    Content.Spacer(
                        width = 8.0,
                        isFlexible = true
                    ),
                    Content.Image(
                        style = StyleType.Teaser.DefaultHorizontalImage,
                        overlayElements = listOf(
                            Content.Image.OverlayElement(
                                type = OverlayElement.Type.Tag,
                                style = StyleType.Teaser.DefaultTag,
                                xAnchor = XAnchor.Trailing,
                                yAnchor = YAnchor.Top,
                            ),
                            Content.Image.OverlayElement(
                                type = OverlayElement.Type.PlayButton,
                                style = StyleType.Teaser.DefaultPlayButton,
                                xAnchor = XAnchor.Center,
                                yAnchor = YAnchor.Center,
                            )
                        )
                    )
                )
            ),
        )
    ),

    TeaserVariant.PodcastHorizontal.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        containerStyle = StyleType.Teaser.DefaultHorizontalContainer,
        numberStyle = StyleType.Teaser.DefaultHorizontalNumber,
        separatorStyle = StyleType.Teaser.Separator,
        contents = listOf(
            // Top
            Content.Text(
                values = listOf(
                    ContentValue(
                        type = Value.Type.EditorialLabelWithLiveIcon,
                        style = StyleType.Teaser.DefaultEditorialSubLabel
                    ),
                    ContentValue(
                        type = Value.Type.EditorialLabelWithoutLiveIcon,
                        style = StyleType.Teaser.DefaultEditorialSubLabel
                    ),
                    ContentValue(
                        type = Value.Type.TaxonomyLabel,
                        style = StyleType.Teaser.DefaultTaxonomyLabel
                    ),
                    ContentValue(
                        type = Value.Type.TaxonomySubLabel,
                        style = StyleType.Teaser.DefaultTaxonomySubLabel
                    ),
                    ContentValue(
                        type = Value.Type.AdLabel,
                        style = StyleType.Teaser.DefaultTaxonomyLabel
                    ),
                    ContentValue(
                        type = Value.Type.Advertiser,
                        style = StyleType.Teaser.DefaultTaxonomySubLabel
                    ),
                )
            ),
            // Main
            Content.Group(
                direction = TeaserContent.Direction.Horizontal,
                style = StyleType.Teaser.DefaultHorizontalContent,
                contents = listOf(
                    // Content
                    Content.Group(
                        direction = TeaserContent.Direction.Vertical,
                        style = StyleType.Teaser.DefaultHorizontalTextContent,
                        contents = listOf(
                            // Headline Group
                            Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                values = listOf(
                                    ContentValue(
                                        type = Value.Type.PlusIcon,
                                        style = StyleType.Teaser.DefaultPlusIcon
                                    ),
                                    ContentValue(
                                        type = Value.Type.Headline,
                                        style = StyleType.Teaser.DefaultHorizontalHeadline
                                    ),
                                    ContentValue(
                                        type = Value.Type.ExternalIcon,
                                        style = StyleType.Teaser.DefaultExternalIcon
                                    ),
                                )
                            ),
                            Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                style = StyleType.Teaser.DefaultHorizontalText,
                                values = listOf(
                                    ContentValue(
                                        type = Value.Type.Timestamp,
                                        style = StyleType.Teaser.DefaultTimestamp
                                    )
                                )
                            ),
                            Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                style = StyleType.Teaser.DefaultHorizontalText,
                                values = listOf(
                                    ContentValue(
                                        type = Value.Type.PlayButtonDuration,
                                        style = StyleType.Teaser.DefaultHorizontalPodcastPlayButtonDuration
                                    ),
                                )
                            )
                        )
                    ),
                    Content.Spacer(
                        width = 8.0,
                        isFlexible = true
                    ),
                    Content.Image(
                        style = StyleType.Teaser.DefaultHorizontalPodcastImage
                    ),
                )
            ),
        )
    ),

    TeaserVariant.EvolvingStory.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        containerStyle = StyleType.Teaser.EvolvingBackground,
        contents = listOf(
            Content.Group(
                direction = TeaserContent.Direction.Horizontal,
                contents = listOf(
                    Content.Spacer(
                        style = StyleType.Teaser.EvolvingBorder,
                        width = 2.0
                    ),
                    Content.Group(
                        direction = TeaserContent.Direction.Vertical,
                        style = StyleType.Teaser.EvolvingContainer,
                        contents = listOf(
                            Content.Text(
                                values = listOf(
                                    ContentValue(
                                        type = Value.Type.EditorialLabelWithLiveIcon,
                                        style = StyleType.Teaser.DefaultEditorialSubLabel
                                    ),
                                    ContentValue(
                                        type = Value.Type.EditorialLabelWithoutLiveIcon,
                                        style = StyleType.Teaser.DefaultEditorialSubLabel
                                    )
                                )
                            ),
                            Content.Spacer(
                                height = 2.0
                            ),
                            Content.Group(
                                direction = TeaserContent.Direction.Horizontal,
                                style = null,
                                contents = listOf(
                                    Content.Text(
                                        values = listOf(
                                            ContentValue(
                                                type = Value.Type.PlusIcon,
                                                style = StyleType.Teaser.DefaultPlusIcon
                                            ),
                                            ContentValue(
                                                type = Value.Type.Headline,
                                                style = StyleType.Teaser.EvolvingHeadline
                                            ),
                                            ContentValue(
                                                type = Value.Type.ExternalIcon,
                                                style = StyleType.Teaser.DefaultExternalIcon
                                            ),
                                        )
                                    ),
                                    Content.Spacer(
                                        width = 8.0
                                    ),
                                    Content.Image(
                                        style = StyleType.Teaser.EvolvingImage,
                                        overlayElements = listOf(
                                            Content.Image.OverlayElement(
                                                type = OverlayElement.Type.PlayButton,
                                                style = StyleType.Teaser.DefaultPlayButton,
                                                xAnchor = XAnchor.Center,
                                                yAnchor = YAnchor.Center,
                                            )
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

    TeaserVariant.DefaultVertical.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        containerStyle = StyleType.Teaser.DefaultVerticalContainer,
        contents = listOf(
            Content.Image(
                style = StyleType.Teaser.DefaultVerticalImage,
                overlayElements = listOf(
                    Content.Image.OverlayElement(
                        type = OverlayElement.Type.Tag,
                        style = StyleType.Teaser.DefaultTag,
                        xAnchor = XAnchor.Leading,
                        yAnchor = YAnchor.Top,
                    ),
                    Content.Image.OverlayElement(
                        type = OverlayElement.Type.PlayButton,
                        style = StyleType.Teaser.DefaultPlayButton,
                        xAnchor = XAnchor.Center,
                        yAnchor = YAnchor.Center,
                    )
                )
            ),
            Content.Group(
                direction = TeaserContent.Direction.Vertical,
                style = StyleType.Teaser.DefaultVerticalContent,
                contents = listOf(
                    Content.Text(
                        style = null,
                        values = listOf(
                            ContentValue(
                                type = Value.Type.EditorialLabelWithLiveIcon,
                                style = StyleType.Teaser.DefaultEditorialSubLabel
                            ),
                            ContentValue(
                                type = Value.Type.EditorialLabelWithoutLiveIcon,
                                style = StyleType.Teaser.DefaultEditorialSubLabel
                            ),
                            ContentValue(
                                type = Value.Type.TaxonomyLabel,
                                style = StyleType.Teaser.DefaultTaxonomyLabel
                            ),
                            ContentValue(
                                type = Value.Type.TaxonomySubLabel,
                                style = StyleType.Teaser.DefaultTaxonomySubLabel
                            ),
                            ContentValue(
                                type = Value.Type.AdLabel,
                                style = StyleType.Teaser.DefaultTaxonomyLabel
                            ),
                            ContentValue(
                                type = Value.Type.Advertiser,
                                style = StyleType.Teaser.DefaultTaxonomySubLabel
                            ),
                        )
                    ),
                    Content.Text(
                        style = null,
                        values = listOf(
                            ContentValue(
                                type = Value.Type.PlusIcon,
                                style = StyleType.Teaser.DefaultPlusIcon
                            ),
                            ContentValue(
                                type = Value.Type.Headline,
                                style = StyleType.Teaser.DefaultHorizontalHeadline
                            ),
                            ContentValue(
                                type = Value.Type.ExternalIcon,
                                style = StyleType.Teaser.DefaultExternalIcon
                            ),
                        )
                    ),
                    Content.Text(
                        values = listOf(
                            ContentValue(
                                type = Value.Type.Timestamp,
                                style = StyleType.Teaser.LargeTimestamp
                            )
                        ),
                        style = StyleType.Teaser.DefaultVerticalContentDuration,
                    ),
                    Content.Text(
                        values = listOf(
                            ContentValue(
                                type = Value.Type.PlayButtonDuration,
                                style = StyleType.Teaser.DefaultHorizontalPodcastPlayButtonDuration
                            )
                        ),
                        style = StyleType.Teaser.DefaultVerticalContentDuration,
                    ),
                    Content.Text(
                        values = listOf(
                            ContentValue(
                                type = Value.Type.Duration,
                                style = StyleType.Teaser.DefaultTimestamp
                            )
                        ),
                        style = StyleType.Teaser.DefaultVerticalContentDuration,
                    ),
                )
            )
        )
    ),

    TeaserVariant.ListHorizontal.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        containerStyle = StyleType.Teaser.SmallContainer,
        numberStyle = StyleType.Teaser.SmallNumber,
        contents = listOf(
            Content.Text(
                values = listOf(
                    ContentValue(
                        type = Value.Type.Timestamp,
                        style = StyleType.Teaser.SmallTimestamp
                    )
                )
            ),
            Content.Text(
                values = listOf(
                    ContentValue(
                        type = Value.Type.PlusIcon,
                        style = StyleType.Teaser.DefaultPlusIcon
                    ),
                    ContentValue(
                        type = Value.Type.Headline,
                        style = StyleType.Teaser.SmallHeadline
                    ),
                    ContentValue(
                        type = Value.Type.ExternalIcon,
                        style = StyleType.Teaser.DefaultExternalIcon
                    ),
                )
            )
        )
    ),
    TeaserVariant.ListHorizontalSlider.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        containerStyle = StyleType.Teaser.SmallSliderContainer,
        numberStyle = StyleType.Teaser.SmallSliderNumber,
        contents = listOf(
            Content.Text(
                values = listOf(
                    ContentValue(
                        type = Value.Type.Timestamp,
                        style = StyleType.Teaser.SmallTimestamp
                    )
                )
            ),
            Content.Text(
                values = listOf(
                    ContentValue(
                        type = Value.Type.PlusIcon,
                        style = StyleType.Teaser.DefaultPlusIcon
                    ),
                    ContentValue(
                        type = Value.Type.Headline,
                        style = StyleType.Teaser.SmallHeadline
                    ),
                    ContentValue(
                        type = Value.Type.ExternalIcon,
                        style = StyleType.Teaser.DefaultExternalIcon
                    ),
                )
            )
        )
    ),

    TeaserVariant.DefaultLarge.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Large,
        containerStyle = StyleType.Teaser.LargeContainer,
        separatorStyle = StyleType.Teaser.Separator,
        imageContent = Content.Image(
            style = StyleType.Teaser.LargeImage,
            overlayElements = listOf(
                Content.Image.OverlayElement(
                    type = OverlayElement.Type.Tag,
                    style = StyleType.Teaser.DefaultTag,
                    xAnchor = XAnchor.Leading,
                    yAnchor = YAnchor.Top,
                ),
                Content.Image.OverlayElement(
                    type = OverlayElement.Type.PlayButtonLarge,
                    style = StyleType.Teaser.DefaultPlayButton,
                    xAnchor = XAnchor.Center,
                    yAnchor = YAnchor.Center,
                )
            )
        ),
        overlayContents = emptyList(),
        contents = listOf(
            // Spacer
            Content.Spacer(
                height = 4.0
            ),
            // Content
            Content.Text(
                style = StyleType.Teaser.LargeContent,
                values = listOf(
                    ContentValue(
                        type = Value.Type.EditorialLabelWithLiveIcon,
                        style = StyleType.Teaser.DefaultEditorialSubLabel
                    ),
                    ContentValue(
                        type = Value.Type.EditorialLabelWithoutLiveIcon,
                        style = StyleType.Teaser.DefaultEditorialSubLabel
                    ),
                    ContentValue(
                        type = Value.Type.TaxonomyLabel,
                        style = StyleType.Teaser.LargeTaxonomyLabel
                    ),
                    ContentValue(
                        type = Value.Type.TaxonomySubLabel,
                        style = StyleType.Teaser.LargeTaxonomySubLabel
                    ),
                    ContentValue(
                        type = Value.Type.AdLabel,
                        style = StyleType.Teaser.DefaultTaxonomyLabel
                    ),
                    ContentValue(
                        type = Value.Type.Advertiser,
                        style = StyleType.Teaser.DefaultTaxonomySubLabel
                    ),
                )
            ),
            Content.Text(
                style = StyleType.Teaser.LargeContent,
                values = listOf(
                    ContentValue(
                        type = Value.Type.PlusIcon,
                        style = StyleType.Teaser.LargePlusIcon
                    ),
                    ContentValue(
                        type = Value.Type.Headline,
                        style = StyleType.Teaser.LargeHeadline
                    ),
                    ContentValue(
                        type = Value.Type.ExternalIcon,
                        style = StyleType.Teaser.LargeExternalIcon
                    ),
                )
            ),
            Content.Text(
                values = listOf(
                    ContentValue(
                        type = Value.Type.Timestamp,
                        style = StyleType.Teaser.LargeTimestamp
                    ),
                ),
                style = StyleType.Teaser.LargeContentDuration
            ),
            Content.Text(
                values = listOf(
                    ContentValue(
                        type = Value.Type.Duration,
                        style = StyleType.Teaser.LargeTimestamp
                    ),
                ),
                style = StyleType.Teaser.LargeContentDuration
            ),
            Content.Text(
                values = listOf(
                    ContentValue(
                        type = Value.Type.PlayButtonDuration,
                        style = StyleType.Teaser.DefaultHorizontalPodcastPlayButtonDuration
                    ),
                ),
                style = StyleType.Teaser.LargeContentDuration
            ),
            Content.Text(
                style = StyleType.Teaser.LargeContent,
                values = listOf(
                    ContentValue(
                        type = Value.Type.Intro,
                        style = StyleType.Teaser.LargeIntro
                    )
                )
            )
        )
    ),

    TeaserVariant.TextOnImageLarge.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Large,
        containerStyle = StyleType.Teaser.TextOnImageContainer,
        imageContent = Content.Image(
            style = StyleType.Teaser.TextOnImageImage,
            ratio = Ratio.OneOne,
            overlayElements = listOf(
                Content.Image.OverlayElement(
                    type = OverlayElement.Type.Text,
                    style = StyleType.Teaser.TextOnImageEditorialLabelTag,
                    xAnchor = XAnchor.Leading,
                    yAnchor = YAnchor.Top,
                    content = Content.Text(
                        values = listOf(
                            ContentValue(
                                type = Value.Type.EditorialLabelWithLiveIcon,
                                style = StyleType.Teaser.TextOnImageEditorialSubLabel
                            ),
                            ContentValue(
                                type = Value.Type.EditorialLabelWithoutLiveIcon,
                                style = StyleType.Teaser.TextOnImageEditorialSubLabel
                            ),
                        )
                    )
                ),
                Content.Image.OverlayElement(
                    type = OverlayElement.Type.PlayButtonLarge,
                    style = StyleType.Teaser.DefaultPlayButton,
                    xAnchor = XAnchor.Center,
                    yAnchor = YAnchor.Center,
                )
            )
        ),
        contents = emptyList(),
        overlayContents = listOf(
            // Content
            Content.Text(
                style = StyleType.Teaser.TextOnImageContent,
                values = listOf(
                    ContentValue(
                        type = Value.Type.TaxonomyLabel,
                        style = StyleType.Teaser.TextOnImageTaxonomyLabel
                    ),
                    ContentValue(
                        type = Value.Type.TaxonomySubLabel,
                        style = StyleType.Teaser.TextOnImageTaxonomySubLabel
                    ),
                    ContentValue(
                        type = Value.Type.AdLabel,
                        style = StyleType.Teaser.DefaultTaxonomyLabel
                    ),
                    ContentValue(
                        type = Value.Type.Advertiser,
                        style = StyleType.Teaser.DefaultTaxonomySubLabel
                    ),
                )
            ),
            Content.Text(
                style = StyleType.Teaser.TextOnImageContent,
                values = listOf(
                    ContentValue(
                        type = Value.Type.PlusIcon,
                        style = StyleType.Teaser.TextOnImagePlusIcon
                    ),
                    ContentValue(
                        type = Value.Type.Headline,
                        style = StyleType.Teaser.TextOnImageHeadline
                    ),
                    ContentValue(
                        type = Value.Type.ExternalIcon,
                        style = StyleType.Teaser.TextOnImageExternalIcon
                    ),
                )
            ),
            Content.Text(
                style = StyleType.Teaser.TextOnImageContent,
                values = listOf(
                    ContentValue(
                        type = Value.Type.Timestamp,
                        style = StyleType.Teaser.TextOnImageTimestamp
                    ),
                )
            ),
            Content.Text(
                style = StyleType.Teaser.TextOnImageContent,
                values = listOf(
                    ContentValue(
                        type = Value.Type.Duration,
                        style = StyleType.Teaser.TextOnImageTimestamp
                    ),
                )
            ),
            Content.Text(
                style = StyleType.Teaser.TextOnImageContent,
                values = listOf(
                    ContentValue(
                        type = Value.Type.PlayButtonDuration,
                        style = StyleType.Teaser.TextOnImagePodcastPlayButtonDuration
                    ),
                )
            ),
            // Spacer
            Content.Spacer(
                height = 16.0,
            ),
        )
    ),

    TeaserVariant.TextOnImageSmall.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Large,
        containerStyle = StyleType.Teaser.TextOnImageContainer,
        imageContent = Content.Image(
            style = StyleType.Teaser.TextOnImageImage,
            ratio = Ratio.FourFive,
            overlayElements = listOf(
                Content.Image.OverlayElement(
                    type = OverlayElement.Type.Text,
                    style = StyleType.Teaser.TextOnImageEditorialLabelTag,
                    content = Content.Text(
                        values = listOf(
                            ContentValue(
                                type = Value.Type.EditorialLabelWithLiveIcon,
                                style = StyleType.Teaser.TextOnImageEditorialSubLabel
                            ),
                            ContentValue(
                                type = Value.Type.EditorialLabelWithoutLiveIcon,
                                style = StyleType.Teaser.TextOnImageEditorialSubLabel
                            ),
                        )
                    )
                ),
                Content.Image.OverlayElement(
                    type = OverlayElement.Type.Tag,
                    style = StyleType.Teaser.DefaultTag,
                    xAnchor = XAnchor.Leading,
                    yAnchor = YAnchor.Top,
                ),
                Content.Image.OverlayElement(
                    type = OverlayElement.Type.PlayButtonLarge,
                    style = StyleType.Teaser.DefaultPlayButton,
                    xAnchor = XAnchor.Center,
                    yAnchor = YAnchor.Center,
                )
            )
        ),
        contents = emptyList(),
        overlayContents = listOf(
            // Content
            Content.Text(
                style = StyleType.Teaser.TextOnImageContent,
                values = listOf(
                    ContentValue(
                        type = Value.Type.TaxonomyLabel,
                        style = StyleType.Teaser.TextOnImageSmallTaxonomyLabel
                    ),
                    ContentValue(
                        type = Value.Type.TaxonomySubLabel,
                        style = StyleType.Teaser.TextOnImageSmallTaxonomySubLabel
                    ),
                    ContentValue(
                        type = Value.Type.AdLabel,
                        style = StyleType.Teaser.DefaultTaxonomyLabel
                    ),
                    ContentValue(
                        type = Value.Type.Advertiser,
                        style = StyleType.Teaser.DefaultTaxonomySubLabel
                    ),
                )
            ),
            Content.Text(
                style = StyleType.Teaser.TextOnImageContent,
                values = listOf(
                    ContentValue(
                        type = Value.Type.PlusIcon,
                        style = StyleType.Teaser.TextOnImagePlusIcon
                    ),
                    ContentValue(
                        type = Value.Type.Headline,
                        style = StyleType.Teaser.TextOnImageSmallHeadline
                    ),
                    ContentValue(
                        type = Value.Type.ExternalIcon,
                        style = StyleType.Teaser.TextOnImageExternalIcon
                    ),
                )
            ),
            Content.Text(
                style = StyleType.Teaser.TextOnImageContent,
                values = listOf(
                    ContentValue(
                        type = Value.Type.Timestamp,
                        style = StyleType.Teaser.TextOnImageTimestamp
                    ),
                )
            ),
            Content.Text(
                style = StyleType.Teaser.TextOnImageContent,
                values = listOf(
                    ContentValue(
                        type = Value.Type.Duration,
                        style = StyleType.Teaser.TextOnImageTimestamp
                    ),
                )
            ),
            Content.Text(
                style = StyleType.Teaser.TextOnImageContent,
                values = listOf(
                    ContentValue(
                        type = Value.Type.PlayButtonDuration,
                        style = StyleType.Teaser.TextOnImagePodcastPlayButtonDuration
                    ),
                )
            ),
            // Spacer
            Content.Spacer(
                height = 16.0,
            ),
        )
    ),

    TeaserVariant.OpinionHighLightTeaser.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Large,
        containerStyle = StyleType.Teaser.LargeContainer,
        imageContent = null,
        overlayContents = emptyList(),
        contents = listOf(
            // Spacer
            Content.Spacer(
                height = 4.0
            ),
            // Content
            Content.Text(
                style = StyleType.Teaser.LargeContent,
                values = listOf(
                    ContentValue(
                        type = Value.Type.EditorialLabelWithLiveIcon,
                        style = StyleType.Teaser.DefaultEditorialSubLabel
                    ),
                    ContentValue(
                        type = Value.Type.EditorialLabelWithoutLiveIcon,
                        style = StyleType.Teaser.DefaultEditorialSubLabel
                    ),
                    ContentValue(
                        type = Value.Type.TaxonomyLabel,
                        style = StyleType.Teaser.LargeTaxonomyLabel
                    ),
                    ContentValue(
                        type = Value.Type.TaxonomySubLabel,
                        style = StyleType.Teaser.LargeTaxonomySubLabel
                    ),
                    ContentValue(
                        type = Value.Type.AdLabel,
                        style = StyleType.Teaser.DefaultTaxonomyLabel
                    ),
                    ContentValue(
                        type = Value.Type.Advertiser,
                        style = StyleType.Teaser.DefaultTaxonomySubLabel
                    ),
                )
            ),
            Content.Text(
                style = StyleType.Teaser.LargeContent,
                values = listOf(
                    ContentValue(
                        type = Value.Type.PlusIcon,
                        style = StyleType.Teaser.LargePlusIcon
                    ),
                    ContentValue(
                        type = Value.Type.Headline,
                        style = StyleType.Teaser.LargeHeadline
                    ),
                    ContentValue(
                        type = Value.Type.ExternalIcon,
                        style = StyleType.Teaser.LargeExternalIcon
                    ),
                )
            ),
            Content.Text(
                values = listOf(
                    ContentValue(
                        type = Value.Type.Timestamp,
                        style = StyleType.Teaser.LargeTimestamp
                    ),
                ),
                style = StyleType.Teaser.LargeContentDuration
            ),
            Content.Text(
                values = listOf(
                    ContentValue(
                        type = Value.Type.Duration,
                        style = StyleType.Teaser.LargeTimestamp
                    ),
                ),
                style = StyleType.Teaser.LargeContentDuration
            ),
            Content.Text(
                values = listOf(
                    ContentValue(
                        type = Value.Type.PlayButtonDuration,
                        style = StyleType.Teaser.DefaultHorizontalPodcastPlayButtonDuration
                    ),
                ),
                style = StyleType.Teaser.LargeContentDuration,
            ),
            Content.Text(
                style = StyleType.Teaser.LargeContent,
                values = listOf(
                    ContentValue(
                        type = Value.Type.Intro,
                        style = StyleType.Teaser.LargeIntro,
                        configuration = ContentValueConfiguration.Intro(
                            isHighlight = true
                        )
                    )
                )
            ),
            // Spacer
            Content.Spacer(
                height = 28.0
            ),
            Content.Group(
                direction = TeaserContent.Direction.Horizontal,
                style = StyleType.Teaser.TextOnImageContent,
                contents = listOf(
                    Content.Image(
                        style = StyleType.Teaser.OpinionHighlightImage,
                    ),
                )
            )
        )
    ),

    TeaserVariant.OpinionTeaser.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        containerStyle = StyleType.Teaser.DefaultHorizontalContainer,
        numberStyle = StyleType.Teaser.DefaultHorizontalNumber,
        separatorStyle = null,
        contents = listOf(
            // Top Label
            Content.Text(
                values = listOf(
                    ContentValue(
                        type = Value.Type.EditorialLabelWithLiveIcon,
                        style = StyleType.Teaser.DefaultEditorialSubLabel
                    ),
                    ContentValue(
                        type = Value.Type.EditorialLabelWithoutLiveIcon,
                        style = StyleType.Teaser.DefaultEditorialSubLabel
                    ),
                    ContentValue(
                        type = Value.Type.TaxonomyLabel,
                        style = StyleType.Teaser.DefaultTaxonomyLabel
                    ),
                    ContentValue(
                        type = Value.Type.TaxonomySubLabel,
                        style = StyleType.Teaser.DefaultTaxonomySubLabel
                    ),
                    ContentValue(
                        type = Value.Type.AdLabel,
                        style = StyleType.Teaser.DefaultTaxonomyLabel
                    ),
                    ContentValue(
                        type = Value.Type.Advertiser,
                        style = StyleType.Teaser.DefaultTaxonomySubLabel
                    ),
                )
            ),
            // Main
            Content.Group(
                direction = TeaserContent.Direction.Horizontal,
                style = StyleType.Teaser.DefaultHorizontalContent,
                contents = listOf(
                    // Content
                    Content.Group(
                        direction = TeaserContent.Direction.Vertical,
                        style = StyleType.Teaser.DefaultHorizontalTextContent,
                        contents = listOf( // Headline Group
                            Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                values = listOf(
                                    ContentValue(
                                        type = Value.Type.PlusIcon,
                                        style = StyleType.Teaser.DefaultPlusIcon
                                    ),
                                    ContentValue(
                                        type = Value.Type.Headline,
                                        style = StyleType.Teaser.DefaultHorizontalHeadline
                                    ),
                                    ContentValue(
                                        type = Value.Type.ExternalIcon,
                                        style = StyleType.Teaser.DefaultExternalIcon
                                    ),
                                )
                            ),
                            Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                style = StyleType.Teaser.DefaultHorizontalText,
                                values = listOf(
                                    ContentValue(
                                        type = Value.Type.Timestamp,
                                        style = StyleType.Teaser.DefaultTimestamp
                                    )
                                )
                            )
                        )
                    ),
                    Content.Spacer(
                        width = 8.0,
                        isFlexible = true
                    ),
                    Content.Image(
                        style = StyleType.Teaser.OpinionImage
                    )
                )
            )
        )
    ),

    TeaserVariant.RelatedTeaserWithImage.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        containerStyle = StyleType.Teaser.RelatedContainer,
        contents = listOf(
            Content.Group(
                direction = TeaserContent.Direction.Horizontal,
                contents = listOf(
                    Content.Spacer(
                        style = StyleType.Teaser.RelatedBorder,
                        width = 2.0
                    ),
                    Content.Spacer(
                        width = 8.0
                    ),
                    Content.Group(
                        direction = TeaserContent.Direction.Vertical,
                        contents = listOf(
                            Content.Text(
                                values = listOf(
                                    ContentValue(
                                        type = Value.Type.RelatedLabel,
                                        style = StyleType.Teaser.RelatedTaxonomyLabel
                                    )
                                )
                            ),
                            Content.Text(
                                values = listOf(
                                    ContentValue(
                                        type = Value.Type.Headline,
                                        style = StyleType.Teaser.RelatedHeadline
                                    )
                                )
                            )
                        )
                    ),
                    Content.Spacer(
                        width = 16.0
                    ),
                    Content.Image(
                        style = StyleType.Teaser.RelatedImage,
                        overlayElements = listOf(
                            Content.Image.OverlayElement(
                                type = OverlayElement.Type.PlayButton,
                                style = StyleType.Teaser.DefaultPlayButton,
                                xAnchor = XAnchor.Center,
                                yAnchor = YAnchor.Center,
                            )
                        )
                    )
                )
            )
        )
    ),

    TeaserVariant.RelatedTeaserWithoutImage.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        containerStyle = StyleType.Teaser.RelatedContainer,
        contents = listOf(
            Content.Group(
                direction = TeaserContent.Direction.Horizontal,
                contents = listOf(
                    Content.Spacer(
                        style = StyleType.Teaser.RelatedBorder,
                        width = 2.0
                    ),
                    Content.Spacer(
                        width = 8.0
                    ),
                    Content.Group(
                        direction = TeaserContent.Direction.Vertical,
                        contents = listOf(
                            Content.Text(
                                values = listOf(
                                    ContentValue(
                                        type = Value.Type.RelatedLabel,
                                        style = StyleType.Teaser.RelatedTaxonomyLabel
                                    ),
                                    ContentValue(
                                        type = Value.Type.Headline,
                                        style = StyleType.Teaser.RelatedHeadline
                                    )
                                )
                            ),
                        )
                    )
                )
            )
        )
    ),

    TeaserVariant.ImageTeaser.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Large,
        containerStyle = null,
        imageContent = Content.Image(
            style = null,
            ratio = Ratio.OneOne,
            overlayElements = emptyList()
        ),
        contents = emptyList(),
        overlayContents = emptyList(),
    ),
)
