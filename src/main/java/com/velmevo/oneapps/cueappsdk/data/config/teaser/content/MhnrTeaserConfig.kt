/*
 * Declares, as data only, the teaser layouts for one style set: a read-only map from each
 * TeaserVariant identifier string to a TeaserConfigModel tree. Default-type entries describe a
 * teaser as ordered rows of Text, Group, Image and Spacer nodes. Large-type entries add a lead
 * image with anchored overlay elements and a second list, onImageRows. Every leaf is a
 * ContentValue that pairs a TeaserContent value type with a StyleType, so the tree says which
 * values to show and how to style them, not the values themselves. The map keeps no other state,
 * and nothing here needs calls in a set order.
 */
package com.velmevo.oneapps.cueappsdk.data.config.teaser.content

import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserConfigModel
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.TeaserContent

/**
 * The pairs are built in a list and then turned into a map with toMap, so if two identifiers were
 * ever equal, the later pair would replace the earlier one without error. Within a Text node,
 * values keep their list order, for example PlusIcon, SponsoredIcon, AdvertorialIcon,
 * TaxonomyLabel, TaxonomySubLabel, Headline, ExternalIcon. Both TextOnImage entries leave rows
 * empty and put all content in onImageRows over an image whose default ratio is OneOne. The two
 * list variants set dateTodayFormat and format to the same "HH:mm" pattern, so either path formats
 * only hours and minutes.
 */
internal val mhnrTeaserConfig: Map<String, TeaserConfigModel> = listOf(
        TeaserVariant.DefaultHorizontal.identifier to TeaserConfigModel(
            type = TeaserConfigModel.Type.Default,
            styleType = StyleType.Teaser.DefaultHorizontalContainer,
            numberStyleType = StyleType.Teaser.DefaultHorizontalNumber,
            separatorStyleType = StyleType.Teaser.Separator,
            rows = listOf(
                TeaserConfigModel.Content.Group(
                    direction = TeaserContent.Direction.Horizontal,
                    values = listOf(
                        TeaserConfigModel.Content.Image(
                            styleType = StyleType.Teaser.DefaultHorizontalImage,
                            overlayElements = listOf(
                                TeaserConfigModel.Content.Image.OverlayElement(
                                    type = TeaserContent.OverlayElement.Type.PlayButton,
                                    styleType = StyleType.Teaser.DefaultPlayButton,
                                    xAnchor = TeaserContent.XAnchor.Center,
                                    yAnchor = TeaserContent.YAnchor.Center
                                )
                            )
                        ),
                        TeaserConfigModel.Content.Spacer(
                            width = 16.0,
                            hidesWhenImageIsHidden = true
                        ),
                        TeaserConfigModel.Content.Group(
                            direction = TeaserContent.Direction.Vertical,
                            styleType = StyleType.Teaser.DefaultHorizontalContent,
                            values = listOf(
                                TeaserConfigModel.Content.Text(
                                    values = listOf(
                                        TeaserConfigModel.ContentValue(
                                            type = TeaserContent.Value.Type.EditorialLabelWithLiveIcon,
                                            styleType = StyleType.Teaser.DefaultEditorialSubLabel
                                        ),
                                        TeaserConfigModel.ContentValue(
                                            type = TeaserContent.Value.Type.EditorialLabelWithoutLiveIcon,
                                            styleType = StyleType.Teaser.DefaultEditorialSubLabel
                                        )
                                    )
                                ),
                                TeaserConfigModel.Content.Text(
                                    values = listOf(
                                        TeaserConfigModel.ContentValue(
                                            type = TeaserContent.Value.Type.PlusIcon,
                                            styleType = StyleType.Teaser.DefaultPlusIcon
                                        ),
                                        TeaserConfigModel.ContentValue(
                                            type = TeaserContent.Value.Type.SponsoredIcon,
                                            styleType = StyleType.Teaser.DefaultSponsoredIcon
                                        ),
                                        TeaserConfigModel.ContentValue(
                                            type = TeaserContent.Value.Type.AdvertorialIcon,
                                            styleType = StyleType.Teaser.DefaultSponsoredIcon
                                        ),
                                        TeaserConfigModel.ContentValue(
                                            type = TeaserContent.Value.Type.TaxonomyLabel,
                                            styleType = StyleType.Teaser.DefaultTaxonomyLabel
                                        ),
                                        TeaserConfigModel.ContentValue(
                                            type = TeaserContent.Value.Type.TaxonomySubLabel,
                                            styleType = StyleType.Teaser.DefaultTaxonomySubLabel
                                        ),
                                        TeaserConfigModel.ContentValue(
                                            type = TeaserContent.Value.Type.Headline,
                                            styleType = StyleType.Teaser.DefaultHorizontalHeadline
                                        ),
                                        TeaserConfigModel.ContentValue(
                                            type = TeaserContent.Value.Type.ExternalIcon,
                                            styleType = StyleType.Teaser.DefaultExternalIcon
                                        )
                                    )
                                ),
                                TeaserConfigModel.Content.Text(
                                    styleType = StyleType.Teaser.DefaultHorizontalText,
                                    values = listOf(
                                        TeaserConfigModel.ContentValue(
                                            type = TeaserContent.Value.Type.Timestamp,
                                            styleType = StyleType.Teaser.DefaultTimestamp
                                        )
                                    )
                                ),
                                TeaserConfigModel.Content.Text(
                                    styleType = StyleType.Teaser.DefaultHorizontalText,
                                    values = listOf(
                                        TeaserConfigModel.ContentValue(
                                            type = TeaserContent.Value.Type.Duration,
                                            styleType = StyleType.Teaser.DefaultTimestamp
                                        )
                                    )
                                ),
                                TeaserConfigModel.Content.Text(
                                    type = TeaserConfigModel.Content.Type.Text,
                                    styleType = StyleType.Teaser.DefaultHorizontalText,
                                    values = listOf(
                                        TeaserConfigModel.ContentValue(
                                            type = TeaserContent.Value.Type.Advertiser,
                                            styleType = StyleType.Teaser.DefaultAdvertiser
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
            styleType = StyleType.Teaser.DefaultHorizontalSliderContainer,
            numberStyleType = StyleType.Teaser.DefaultHorizontalSliderNumber,
            separatorStyleType = null,
            rows = listOf(
                TeaserConfigModel.Content.Group(
                    direction = TeaserContent.Direction.Horizontal,
                    values = listOf(
                        TeaserConfigModel.Content.Image(
                            styleType = StyleType.Teaser.DefaultHorizontalImage,
                            overlayElements = listOf(
                                TeaserConfigModel.Content.Image.OverlayElement(
                                    type = TeaserContent.OverlayElement.Type.PlayButton,
                                    styleType = StyleType.Teaser.DefaultPlayButton,
                                    xAnchor = TeaserContent.XAnchor.Center,
                                    yAnchor = TeaserContent.YAnchor.Center
                                )
                            )
                        ),
                        TeaserConfigModel.Content.Spacer(
                            width = 16.0,
                            hidesWhenImageIsHidden = true
                        ),
                        TeaserConfigModel.Content.Group(
                            direction = TeaserContent.Direction.Vertical,
                            styleType = StyleType.Teaser.DefaultHorizontalContent,
                            values = listOf(
                                TeaserConfigModel.Content.Text(
                                    values = listOf(
                                        TeaserConfigModel.ContentValue(
                                            type = TeaserContent.Value.Type.EditorialLabelWithLiveIcon,
                                            styleType = StyleType.Teaser.DefaultEditorialSubLabel
                                        ),
                                        TeaserConfigModel.ContentValue(
                                            type = TeaserContent.Value.Type.EditorialLabelWithoutLiveIcon,
                                            styleType = StyleType.Teaser.DefaultEditorialSubLabel
                                        )
                                    )
                                ),
                                TeaserConfigModel.Content.Text(
                                    values = listOf(
                                        TeaserConfigModel.ContentValue(
                                            type = TeaserContent.Value.Type.PlusIcon,
                                            styleType = StyleType.Teaser.DefaultPlusIcon
                                        ),
                                        TeaserConfigModel.ContentValue(
                                            type = TeaserContent.Value.Type.SponsoredIcon,
                                            styleType = StyleType.Teaser.DefaultSponsoredIcon
                                        ),
                                        TeaserConfigModel.ContentValue(
                                            type = TeaserContent.Value.Type.AdvertorialIcon,
                                            styleType = StyleType.Teaser.DefaultSponsoredIcon
                                        ),
                                        TeaserConfigModel.ContentValue(
                                            type = TeaserContent.Value.Type.TaxonomyLabel,
                                            styleType = StyleType.Teaser.DefaultTaxonomyLabel
                                        ),
                                        TeaserConfigModel.ContentValue(
                                            type = TeaserContent.Value.Type.TaxonomySubLabel,
                                            styleType = StyleType.Teaser.DefaultTaxonomySubLabel
                                        ),
                                        TeaserConfigModel.ContentValue(
                                            type = TeaserContent.Value.Type.Headline,
                                            styleType = StyleType.Teaser.DefaultHorizontalHeadline
                                        ),
                                        TeaserConfigModel.ContentValue(
                                            type = TeaserContent.Value.Type.ExternalIcon,
                                            styleType = StyleType.Teaser.DefaultExternalIcon
                                        )
                                    )
                                ),
                                TeaserConfigModel.Content.Text(
                                    styleType = StyleType.Teaser.DefaultHorizontalText,
                                    values = listOf(
                                        TeaserConfigModel.ContentValue(
                                            type = TeaserContent.Value.Type.Timestamp,
                                            styleType = StyleType.Teaser.DefaultTimestamp
                                        )
                                    )
                                ),
                                TeaserConfigModel.Content.Text(
                                    styleType = StyleType.Teaser.DefaultHorizontalText,
                                    values = listOf(
                                        TeaserConfigModel.ContentValue(
                                            type = TeaserContent.Value.Type.Duration,
                                            styleType = StyleType.Teaser.DefaultTimestamp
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
            styleType = StyleType.Teaser.DefaultHorizontalContainer,
            numberStyleType = StyleType.Teaser.DefaultHorizontalNumber,
            separatorStyleType = StyleType.Teaser.Separator,
            rows = listOf(
                TeaserConfigModel.Content.Text(
                    values = listOf(
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.EditorialLabelWithLiveIcon,
                            styleType = StyleType.Teaser.DefaultEditorialSubLabel
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.EditorialLabelWithoutLiveIcon,
                            styleType = StyleType.Teaser.DefaultEditorialSubLabel
                        )
                    )
                ),
                TeaserConfigModel.Content.Text(
                    values = listOf(
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.SponsoredIcon,
                            styleType = StyleType.Teaser.DefaultSponsoredIcon
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.AdvertorialIcon,
                            styleType = StyleType.Teaser.DefaultSponsoredIcon
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.TaxonomyLabel,
                            styleType = StyleType.Teaser.DefaultTaxonomyLabel
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.TaxonomySubLabel,
                            styleType = StyleType.Teaser.DefaultTaxonomySubLabel
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.PlusIcon,
                            styleType = StyleType.Teaser.DefaultPlusIcon
                        )
                    )
                ),
                TeaserConfigModel.Content.Group(
                    direction = TeaserContent.Direction.Horizontal,
                    styleType = StyleType.Teaser.DefaultHorizontalContent,
                    values = listOf(
                        TeaserConfigModel.Content.Image(
                            styleType = StyleType.Teaser.DefaultHorizontalPodcastImage
                        ),
                        TeaserConfigModel.Content.Spacer(
                            width = 16.0,
                            hidesWhenImageIsHidden = true
                        ),
                        TeaserConfigModel.Content.Group(
                            direction = TeaserContent.Direction.Vertical,
                            styleType = StyleType.Teaser.DefaultHorizontalTextContent,
                            values = listOf(
                                TeaserConfigModel.Content.Text(
                                    type = TeaserConfigModel.Content.Type.Text,
                                    values = listOf(
                                        TeaserConfigModel.ContentValue(
                                            type = TeaserContent.Value.Type.Headline,
                                            styleType = StyleType.Teaser.DefaultHorizontalHeadline
                                        ),
                                        TeaserConfigModel.ContentValue(
                                            type = TeaserContent.Value.Type.ExternalIcon,
                                            styleType = StyleType.Teaser.DefaultExternalIcon
                                        )
                                    )
                                ),
                                TeaserConfigModel.Content.Text(
                                    type = TeaserConfigModel.Content.Type.Text,
                                    styleType = StyleType.Teaser.DefaultHorizontalText,
                                    values = listOf(
                                        TeaserConfigModel.ContentValue(
                                            type = TeaserContent.Value.Type.Timestamp,
                                            styleType = StyleType.Teaser.DefaultTimestamp
                                        )
                                    )
                                ),
                                TeaserConfigModel.Content.Text(
                                    type = TeaserConfigModel.Content.Type.Text,
                                    styleType = StyleType.Teaser.DefaultHorizontalText,
                                    values = listOf(
                                        TeaserConfigModel.ContentValue(
                                            type = TeaserContent.Value.Type.PlayButtonDuration,
                                            styleType = StyleType.Teaser.DefaultHorizontalPodcastPlayButtonDuration
                                        )
                                    )
                                )
                            )
                        )
                    )
                )
            )
        ),
        TeaserVariant.EvolvingStory.identifier to TeaserConfigModel(
            type = TeaserConfigModel.Type.Default,
            styleType = StyleType.Teaser.EvolvingBackground,
            rows = listOf(
                TeaserConfigModel.Content.Group(
                    direction = TeaserContent.Direction.Horizontal,
                    values = listOf(
                        TeaserConfigModel.Content.Spacer(
                            styleType = StyleType.Teaser.EvolvingBorder,
                            width = 2.0
                        ),
                        TeaserConfigModel.Content.Group(
                            direction = TeaserContent.Direction.Vertical,
                            styleType = StyleType.Teaser.EvolvingContainer,
                            values = listOf(
                                TeaserConfigModel.Content.Text(
                                    values = listOf(
                                        TeaserConfigModel.ContentValue(
                                            type = TeaserContent.Value.Type.EditorialLabelWithLiveIcon,
                                            styleType = StyleType.Teaser.DefaultEditorialSubLabel
                                        ),
                                        TeaserConfigModel.ContentValue(
                                            type = TeaserContent.Value.Type.EditorialLabelWithoutLiveIcon,
                                            styleType = StyleType.Teaser.DefaultEditorialSubLabel
                                        )
                                    )
                                ),
                                TeaserConfigModel.Content.Group(
                                    direction = TeaserContent.Direction.Horizontal,
                                    styleType = null,
                                    values = listOf(
                                        TeaserConfigModel.Content.Text(
                                            values = listOf(
                                                TeaserConfigModel.ContentValue(
                                                    type = TeaserContent.Value.Type.SponsoredIcon,
                                                    styleType = StyleType.Teaser.DefaultSponsoredIcon
                                                ),
                                                TeaserConfigModel.ContentValue(
                                                    type = TeaserContent.Value.Type.AdvertorialIcon,
                                                    styleType = StyleType.Teaser.DefaultSponsoredIcon
                                                ),
                                                TeaserConfigModel.ContentValue(
                                                    type = TeaserContent.Value.Type.PlusIcon,
                                                    styleType = StyleType.Teaser.DefaultPlusIcon
                                                ),
                                                TeaserConfigModel.ContentValue(
                                                    type = TeaserContent.Value.Type.TaxonomyLabel,
                                                    styleType = StyleType.Teaser.EvolvingTaxonomyLabel
                                                ),
                                                TeaserConfigModel.ContentValue(
                                                    type = TeaserContent.Value.Type.Headline,
                                                    styleType = StyleType.Teaser.EvolvingHeadline
                                                ),
                                                TeaserConfigModel.ContentValue(
                                                    type = TeaserContent.Value.Type.ExternalIcon,
                                                    styleType = StyleType.Teaser.DefaultExternalIcon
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
                TeaserConfigModel.Content.Image(
                    styleType = StyleType.Teaser.DefaultVerticalImage,
                    overlayElements = listOf(
                        TeaserConfigModel.Content.Image.OverlayElement(
                            type = TeaserContent.OverlayElement.Type.PlayButton,
                            styleType = StyleType.Teaser.DefaultPlayButton,
                            xAnchor = TeaserContent.XAnchor.Center,
                            yAnchor = TeaserContent.YAnchor.Center
                        )
                    )
                ),
                TeaserConfigModel.Content.Group(
                    direction = TeaserContent.Direction.Vertical,
                    styleType = StyleType.Teaser.DefaultVerticalContent,
                    values = listOf(
                        TeaserConfigModel.Content.Text(
                            styleType = null,
                            values = listOf(
                                TeaserConfigModel.ContentValue(
                                    type = TeaserContent.Value.Type.EditorialLabelWithLiveIcon,
                                    styleType = StyleType.Teaser.DefaultEditorialSubLabel
                                ),
                                TeaserConfigModel.ContentValue(
                                    type = TeaserContent.Value.Type.EditorialLabelWithoutLiveIcon,
                                    styleType = StyleType.Teaser.DefaultEditorialSubLabel
                                )
                            )
                        ),
                        TeaserConfigModel.Content.Text(
                            styleType = null,
                            values = listOf(
                                TeaserConfigModel.ContentValue(
                                    type = TeaserContent.Value.Type.PlusIcon,
                                    styleType = StyleType.Teaser.DefaultPlusIcon
                                ),
                                TeaserConfigModel.ContentValue(
                                    type = TeaserContent.Value.Type.SponsoredIcon,
                                    styleType = StyleType.Teaser.DefaultSponsoredIcon
                                ),
                                TeaserConfigModel.ContentValue(
                                    type = TeaserContent.Value.Type.AdvertorialIcon,
                                    styleType = StyleType.Teaser.DefaultSponsoredIcon
                                ),
                                TeaserConfigModel.ContentValue(
                                    type = TeaserContent.Value.Type.TaxonomyLabel,
                                    styleType = StyleType.Teaser.DefaultTaxonomyLabel
                                ),
                                TeaserConfigModel.ContentValue(
                                    type = TeaserContent.Value.Type.TaxonomySubLabel,
                                    styleType = StyleType.Teaser.DefaultTaxonomySubLabel
                                ),
                                TeaserConfigModel.ContentValue(
                                    type = TeaserContent.Value.Type.Headline,
                                    styleType = StyleType.Teaser.DefaultHorizontalHeadline
                                ),
                                TeaserConfigModel.ContentValue(
                                    type = TeaserContent.Value.Type.ExternalIcon,
                                    styleType = StyleType.Teaser.DefaultExternalIcon
                                )
                            )
                        ),
                        TeaserConfigModel.Content.Text(
                            styleType = StyleType.Teaser.DefaultVerticalContentDuration,
                            values = listOf(
                                TeaserConfigModel.ContentValue(
                                    type = TeaserContent.Value.Type.Timestamp,
                                    styleType = StyleType.Teaser.DefaultTimestamp
                                )
                            )
                        ),
                        TeaserConfigModel.Content.Text(
                            styleType = StyleType.Teaser.DefaultVerticalContentDuration,
                            values = listOf(
                                TeaserConfigModel.ContentValue(
                                    type = TeaserContent.Value.Type.Duration,
                                    styleType = StyleType.Teaser.DefaultTimestamp
                                )
                            )
                        ),
                        TeaserConfigModel.Content.Text(
                            styleType = StyleType.Teaser.DefaultVerticalContentDuration,
                            values = listOf(
                                TeaserConfigModel.ContentValue(
                                    type = TeaserContent.Value.Type.PlayButtonDuration,
                                    styleType = StyleType.Teaser.DefaultHorizontalPodcastPlayButtonDuration
                                )
                            )
                        )
                    )
                )
            )
        ),
        TeaserVariant.ListHorizontal.identifier to TeaserConfigModel(
            type = TeaserConfigModel.Type.Default,
            styleType = StyleType.Teaser.SmallContainer,
            numberStyleType = StyleType.Teaser.SmallNumber,
            rows = listOf(
                TeaserConfigModel.Content.Text(
                    values = listOf(
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.Timestamp,
                            styleType = StyleType.Teaser.SmallTimestamp,
                            configuration = TeaserConfigModel.ContentValueConfiguration.Timestamp(
                                dateTodayFormat = "HH:mm",
                                format = "HH:mm"
                            )
                        )
                    )
                ),
                TeaserConfigModel.Content.Text(
                    values = listOf(
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.PlusIcon,
                            styleType = StyleType.Teaser.DefaultPlusIcon
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.SponsoredIcon,
                            styleType = StyleType.Teaser.DefaultSponsoredIcon
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.AdvertorialIcon,
                            styleType = StyleType.Teaser.DefaultSponsoredIcon
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.TaxonomyLabel,
                            styleType = StyleType.Teaser.SmallTaxonomyLabel
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.TaxonomySubLabel,
                            styleType = StyleType.Teaser.SmallTaxonomySubLabel
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.Headline,
                            styleType = StyleType.Teaser.SmallHeadline
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.ExternalIcon,
                            styleType = StyleType.Teaser.DefaultExternalIcon
                        )
                    )
                )
            )
        ),
        TeaserVariant.ListHorizontalSlider.identifier to TeaserConfigModel(
            type = TeaserConfigModel.Type.Default,
            styleType = StyleType.Teaser.SmallSliderContainer,
            numberStyleType = StyleType.Teaser.SmallSliderNumber,
            rows = listOf(
                TeaserConfigModel.Content.Text(
                    values = listOf(
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.Timestamp,
                            styleType = StyleType.Teaser.SmallTimestamp,
                            configuration = TeaserConfigModel.ContentValueConfiguration.Timestamp(
                                dateTodayFormat = "HH:mm",
                                format = "HH:mm"
                            )
                        )
                    )
                ),
                TeaserConfigModel.Content.Text(
                    values = listOf(
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.PlusIcon,
                            styleType = StyleType.Teaser.DefaultPlusIcon
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.SponsoredIcon,
                            styleType = StyleType.Teaser.DefaultSponsoredIcon
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.AdvertorialIcon,
                            styleType = StyleType.Teaser.DefaultSponsoredIcon
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.TaxonomyLabel,
                            styleType = StyleType.Teaser.SmallTaxonomyLabel
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.TaxonomySubLabel,
                            styleType = StyleType.Teaser.SmallTaxonomySubLabel
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.Headline,
                            styleType = StyleType.Teaser.SmallHeadline
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.ExternalIcon,
                            styleType = StyleType.Teaser.DefaultExternalIcon
                        )
                    )
                )
            )
        ),
        TeaserVariant.DefaultLarge.identifier to TeaserConfigModel(
            type = TeaserConfigModel.Type.Large,
            styleType = StyleType.Teaser.LargeContainer,
            image = TeaserConfigModel.Content.Image(
                styleType = StyleType.Teaser.LargeImage,
                overlayElements = listOf(
                    TeaserConfigModel.Content.Image.OverlayElement(
                        type = TeaserContent.OverlayElement.Type.Tag,
                        styleType = StyleType.Teaser.LargeTag,
                        xAnchor = TeaserContent.XAnchor.Trailing,
                        yAnchor = TeaserContent.YAnchor.Top
                    ),
                    TeaserConfigModel.Content.Image.OverlayElement(
                        type = TeaserContent.OverlayElement.Type.PlayButtonLarge,
                        styleType = StyleType.Teaser.DefaultPlayButton,
                        xAnchor = TeaserContent.XAnchor.Center,
                        yAnchor = TeaserContent.YAnchor.Center
                    )
                )
            ),
            separatorStyleType = StyleType.Teaser.Separator,
            rows = listOf(
                TeaserConfigModel.Content.Spacer(height = 4.0),
                TeaserConfigModel.Content.Text(
                    styleType = StyleType.Teaser.LargeContent,
                    values = listOf(
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.EditorialLabelWithLiveIcon,
                            styleType = StyleType.Teaser.DefaultEditorialSubLabel
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.EditorialLabelWithoutLiveIcon,
                            styleType = StyleType.Teaser.DefaultEditorialSubLabel
                        )
                    )
                ),
                TeaserConfigModel.Content.Text(
                    styleType = StyleType.Teaser.LargeContent,
                    values = listOf(
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.TaxonomyLabel,
                            styleType = StyleType.Teaser.LargeTaxonomyLabel
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.TaxonomySubLabel,
                            styleType = StyleType.Teaser.LargeTaxonomySubLabel
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.Headline,
                            styleType = StyleType.Teaser.LargeHeadline
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.ExternalIcon,
                            styleType = StyleType.Teaser.LargeExternalIcon
                        )
                    )
                ),
                TeaserConfigModel.Content.Text(
                    styleType = StyleType.Teaser.LargeContentDuration,
                    values = listOf(
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.Timestamp,
                            styleType = StyleType.Teaser.LargeTimestamp
                        )
                    )
                ),
                TeaserConfigModel.Content.Text(
                    styleType = StyleType.Teaser.LargeContentDuration,
                    values = listOf(
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.Duration,
                            styleType = StyleType.Teaser.LargeTimestamp
                        )
                    )
                ),
                TeaserConfigModel.Content.Text(
                    styleType = StyleType.Teaser.LargeContentDuration,
                    values = listOf(
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.PlayButtonDuration,
                            styleType = StyleType.Teaser.DefaultHorizontalPodcastPlayButtonDuration
                        )
                    )
                ),
                TeaserConfigModel.Content.Text(
                    styleType = StyleType.Teaser.LargeContent,
                    values = listOf(
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.Intro,
                            styleType = StyleType.Teaser.LargeIntro
                        )
                    )
                )
            ),
            onImageRows = listOf(
                TeaserConfigModel.Content.Text(
                    styleType = StyleType.Teaser.TextOnImageContent,
                    values = listOf(
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.LongPlusIcon,
                            styleType = StyleType.Teaser.TextOnImagePlusIcon
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.SponsoredIcon,
                            styleType = StyleType.Teaser.DefaultSponsoredIcon
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.AdvertorialIcon,
                            styleType = StyleType.Teaser.DefaultSponsoredIcon
                        )
                    )
                ),
                TeaserConfigModel.Content.Spacer(height = 16.0)
            )
        ),
        TeaserVariant.TextOnImageLarge.identifier to TeaserConfigModel(
            type = TeaserConfigModel.Type.Large,
            styleType = StyleType.Teaser.TextOnImageContainer,
            image = TeaserConfigModel.Content.Image(
                styleType = StyleType.Teaser.TextOnImageImage,
                defaultImageRatio = ImageRepresentation.Ratio.OneOne,
                overlayElements = listOf(
                    TeaserConfigModel.Content.Image.OverlayElement(
                        type = TeaserContent.OverlayElement.Type.Text,
                        styleType = StyleType.Teaser.TextOnImageEditorialLabelTag,
                        content = TeaserConfigModel.Content.Text(
                            values = listOf(
                                TeaserConfigModel.ContentValue(
                                    type = TeaserContent.Value.Type.EditorialLabelWithLiveIcon,
                                    styleType = StyleType.Teaser.TextOnImageEditorialSubLabel
                                ),
                                TeaserConfigModel.ContentValue(
                                    type = TeaserContent.Value.Type.EditorialLabelWithoutLiveIcon,
                                    styleType = StyleType.Teaser.TextOnImageEditorialSubLabel
                                )
                            )
                        )
                    ),
                    TeaserConfigModel.Content.Image.OverlayElement(
                        type = TeaserContent.OverlayElement.Type.Tag,
                        styleType = StyleType.Teaser.TextOnImageTag,
                        xAnchor = TeaserContent.XAnchor.Leading,
                        yAnchor = TeaserContent.YAnchor.Top
                    ),
                    TeaserConfigModel.Content.Image.OverlayElement(
                        type = TeaserContent.OverlayElement.Type.PlayButtonLarge,
                        styleType = StyleType.Teaser.DefaultPlayButton,
                        xAnchor = TeaserContent.XAnchor.Center,
                        yAnchor = TeaserContent.YAnchor.Center
                    )
                )
            ),
            rows = listOf(),
            onImageRows = listOf(
                TeaserConfigModel.Content.Text(
                    styleType = StyleType.Teaser.TextOnImageContent,
                    values = listOf(
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.LongPlusIcon,
                            styleType = StyleType.Teaser.TextOnImagePlusIcon
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.SponsoredIcon,
                            styleType = StyleType.Teaser.DefaultSponsoredIcon
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.AdvertorialIcon,
                            styleType = StyleType.Teaser.DefaultSponsoredIcon
                        )
                    )
                ),
                TeaserConfigModel.Content.Spacer(height = 8.0),
                TeaserConfigModel.Content.Text(
                    styleType = StyleType.Teaser.TextOnImageContent,
                    values = listOf(
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.TaxonomyLabel,
                            styleType = StyleType.Teaser.TextOnImageTaxonomyLabel
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.TaxonomySubLabel,
                            styleType = StyleType.Teaser.TextOnImageTaxonomySubLabel
                        )
                    )
                ),
                TeaserConfigModel.Content.Text(
                    styleType = StyleType.Teaser.TextOnImageContent,
                    values = listOf(
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.Headline,
                            styleType = StyleType.Teaser.TextOnImageHeadline
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.ExternalIcon,
                            styleType = StyleType.Teaser.TextOnImageExternalIcon
                        )
                    )
                ),
                TeaserConfigModel.Content.Text(
                    styleType = StyleType.Teaser.TextOnImageContent,
                    values = listOf(
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.Timestamp,
                            styleType = StyleType.Teaser.TextOnImageTimestamp
                        )
                    )
                ),
                TeaserConfigModel.Content.Text(
                    styleType = StyleType.Teaser.TextOnImageContent,
                    values = listOf(
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.Duration,
                            styleType = StyleType.Teaser.TextOnImageTimestamp
                        )
                    )
                ),
                TeaserConfigModel.Content.Text(
                    styleType = StyleType.Teaser.TextOnImageContent,
                    values = listOf(
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.PlayButtonDuration,
                            styleType = StyleType.Teaser.TextOnImagePodcastPlayButtonDuration
                        )
                    )
                ),
                TeaserConfigModel.Content.Spacer(height = 16.0)
            )
        ),
        TeaserVariant.TextOnImageSmall.identifier to TeaserConfigModel(
            type = TeaserConfigModel.Type.Large,
            styleType = StyleType.Teaser.TextOnImageContainer,
            image = TeaserConfigModel.Content.Image(
                styleType = StyleType.Teaser.TextOnImageImage,
                defaultImageRatio = ImageRepresentation.Ratio.OneOne,
                overlayElements = listOf(
                    TeaserConfigModel.Content.Image.OverlayElement(
                        type = TeaserContent.OverlayElement.Type.Text,
                        styleType = StyleType.Teaser.TextOnImageEditorialLabelTag,
                        content = TeaserConfigModel.Content.Text(
                            values = listOf(
                                TeaserConfigModel.ContentValue(
                                    type = TeaserContent.Value.Type.EditorialLabelWithLiveIcon,
                                    styleType = StyleType.Teaser.TextOnImageEditorialSubLabel
                                ),
                                TeaserConfigModel.ContentValue(
                                    type = TeaserContent.Value.Type.EditorialLabelWithoutLiveIcon,
                                    styleType = StyleType.Teaser.TextOnImageEditorialSubLabel
                                )
                            )
                        )
                    ),
                    TeaserConfigModel.Content.Image.OverlayElement(
                        type = TeaserContent.OverlayElement.Type.Tag,
                        styleType = StyleType.Teaser.TextOnImageTag,
                        xAnchor = TeaserContent.XAnchor.Leading,
                        yAnchor = TeaserContent.YAnchor.Top
                    ),
                    TeaserConfigModel.Content.Image.OverlayElement(
                        type = TeaserContent.OverlayElement.Type.PlayButton,
                        styleType = StyleType.Teaser.DefaultPlayButton,
                        xAnchor = TeaserContent.XAnchor.Center,
                        yAnchor = TeaserContent.YAnchor.Center
                    )
                )
            ),
            rows = listOf(),
            onImageRows = listOf(
                TeaserConfigModel.Content.Text(
                    styleType = StyleType.Teaser.TextOnImageContent,
                    values = listOf(
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.TaxonomyLabel,
                            styleType = StyleType.Teaser.TextOnImageSmallTaxonomyLabel
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.TaxonomySubLabel,
                            styleType = StyleType.Teaser.TextOnImageSmallTaxonomySubLabel
                        )
                    )
                ),
                TeaserConfigModel.Content.Text(
                    styleType = StyleType.Teaser.TextOnImageContent,
                    values = listOf(
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.SponsoredIcon,
                            styleType = StyleType.Teaser.DefaultSponsoredIcon
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.AdvertorialIcon,
                            styleType = StyleType.Teaser.DefaultSponsoredIcon
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.PlusIcon,
                            styleType = StyleType.Teaser.TextOnImagePlusIcon
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.Headline,
                            styleType = StyleType.Teaser.TextOnImageSmallHeadline
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.ExternalIcon,
                            styleType = StyleType.Teaser.TextOnImageExternalIcon
                        )
                    )
                ),
                TeaserConfigModel.Content.Text(
                    styleType = StyleType.Teaser.TextOnImageContent,
                    values = listOf(
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.Timestamp,
                            styleType = StyleType.Teaser.TextOnImageTimestamp
                        )
                    )
                ),
                TeaserConfigModel.Content.Text(
                    styleType = StyleType.Teaser.TextOnImageContent,
                    values = listOf(
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.Duration,
                            styleType = StyleType.Teaser.TextOnImageTimestamp
                        )
                    )
                ),
                TeaserConfigModel.Content.Text(
                    styleType = StyleType.Teaser.TextOnImageContent,
                    values = listOf(
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.PlayButtonDuration,
                            styleType = StyleType.Teaser.TextOnImagePodcastPlayButtonDuration
                        )
                    )
                ),
                TeaserConfigModel.Content.Spacer(height = 16.0)
            )
        ),
        TeaserVariant.OpinionHighLightTeaser.identifier to TeaserConfigModel(
            type = TeaserConfigModel.Type.Large,
            styleType = StyleType.Teaser.LargeContainer,
            image = null,
            rows = listOf(
                TeaserConfigModel.Content.Spacer(height = 4.0),
                TeaserConfigModel.Content.Text(
                    styleType = StyleType.Teaser.LargeContent,
                    values = listOf(
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.EditorialLabelWithLiveIcon,
                            styleType = StyleType.Teaser.DefaultEditorialSubLabel
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.EditorialLabelWithoutLiveIcon,
                            styleType = StyleType.Teaser.DefaultEditorialSubLabel
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.TaxonomyLabel,
                            styleType = StyleType.Teaser.LargeTaxonomyLabel
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.TaxonomySubLabel,
                            styleType = StyleType.Teaser.LargeTaxonomySubLabel
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.AdLabel,
                            styleType = StyleType.Teaser.DefaultTaxonomyLabel
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.Advertiser,
                            styleType = StyleType.Teaser.DefaultTaxonomySubLabel
                        )
                    )
                ),
                TeaserConfigModel.Content.Text(
                    styleType = StyleType.Teaser.LargeContent,
                    values = listOf(
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.PlusIcon,
                            styleType = StyleType.Teaser.LargePlusIcon
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.Headline,
                            styleType = StyleType.Teaser.LargeHeadline
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.ExternalIcon,
                            styleType = StyleType.Teaser.LargeExternalIcon
                        )
                    )
                ),
                TeaserConfigModel.Content.Text(
                    styleType = StyleType.Teaser.LargeContentDuration,
                    values = listOf(
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.Timestamp,
                            styleType = StyleType.Teaser.LargeTimestamp
                        )
                    )
                ),
                TeaserConfigModel.Content.Text(
                    styleType = StyleType.Teaser.LargeContentDuration,
                    values = listOf(
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.Duration,
                            styleType = StyleType.Teaser.LargeTimestamp
                        )
                    )
                ),
                TeaserConfigModel.Content.Text(
                    styleType = StyleType.Teaser.LargeContentDuration,
                    values = listOf(
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.PlayButtonDuration,
                            styleType = StyleType.Teaser.DefaultHorizontalPodcastPlayButtonDuration
                        )
                    )
                ),
                TeaserConfigModel.Content.Text(
                    styleType = StyleType.Teaser.LargeContent,
                    values = listOf(
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.Intro,
                            styleType = StyleType.Teaser.LargeIntro,
                            configuration = TeaserConfigModel.ContentValueConfiguration.Intro(isQuote = true)
                        )
                    )
                ),
                TeaserConfigModel.Content.Spacer(height = 28.0),
                TeaserConfigModel.Content.Group(
                    direction = TeaserContent.Direction.Horizontal,
                    styleType = StyleType.Teaser.TextOnImageContent,
                    values = listOf(
                        TeaserConfigModel.Content.Image(styleType = StyleType.Teaser.OpinionHighlightImage)
                    )
                )
            ),
            onImageRows = listOf()
        ),
        TeaserVariant.OpinionTeaser.identifier to TeaserConfigModel(
            type = TeaserConfigModel.Type.Default,
            styleType = StyleType.Teaser.DefaultHorizontalContainer,
            numberStyleType = StyleType.Teaser.DefaultHorizontalNumber,
            separatorStyleType = StyleType.Teaser.Separator,
            rows = listOf(
                TeaserConfigModel.Content.Text(
                    values = listOf(
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.EditorialLabelWithLiveIcon,
                            styleType = StyleType.Teaser.DefaultEditorialSubLabel
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.EditorialLabelWithoutLiveIcon,
                            styleType = StyleType.Teaser.DefaultEditorialSubLabel
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.TaxonomyLabel,
                            styleType = StyleType.Teaser.DefaultTaxonomyLabel
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.TaxonomySubLabel,
                            styleType = StyleType.Teaser.DefaultTaxonomySubLabel
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.AdLabel,
                            styleType = StyleType.Teaser.DefaultTaxonomyLabel
                        ),
                        TeaserConfigModel.ContentValue(
                            type = TeaserContent.Value.Type.Advertiser,
                            styleType = StyleType.Teaser.DefaultTaxonomySubLabel
                        )
                    )
                ),
                TeaserConfigModel.Content.Group(
                    direction = TeaserContent.Direction.Horizontal,
                    styleType = StyleType.Teaser.DefaultHorizontalContent,
                    values = listOf(
                        TeaserConfigModel.Content.Group(
                            direction = TeaserContent.Direction.Vertical,
                            styleType = StyleType.Teaser.DefaultHorizontalTextContent,
                            values = listOf(
                                TeaserConfigModel.Content.Text(
                                    type = TeaserConfigModel.Content.Type.Text,
                                    values = listOf(
                                        TeaserConfigModel.ContentValue(
                                            type = TeaserContent.Value.Type.PlusIcon,
                                            styleType = StyleType.Teaser.DefaultPlusIcon
                                        ),
                                        TeaserConfigModel.ContentValue(
                                            type = TeaserContent.Value.Type.Headline,
                                            styleType = StyleType.Teaser.DefaultHorizontalHeadline
                                        ),
                                        TeaserConfigModel.ContentValue(
                                            type = TeaserContent.Value.Type.ExternalIcon,
                                            styleType = StyleType.Teaser.DefaultExternalIcon
                                        )
                                    )
                                ),
                                TeaserConfigModel.Content.Text(
                                    type = TeaserConfigModel.Content.Type.Text,
                                    styleType = StyleType.Teaser.DefaultHorizontalText,
                                    values = listOf(
                                        TeaserConfigModel.ContentValue(
                                            type = TeaserContent.Value.Type.Timestamp,
                                            styleType = StyleType.Teaser.DefaultTimestamp
                                        )
                                    )
                                )
                            )
                        ),
                        TeaserConfigModel.Content.Spacer(width = 8.0, hidesWhenImageIsHidden = true),
                        TeaserConfigModel.Content.Image(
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
                TeaserConfigModel.Content.Group(
                    direction = TeaserContent.Direction.Horizontal,
                    values = listOf(
                        TeaserConfigModel.Content.Spacer(
                            styleType = StyleType.Teaser.RelatedBorder,
                            width = 6.0
                        ),
                        TeaserConfigModel.Content.Spacer(width = 8.0),
                        TeaserConfigModel.Content.Image(
                            styleType = StyleType.Teaser.RelatedImage,
                            overlayElements = listOf(
                                TeaserConfigModel.Content.Image.OverlayElement(
                                    type = TeaserContent.OverlayElement.Type.PlayButton,
                                    styleType = StyleType.Teaser.DefaultPlayButton,
                                    xAnchor = TeaserContent.XAnchor.Center,
                                    yAnchor = TeaserContent.YAnchor.Center
                                )
                            )
                        ),
                        TeaserConfigModel.Content.Spacer(width = 16.0),
                        TeaserConfigModel.Content.Group(
                            direction = TeaserContent.Direction.Vertical,
                            values = listOf(
                                TeaserConfigModel.Content.Text(
                                    values = listOf(
                                        TeaserConfigModel.ContentValue(
                                            type = TeaserContent.Value.Type.RelatedLabel,
                                            styleType = StyleType.Teaser.RelatedTaxonomyLabel
                                        )
                                    )
                                ),
                                TeaserConfigModel.Content.Text(
                                    values = listOf(
                                        TeaserConfigModel.ContentValue(
                                            type = TeaserContent.Value.Type.Headline,
                                            styleType = StyleType.Teaser.RelatedHeadline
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
            styleType = StyleType.Teaser.RelatedContainer,
            rows = listOf(
                TeaserConfigModel.Content.Group(
                    direction = TeaserContent.Direction.Horizontal,
                    values = listOf(
                        TeaserConfigModel.Content.Spacer(
                            styleType = StyleType.Teaser.RelatedBorder,
                            width = 6.0
                        ),
                        TeaserConfigModel.Content.Spacer(width = 8.0),
                        TeaserConfigModel.Content.Group(
                            direction = TeaserContent.Direction.Vertical,
                            values = listOf(
                                TeaserConfigModel.Content.Text(
                                    values = listOf(
                                        TeaserConfigModel.ContentValue(
                                            type = TeaserContent.Value.Type.RelatedLabel,
                                            styleType = StyleType.Teaser.RelatedTaxonomyLabel
                                        ),
                                        TeaserConfigModel.ContentValue(
                                            type = TeaserContent.Value.Type.Headline,
                                            styleType = StyleType.Teaser.RelatedHeadline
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
            styleType = null,
            image = TeaserConfigModel.Content.Image(
                styleType = null,
                defaultImageRatio = ImageRepresentation.Ratio.OneOne,
                overlayElements = listOf()
            ),
            rows = listOf(),
            onImageRows = listOf()
        )
    ).toMap()
