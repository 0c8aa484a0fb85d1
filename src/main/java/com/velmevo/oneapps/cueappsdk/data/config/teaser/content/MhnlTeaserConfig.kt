package com.velmevo.oneapps.cueappsdk.data.config.teaser.content

import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserConfigModel
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.TeaserContent

/**
 * Unlike every other large entry, OpinionHighLightTeaser sets image to null. Its only image sits
 * at the end of the content column, inside a horizontal Group styled TextOnImageContent and placed
 * after a Spacer of height 28.0. Its Intro value is the only one here that carries a
 * ContentValueConfiguration, with expandable set to true. Its Timestamp uses DefaultTimestamp,
 * while DefaultLarge uses LargeTimestamp, so the two large entries are not identical apart from
 * the image.
 */
internal val mhnlTeaserConfig = mapOf(
    TeaserVariant.DefaultHorizontal.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        contentConfigurations = listOf(
            TeaserConfigModel.Content.Group(
                direction = TeaserContent.Direction.Horizontal,
                contentConfigurations = listOf(
                    TeaserConfigModel.Content.Image(
                        style = StyleType.Teaser.DefaultHorizontalImage,
                        overlayElements = listOf(
                            TeaserConfigModel.Content.Image.OverlayElement(
                                type = TeaserContent.OverlayElement.Type.PlayButton,
                                style = StyleType.Teaser.DefaultPlayButton,
                                xAnchor = TeaserContent.XAnchor.Center,
                                yAnchor = TeaserContent.YAnchor.Center
                            )
                        )
                    ),
                    TeaserConfigModel.Content.Spacer(width = 16.0, fillSpace = true),
                    TeaserConfigModel.Content.Group(
                        direction = TeaserContent.Direction.Vertical,
                        style = StyleType.Teaser.DefaultHorizontalContent,
                        contentConfigurations = listOf(
                            TeaserConfigModel.Content.Text(
                                style = StyleType.Teaser.DefaultHorizontalTextContent,
                                contentValues = listOf(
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
                                    ),
                                    TeaserConfigModel.ContentValue(
                                        type = TeaserContent.Value.Type.Timestamp,
                                        style = StyleType.Teaser.DefaultTimestamp
                                    ),
                                    TeaserConfigModel.ContentValue(
                                        type = TeaserContent.Value.Type.CommentingIcon,
                                        style = StyleType.Teaser.DefaultCommentingIcon
                                    )
                                )
                            ),
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                contentValues = listOf(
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
                                style = StyleType.Teaser.DefaultHorizontalText,
                                contentValues = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = TeaserContent.Value.Type.Duration,
                                        style = StyleType.Teaser.DefaultTimestamp
                                    )
                                )
                            ),
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                style = StyleType.Teaser.DefaultHorizontalText,
                                contentValues = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = TeaserContent.Value.Type.PlayButtonDuration,
                                        style = StyleType.Teaser.DefaultHorizontalPodcastPlayButtonDuration
                                    )
                                )
                            )
                        )
                    )
                )
            )
        ),
        containerStyle = StyleType.Teaser.DefaultHorizontalContainer,
        numberStyle = StyleType.Teaser.DefaultHorizontalNumber,
        separatorStyle = StyleType.Teaser.Separator
    ),
    TeaserVariant.DefaultHorizontalSlider.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        contentConfigurations = listOf(
            TeaserConfigModel.Content.Group(
                direction = TeaserContent.Direction.Horizontal,
                style = StyleType.Teaser.DefaultHorizontalContent,
                contentConfigurations = listOf(
                    TeaserConfigModel.Content.Image(
                        style = StyleType.Teaser.DefaultHorizontalImage,
                        overlayElements = listOf(
                            TeaserConfigModel.Content.Image.OverlayElement(
                                type = TeaserContent.OverlayElement.Type.PlayButton,
                                style = StyleType.Teaser.DefaultPlayButton,
                                xAnchor = TeaserContent.XAnchor.Center,
                                yAnchor = TeaserContent.YAnchor.Center
                            )
                        )
                    ),
                    TeaserConfigModel.Content.Spacer(width = 16.0, fillSpace = true),
                    TeaserConfigModel.Content.Group(
                        direction = TeaserContent.Direction.Vertical,
                        contentConfigurations = listOf(
                            TeaserConfigModel.Content.Text(
                                style = StyleType.Teaser.DefaultHorizontalTextContent,
                                contentValues = listOf(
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
                                    ),
                                    TeaserConfigModel.ContentValue(
                                        type = TeaserContent.Value.Type.Timestamp,
                                        style = StyleType.Teaser.DefaultTimestamp
                                    ),
                                    TeaserConfigModel.ContentValue(
                                        type = TeaserContent.Value.Type.CommentingIcon,
                                        style = StyleType.Teaser.DefaultCommentingIcon
                                    )
                                )
                            ),
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                contentValues = listOf(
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
                                contentValues = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = TeaserContent.Value.Type.Duration,
                                        style = StyleType.Teaser.DefaultTimestamp
                                    )
                                )
                            ),
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                style = StyleType.Teaser.DefaultHorizontalText,
                                contentValues = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = TeaserContent.Value.Type.PlayButtonDuration,
                                        style = StyleType.Teaser.DefaultHorizontalPodcastPlayButtonDuration
                                    )
                                )
                            )
                        )
                    )
                )
            )
        ),
        containerStyle = StyleType.Teaser.DefaultHorizontalSliderContainer,
        numberStyle = StyleType.Teaser.DefaultHorizontalSliderNumber,
        separatorStyle = StyleType.Teaser.Separator
    ),
    TeaserVariant.PodcastHorizontal.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        contentConfigurations = listOf(
            TeaserConfigModel.Content.Group(
                direction = TeaserContent.Direction.Horizontal,
                style = StyleType.Teaser.DefaultHorizontalContent,
                contentConfigurations = listOf(
                    TeaserConfigModel.Content.Image(
                        style = StyleType.Teaser.DefaultHorizontalPodcastImage
                    ),
                    TeaserConfigModel.Content.Spacer(width = 16.0, fillSpace = true),
                    TeaserConfigModel.Content.Group(
                        direction = TeaserContent.Direction.Vertical,
                        contentConfigurations = listOf(
                            TeaserConfigModel.Content.Text(
                                style = StyleType.Teaser.DefaultHorizontalTextContent,
                                contentValues = listOf(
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
                                    ),
                                    TeaserConfigModel.ContentValue(
                                        type = TeaserContent.Value.Type.Timestamp,
                                        style = StyleType.Teaser.DefaultTimestamp
                                    ),
                                    TeaserConfigModel.ContentValue(
                                        type = TeaserContent.Value.Type.CommentingIcon,
                                        style = StyleType.Teaser.DefaultCommentingIcon
                                    )
                                )
                            ),
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                contentValues = listOf(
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
                                contentValues = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = TeaserContent.Value.Type.PlayButtonDuration,
                                        style = StyleType.Teaser.DefaultHorizontalPodcastPlayButtonDuration
                                    )
                                )
                            )
                        )
                    )
                )
            )
        ),
        containerStyle = StyleType.Teaser.DefaultHorizontalContainer,
        numberStyle = StyleType.Teaser.DefaultHorizontalNumber,
        separatorStyle = StyleType.Teaser.Separator
    ),
    TeaserVariant.EvolvingStory.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        contentConfigurations = listOf(
            TeaserConfigModel.Content.Group(
                direction = TeaserContent.Direction.Horizontal,
                contentConfigurations = listOf(
                    TeaserConfigModel.Content.Image(
                        style = StyleType.Teaser.EvolvingImage,
                        overlayElements = listOf(
                            TeaserConfigModel.Content.Image.OverlayElement(
                                type = TeaserContent.OverlayElement.Type.PlayButton,
                                style = StyleType.Teaser.DefaultPlayButton,
                                xAnchor = TeaserContent.XAnchor.Center,
                                yAnchor = TeaserContent.YAnchor.Center
                            )
                        )
                    ),
                    TeaserConfigModel.Content.Spacer(width = 16.0),
                    TeaserConfigModel.Content.Group(
                        direction = TeaserContent.Direction.Vertical,
                        style = null,
                        contentConfigurations = listOf(
                            TeaserConfigModel.Content.Text(
                                style = StyleType.Teaser.DefaultHorizontalTextContent,
                                contentValues = listOf(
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
                                        type = TeaserContent.Value.Type.Timestamp,
                                        style = StyleType.Teaser.DefaultTimestamp
                                    ),
                                    TeaserConfigModel.ContentValue(
                                        type = TeaserContent.Value.Type.CommentingIcon,
                                        style = StyleType.Teaser.DefaultCommentingIcon
                                    )
                                )
                            ),
                            TeaserConfigModel.Content.Text(
                                contentValues = listOf(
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
                            TeaserConfigModel.Content.Text(
                                style = StyleType.Teaser.DefaultHorizontalText,
                                contentValues = listOf(
                                    TeaserConfigModel.ContentValue(
                                        type = TeaserContent.Value.Type.PlayButtonDuration,
                                        style = StyleType.Teaser.DefaultHorizontalPodcastPlayButtonDuration
                                    )
                                )
                            )
                        )
                    )
                )
            )
        ),
        containerStyle = StyleType.Teaser.EvolvingContainer
    ),
    TeaserVariant.DefaultVertical.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        contentConfigurations = listOf(
            TeaserConfigModel.Content.Image(
                style = StyleType.Teaser.DefaultVerticalImage,
                overlayElements = listOf(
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
                contentConfigurations = listOf(
                    TeaserConfigModel.Content.Text(
                        style = StyleType.Teaser.DefaultHorizontalTextContent,
                        contentValues = listOf(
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
                            ),
                            TeaserConfigModel.ContentValue(
                                type = TeaserContent.Value.Type.Timestamp,
                                style = StyleType.Teaser.DefaultTimestamp
                            ),
                            TeaserConfigModel.ContentValue(
                                type = TeaserContent.Value.Type.CommentingIcon,
                                style = StyleType.Teaser.DefaultCommentingIcon
                            )
                        )
                    ),
                    TeaserConfigModel.Content.Text(
                        style = null,
                        contentValues = listOf(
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
                        style = StyleType.Teaser.DefaultHorizontalText,
                        contentValues = listOf(
                            TeaserConfigModel.ContentValue(
                                type = TeaserContent.Value.Type.PlayButtonDuration,
                                style = StyleType.Teaser.DefaultHorizontalPodcastPlayButtonDuration
                            )
                        )
                    )
                )
            )
        ),
        containerStyle = StyleType.Teaser.DefaultVerticalContainer
    ),
    TeaserVariant.ListHorizontal.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        contentConfigurations = listOf(
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.DefaultHorizontalTextContent,
                contentValues = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.Timestamp,
                        style = StyleType.Teaser.SmallTimestamp
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                contentValues = listOf(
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
            ),
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.DefaultHorizontalText,
                contentValues = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.PlayButtonDuration,
                        style = StyleType.Teaser.DefaultHorizontalPodcastPlayButtonDuration
                    )
                )
            )
        ),
        containerStyle = StyleType.Teaser.SmallContainer,
        numberStyle = StyleType.Teaser.SmallNumber
    ),
    TeaserVariant.ListHorizontalSlider.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        contentConfigurations = listOf(
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.DefaultHorizontalTextContent,
                contentValues = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.Timestamp,
                        style = StyleType.Teaser.SmallTimestamp
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.CommentingIcon,
                        style = StyleType.Teaser.DefaultCommentingIcon
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                contentValues = listOf(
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
            ),
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.DefaultHorizontalText,
                contentValues = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.PlayButtonDuration,
                        style = StyleType.Teaser.DefaultHorizontalPodcastPlayButtonDuration
                    )
                )
            )
        ),
        containerStyle = StyleType.Teaser.SmallSliderContainer,
        numberStyle = StyleType.Teaser.SmallSliderNumber
    ),
    TeaserVariant.DefaultLarge.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Large,
        contentConfigurations = listOf(
            TeaserConfigModel.Content.Spacer(height = 4.0),
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.LargeContent,
                contentValues = listOf(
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
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.Timestamp,
                        style = StyleType.Teaser.LargeTimestamp
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.CommentingIcon,
                        style = StyleType.Teaser.DefaultCommentingIcon
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.LargeContent,
                contentValues = listOf(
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
                contentValues = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.Duration,
                        style = StyleType.Teaser.LargeTimestamp
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.LargeContentDuration,
                contentValues = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.PlayButtonDuration,
                        style = StyleType.Teaser.DefaultHorizontalPodcastPlayButtonDuration
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.LargeContent,
                contentValues = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.Intro,
                        style = StyleType.Teaser.LargeIntro
                    )
                )
            )
        ),
        overlayElements = emptyList(),
        containerStyle = StyleType.Teaser.LargeContainer,
        image = TeaserConfigModel.Content.Image(
            style = StyleType.Teaser.LargeImage,
            overlayElements = listOf(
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
        separatorStyle = StyleType.Teaser.Separator
    ),
    TeaserVariant.TextOnImageLarge.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Large,
        containerStyle = StyleType.Teaser.TextOnImageContainer,
        image = TeaserConfigModel.Content.Image(
            style = StyleType.Teaser.TextOnImageImage,
            ratio = ImageRepresentation.Ratio.OneOne,
            overlayElements = listOf(
                TeaserConfigModel.Content.Image.OverlayElement(
                    type = TeaserContent.OverlayElement.Type.Text,
                    style = StyleType.Teaser.TextOnImageEditorialLabelTag,
                    contentConfiguration = TeaserConfigModel.Content.Text(
                        contentValues = listOf(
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
        contentConfigurations = emptyList(),
        overlayElements = listOf(
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.TextOnImageContent,
                contentValues = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.TaxonomyLabel,
                        style = StyleType.Teaser.TextOnImageTaxonomyLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.TaxonomySubLabel,
                        style = StyleType.Teaser.TextOnImageTaxonomySubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.AdLabel,
                        style = StyleType.Teaser.DefaultTaxonomyLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.Advertiser,
                        style = StyleType.Teaser.DefaultTaxonomySubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.Timestamp,
                        style = StyleType.Teaser.TextOnImageTimestamp
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.CommentingIcon,
                        style = StyleType.Teaser.TextOnImageCommentingIcon
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.TextOnImageContent,
                contentValues = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.PlusIcon,
                        style = StyleType.Teaser.TextOnImagePlusIcon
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
                contentValues = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.Duration,
                        style = StyleType.Teaser.TextOnImageTimestamp
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.TextOnImageContent,
                contentValues = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.PlayButtonDuration,
                        style = StyleType.Teaser.TextOnImagePodcastPlayButtonDuration
                    )
                )
            ),
            TeaserConfigModel.Content.Spacer(height = 16.0)
        )
    ),
    TeaserVariant.TextOnImageSmall.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Large,
        containerStyle = StyleType.Teaser.TextOnImageContainer,
        image = TeaserConfigModel.Content.Image(
            style = StyleType.Teaser.TextOnImageImage,
            ratio = ImageRepresentation.Ratio.FourFive,
            overlayElements = listOf(
                TeaserConfigModel.Content.Image.OverlayElement(
                    type = TeaserContent.OverlayElement.Type.Text,
                    style = StyleType.Teaser.TextOnImageEditorialLabelTag,
                    contentConfiguration = TeaserConfigModel.Content.Text(
                        contentValues = listOf(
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
        contentConfigurations = emptyList(),
        overlayElements = listOf(
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.TextOnImageContent,
                contentValues = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.TaxonomyLabel,
                        style = StyleType.Teaser.TextOnImageSmallTaxonomyLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.TaxonomySubLabel,
                        style = StyleType.Teaser.TextOnImageSmallTaxonomySubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.AdLabel,
                        style = StyleType.Teaser.DefaultTaxonomyLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.Advertiser,
                        style = StyleType.Teaser.DefaultTaxonomySubLabel
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.Timestamp,
                        style = StyleType.Teaser.TextOnImageTimestamp
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.CommentingIcon,
                        style = StyleType.Teaser.TextOnImageCommentingIcon
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.TextOnImageContent,
                contentValues = listOf(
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
                contentValues = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.Duration,
                        style = StyleType.Teaser.TextOnImageTimestamp
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.TextOnImageContent,
                contentValues = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.PlayButtonDuration,
                        style = StyleType.Teaser.TextOnImagePodcastPlayButtonDuration
                    )
                )
            ),
            TeaserConfigModel.Content.Spacer(height = 16.0)
        )
    ),
    TeaserVariant.OpinionHighLightTeaser.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Large,
        contentConfigurations = listOf(
            TeaserConfigModel.Content.Spacer(height = 4.0),
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.LargeContent,
                contentValues = listOf(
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
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.Timestamp,
                        style = StyleType.Teaser.DefaultTimestamp
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.CommentingIcon,
                        style = StyleType.Teaser.DefaultCommentingIcon
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.LargeContent,
                contentValues = listOf(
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
                contentValues = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.Duration,
                        style = StyleType.Teaser.LargeTimestamp
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.LargeContentDuration,
                contentValues = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.PlayButtonDuration,
                        style = StyleType.Teaser.DefaultHorizontalPodcastPlayButtonDuration
                    )
                )
            ),
            TeaserConfigModel.Content.Text(
                style = StyleType.Teaser.LargeContent,
                contentValues = listOf(
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.Intro,
                        style = StyleType.Teaser.LargeIntro,
                        configuration = TeaserConfigModel.ContentValueConfiguration.Intro(
                            expandable = true
                        )
                    )
                )
            ),
            TeaserConfigModel.Content.Spacer(height = 28.0),
            TeaserConfigModel.Content.Group(
                direction = TeaserContent.Direction.Horizontal,
                style = StyleType.Teaser.TextOnImageContent,
                contentConfigurations = listOf(
                    TeaserConfigModel.Content.Image(
                        style = StyleType.Teaser.OpinionHighlightImage
                    )
                )
            )
        ),
        overlayElements = emptyList(),
        containerStyle = StyleType.Teaser.LargeContainer,
        image = null
    ),
    TeaserVariant.OpinionTeaser.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        contentConfigurations = listOf(
            TeaserConfigModel.Content.Text(
                contentValues = listOf(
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
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.Timestamp,
                        style = StyleType.Teaser.DefaultTimestamp
                    ),
                    TeaserConfigModel.ContentValue(
                        type = TeaserContent.Value.Type.CommentingIcon,
                        style = StyleType.Teaser.DefaultCommentingIcon
                    )
                )
            ),
            TeaserConfigModel.Content.Group(
                direction = TeaserContent.Direction.Horizontal,
                style = StyleType.Teaser.DefaultHorizontalContent,
                contentConfigurations = listOf(
                    TeaserConfigModel.Content.Group(
                        direction = TeaserContent.Direction.Vertical,
                        style = StyleType.Teaser.DefaultHorizontalTextContent,
                        contentConfigurations = listOf(
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                contentValues = listOf(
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
                            )
                        )
                    ),
                    TeaserConfigModel.Content.Spacer(width = 8.0, fillSpace = true),
                    TeaserConfigModel.Content.Image(
                        style = StyleType.Teaser.OpinionImage
                    )
                )
            )
        ),
        containerStyle = StyleType.Teaser.DefaultHorizontalContainer,
        numberStyle = StyleType.Teaser.DefaultHorizontalNumber,
        separatorStyle = StyleType.Teaser.Separator
    ),
    TeaserVariant.RelatedTeaserWithImage.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        contentConfigurations = listOf(
            TeaserConfigModel.Content.Group(
                direction = TeaserContent.Direction.Horizontal,
                contentConfigurations = listOf(
                    TeaserConfigModel.Content.Spacer(
                        width = 4.0,
                        style = StyleType.Teaser.RelatedBorder
                    ),
                    TeaserConfigModel.Content.Group(
                        direction = TeaserContent.Direction.Horizontal,
                        style = StyleType.Teaser.RelatedContent,
                        contentConfigurations = listOf(
                            TeaserConfigModel.Content.Group(
                                direction = TeaserContent.Direction.Vertical,
                                contentConfigurations = listOf(
                                    TeaserConfigModel.Content.Text(
                                        contentValues = listOf(
                                            TeaserConfigModel.ContentValue(
                                                type = TeaserContent.Value.Type.RelatedLabel,
                                                style = StyleType.Teaser.RelatedTaxonomyLabel
                                            ),
                                        )
                                    ),
                                    TeaserConfigModel.Content.Text(
                                        contentValues = listOf(
                                            TeaserConfigModel.ContentValue(
                                                type = TeaserContent.Value.Type.Headline,
                                                style = StyleType.Teaser.RelatedHeadline
                                            )
                                        )
                                    )
                                )
                            ),
                            TeaserConfigModel.Content.Spacer(width = 16.0),
                            TeaserConfigModel.Content.Image(
                                style = StyleType.Teaser.RelatedImage,
                                overlayElements = listOf(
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
        containerStyle = StyleType.Teaser.RelatedContainer
    ),
    TeaserVariant.RelatedTeaserWithoutImage.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        contentConfigurations = listOf(
            TeaserConfigModel.Content.Group(
                direction = TeaserContent.Direction.Horizontal,
                contentConfigurations = listOf(
                    TeaserConfigModel.Content.Spacer(
                        width = 4.0,
                        style = StyleType.Teaser.RelatedBorder
                    ),
                    TeaserConfigModel.Content.Group(
                        direction = TeaserContent.Direction.Horizontal,
                        style = StyleType.Teaser.RelatedContent,
                        contentConfigurations = listOf(
                            TeaserConfigModel.Content.Text(
                                contentValues = listOf(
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
        containerStyle = StyleType.Teaser.RelatedContainer
    ),
    TeaserVariant.ImageTeaser.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Large,
        contentConfigurations = emptyList(),
        overlayElements = emptyList(),
        containerStyle = null,
        image = TeaserConfigModel.Content.Image(
            style = StyleType.Teaser.ImageTeaserImage,
            ratio = ImageRepresentation.Ratio.OneOne,
            overlayElements = emptyList()
        )
    )
)
