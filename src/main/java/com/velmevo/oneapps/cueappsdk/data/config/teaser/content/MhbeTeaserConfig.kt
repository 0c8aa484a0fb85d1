/*
 * Builds a read-only lookup table that maps each teaser variant identifier to a TeaserConfigModel,
 * which declares the teaser's layout rather than drawing it. A Default-type entry describes its
 * layout only through rows: a tree of Content.Text, Content.Group, Content.Spacer and
 * Content.Image nodes, where each Group's Direction sets horizontal or vertical stacking. A
 * Large-type entry splits its layout into an image (with overlay elements pinned by XAnchor and
 * YAnchor), onImageRows and rows. Every node and ContentValue names a StyleType, so changing a
 * look means changing that reference here.
 */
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

/**
 * The table is a top-level val, so it is built once, when this file's class is first used.
 * Kotlin's mapOf keeps the last pair when two keys are equal, so if two identifiers ever matched,
 * the later entry would silently replace the earlier one. DefaultHorizontal and
 * DefaultHorizontalSlider differ only in their container and number style types. The 8.0-wide
 * spacers marked hidesWhenImageIsHidden sit between the text column and the image. ImageTeaser has
 * only a 1:1 image, with empty rows, onImageRows and overlays.
 */
val mhbeTeaserConfig = mapOf(
    TeaserVariant.DefaultHorizontal.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        styleType = StyleType.Teaser.DefaultHorizontalContainer,
        numberStyleType = StyleType.Teaser.DefaultHorizontalNumber,
        separatorStyleType = StyleType.Teaser.Separator,
        rows = listOf(
            // Top Label
            Content.Text(
                values = listOf(
                    ContentValue(
                        type = Value.Type.EditorialLabelWithLiveIcon,
                        styleType = StyleType.Teaser.DefaultEditorialSubLabel
                    ),
                    ContentValue(
                        type = Value.Type.EditorialLabelWithoutLiveIcon,
                        styleType = StyleType.Teaser.DefaultEditorialSubLabel
                    ),
                    ContentValue(
                        type = Value.Type.TaxonomyLabel,
                        styleType = StyleType.Teaser.DefaultTaxonomyLabel
                    ),
                    ContentValue(
                        type = Value.Type.TaxonomySubLabel,
                        styleType = StyleType.Teaser.DefaultTaxonomySubLabel
                    ),
                    ContentValue(
                        type = Value.Type.AdLabel,
                        styleType = StyleType.Teaser.DefaultTaxonomyLabel
                    ),
                    ContentValue(
                        type = Value.Type.Advertiser,
                        styleType = StyleType.Teaser.DefaultTaxonomySubLabel
                    ),
                )
            ),
            Content.Group(
                direction = TeaserContent.Direction.Horizontal,
                styleType = StyleType.Teaser.DefaultHorizontalContent,
                values = listOf(
                    // Content
                    Content.Group(
                        direction = TeaserContent.Direction.Vertical,
                        styleType = StyleType.Teaser.DefaultHorizontalTextContent,
                        values = listOf(
                            // Headline Group
                            Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                values = listOf(
                                    ContentValue(
                                        type = Value.Type.PlusIcon,
                                        styleType = StyleType.Teaser.DefaultPlusIcon
                                    ),
                                    ContentValue(
                                        type = Value.Type.Headline,
                                        styleType = StyleType.Teaser.DefaultHorizontalHeadline
                                    ),
                                    ContentValue(
                                        type = Value.Type.ExternalIcon,
                                        styleType = StyleType.Teaser.DefaultExternalIcon
                                    ),
                                )
                            ),
                            Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                styleType = StyleType.Teaser.DefaultHorizontalText,
                                values = listOf(
                                    ContentValue(
                                        type = Value.Type.Timestamp,
                                        styleType = StyleType.Teaser.DefaultTimestamp
                                    )
                                )
                            ),
                            Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                styleType = StyleType.Teaser.DefaultHorizontalText,
                                values = listOf(
                                    ContentValue(
                                        type = Value.Type.Duration,
                                        styleType = StyleType.Teaser.DefaultTimestamp
                                    )
                                )
                            )
                        )
                    ),
                    Content.Spacer(
                        width = 8.0,
                        hidesWhenImageIsHidden = true
                    ),
                    Content.Image(
                        styleType = StyleType.Teaser.DefaultHorizontalImage,
                        overlayElements = listOf(
                            Content.Image.OverlayElement(
                                type = OverlayElement.Type.Tag,
                                styleType = StyleType.Teaser.DefaultTag,
                                xAnchor = XAnchor.Trailing,
                                yAnchor = YAnchor.Top,
                            ),
                            Content.Image.OverlayElement(
                                type = OverlayElement.Type.PlayButton,
                                styleType = StyleType.Teaser.DefaultPlayButton,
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
        styleType = StyleType.Teaser.DefaultHorizontalSliderContainer,
        numberStyleType = StyleType.Teaser.DefaultHorizontalSliderNumber,
        separatorStyleType = StyleType.Teaser.Separator,
        rows = listOf(
            // Top Label
            Content.Text(
                values = listOf(
                    ContentValue(
                        type = Value.Type.EditorialLabelWithLiveIcon,
                        styleType = StyleType.Teaser.DefaultEditorialSubLabel
                    ),
                    ContentValue(
                        type = Value.Type.EditorialLabelWithoutLiveIcon,
                        styleType = StyleType.Teaser.DefaultEditorialSubLabel
                    ),
                    ContentValue(
                        type = Value.Type.TaxonomyLabel,
                        styleType = StyleType.Teaser.DefaultTaxonomyLabel
                    ),
                    ContentValue(
                        type = Value.Type.TaxonomySubLabel,
                        styleType = StyleType.Teaser.DefaultTaxonomySubLabel
                    ),
                    ContentValue(
                        type = Value.Type.AdLabel,
                        styleType = StyleType.Teaser.DefaultTaxonomyLabel
                    ),
                    ContentValue(
                        type = Value.Type.Advertiser,
                        styleType = StyleType.Teaser.DefaultTaxonomySubLabel
                    ),
                )
            ),
            Content.Group(
                direction = TeaserContent.Direction.Horizontal,
                styleType = StyleType.Teaser.DefaultHorizontalContent,
                values = listOf(
                    // Content
                    Content.Group(
                        direction = TeaserContent.Direction.Vertical,
                        styleType = StyleType.Teaser.DefaultHorizontalTextContent,
                        values = listOf(
                            // Headline Group
                            Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                values = listOf(
                                    ContentValue(
                                        type = Value.Type.PlusIcon,
                                        styleType = StyleType.Teaser.DefaultPlusIcon
                                    ),
                                    ContentValue(
                                        type = Value.Type.Headline,
                                        styleType = StyleType.Teaser.DefaultHorizontalHeadline
                                    ),
                                    ContentValue(
                                        type = Value.Type.ExternalIcon,
                                        styleType = StyleType.Teaser.DefaultExternalIcon
                                    ),
                                )
                            ),
                            Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                styleType = StyleType.Teaser.DefaultHorizontalText,
                                values = listOf(
                                    ContentValue(
                                        type = Value.Type.Timestamp,
                                        styleType = StyleType.Teaser.DefaultTimestamp
                                    )
                                )
                            ),
                            Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                styleType = StyleType.Teaser.DefaultHorizontalText,
                                values = listOf(
                                    ContentValue(
                                        type = Value.Type.Duration,
                                        styleType = StyleType.Teaser.DefaultTimestamp
                                    )
                                )
                            )
                        )
                    ),
                    Content.Spacer(
                        width = 8.0,
                        hidesWhenImageIsHidden = true
                    ),
                    Content.Image(
                        styleType = StyleType.Teaser.DefaultHorizontalImage,
                        overlayElements = listOf(
                            Content.Image.OverlayElement(
                                type = OverlayElement.Type.Tag,
                                styleType = StyleType.Teaser.DefaultTag,
                                xAnchor = XAnchor.Trailing,
                                yAnchor = YAnchor.Top,
                            ),
                            Content.Image.OverlayElement(
                                type = OverlayElement.Type.PlayButton,
                                styleType = StyleType.Teaser.DefaultPlayButton,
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
        styleType = StyleType.Teaser.DefaultHorizontalContainer,
        numberStyleType = StyleType.Teaser.DefaultHorizontalNumber,
        separatorStyleType = StyleType.Teaser.Separator,
        rows = listOf(
            // Top
            Content.Text(
                values = listOf(
                    ContentValue(
                        type = Value.Type.EditorialLabelWithLiveIcon,
                        styleType = StyleType.Teaser.DefaultEditorialSubLabel
                    ),
                    ContentValue(
                        type = Value.Type.EditorialLabelWithoutLiveIcon,
                        styleType = StyleType.Teaser.DefaultEditorialSubLabel
                    ),
                    ContentValue(
                        type = Value.Type.TaxonomyLabel,
                        styleType = StyleType.Teaser.DefaultTaxonomyLabel
                    ),
                    ContentValue(
                        type = Value.Type.TaxonomySubLabel,
                        styleType = StyleType.Teaser.DefaultTaxonomySubLabel
                    ),
                    ContentValue(
                        type = Value.Type.AdLabel,
                        styleType = StyleType.Teaser.DefaultTaxonomyLabel
                    ),
                    ContentValue(
                        type = Value.Type.Advertiser,
                        styleType = StyleType.Teaser.DefaultTaxonomySubLabel
                    ),
                )
            ),
            // Main
            Content.Group(
                direction = TeaserContent.Direction.Horizontal,
                styleType = StyleType.Teaser.DefaultHorizontalContent,
                values = listOf(
                    // Content
                    Content.Group(
                        direction = TeaserContent.Direction.Vertical,
                        styleType = StyleType.Teaser.DefaultHorizontalTextContent,
                        values = listOf(
                            // Headline Group
                            Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                values = listOf(
                                    ContentValue(
                                        type = Value.Type.PlusIcon,
                                        styleType = StyleType.Teaser.DefaultPlusIcon
                                    ),
                                    ContentValue(
                                        type = Value.Type.Headline,
                                        styleType = StyleType.Teaser.DefaultHorizontalHeadline
                                    ),
                                    ContentValue(
                                        type = Value.Type.ExternalIcon,
                                        styleType = StyleType.Teaser.DefaultExternalIcon
                                    ),
                                )
                            ),
                            Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                styleType = StyleType.Teaser.DefaultHorizontalText,
                                values = listOf(
                                    ContentValue(
                                        type = Value.Type.Timestamp,
                                        styleType = StyleType.Teaser.DefaultTimestamp
                                    )
                                )
                            ),
                            Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                styleType = StyleType.Teaser.DefaultHorizontalText,
                                values = listOf(
                                    ContentValue(
                                        type = Value.Type.PlayButtonDuration,
                                        styleType = StyleType.Teaser.DefaultHorizontalPodcastPlayButtonDuration
                                    ),
                                )
                            )
                        )
                    ),
                    Content.Spacer(
                        width = 8.0,
                        hidesWhenImageIsHidden = true
                    ),
                    Content.Image(
                        styleType = StyleType.Teaser.DefaultHorizontalPodcastImage
                    ),
                )
            ),
        )
    ),

    TeaserVariant.EvolvingStory.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        styleType = StyleType.Teaser.EvolvingBackground,
        rows = listOf(
            Content.Group(
                direction = TeaserContent.Direction.Horizontal,
                values = listOf(
                    Content.Spacer(
                        styleType = StyleType.Teaser.EvolvingBorder,
                        width = 2.0
                    ),
                    Content.Group(
                        direction = TeaserContent.Direction.Vertical,
                        styleType = StyleType.Teaser.EvolvingContainer,
                        values = listOf(
                            Content.Text(
                                values = listOf(
                                    ContentValue(
                                        type = Value.Type.EditorialLabelWithLiveIcon,
                                        styleType = StyleType.Teaser.DefaultEditorialSubLabel
                                    ),
                                    ContentValue(
                                        type = Value.Type.EditorialLabelWithoutLiveIcon,
                                        styleType = StyleType.Teaser.DefaultEditorialSubLabel
                                    )
                                )
                            ),
                            Content.Spacer(
                                height = 2.0
                            ),
                            Content.Group(
                                direction = TeaserContent.Direction.Horizontal,
                                styleType = null,
                                values = listOf(
                                    Content.Text(
                                        values = listOf(
                                            ContentValue(
                                                type = Value.Type.PlusIcon,
                                                styleType = StyleType.Teaser.DefaultPlusIcon
                                            ),
                                            ContentValue(
                                                type = Value.Type.Headline,
                                                styleType = StyleType.Teaser.EvolvingHeadline
                                            ),
                                            ContentValue(
                                                type = Value.Type.ExternalIcon,
                                                styleType = StyleType.Teaser.DefaultExternalIcon
                                            ),
                                        )
                                    ),
                                    Content.Spacer(
                                        width = 8.0
                                    ),
                                    Content.Image(
                                        styleType = StyleType.Teaser.EvolvingImage,
                                        overlayElements = listOf(
                                            Content.Image.OverlayElement(
                                                type = OverlayElement.Type.PlayButton,
                                                styleType = StyleType.Teaser.DefaultPlayButton,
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
        styleType = StyleType.Teaser.DefaultVerticalContainer,
        rows = listOf(
            Content.Image(
                styleType = StyleType.Teaser.DefaultVerticalImage,
                overlayElements = listOf(
                    Content.Image.OverlayElement(
                        type = OverlayElement.Type.Tag,
                        styleType = StyleType.Teaser.DefaultTag,
                        xAnchor = XAnchor.Leading,
                        yAnchor = YAnchor.Top,
                    ),
                    Content.Image.OverlayElement(
                        type = OverlayElement.Type.PlayButton,
                        styleType = StyleType.Teaser.DefaultPlayButton,
                        xAnchor = XAnchor.Center,
                        yAnchor = YAnchor.Center,
                    )
                )
            ),
            Content.Group(
                direction = TeaserContent.Direction.Vertical,
                styleType = StyleType.Teaser.DefaultVerticalContent,
                values = listOf(
                    Content.Text(
                        styleType = null,
                        values = listOf(
                            ContentValue(
                                type = Value.Type.EditorialLabelWithLiveIcon,
                                styleType = StyleType.Teaser.DefaultEditorialSubLabel
                            ),
                            ContentValue(
                                type = Value.Type.EditorialLabelWithoutLiveIcon,
                                styleType = StyleType.Teaser.DefaultEditorialSubLabel
                            ),
                            ContentValue(
                                type = Value.Type.TaxonomyLabel,
                                styleType = StyleType.Teaser.DefaultTaxonomyLabel
                            ),
                            ContentValue(
                                type = Value.Type.TaxonomySubLabel,
                                styleType = StyleType.Teaser.DefaultTaxonomySubLabel
                            ),
                            ContentValue(
                                type = Value.Type.AdLabel,
                                styleType = StyleType.Teaser.DefaultTaxonomyLabel
                            ),
                            ContentValue(
                                type = Value.Type.Advertiser,
                                styleType = StyleType.Teaser.DefaultTaxonomySubLabel
                            ),
                        )
                    ),
                    Content.Text(
                        styleType = null,
                        values = listOf(
                            ContentValue(
                                type = Value.Type.PlusIcon,
                                styleType = StyleType.Teaser.DefaultPlusIcon
                            ),
                            ContentValue(
                                type = Value.Type.Headline,
                                styleType = StyleType.Teaser.DefaultHorizontalHeadline
                            ),
                            ContentValue(
                                type = Value.Type.ExternalIcon,
                                styleType = StyleType.Teaser.DefaultExternalIcon
                            ),
                        )
                    ),
                    Content.Text(
                        values = listOf(
                            ContentValue(
                                type = Value.Type.Timestamp,
                                styleType = StyleType.Teaser.LargeTimestamp
                            )
                        ),
                        styleType = StyleType.Teaser.DefaultVerticalContentDuration,
                    ),
                    Content.Text(
                        values = listOf(
                            ContentValue(
                                type = Value.Type.PlayButtonDuration,
                                styleType = StyleType.Teaser.DefaultHorizontalPodcastPlayButtonDuration
                            )
                        ),
                        styleType = StyleType.Teaser.DefaultVerticalContentDuration,
                    ),
                    Content.Text(
                        values = listOf(
                            ContentValue(
                                type = Value.Type.Duration,
                                styleType = StyleType.Teaser.DefaultTimestamp
                            )
                        ),
                        styleType = StyleType.Teaser.DefaultVerticalContentDuration,
                    ),
                )
            )
        )
    ),

    TeaserVariant.ListHorizontal.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        styleType = StyleType.Teaser.SmallContainer,
        numberStyleType = StyleType.Teaser.SmallNumber,
        rows = listOf(
            Content.Text(
                values = listOf(
                    ContentValue(
                        type = Value.Type.Timestamp,
                        styleType = StyleType.Teaser.SmallTimestamp
                    )
                )
            ),
            Content.Text(
                values = listOf(
                    ContentValue(
                        type = Value.Type.PlusIcon,
                        styleType = StyleType.Teaser.DefaultPlusIcon
                    ),
                    ContentValue(
                        type = Value.Type.Headline,
                        styleType = StyleType.Teaser.SmallHeadline
                    ),
                    ContentValue(
                        type = Value.Type.ExternalIcon,
                        styleType = StyleType.Teaser.DefaultExternalIcon
                    ),
                )
            )
        )
    ),
    TeaserVariant.ListHorizontalSlider.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        styleType = StyleType.Teaser.SmallSliderContainer,
        numberStyleType = StyleType.Teaser.SmallSliderNumber,
        rows = listOf(
            Content.Text(
                values = listOf(
                    ContentValue(
                        type = Value.Type.Timestamp,
                        styleType = StyleType.Teaser.SmallTimestamp
                    )
                )
            ),
            Content.Text(
                values = listOf(
                    ContentValue(
                        type = Value.Type.PlusIcon,
                        styleType = StyleType.Teaser.DefaultPlusIcon
                    ),
                    ContentValue(
                        type = Value.Type.Headline,
                        styleType = StyleType.Teaser.SmallHeadline
                    ),
                    ContentValue(
                        type = Value.Type.ExternalIcon,
                        styleType = StyleType.Teaser.DefaultExternalIcon
                    ),
                )
            )
        )
    ),

    TeaserVariant.DefaultLarge.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Large,
        styleType = StyleType.Teaser.LargeContainer,
        separatorStyleType = StyleType.Teaser.Separator,
        image = Content.Image(
            styleType = StyleType.Teaser.LargeImage,
            overlayElements = listOf(
                Content.Image.OverlayElement(
                    type = OverlayElement.Type.Tag,
                    styleType = StyleType.Teaser.DefaultTag,
                    xAnchor = XAnchor.Leading,
                    yAnchor = YAnchor.Top,
                ),
                Content.Image.OverlayElement(
                    type = OverlayElement.Type.PlayButtonLarge,
                    styleType = StyleType.Teaser.DefaultPlayButton,
                    xAnchor = XAnchor.Center,
                    yAnchor = YAnchor.Center,
                )
            )
        ),
        onImageRows = emptyList(),
        rows = listOf(
            // Spacer
            Content.Spacer(
                height = 4.0
            ),
            // Content
            Content.Text(
                styleType = StyleType.Teaser.LargeContent,
                values = listOf(
                    ContentValue(
                        type = Value.Type.EditorialLabelWithLiveIcon,
                        styleType = StyleType.Teaser.DefaultEditorialSubLabel
                    ),
                    ContentValue(
                        type = Value.Type.EditorialLabelWithoutLiveIcon,
                        styleType = StyleType.Teaser.DefaultEditorialSubLabel
                    ),
                    ContentValue(
                        type = Value.Type.TaxonomyLabel,
                        styleType = StyleType.Teaser.LargeTaxonomyLabel
                    ),
                    ContentValue(
                        type = Value.Type.TaxonomySubLabel,
                        styleType = StyleType.Teaser.LargeTaxonomySubLabel
                    ),
                    ContentValue(
                        type = Value.Type.AdLabel,
                        styleType = StyleType.Teaser.DefaultTaxonomyLabel
                    ),
                    ContentValue(
                        type = Value.Type.Advertiser,
                        styleType = StyleType.Teaser.DefaultTaxonomySubLabel
                    ),
                )
            ),
            Content.Text(
                styleType = StyleType.Teaser.LargeContent,
                values = listOf(
                    ContentValue(
                        type = Value.Type.PlusIcon,
                        styleType = StyleType.Teaser.LargePlusIcon
                    ),
                    ContentValue(
                        type = Value.Type.Headline,
                        styleType = StyleType.Teaser.LargeHeadline
                    ),
                    ContentValue(
                        type = Value.Type.ExternalIcon,
                        styleType = StyleType.Teaser.LargeExternalIcon
                    ),
                )
            ),
            Content.Text(
                values = listOf(
                    ContentValue(
                        type = Value.Type.Timestamp,
                        styleType = StyleType.Teaser.LargeTimestamp
                    ),
                ),
                styleType = StyleType.Teaser.LargeContentDuration
            ),
            Content.Text(
                values = listOf(
                    ContentValue(
                        type = Value.Type.Duration,
                        styleType = StyleType.Teaser.LargeTimestamp
                    ),
                ),
                styleType = StyleType.Teaser.LargeContentDuration
            ),
            Content.Text(
                values = listOf(
                    ContentValue(
                        type = Value.Type.PlayButtonDuration,
                        styleType = StyleType.Teaser.DefaultHorizontalPodcastPlayButtonDuration
                    ),
                ),
                styleType = StyleType.Teaser.LargeContentDuration
            ),
            Content.Text(
                styleType = StyleType.Teaser.LargeContent,
                values = listOf(
                    ContentValue(
                        type = Value.Type.Intro,
                        styleType = StyleType.Teaser.LargeIntro
                    )
                )
            )
        )
    ),

    TeaserVariant.TextOnImageLarge.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Large,
        styleType = StyleType.Teaser.TextOnImageContainer,
        image = Content.Image(
            styleType = StyleType.Teaser.TextOnImageImage,
            defaultImageRatio = Ratio.OneOne,
            overlayElements = listOf(
                Content.Image.OverlayElement(
                    type = OverlayElement.Type.Text,
                    styleType = StyleType.Teaser.TextOnImageEditorialLabelTag,
                    xAnchor = XAnchor.Leading,
                    yAnchor = YAnchor.Top,
                    content = Content.Text(
                        values = listOf(
                            ContentValue(
                                type = Value.Type.EditorialLabelWithLiveIcon,
                                styleType = StyleType.Teaser.TextOnImageEditorialSubLabel
                            ),
                            ContentValue(
                                type = Value.Type.EditorialLabelWithoutLiveIcon,
                                styleType = StyleType.Teaser.TextOnImageEditorialSubLabel
                            ),
                        )
                    )
                ),
                Content.Image.OverlayElement(
                    type = OverlayElement.Type.PlayButtonLarge,
                    styleType = StyleType.Teaser.DefaultPlayButton,
                    xAnchor = XAnchor.Center,
                    yAnchor = YAnchor.Center,
                )
            )
        ),
        rows = emptyList(),
        onImageRows = listOf(
            // Content
            Content.Text(
                styleType = StyleType.Teaser.TextOnImageContent,
                values = listOf(
                    ContentValue(
                        type = Value.Type.TaxonomyLabel,
                        styleType = StyleType.Teaser.TextOnImageTaxonomyLabel
                    ),
                    ContentValue(
                        type = Value.Type.TaxonomySubLabel,
                        styleType = StyleType.Teaser.TextOnImageTaxonomySubLabel
                    ),
                    ContentValue(
                        type = Value.Type.AdLabel,
                        styleType = StyleType.Teaser.DefaultTaxonomyLabel
                    ),
                    ContentValue(
                        type = Value.Type.Advertiser,
                        styleType = StyleType.Teaser.DefaultTaxonomySubLabel
                    ),
                )
            ),
            Content.Text(
                styleType = StyleType.Teaser.TextOnImageContent,
                values = listOf(
                    ContentValue(
                        type = Value.Type.PlusIcon,
                        styleType = StyleType.Teaser.TextOnImagePlusIcon
                    ),
                    ContentValue(
                        type = Value.Type.Headline,
                        styleType = StyleType.Teaser.TextOnImageHeadline
                    ),
                    ContentValue(
                        type = Value.Type.ExternalIcon,
                        styleType = StyleType.Teaser.TextOnImageExternalIcon
                    ),
                )
            ),
            Content.Text(
                styleType = StyleType.Teaser.TextOnImageContent,
                values = listOf(
                    ContentValue(
                        type = Value.Type.Timestamp,
                        styleType = StyleType.Teaser.TextOnImageTimestamp
                    ),
                )
            ),
            Content.Text(
                styleType = StyleType.Teaser.TextOnImageContent,
                values = listOf(
                    ContentValue(
                        type = Value.Type.Duration,
                        styleType = StyleType.Teaser.TextOnImageTimestamp
                    ),
                )
            ),
            Content.Text(
                styleType = StyleType.Teaser.TextOnImageContent,
                values = listOf(
                    ContentValue(
                        type = Value.Type.PlayButtonDuration,
                        styleType = StyleType.Teaser.TextOnImagePodcastPlayButtonDuration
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
        styleType = StyleType.Teaser.TextOnImageContainer,
        image = Content.Image(
            styleType = StyleType.Teaser.TextOnImageImage,
            defaultImageRatio = Ratio.FourFive,
            overlayElements = listOf(
                Content.Image.OverlayElement(
                    type = OverlayElement.Type.Text,
                    styleType = StyleType.Teaser.TextOnImageEditorialLabelTag,
                    content = Content.Text(
                        values = listOf(
                            ContentValue(
                                type = Value.Type.EditorialLabelWithLiveIcon,
                                styleType = StyleType.Teaser.TextOnImageEditorialSubLabel
                            ),
                            ContentValue(
                                type = Value.Type.EditorialLabelWithoutLiveIcon,
                                styleType = StyleType.Teaser.TextOnImageEditorialSubLabel
                            ),
                        )
                    )
                ),
                Content.Image.OverlayElement(
                    type = OverlayElement.Type.Tag,
                    styleType = StyleType.Teaser.DefaultTag,
                    xAnchor = XAnchor.Leading,
                    yAnchor = YAnchor.Top,
                ),
                Content.Image.OverlayElement(
                    type = OverlayElement.Type.PlayButtonLarge,
                    styleType = StyleType.Teaser.DefaultPlayButton,
                    xAnchor = XAnchor.Center,
                    yAnchor = YAnchor.Center,
                )
            )
        ),
        rows = emptyList(),
        onImageRows = listOf(
            // Content
            Content.Text(
                styleType = StyleType.Teaser.TextOnImageContent,
                values = listOf(
                    ContentValue(
                        type = Value.Type.TaxonomyLabel,
                        styleType = StyleType.Teaser.TextOnImageSmallTaxonomyLabel
                    ),
                    ContentValue(
                        type = Value.Type.TaxonomySubLabel,
                        styleType = StyleType.Teaser.TextOnImageSmallTaxonomySubLabel
                    ),
                    ContentValue(
                        type = Value.Type.AdLabel,
                        styleType = StyleType.Teaser.DefaultTaxonomyLabel
                    ),
                    ContentValue(
                        type = Value.Type.Advertiser,
                        styleType = StyleType.Teaser.DefaultTaxonomySubLabel
                    ),
                )
            ),
            Content.Text(
                styleType = StyleType.Teaser.TextOnImageContent,
                values = listOf(
                    ContentValue(
                        type = Value.Type.PlusIcon,
                        styleType = StyleType.Teaser.TextOnImagePlusIcon
                    ),
                    ContentValue(
                        type = Value.Type.Headline,
                        styleType = StyleType.Teaser.TextOnImageSmallHeadline
                    ),
                    ContentValue(
                        type = Value.Type.ExternalIcon,
                        styleType = StyleType.Teaser.TextOnImageExternalIcon
                    ),
                )
            ),
            Content.Text(
                styleType = StyleType.Teaser.TextOnImageContent,
                values = listOf(
                    ContentValue(
                        type = Value.Type.Timestamp,
                        styleType = StyleType.Teaser.TextOnImageTimestamp
                    ),
                )
            ),
            Content.Text(
                styleType = StyleType.Teaser.TextOnImageContent,
                values = listOf(
                    ContentValue(
                        type = Value.Type.Duration,
                        styleType = StyleType.Teaser.TextOnImageTimestamp
                    ),
                )
            ),
            Content.Text(
                styleType = StyleType.Teaser.TextOnImageContent,
                values = listOf(
                    ContentValue(
                        type = Value.Type.PlayButtonDuration,
                        styleType = StyleType.Teaser.TextOnImagePodcastPlayButtonDuration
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
        styleType = StyleType.Teaser.LargeContainer,
        image = null,
        onImageRows = emptyList(),
        rows = listOf(
            // Spacer
            Content.Spacer(
                height = 4.0
            ),
            // Content
            Content.Text(
                styleType = StyleType.Teaser.LargeContent,
                values = listOf(
                    ContentValue(
                        type = Value.Type.EditorialLabelWithLiveIcon,
                        styleType = StyleType.Teaser.DefaultEditorialSubLabel
                    ),
                    ContentValue(
                        type = Value.Type.EditorialLabelWithoutLiveIcon,
                        styleType = StyleType.Teaser.DefaultEditorialSubLabel
                    ),
                    ContentValue(
                        type = Value.Type.TaxonomyLabel,
                        styleType = StyleType.Teaser.LargeTaxonomyLabel
                    ),
                    ContentValue(
                        type = Value.Type.TaxonomySubLabel,
                        styleType = StyleType.Teaser.LargeTaxonomySubLabel
                    ),
                    ContentValue(
                        type = Value.Type.AdLabel,
                        styleType = StyleType.Teaser.DefaultTaxonomyLabel
                    ),
                    ContentValue(
                        type = Value.Type.Advertiser,
                        styleType = StyleType.Teaser.DefaultTaxonomySubLabel
                    ),
                )
            ),
            Content.Text(
                styleType = StyleType.Teaser.LargeContent,
                values = listOf(
                    ContentValue(
                        type = Value.Type.PlusIcon,
                        styleType = StyleType.Teaser.LargePlusIcon
                    ),
                    ContentValue(
                        type = Value.Type.Headline,
                        styleType = StyleType.Teaser.LargeHeadline
                    ),
                    ContentValue(
                        type = Value.Type.ExternalIcon,
                        styleType = StyleType.Teaser.LargeExternalIcon
                    ),
                )
            ),
            Content.Text(
                values = listOf(
                    ContentValue(
                        type = Value.Type.Timestamp,
                        styleType = StyleType.Teaser.LargeTimestamp
                    ),
                ),
                styleType = StyleType.Teaser.LargeContentDuration
            ),
            Content.Text(
                values = listOf(
                    ContentValue(
                        type = Value.Type.Duration,
                        styleType = StyleType.Teaser.LargeTimestamp
                    ),
                ),
                styleType = StyleType.Teaser.LargeContentDuration
            ),
            Content.Text(
                values = listOf(
                    ContentValue(
                        type = Value.Type.PlayButtonDuration,
                        styleType = StyleType.Teaser.DefaultHorizontalPodcastPlayButtonDuration
                    ),
                ),
                styleType = StyleType.Teaser.LargeContentDuration,
            ),
            Content.Text(
                styleType = StyleType.Teaser.LargeContent,
                values = listOf(
                    ContentValue(
                        type = Value.Type.Intro,
                        styleType = StyleType.Teaser.LargeIntro,
                        configuration = ContentValueConfiguration.Intro()
                    )
                )
            ),
            // Spacer
            Content.Spacer(
                height = 28.0
            ),
            Content.Group(
                direction = TeaserContent.Direction.Horizontal,
                styleType = StyleType.Teaser.TextOnImageContent,
                values = listOf(
                    Content.Image(
                        styleType = StyleType.Teaser.OpinionHighlightImage,
                    ),
                )
            )
        )
    ),

    TeaserVariant.OpinionTeaser.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        styleType = StyleType.Teaser.DefaultHorizontalContainer,
        numberStyleType = StyleType.Teaser.DefaultHorizontalNumber,
        separatorStyleType = null,
        rows = listOf(
            // Top Label
            Content.Text(
                values = listOf(
                    ContentValue(
                        type = Value.Type.EditorialLabelWithLiveIcon,
                        styleType = StyleType.Teaser.DefaultEditorialSubLabel
                    ),
                    ContentValue(
                        type = Value.Type.EditorialLabelWithoutLiveIcon,
                        styleType = StyleType.Teaser.DefaultEditorialSubLabel
                    ),
                    ContentValue(
                        type = Value.Type.TaxonomyLabel,
                        styleType = StyleType.Teaser.DefaultTaxonomyLabel
                    ),
                    ContentValue(
                        type = Value.Type.TaxonomySubLabel,
                        styleType = StyleType.Teaser.DefaultTaxonomySubLabel
                    ),
                    ContentValue(
                        type = Value.Type.AdLabel,
                        styleType = StyleType.Teaser.DefaultTaxonomyLabel
                    ),
                    ContentValue(
                        type = Value.Type.Advertiser,
                        styleType = StyleType.Teaser.DefaultTaxonomySubLabel
                    ),
                )
            ),
            // Main
            Content.Group(
                direction = TeaserContent.Direction.Horizontal,
                styleType = StyleType.Teaser.DefaultHorizontalContent,
                values = listOf(
                    // Content
                    Content.Group(
                        direction = TeaserContent.Direction.Vertical,
                        styleType = StyleType.Teaser.DefaultHorizontalTextContent,
                        values = listOf( // Headline Group
                            Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                values = listOf(
                                    ContentValue(
                                        type = Value.Type.PlusIcon,
                                        styleType = StyleType.Teaser.DefaultPlusIcon
                                    ),
                                    ContentValue(
                                        type = Value.Type.Headline,
                                        styleType = StyleType.Teaser.DefaultHorizontalHeadline
                                    ),
                                    ContentValue(
                                        type = Value.Type.ExternalIcon,
                                        styleType = StyleType.Teaser.DefaultExternalIcon
                                    ),
                                )
                            ),
                            Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                styleType = StyleType.Teaser.DefaultHorizontalText,
                                values = listOf(
                                    ContentValue(
                                        type = Value.Type.Timestamp,
                                        styleType = StyleType.Teaser.DefaultTimestamp
                                    )
                                )
                            )
                        )
                    ),
                    Content.Spacer(
                        width = 8.0,
                        hidesWhenImageIsHidden = true
                    ),
                    Content.Image(
                        styleType = StyleType.Teaser.OpinionImage
                    )
                )
            )
        )
    ),

    TeaserVariant.RelatedTeaserWithImage.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        styleType = StyleType.Teaser.RelatedContainer,
        rows = listOf(
            Content.Group(
                direction = TeaserContent.Direction.Horizontal,
                values = listOf(
                    Content.Spacer(
                        styleType = StyleType.Teaser.RelatedBorder,
                        width = 2.0
                    ),
                    Content.Spacer(
                        width = 8.0
                    ),
                    Content.Group(
                        direction = TeaserContent.Direction.Vertical,
                        values = listOf(
                            Content.Text(
                                values = listOf(
                                    ContentValue(
                                        type = Value.Type.RelatedLabel,
                                        styleType = StyleType.Teaser.RelatedTaxonomyLabel
                                    )
                                )
                            ),
                            Content.Text(
                                values = listOf(
                                    ContentValue(
                                        type = Value.Type.Headline,
                                        styleType = StyleType.Teaser.RelatedHeadline
                                    )
                                )
                            )
                        )
                    ),
                    Content.Spacer(
                        width = 16.0
                    ),
                    Content.Image(
                        styleType = StyleType.Teaser.RelatedImage,
                        overlayElements = listOf(
                            Content.Image.OverlayElement(
                                type = OverlayElement.Type.PlayButton,
                                styleType = StyleType.Teaser.DefaultPlayButton,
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
        styleType = StyleType.Teaser.RelatedContainer,
        rows = listOf(
            Content.Group(
                direction = TeaserContent.Direction.Horizontal,
                values = listOf(
                    Content.Spacer(
                        styleType = StyleType.Teaser.RelatedBorder,
                        width = 2.0
                    ),
                    Content.Spacer(
                        width = 8.0
                    ),
                    Content.Group(
                        direction = TeaserContent.Direction.Vertical,
                        values = listOf(
                            Content.Text(
                                values = listOf(
                                    ContentValue(
                                        type = Value.Type.RelatedLabel,
                                        styleType = StyleType.Teaser.RelatedTaxonomyLabel
                                    ),
                                    ContentValue(
                                        type = Value.Type.Headline,
                                        styleType = StyleType.Teaser.RelatedHeadline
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
        styleType = null,
        image = Content.Image(
            styleType = null,
            defaultImageRatio = Ratio.OneOne,
            overlayElements = emptyList()
        ),
        rows = emptyList(),
        onImageRows = emptyList(),
    ),
)
