package com.velmevo.oneapps.cueappsdk.data.config.teaser.content

import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserConfigModel
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.TeaserContent

/**
 * Built with toMap, so if two pairs share an identifier, the later pair silently replaces the
 * earlier one and no error is raised. Each TeaserVariant identifier must therefore appear at most
 * once in this list.
 */
internal val mhnrTeaserConfig: Map<String, TeaserConfigModel> = listOf(
        TeaserVariant.DefaultHorizontal.identifier to TeaserConfigModel(
            type = TeaserConfigModel.Type.Default,
            containerStyle = StyleType.Teaser.DefaultHorizontalContainer,
            numberStyle = StyleType.Teaser.DefaultHorizontalNumber,
            separatorStyle = StyleType.Teaser.Separator,
            items = listOf(
                TeaserConfigModel.Content.Group(
                    direction = TeaserContent.Direction.Horizontal,
                    contents = listOf(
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
                        TeaserConfigModel.Content.Spacer(
                            width = 16.0,
                            growSize = true
                        ),
                        TeaserConfigModel.Content.Group(
                            direction = TeaserContent.Direction.Vertical,
                            style = StyleType.Teaser.DefaultHorizontalContent,
                            contents = listOf(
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
                                TeaserConfigModel.Content.Text(
                                    values = listOf(
                                        TeaserConfigModel.ContentValue(
                                            type = TeaserContent.Value.Type.PlusIcon,
                                            style = StyleType.Teaser.DefaultPlusIcon
                                        ),
                                        TeaserConfigModel.ContentValue(
                                            type = TeaserContent.Value.Type.SponsoredIcon,
                                            style = StyleType.Teaser.DefaultSponsoredIcon
                                        ),
                                        TeaserConfigModel.ContentValue(
                                            type = TeaserContent.Value.Type.AdvertorialIcon,
                                            style = StyleType.Teaser.DefaultSponsoredIcon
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
                                    values = listOf(
                                        TeaserConfigModel.ContentValue(
                                            type = TeaserContent.Value.Type.Timestamp,
                                            style = StyleType.Teaser.DefaultTimestamp
                                        )
                                    )
                                ),
                                TeaserConfigModel.Content.Text(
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
                        )
                    )
                )
            )
        ),
        TeaserVariant.DefaultHorizontalSlider.identifier to TeaserConfigModel(
            type = TeaserConfigModel.Type.Default,
            containerStyle = StyleType.Teaser.DefaultHorizontalSliderContainer,
            numberStyle = StyleType.Teaser.DefaultHorizontalSliderNumber,
            separatorStyle = null,
            items = listOf(
                TeaserConfigModel.Content.Group(
                    direction = TeaserContent.Direction.Horizontal,
                    contents = listOf(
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
                        TeaserConfigModel.Content.Spacer(
                            width = 16.0,
                            growSize = true
                        ),
                        TeaserConfigModel.Content.Group(
                            direction = TeaserContent.Direction.Vertical,
                            style = StyleType.Teaser.DefaultHorizontalContent,
                            contents = listOf(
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
                                TeaserConfigModel.Content.Text(
                                    values = listOf(
                                        TeaserConfigModel.ContentValue(
                                            type = TeaserContent.Value.Type.PlusIcon,
                                            style = StyleType.Teaser.DefaultPlusIcon
                                        ),
                                        TeaserConfigModel.ContentValue(
                                            type = TeaserContent.Value.Type.SponsoredIcon,
                                            style = StyleType.Teaser.DefaultSponsoredIcon
                                        ),
                                        TeaserConfigModel.ContentValue(
                                            type = TeaserContent.Value.Type.AdvertorialIcon,
                                            style = StyleType.Teaser.DefaultSponsoredIcon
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
                                    values = listOf(
                                        TeaserConfigModel.ContentValue(
                                            type = TeaserContent.Value.Type.Timestamp,
                                            style = StyleType.Teaser.DefaultTimestamp
                                        )
                                    )
                                ),
                                TeaserConfigModel.Content.Text(
                                    style = StyleType.Teaser.DefaultHorizontalText,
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
                )
            )
        ),
        TeaserVariant.PodcastHorizontal.identifier to TeaserConfigModel(
            type = TeaserConfigModel.Type.Default,
            containerStyle = StyleType.Teaser.DefaultHorizontalContainer,
            numberStyle = StyleType.Teaser.DefaultHorizontalNumber,
            separatorStyle = StyleType.Teaser.Separator,
            items = listOf(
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
                TeaserConfigModel.Content.Text(
                    values = listOf(
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.SponsoredIcon,
                            style = StyleType.Teaser.DefaultSponsoredIcon
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.AdvertorialIcon,
                            style = StyleType.Teaser.DefaultSponsoredIcon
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
                            type = TeaserContent.Value.Type.PlusIcon,
                            style = StyleType.Teaser.DefaultPlusIcon
                        )
                    )
                ),
                TeaserConfigModel.Content.Group(
                    direction = TeaserContent.Direction.Horizontal,
                    style = StyleType.Teaser.DefaultHorizontalContent,
                    contents = listOf(
                        TeaserConfigModel.Content.Image(
                            style = StyleType.Teaser.DefaultHorizontalPodcastImage
                        ),
                        TeaserConfigModel.Content.Spacer(
                            width = 16.0,
                            growSize = true
                        ),
                        TeaserConfigModel.Content.Group(
                            direction = TeaserContent.Direction.Vertical,
                            style = StyleType.Teaser.DefaultHorizontalTextContent,
                            contents = listOf(
                                TeaserConfigModel.Content.Text(
                                    type = TeaserConfigModel.Content.Type.Text,
                                    values = listOf(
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
                        TeaserConfigModel.Content.Spacer(width = 16.0, growSize = true),
                        TeaserConfigModel.Content.Image(
                            style = StyleType.Teaser.DefaultHorizontalPodcastImage
                        )
                    )
                )
            )
        ),
        TeaserVariant.EvolvingStory.identifier to TeaserConfigModel(
            type = TeaserConfigModel.Type.Default,
            containerStyle = StyleType.Teaser.EvolvingBackground,
            items = listOf(
                TeaserConfigModel.Content.Group(
                    direction = TeaserContent.Direction.Horizontal,
                    contents = listOf(
                        TeaserConfigModel.Content.Spacer(
                            style = StyleType.Teaser.EvolvingBorder,
                            width = 2.0
                        ),
                        TeaserConfigModel.Content.Group(
                            direction = TeaserContent.Direction.Vertical,
                            style = StyleType.Teaser.EvolvingContainer,
                            contents = listOf(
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
                                    style = null,
                                    contents = listOf(
                                        TeaserConfigModel.Content.Text(
                                            values = listOf(
                                                TeaserConfigModel.ContentValue(
                                                    type = TeaserContent.Value.Type.SponsoredIcon,
                                                    style = StyleType.Teaser.DefaultSponsoredIcon
                                                ),
                                                TeaserConfigModel.ContentValue(
                                                    type = TeaserContent.Value.Type.AdvertorialIcon,
                                                    style = StyleType.Teaser.DefaultSponsoredIcon
                                                ),
                                                TeaserConfigModel.ContentValue(
                                                    type = TeaserContent.Value.Type.PlusIcon,
                                                    style = StyleType.Teaser.DefaultPlusIcon
                                                ),
                                                TeaserConfigModel.ContentValue(
                                                    type = TeaserContent.Value.Type.TaxonomyLabel,
                                                    style = StyleType.Teaser.EvolvingTaxonomyLabel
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
            items = listOf(
                TeaserConfigModel.Content.Image(
                    style = StyleType.Teaser.DefaultVerticalImage,
                    overlayElements = listOf(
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
                        TeaserConfigModel.Content.Text(
                            style = null,
                            values = listOf(
                                TeaserConfigModel.ContentValue(
                                    type = TeaserContent.Value.Type.PlusIcon,
                                    style = StyleType.Teaser.DefaultPlusIcon
                                ),
                                TeaserConfigModel.ContentValue(
                                    type = TeaserContent.Value.Type.SponsoredIcon,
                                    style = StyleType.Teaser.DefaultSponsoredIcon
                                ),
                                TeaserConfigModel.ContentValue(
                                    type = TeaserContent.Value.Type.AdvertorialIcon,
                                    style = StyleType.Teaser.DefaultSponsoredIcon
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
                                    style = StyleType.Teaser.DefaultTimestamp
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
                        ),
                        TeaserConfigModel.Content.Text(
                            style = StyleType.Teaser.DefaultVerticalContentDuration,
                            values = listOf(
                                TeaserConfigModel.ContentValue(
                                    type = TeaserContent.Value.Type.PlayButtonDuration,
                                    style = StyleType.Teaser.DefaultHorizontalPodcastPlayButtonDuration
                                )
                            )
                        )
                    )
                )
            )
        ),
        TeaserVariant.ListHorizontal.identifier to TeaserConfigModel(
            type = TeaserConfigModel.Type.Default,
            containerStyle = StyleType.Teaser.SmallContainer,
            numberStyle = StyleType.Teaser.SmallNumber,
            items = listOf(
                TeaserConfigModel.Content.Text(
                    values = listOf(
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.Timestamp,
                            style = StyleType.Teaser.SmallTimestamp,
                            configuration = TeaserConfigModel.ContentValueConfiguration.Timestamp(
                                template = "HH:mm",
                                format = "HH:mm"
                            )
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
                            type = TeaserContent.Value.Type.SponsoredIcon,
                            style = StyleType.Teaser.DefaultSponsoredIcon
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.AdvertorialIcon,
                            style = StyleType.Teaser.DefaultSponsoredIcon
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.TaxonomyLabel,
                            style = StyleType.Teaser.SmallTaxonomyLabel
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.TaxonomySubLabel,
                            style = StyleType.Teaser.SmallTaxonomySubLabel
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
            containerStyle = StyleType.Teaser.SmallSliderContainer,
            numberStyle = StyleType.Teaser.SmallSliderNumber,
            items = listOf(
                TeaserConfigModel.Content.Text(
                    values = listOf(
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.Timestamp,
                            style = StyleType.Teaser.SmallTimestamp,
                            configuration = TeaserConfigModel.ContentValueConfiguration.Timestamp(
                                template = "HH:mm",
                                format = "HH:mm"
                            )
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
                            type = TeaserContent.Value.Type.SponsoredIcon,
                            style = StyleType.Teaser.DefaultSponsoredIcon
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.AdvertorialIcon,
                            style = StyleType.Teaser.DefaultSponsoredIcon
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.TaxonomyLabel,
                            style = StyleType.Teaser.SmallTaxonomyLabel
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.TaxonomySubLabel,
                            style = StyleType.Teaser.SmallTaxonomySubLabel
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
        TeaserVariant.DefaultLarge.identifier to TeaserConfigModel(
            type = TeaserConfigModel.Type.Large,
            containerStyle = StyleType.Teaser.LargeContainer,
            imageSection = TeaserConfigModel.Content.Image(
                style = StyleType.Teaser.LargeImage,
                overlayElements = listOf(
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
            separatorStyle = StyleType.Teaser.Separator,
            items = listOf(
                TeaserConfigModel.Content.Spacer(height = 4.0),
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
                        )
                    )
                ),
                TeaserConfigModel.Content.Text(
                    style = StyleType.Teaser.LargeContent,
                    values = listOf(
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.TaxonomyLabel,
                            style = StyleType.Teaser.LargeTaxonomyLabel
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.TaxonomySubLabel,
                            style = StyleType.Teaser.LargeTaxonomySubLabel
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
            ),
            overlayItems = listOf(
                TeaserConfigModel.Content.Text(
                    style = StyleType.Teaser.TextOnImageContent,
                    values = listOf(
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.LongPlusIcon,
                            style = StyleType.Teaser.TextOnImagePlusIcon
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.SponsoredIcon,
                            style = StyleType.Teaser.DefaultSponsoredIcon
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.AdvertorialIcon,
                            style = StyleType.Teaser.DefaultSponsoredIcon
                        )
                    )
                ),
                TeaserConfigModel.Content.Spacer(height = 16.0)
            )
        ),
        TeaserVariant.TextOnImageLarge.identifier to TeaserConfigModel(
            type = TeaserConfigModel.Type.Large,
            containerStyle = StyleType.Teaser.TextOnImageContainer,
            imageSection = TeaserConfigModel.Content.Image(
                style = StyleType.Teaser.TextOnImageImage,
                ratio = ImageRepresentation.Ratio.OneOne,
                overlayElements = listOf(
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
            items = listOf(),
            overlayItems = listOf(
                TeaserConfigModel.Content.Text(
                    style = StyleType.Teaser.TextOnImageContent,
                    values = listOf(
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.LongPlusIcon,
                            style = StyleType.Teaser.TextOnImagePlusIcon
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.SponsoredIcon,
                            style = StyleType.Teaser.DefaultSponsoredIcon
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.AdvertorialIcon,
                            style = StyleType.Teaser.DefaultSponsoredIcon
                        )
                    )
                ),
                TeaserConfigModel.Content.Spacer(height = 8.0),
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
                        )
                    )
                ),
                TeaserConfigModel.Content.Text(
                    style = StyleType.Teaser.TextOnImageContent,
                    values = listOf(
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
                TeaserConfigModel.Content.Spacer(height = 16.0)
            )
        ),
        TeaserVariant.TextOnImageSmall.identifier to TeaserConfigModel(
            type = TeaserConfigModel.Type.Large,
            containerStyle = StyleType.Teaser.TextOnImageContainer,
            imageSection = TeaserConfigModel.Content.Image(
                style = StyleType.Teaser.TextOnImageImage,
                ratio = ImageRepresentation.Ratio.OneOne,
                overlayElements = listOf(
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
                        type = TeaserContent.OverlayElement.Type.PlayButton,
                        style = StyleType.Teaser.DefaultPlayButton,
                        xAnchor = TeaserContent.XAnchor.Center,
                        yAnchor = TeaserContent.YAnchor.Center
                    )
                )
            ),
            items = listOf(),
            overlayItems = listOf(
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
                        )
                    )
                ),
                TeaserConfigModel.Content.Text(
                    style = StyleType.Teaser.TextOnImageContent,
                    values = listOf(
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.SponsoredIcon,
                            style = StyleType.Teaser.DefaultSponsoredIcon
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.AdvertorialIcon,
                            style = StyleType.Teaser.DefaultSponsoredIcon
                        ),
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
                TeaserConfigModel.Content.Spacer(height = 16.0)
            )
        ),
        TeaserVariant.OpinionHighLightTeaser.identifier to TeaserConfigModel(
            type = TeaserConfigModel.Type.Large,
            containerStyle = StyleType.Teaser.LargeContainer,
            imageSection = null,
            items = listOf(
                TeaserConfigModel.Content.Spacer(height = 4.0),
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
                            configuration = TeaserConfigModel.ContentValueConfiguration.Intro(showLiveIcon = true)
                        )
                    )
                ),
                TeaserConfigModel.Content.Spacer(height = 28.0),
                TeaserConfigModel.Content.Group(
                    direction = TeaserContent.Direction.Horizontal,
                    style = StyleType.Teaser.TextOnImageContent,
                    contents = listOf(
                        TeaserConfigModel.Content.Image(style = StyleType.Teaser.OpinionHighlightImage)
                    )
                )
            ),
            overlayItems = listOf()
        ),
        TeaserVariant.OpinionTeaser.identifier to TeaserConfigModel(
            type = TeaserConfigModel.Type.Default,
            containerStyle = StyleType.Teaser.DefaultHorizontalContainer,
            numberStyle = StyleType.Teaser.DefaultHorizontalNumber,
            separatorStyle = StyleType.Teaser.Separator,
            items = listOf(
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
                    direction = TeaserContent.Direction.Horizontal,
                    style = StyleType.Teaser.DefaultHorizontalContent,
                    contents = listOf(
                        TeaserConfigModel.Content.Group(
                            direction = TeaserContent.Direction.Vertical,
                            style = StyleType.Teaser.DefaultHorizontalTextContent,
                            contents = listOf(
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
                        TeaserConfigModel.Content.Spacer(width = 8.0, growSize = true),
                        TeaserConfigModel.Content.Image(
                            style = StyleType.Teaser.OpinionImage
                        )
                    )
                )
            )
        ),
        TeaserVariant.RelatedTeaserWithImage.identifier to TeaserConfigModel(
            type = TeaserConfigModel.Type.Default,
            containerStyle = StyleType.Teaser.RelatedContainer,
            items = listOf(
                TeaserConfigModel.Content.Group(
                    direction = TeaserContent.Direction.Horizontal,
                    contents = listOf(
                        TeaserConfigModel.Content.Spacer(
                            style = StyleType.Teaser.RelatedBorder,
                            width = 6.0
                        ),
                        TeaserConfigModel.Content.Spacer(width = 8.0),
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
                        ),
                        TeaserConfigModel.Content.Spacer(width = 16.0),
                        TeaserConfigModel.Content.Group(
                            direction = TeaserContent.Direction.Vertical,
                            contents = listOf(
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
                        TeaserConfigModel.Content.Spacer(width = 16.0)
                    )
                )
            )
        ),
        TeaserVariant.RelatedTeaserWithoutImage.identifier to TeaserConfigModel(
            type = TeaserConfigModel.Type.Default,
            containerStyle = StyleType.Teaser.RelatedContainer,
            items = listOf(
                TeaserConfigModel.Content.Group(
                    direction = TeaserContent.Direction.Horizontal,
                    contents = listOf(
                        TeaserConfigModel.Content.Spacer(
                            style = StyleType.Teaser.RelatedBorder,
                            width = 6.0
                        ),
                        TeaserConfigModel.Content.Spacer(width = 8.0),
                        TeaserConfigModel.Content.Group(
                            direction = TeaserContent.Direction.Vertical,
                            contents = listOf(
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
            containerStyle = null,
            imageSection = TeaserConfigModel.Content.Image(
                style = null,
                ratio = ImageRepresentation.Ratio.OneOne,
                overlayElements = listOf()
            ),
            items = listOf(),
            overlayItems = listOf()
        )
    ).toMap()
