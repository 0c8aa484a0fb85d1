package com.velmevo.oneapps.cueappsdk.data.config.teaser.content

import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserConfigModel
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.TeaserContent

/**
 * Maps each teaser variant's identifier string to the layout that builds its teaser. Entries are
 * keyed by TeaserVariant.<name>.identifier, not by the variant itself. If two variants ever share
 * an identifier, mapOf keeps only the later entry and gives no error, so a new identifier must not
 * collide with an existing one.
 */
val mhaaTeaserConfig: Map<String, TeaserConfigModel> = mapOf(
    /**
     * Default variants
     */
    TeaserVariant.DefaultHorizontal.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        container = StyleType.Teaser.DefaultHorizontalContainer,
        number = StyleType.Teaser.DefaultHorizontalNumber,
        divider = StyleType.Teaser.Separator,
        content = listOf(
            TeaserConfigModel.Content.Text(
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.EditorialLabelWithLiveIcon,
                        style = StyleType.Teaser.DefaultEditorialSubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.EditorialLabelWithoutLiveIcon,
                        style = StyleType.Teaser.DefaultEditorialSubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.TaxonomyLabel,
                        style = StyleType.Teaser.DefaultTaxonomyLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.TaxonomySubLabel,
                        style = StyleType.Teaser.DefaultTaxonomySubLabel
                    )
                )
            ),
            TeaserConfigModel.Content.Group(
                style = StyleType.Teaser.DefaultHorizontalContent,
                direction = TeaserContent.Direction.Horizontal,
                content = listOf(
                    TeaserConfigModel.Content.Group(
                        style = StyleType.Teaser.DefaultHorizontalTextContent,
                        direction = TeaserContent.Direction.Vertical,
                        content = listOf(
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                values = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = TeaserContent.Value.Type.PlusIcon,
                                        style = StyleType.Teaser.DefaultPlusIcon
                                    ),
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
                                values = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = TeaserContent.Value.Type.Timestamp,
                                        style = StyleType.Teaser.DefaultTimestamp
                                    )
                                )
                            ),
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                style = StyleType.Teaser.DefaultHorizontalText,
                                values = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = TeaserContent.Value.Type.Duration,
                                        style = StyleType.Teaser.DefaultTimestamp
                                    )
                                )
                            ),
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                style = StyleType.Teaser.DefaultHorizontalText,
                                values = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = TeaserContent.Value.Type.Advertiser,
                                        style = StyleType.Teaser.DefaultAdvertiser
                                    )
                                )
                            )
                        )
                    ),
                    TeaserConfigModel.Content.Spacer(
                        width = 8.0,
                        isFlexible = true
                    ),
                    TeaserConfigModel.Content.Image(
                        style = StyleType.Teaser.DefaultHorizontalImage,
                        overlay = listOf(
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
        )
    ),
    TeaserVariant.DefaultHorizontalSlider.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        container = StyleType.Teaser.DefaultHorizontalSliderContainer,
        number = StyleType.Teaser.DefaultHorizontalSliderNumber,
        divider = StyleType.Teaser.Separator,
        content = listOf(
            TeaserConfigModel.Content.Text(
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.EditorialLabelWithLiveIcon,
                        style = StyleType.Teaser.DefaultEditorialSubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.EditorialLabelWithoutLiveIcon,
                        style = StyleType.Teaser.DefaultEditorialSubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.TaxonomyLabel,
                        style = StyleType.Teaser.DefaultTaxonomyLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.TaxonomySubLabel,
                        style = StyleType.Teaser.DefaultTaxonomySubLabel
                    )
                )
            ),
            TeaserConfigModel.Content.Group(
                style = StyleType.Teaser.DefaultHorizontalContent,
                direction = TeaserContent.Direction.Horizontal,
                content = listOf(
                    TeaserConfigModel.Content.Group(
                        style = StyleType.Teaser.DefaultHorizontalTextContent,
                        direction = TeaserContent.Direction.Vertical,
                        content = listOf(
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                values = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = TeaserContent.Value.Type.PlusIcon,
                                        style = StyleType.Teaser.DefaultPlusIcon
                                    ),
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
                                values = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = TeaserContent.Value.Type.Timestamp,
                                        style = StyleType.Teaser.DefaultTimestamp
                                    )
                                )
                            ),
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                style = StyleType.Teaser.DefaultHorizontalText,
                                values = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = TeaserContent.Value.Type.Duration,
                                        style = StyleType.Teaser.DefaultTimestamp
                                    )
                                )
                            )
                        )
                    ),
                    TeaserConfigModel.Content.Spacer(
                        width = 8.0,
                        isFlexible = true
                    ),
                    TeaserConfigModel.Content.Image(
                        style = StyleType.Teaser.DefaultHorizontalImage,
                        overlay = listOf(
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
        )
    ),
    TeaserVariant.PodcastHorizontal.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        container = StyleType.Teaser.DefaultHorizontalContainer,
        number = StyleType.Teaser.DefaultHorizontalNumber,
        divider = StyleType.Teaser.Separator,
        content = listOf(
            TeaserConfigModel.Content.Text(
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.EditorialLabelWithLiveIcon,
                        style = StyleType.Teaser.DefaultEditorialSubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.EditorialLabelWithoutLiveIcon,
                        style = StyleType.Teaser.DefaultEditorialSubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.TaxonomyLabel,
                        style = StyleType.Teaser.DefaultTaxonomyLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.TaxonomySubLabel,
                        style = StyleType.Teaser.DefaultTaxonomySubLabel
                    )
                )
            ),
            TeaserConfigModel.Content.Group(
                style = StyleType.Teaser.DefaultHorizontalContent,
                direction = TeaserContent.Direction.Horizontal,
                content = listOf(
                    TeaserConfigModel.Content.Group(
                        style = StyleType.Teaser.DefaultHorizontalTextContent,
                        direction = TeaserContent.Direction.Vertical,
                        content = listOf(
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                values = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = TeaserContent.Value.Type.PlusIcon,
                                        style = StyleType.Teaser.DefaultPlusIcon
                                    ),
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
                                values = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = TeaserContent.Value.Type.Timestamp,
                                        style = StyleType.Teaser.DefaultTimestamp
                                    )
                                )
                            ),
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                style = StyleType.Teaser.DefaultHorizontalText,
                                values = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = TeaserContent.Value.Type.PlayButtonDuration,
                                        style = StyleType.Teaser.DefaultHorizontalPodcastPlayButtonDuration
                                    )
                                )
                            )
                        )
                    ),
                    TeaserConfigModel.Content.Spacer(
                        width = 8.0,
                        isFlexible = true
                    ),
                    TeaserConfigModel.Content.Image(
                        style = StyleType.Teaser.DefaultHorizontalPodcastImage
                    )
                )
            )
        )
    ),
    TeaserVariant.EvolvingStory.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        container = StyleType.Teaser.EvolvingContainer,
        content = listOf(
            TeaserConfigModel.Content.Text(
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.EditorialLabelWithLiveIcon,
                        style = StyleType.Teaser.DefaultEditorialSubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.EditorialLabelWithoutLiveIcon,
                        style = StyleType.Teaser.DefaultEditorialSubLabel
                    )
                )
            ),
            TeaserConfigModel.Content.Group(
                direction = TeaserContent.Direction.Horizontal,
                content = listOf(
                    TeaserConfigModel.Content.Text(
                        values = listOf(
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
                        width = 8.0
                    ),
                    TeaserConfigModel.Content.Image(
                        style = StyleType.Teaser.EvolvingImage,
                        overlay = listOf(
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
    ),
    TeaserVariant.DefaultVertical.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        container = StyleType.Teaser.DefaultVerticalContainer,
        content = listOf(
            TeaserConfigModel.Content.Image(
                style = StyleType.Teaser.DefaultVerticalImage,
                overlay = listOf(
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
                style = StyleType.Teaser.DefaultVerticalContent,
                direction = TeaserContent.Direction.Vertical,
                content = listOf(
                    TeaserConfigModel.Content.Text(
                        style = null,
                        values = listOf(
                            TeaserConfigModel.ContentValue(
                                type = TeaserContent.Value.Type.EditorialLabelWithLiveIcon,
                                style = StyleType.Teaser.DefaultEditorialSubLabel
                            ),
                            TeaserConfigModel.ContentValue(
                                type = TeaserContent.Value.Type.EditorialLabelWithoutLiveIcon,
                                style = StyleType.Teaser.DefaultEditorialSubLabel
                            ),
                            TeaserConfigModel.ContentValue(
                                type = TeaserContent.Value.Type.TaxonomyLabel,
                                style = StyleType.Teaser.DefaultTaxonomyLabel
                            ),
                            TeaserConfigModel.ContentValue(
                                type = TeaserContent.Value.Type.TaxonomySubLabel,
                                style = StyleType.Teaser.DefaultTaxonomySubLabel
                            )
                        )
                    ),
                    TeaserConfigModel.Content.Text(
                        style = null,
                        values = listOf(
                            TeaserConfigModel.ContentValue(
                                type = TeaserContent.Value.Type.PlusIcon,
                                style = StyleType.Teaser.DefaultPlusIcon
                            ),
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
                        values = listOf(
                            TeaserConfigModel.ContentValue(
                                type = TeaserContent.Value.Type.Timestamp,
                                style = StyleType.Teaser.LargeTimestamp
                            )
                        )
                    ),
                    TeaserConfigModel.Content.Text(
                        style = StyleType.Teaser.DefaultVerticalContentDuration,
                        values = listOf(
                            TeaserConfigModel.ContentValue(
                                type = TeaserContent.Value.Type.PlayButtonDuration,
                                style = StyleType.Teaser.DefaultHorizontalPodcastPlayButtonDuration
                            )
                        )
                    ),
                    TeaserConfigModel.Content.Text(
                        style = StyleType.Teaser.DefaultVerticalContentDuration,
                        values = listOf(
                            TeaserConfigModel.ContentValue(
                                type = TeaserContent.Value.Type.Duration,
                                style = StyleType.Teaser.DefaultTimestamp
                            )
                        )
                    )
                )
            )
        )
    ),


    /**
     * List variants
     */
    TeaserVariant.ListHorizontal.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        container = StyleType.Teaser.SmallContainer,
        number = StyleType.Teaser.SmallNumber,
        content = listOf(
            TeaserConfigModel.Content.Text(
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.Timestamp,
                        style = StyleType.Teaser.SmallTimestamp
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.PlusIcon,
                        style = StyleType.Teaser.DefaultPlusIcon
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.Headline,
                        style = StyleType.Teaser.SmallHeadline
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.ExternalIcon,
                        style = StyleType.Teaser.DefaultExternalIcon
                    )
                )
            )
        )
    ),
    TeaserVariant.ListHorizontalSlider.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        container = StyleType.Teaser.SmallSliderContainer,
        number = StyleType.Teaser.SmallSliderNumber,
        content = listOf(
            TeaserConfigModel.Content.Text(
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.Timestamp,
                        style = StyleType.Teaser.SmallTimestamp
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.PlusIcon,
                        style = StyleType.Teaser.DefaultPlusIcon
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.Headline,
                        style = StyleType.Teaser.SmallHeadline
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.ExternalIcon,
                        style = StyleType.Teaser.DefaultExternalIcon
                    )
                )
            )
        )
    ),


    /**
     * Large variants
     */
    TeaserVariant.DefaultLarge.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Large,
        container = StyleType.Teaser.LargeContainer,
        divider = StyleType.Teaser.Separator,
        image = TeaserConfigModel.Content.Image(
            style = StyleType.Teaser.LargeImage,
            overlay = listOf(
                TeaserConfigModel.Content.Image.OverlayElement(
                    type = TeaserContent.OverlayElement.Type.Tag,
                    style = StyleType.Teaser.LargeTag,
                    xAnchor = TeaserContent.XAnchor.Trailing,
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
        headerContent = emptyList(),
        content = listOf(
            TeaserConfigModel.Content.Spacer(
                height = 4.0
            ),
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.LargeContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.EditorialLabelWithLiveIcon,
                        style = StyleType.Teaser.DefaultEditorialSubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.EditorialLabelWithoutLiveIcon,
                        style = StyleType.Teaser.DefaultEditorialSubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.TaxonomyLabel,
                        style = StyleType.Teaser.LargeTaxonomyLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.TaxonomySubLabel,
                        style = StyleType.Teaser.LargeTaxonomySubLabel
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.LargeContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.PlusIcon,
                        style = StyleType.Teaser.LargePlusIcon
                    ),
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
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.Timestamp,
                        style = StyleType.Teaser.LargeTimestamp
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.LargeContentDuration,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.Duration,
                        style = StyleType.Teaser.LargeTimestamp
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.LargeContentDuration,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.PlayButtonDuration,
                        style = StyleType.Teaser.DefaultHorizontalPodcastPlayButtonDuration
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.LargeContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.Intro,
                        style = StyleType.Teaser.LargeIntro
                    )
                )
            )
        )
    ),
    TeaserVariant.TextOnImageLarge.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Large,
        container = StyleType.Teaser.TextOnImageContainer,
        content = emptyList(),
        headerContent = listOf(
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.TextOnImageContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.TaxonomyLabel,
                        style = StyleType.Teaser.TextOnImageTaxonomyLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.TaxonomySubLabel,
                        style = StyleType.Teaser.TextOnImageTaxonomySubLabel
                    ),
                )
            ),
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.TextOnImageContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.PlusIcon,
                        style = StyleType.Teaser.TextOnImageLargePlusIcon
                    ),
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
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.Timestamp,
                        style = StyleType.Teaser.TextOnImageTimestamp
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.TextOnImageContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.Duration,
                        style = StyleType.Teaser.TextOnImageTimestamp
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.TextOnImageContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.PlayButtonDuration,
                        style = StyleType.Teaser.TextOnImagePodcastPlayButtonDuration
                    )
                )
            ),
            TeaserConfigModel.Content.Spacer(
                height = 16.0
            )
        ),
        image = TeaserConfigModel.Content.Image(
            style = StyleType.Teaser.TextOnImageImage,
            imageRatio = ImageRepresentation.Ratio.OneOne,
            overlay = listOf(
                TeaserConfigModel.Content.Image.OverlayElement(
                    type = TeaserContent.OverlayElement.Type.Text,
                    style = StyleType.Teaser.TextOnImageEditorialLabelTag,
                    content = TeaserConfigModel.Content.Text(
                        values = listOf(
                            TeaserConfigModel.ContentValue(
                                type = TeaserContent.Value.Type.EditorialLabelWithLiveIcon,
                                style = StyleType.Teaser.TextOnImageEditorialSubLabel
                            ),
                            TeaserConfigModel.ContentValue(
                                type = TeaserContent.Value.Type.EditorialLabelWithoutLiveIcon,
                                style = StyleType.Teaser.TextOnImageEditorialSubLabel
                            )
                        )
                    )
                ),
                TeaserConfigModel.Content.Image.OverlayElement(
                    type = TeaserContent.OverlayElement.Type.Tag,
                    style = StyleType.Teaser.TextOnImageTag,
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
    ),
    TeaserVariant.TextOnImageSmall.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Large,
        container = StyleType.Teaser.TextOnImageContainer,
        content = emptyList(),
        headerContent = listOf(
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.TextOnImageContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.TaxonomyLabel,
                        style = StyleType.Teaser.TextOnImageSmallTaxonomyLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.TaxonomySubLabel,
                        style = StyleType.Teaser.TextOnImageSmallTaxonomySubLabel
                    ),
                )
            ),
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.TextOnImageContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.PlusIcon,
                        style = StyleType.Teaser.TextOnImagePlusIcon
                    ),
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
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.Timestamp,
                        style = StyleType.Teaser.TextOnImageTimestamp
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.TextOnImageContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.Duration,
                        style = StyleType.Teaser.TextOnImageTimestamp
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.TextOnImageContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.PlayButtonDuration,
                        style = StyleType.Teaser.TextOnImagePodcastPlayButtonDuration
                    )
                )
            ),
            TeaserConfigModel.Content.Spacer(
                height = 16.0
            )
        ),
        image = TeaserConfigModel.Content.Image(
            style = StyleType.Teaser.TextOnImageImage,
            imageRatio = ImageRepresentation.Ratio.FourFive,
            overlay = listOf(
                TeaserConfigModel.Content.Image.OverlayElement(
                    type = TeaserContent.OverlayElement.Type.Text,
                    style = StyleType.Teaser.TextOnImageEditorialLabelTag,
                    content = TeaserConfigModel.Content.Text(
                        values = listOf(
                            TeaserConfigModel.ContentValue(
                                type = TeaserContent.Value.Type.EditorialLabelWithLiveIcon,
                                style = StyleType.Teaser.TextOnImageEditorialSubLabel
                            ),
                            TeaserConfigModel.ContentValue(
                                type = TeaserContent.Value.Type.EditorialLabelWithoutLiveIcon,
                                style = StyleType.Teaser.TextOnImageEditorialSubLabel
                            )
                        )
                    )
                ),
                TeaserConfigModel.Content.Image.OverlayElement(
                    type = TeaserContent.OverlayElement.Type.Tag,
                    style = StyleType.Teaser.TextOnImageTag,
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
    ),
    TeaserVariant.OpinionHighLightTeaser.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Large,
        container = StyleType.Teaser.LargeContainer,
        image = null,
        headerContent = emptyList(),
        content = listOf(
            TeaserConfigModel.Content.Spacer(
                height = 4.0
            ),
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.LargeContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.EditorialLabelWithLiveIcon,
                        style = StyleType.Teaser.DefaultEditorialSubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.EditorialLabelWithoutLiveIcon,
                        style = StyleType.Teaser.DefaultEditorialSubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.TaxonomyLabel,
                        style = StyleType.Teaser.LargeTaxonomyLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.TaxonomySubLabel,
                        style = StyleType.Teaser.LargeTaxonomySubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.AdLabel,
                        style = StyleType.Teaser.DefaultTaxonomyLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.Advertiser,
                        style = StyleType.Teaser.DefaultTaxonomySubLabel
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.LargeContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.PlusIcon,
                        style = StyleType.Teaser.LargePlusIcon
                    ),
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
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.Timestamp,
                        style = StyleType.Teaser.LargeTimestamp
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.LargeContentDuration,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.Duration,
                        style = StyleType.Teaser.LargeTimestamp
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.LargeContentDuration,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.PlayButtonDuration,
                        style = StyleType.Teaser.DefaultHorizontalPodcastPlayButtonDuration
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.LargeContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.Intro,
                        style = StyleType.Teaser.LargeIntro,
                        config = TeaserConfigModel.ContentValueConfiguration.Intro(
                            hasLabelsAbove = true
                        )
                    )
                )
            ),
            TeaserConfigModel.Content.Spacer(
                height = 28.0
            ),
            TeaserConfigModel.Content.Group(
                style = StyleType.Teaser.TextOnImageContent,
                direction = TeaserContent.Direction.Horizontal,
                content = listOf(
                    TeaserConfigModel.Content.Image(
                        style = StyleType.Teaser.OpinionHighlightImage
                    )
                )
            ),
        )
    ),
    TeaserVariant.OpinionTeaser.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        container = StyleType.Teaser.DefaultHorizontalContainer,
        number = StyleType.Teaser.DefaultHorizontalNumber,
        divider = StyleType.Teaser.Separator,
        content = listOf(
            TeaserConfigModel.Content.Text(
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.EditorialLabelWithLiveIcon,
                        style = StyleType.Teaser.DefaultEditorialSubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.EditorialLabelWithoutLiveIcon,
                        style = StyleType.Teaser.DefaultEditorialSubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.TaxonomyLabel,
                        style = StyleType.Teaser.DefaultTaxonomyLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.TaxonomySubLabel,
                        style = StyleType.Teaser.DefaultTaxonomySubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.AdLabel,
                        style = StyleType.Teaser.DefaultTaxonomyLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.Advertiser,
                        style = StyleType.Teaser.DefaultTaxonomySubLabel
                    )
                )
            ),
            TeaserConfigModel.Content.Group(
                style = StyleType.Teaser.DefaultHorizontalContent,
                direction = TeaserContent.Direction.Horizontal,
                content = listOf(
                    TeaserConfigModel.Content.Group(
                        style = StyleType.Teaser.DefaultHorizontalTextContent,
                        direction = TeaserContent.Direction.Vertical,
                        content = listOf(
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                values = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = TeaserContent.Value.Type.PlusIcon,
                                        style = StyleType.Teaser.DefaultPlusIcon
                                    ),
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
                                values = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = TeaserContent.Value.Type.Timestamp,
                                        style = StyleType.Teaser.DefaultTimestamp
                                    )
                                )
                            )
                        )
                    ),
                    TeaserConfigModel.Content.Spacer(
                        width = 8.0,
                        isFlexible = true
                    ),
                    TeaserConfigModel.Content.Image(
                        style = StyleType.Teaser.OpinionImage,
                    )
                )
            )
        )
    ),
    TeaserVariant.RelatedTeaserWithImage.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        container = StyleType.Teaser.RelatedContainer,
        content = listOf(
            TeaserConfigModel.Content.Group(
                direction = TeaserContent.Direction.Horizontal,
                content = listOf(
                    TeaserConfigModel.Content.Spacer(
                        style = StyleType.Teaser.RelatedBorder,
                        width = 2.0
                    ),
                    TeaserConfigModel.Content.Spacer(
                        width = 8.0
                    ),
                    TeaserConfigModel.Content.Group(
                        direction = TeaserContent.Direction.Vertical,
                        content = listOf(
                            TeaserConfigModel.Content.Text(
                                values = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = TeaserContent.Value.Type.RelatedLabel,
                                        style = StyleType.Teaser.RelatedTaxonomyLabel
                                    )
                                )
                            ),
                            TeaserConfigModel.Content.Text(
                                values = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = TeaserContent.Value.Type.Headline,
                                        style = StyleType.Teaser.RelatedHeadline
                                    )
                                )
                            )
                        )
                    ),
                    TeaserConfigModel.Content.Spacer(
                        width = 16.0
                    ),
                    TeaserConfigModel.Content.Image(
                        style = StyleType.Teaser.RelatedImage,
                        overlay = listOf(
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
    ),
    TeaserVariant.RelatedTeaserWithoutImage.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        container = StyleType.Teaser.RelatedContainer,
        content = listOf(
            TeaserConfigModel.Content.Group(
                direction = TeaserContent.Direction.Horizontal,
                content = listOf(
                    TeaserConfigModel.Content.Spacer(
                        style = StyleType.Teaser.RelatedBorder,
                        width = 2.0
                    ),
                    TeaserConfigModel.Content.Spacer(
                        width = 8.0
                    ),
                    TeaserConfigModel.Content.Group(
                        direction = TeaserContent.Direction.Vertical,
                        content = listOf(
                            TeaserConfigModel.Content.Text(
                                values = listOf(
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
        )
    ),
    TeaserVariant.ImageTeaser.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Large,
        container = null,
        content = emptyList(),
        headerContent = emptyList(),
        image = TeaserConfigModel.Content.Image(
            style = null,
            imageRatio = ImageRepresentation.Ratio.OneOne,
            overlay = emptyList(),
        ),
    ),
)
