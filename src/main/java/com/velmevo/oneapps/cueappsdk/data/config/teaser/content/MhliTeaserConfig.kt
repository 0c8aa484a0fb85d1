/*
 * Maps teaser variant identifiers to declarative layout descriptions built from TeaserConfigModel.
 * Each layout nests Group, Image, Spacer and Text content: a Group stacks its values horizontally
 * or vertically, an Image can carry overlay elements placed by x and y anchors, and a Text joins
 * an ordered list of content values that each pair a TeaserContent value type with its own style.
 * Large-type entries can also describe a separate image and the rows drawn on top of it. Nothing
 * is computed here; the map is built once from literal values.
 */
package com.velmevo.oneapps.cueappsdk.data.config.teaser.content

import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserConfigModel
import com.velmevo.oneapps.cueappsdk.data.config.teaser.models.TeaserVariant
import com.velmevo.oneapps.cueappsdk.styling.StyleType.Teaser.*
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.TeaserContent

/**
 * Keys come from each TeaserVariant's identifier, and mapOf keeps the order written here; if two
 * variants shared an identifier, the later pair would silently replace the earlier one. The
 * TextOnImage variants leave rows empty and put all their text in onImageRows over the image.
 * OpinionHighLightTeaser is Large but sets image to null and places its picture inside rows
 * instead. ImageTeaser has empty rows, overlays and onImageRows and null styles, so it holds only
 * a one-to-one image. Spacers flagged hidesWhenImageIsHidden sit directly beside an image in the
 * same group.
 */
val mhliTeaserConfig: Map<String, TeaserConfigModel> = mapOf(
    TeaserVariant.DefaultHorizontal.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        rows = listOf(
            TeaserConfigModel.Content.Group(
                direction = TeaserContent.Direction.Horizontal,
                styleType = DefaultHorizontalContent,
                values = listOf(
                    TeaserConfigModel.Content.Image(
                        styleType = DefaultHorizontalImage,
                        overlayElements = listOf(
                            TeaserConfigModel.Content.Image.OverlayElement(
                                type = TeaserContent.OverlayElement.Type.Tag,
                                styleType = DefaultTag,
                                xAnchor = TeaserContent.XAnchor.Trailing,
                                yAnchor = TeaserContent.YAnchor.Top
                            ),
                            TeaserConfigModel.Content.Image.OverlayElement(
                                type = TeaserContent.OverlayElement.Type.PlayButton,
                                styleType = DefaultPlayButton,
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
                        styleType = DefaultHorizontalTextContent,
                        values = listOf(
                            TeaserConfigModel.Content.Text(
                                values = listOf(
                                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.EditorialLabelWithLiveIcon, DefaultEditorialSubLabel),
                                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.EditorialLabelWithoutLiveIcon, DefaultEditorialSubLabel),
                                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.TaxonomyLabel, DefaultTaxonomyLabel),
                                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.TaxonomySubLabel, DefaultTaxonomySubLabel),
                                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.AdLabel, DefaultTaxonomyLabel),
                                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.Advertiser, DefaultTaxonomySubLabel),
                                )
                            ),
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                values = listOf(
                                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.PlusIcon, DefaultPlusIcon),
                                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.Headline, DefaultHorizontalHeadline),
                                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.ExternalIcon, DefaultExternalIcon)
                                )
                            ),
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                styleType = DefaultHorizontalText,
                                values = listOf(
                                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.Timestamp, DefaultTimestamp),
                                )
                            ),
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                styleType = DefaultHorizontalText,
                                values = listOf(
                                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.Duration, DefaultTimestamp),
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
            TeaserConfigModel.Content.Group(
                direction = TeaserContent.Direction.Horizontal,
                styleType = DefaultHorizontalContent,
                values = listOf(
                    TeaserConfigModel.Content.Image(
                        styleType = DefaultHorizontalImage,
                        overlayElements = listOf(
                            TeaserConfigModel.Content.Image.OverlayElement(
                                type = TeaserContent.OverlayElement.Type.Tag,
                                styleType = DefaultTag,
                                xAnchor = TeaserContent.XAnchor.Trailing,
                                yAnchor = TeaserContent.YAnchor.Top
                            ),
                            TeaserConfigModel.Content.Image.OverlayElement(
                                type = TeaserContent.OverlayElement.Type.PlayButton,
                                styleType = DefaultPlayButton,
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
                        styleType = DefaultHorizontalTextContent,
                        values = listOf(
                            TeaserConfigModel.Content.Text(
                                values = listOf(
                                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.EditorialLabelWithLiveIcon, DefaultEditorialSubLabel),
                                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.EditorialLabelWithoutLiveIcon, DefaultEditorialSubLabel),
                                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.TaxonomyLabel, DefaultTaxonomyLabel),
                                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.TaxonomySubLabel, DefaultTaxonomySubLabel),
                                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.AdLabel, DefaultTaxonomyLabel),
                                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.Advertiser, DefaultTaxonomySubLabel),
                                )
                            ),
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                values = listOf(
                                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.PlusIcon, DefaultPlusIcon),
                                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.Headline, DefaultHorizontalHeadline),
                                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.ExternalIcon, DefaultExternalIcon)
                                )
                            ),
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                styleType = DefaultHorizontalText,
                                values = listOf(
                                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.Timestamp, DefaultTimestamp),
                                )
                            ),
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                styleType = DefaultHorizontalText,
                                values = listOf(
                                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.Duration, DefaultTimestamp),
                                )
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
            TeaserConfigModel.Content.Group(
                direction = TeaserContent.Direction.Horizontal,
                styleType = DefaultHorizontalContent,
                values = listOf(
                    TeaserConfigModel.Content.Image(
                        styleType = DefaultHorizontalPodcastImage,
                    ),
                    TeaserConfigModel.Content.Spacer(
                        width = 16.0,
                        hidesWhenImageIsHidden = true
                    ),
                    TeaserConfigModel.Content.Group(
                        direction = TeaserContent.Direction.Vertical,
                        styleType = DefaultHorizontalTextContent,
                        values = listOf(
                            TeaserConfigModel.Content.Text(
                                values = listOf(
                                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.EditorialLabelWithLiveIcon, DefaultEditorialSubLabel),
                                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.EditorialLabelWithoutLiveIcon, DefaultEditorialSubLabel),
                                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.TaxonomyLabel, DefaultTaxonomyLabel),
                                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.TaxonomySubLabel, DefaultTaxonomySubLabel),
                                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.AdLabel, DefaultTaxonomyLabel),
                                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.Advertiser, DefaultTaxonomySubLabel),
                                )
                            ),
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                values = listOf(
                                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.PlusIcon, DefaultPlusIcon),
                                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.Headline, DefaultHorizontalHeadline),
                                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.ExternalIcon, DefaultExternalIcon)
                                )
                            ),
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                styleType = DefaultHorizontalText,
                                values = listOf(
                                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.Timestamp, DefaultTimestamp),
                                )
                            ),
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                styleType = DefaultHorizontalText,
                                values = listOf(
                                    TeaserConfigModel.ContentValue(
                                        TeaserContent.Value.Type.PlayButtonDuration,
                                        DefaultHorizontalPodcastPlayButtonDuration
                                    ),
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
            TeaserConfigModel.Content.Text(
                values = listOf(
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.EditorialLabelWithLiveIcon, DefaultEditorialSubLabel),
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.EditorialLabelWithoutLiveIcon, DefaultEditorialSubLabel)
                )
            ),
            TeaserConfigModel.Content.Group(
                direction = TeaserContent.Direction.Horizontal,
                values = listOf(
                    TeaserConfigModel.Content.Group(
                        direction = TeaserContent.Direction.Horizontal,
                        styleType = null,
                        values = listOf(
                            TeaserConfigModel.Content.Text(
                                values = listOf(
                                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.PlusIcon, DefaultPlusIcon),
                                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.Headline, EvolvingHeadline),
                                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.ExternalIcon, DefaultExternalIcon)
                                )
                            )
                        )
                    )
                )
            )
        ),
        styleType = EvolvingContainer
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
                        xAnchor = TeaserContent.XAnchor.Leading,
                        yAnchor = TeaserContent.YAnchor.Top
                    ),
                    TeaserConfigModel.Content.Image.OverlayElement(
                        type = TeaserContent.OverlayElement.Type.PlayButton,
                        styleType = DefaultPlayButton,
                        xAnchor = TeaserContent.XAnchor.Center,
                        yAnchor = TeaserContent.YAnchor.Center
                    )
                )
            ),
            TeaserConfigModel.Content.Group(
                direction = TeaserContent.Direction.Vertical,
                styleType = DefaultVerticalContent,
                values = listOf(
                    TeaserConfigModel.Content.Text(
                        styleType = null,
                        values = listOf(
                            TeaserConfigModel.ContentValue(TeaserContent.Value.Type.EditorialLabelWithLiveIcon, DefaultEditorialSubLabel),
                            TeaserConfigModel.ContentValue(TeaserContent.Value.Type.EditorialLabelWithoutLiveIcon, DefaultEditorialSubLabel),
                            TeaserConfigModel.ContentValue(TeaserContent.Value.Type.TaxonomyLabel, DefaultTaxonomyLabel),
                            TeaserConfigModel.ContentValue(TeaserContent.Value.Type.TaxonomySubLabel, DefaultTaxonomySubLabel),
                            TeaserConfigModel.ContentValue(TeaserContent.Value.Type.AdLabel, DefaultTaxonomyLabel),
                            TeaserConfigModel.ContentValue(TeaserContent.Value.Type.Advertiser, DefaultTaxonomySubLabel),
                        )
                    ),
                    TeaserConfigModel.Content.Text(
                        styleType = null,
                        values = listOf(
                            TeaserConfigModel.ContentValue(TeaserContent.Value.Type.PlusIcon, DefaultPlusIcon),
                            TeaserConfigModel.ContentValue(TeaserContent.Value.Type.Headline, DefaultHorizontalHeadline),
                            TeaserConfigModel.ContentValue(TeaserContent.Value.Type.ExternalIcon, DefaultExternalIcon)
                        )
                    ),
                    TeaserConfigModel.Content.Text(
                        styleType = DefaultVerticalContentDuration,
                        values = listOf(
                            TeaserConfigModel.ContentValue(TeaserContent.Value.Type.Timestamp, LargeTimestamp),
                        )
                    ),
                    TeaserConfigModel.Content.Text(
                        styleType = DefaultVerticalContentDuration,
                        values = listOf(
                            TeaserConfigModel.ContentValue(
                                TeaserContent.Value.Type.PlayButtonDuration,
                                DefaultHorizontalPodcastPlayButtonDuration
                            ),
                        )
                    ),
                    TeaserConfigModel.Content.Text(
                        styleType = DefaultVerticalContentDuration,
                        values = listOf(
                            TeaserConfigModel.ContentValue(TeaserContent.Value.Type.Duration, DefaultTimestamp),
                        )
                    ),
                )
            )
        ),
        styleType = DefaultVerticalContainer,
    ),
    TeaserVariant.ListHorizontal.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        rows = listOf(
            TeaserConfigModel.Content.Text(
                values = listOf(
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.Timestamp, SmallTimestamp),
                )
            ),
            TeaserConfigModel.Content.Text(
                values = listOf(
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.PlusIcon, DefaultPlusIcon),
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.Headline, SmallHeadline),
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.ExternalIcon, DefaultExternalIcon)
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
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.Timestamp, SmallTimestamp),
                )
            ),
            TeaserConfigModel.Content.Text(
                values = listOf(
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.PlusIcon, DefaultPlusIcon),
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.Headline, SmallHeadline),
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.ExternalIcon, DefaultExternalIcon)
                )
            )
        ),
        styleType = SmallSliderContainer,
        numberStyleType = SmallSliderNumber
    ),

    TeaserVariant.DefaultLarge.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Large,
        rows = listOf(
            TeaserConfigModel.Content.Spacer(
                height = 4.0
            ),
            TeaserConfigModel.Content.Text(
                styleType = LargeContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.EditorialLabelWithLiveIcon, DefaultEditorialSubLabel),
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.EditorialLabelWithoutLiveIcon, DefaultEditorialSubLabel),
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.TaxonomyLabel, LargeTaxonomyLabel),
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.TaxonomySubLabel, LargeTaxonomySubLabel),
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.AdLabel, DefaultTaxonomyLabel),
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.Advertiser, DefaultTaxonomySubLabel),
                )
            ),
            TeaserConfigModel.Content.Text(
                styleType = LargeContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.PlusIcon, LargePlusIcon),
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.Headline, LargeHeadline),
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.ExternalIcon, LargeExternalIcon)
                )
            ),
            TeaserConfigModel.Content.Text(
                styleType = LargeContentDuration,
                values = listOf(
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.Timestamp, LargeTimestamp),
                )
            ),
            TeaserConfigModel.Content.Text(
                styleType = LargeContentDuration,
                values = listOf(
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.Duration, LargeTimestamp),
                )
            ),
            TeaserConfigModel.Content.Text(
                styleType = LargeContentDuration,
                values = listOf(
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.PlayButtonDuration, DefaultHorizontalPodcastPlayButtonDuration),
                )
            ),
            TeaserConfigModel.Content.Text(
                styleType = LargeContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.Intro, LargeIntro),
                )
            )
        ),
        onImageRows = listOf(),
        styleType = LargeContainer,
        image = TeaserConfigModel.Content.Image(
            styleType = LargeImage,
            overlayElements = listOf<TeaserConfigModel.Content.Image.OverlayElement>(
                TeaserConfigModel.Content.Image.OverlayElement(
                    type = TeaserContent.OverlayElement.Type.Tag,
                    styleType = DefaultTag,
                    xAnchor = TeaserContent.XAnchor.Leading,
                    yAnchor = TeaserContent.YAnchor.Top
                ),
                TeaserConfigModel.Content.Image.OverlayElement(
                    type = TeaserContent.OverlayElement.Type.PlayButtonLarge,
                    styleType = DefaultPlayButton,
                    xAnchor = TeaserContent.XAnchor.Center,
                    yAnchor = TeaserContent.YAnchor.Center
                )
            )
        ),
        separatorStyleType = Separator,
    ),
    TeaserVariant.TextOnImageLarge.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Large,
        rows = emptyList(),
        styleType = TextOnImageContainer,
        image = TeaserConfigModel.Content.Image(
            styleType = TextOnImageImage,
            defaultImageRatio = ImageRepresentation.Ratio.OneOne,
            overlayElements = listOf<TeaserConfigModel.Content.Image.OverlayElement>(
                TeaserConfigModel.Content.Image.OverlayElement(
                    type = TeaserContent.OverlayElement.Type.Text,
                    styleType = TextOnImageEditorialLabelTag,
                    content = TeaserConfigModel.Content.Text(
                        values = listOf(
                            TeaserConfigModel.ContentValue(TeaserContent.Value.Type.EditorialLabelWithLiveIcon, TextOnImageEditorialSubLabel),
                            TeaserConfigModel.ContentValue(TeaserContent.Value.Type.EditorialLabelWithoutLiveIcon, TextOnImageEditorialSubLabel)
                        )
                    )
                ),
                TeaserConfigModel.Content.Image.OverlayElement(
                    type = TeaserContent.OverlayElement.Type.Tag,
                    styleType = TextOnImageTag,
                    xAnchor = TeaserContent.XAnchor.Leading,
                    yAnchor = TeaserContent.YAnchor.Top
                ),
                TeaserConfigModel.Content.Image.OverlayElement(
                    type = TeaserContent.OverlayElement.Type.PlayButtonLarge,
                    styleType = DefaultPlayButton,
                    xAnchor = TeaserContent.XAnchor.Center,
                    yAnchor = TeaserContent.YAnchor.Center
                )
            )
        ),
        onImageRows = listOf(
            TeaserConfigModel.Content.Text(
                styleType = TextOnImageContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.TaxonomyLabel, TextOnImageTaxonomyLabel),
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.TaxonomySubLabel, TextOnImageTaxonomySubLabel),
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.AdLabel, DefaultTaxonomyLabel),
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.Advertiser, DefaultTaxonomySubLabel),
                )
            ),
            TeaserConfigModel.Content.Text(
                styleType = TextOnImageContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.PlusIcon, TextOnImagePlusIcon),
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.Headline, TextOnImageHeadline),
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.ExternalIcon, TextOnImageExternalIcon)
                )
            ),
            TeaserConfigModel.Content.Text(
                styleType = TextOnImageContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.Timestamp, TextOnImageTimestamp),
                )
            ),
            TeaserConfigModel.Content.Text(
                styleType = TextOnImageContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.Duration, TextOnImageTimestamp),
                )
            ),
            TeaserConfigModel.Content.Text(
                styleType = TextOnImageContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.PlayButtonDuration, TextOnImagePodcastPlayButtonDuration),
                )
            ),
            TeaserConfigModel.Content.Spacer(
                height = 16.0
            )
        ),
    ),
    TeaserVariant.TextOnImageSmall.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Large,
        rows = emptyList(),
        styleType = TextOnImageContainer,
        image = TeaserConfigModel.Content.Image(
            styleType = TextOnImageImage,
            defaultImageRatio = ImageRepresentation.Ratio.FourFive,
            overlayElements = listOf<TeaserConfigModel.Content.Image.OverlayElement>(
                TeaserConfigModel.Content.Image.OverlayElement(
                    type = TeaserContent.OverlayElement.Type.Text,
                    styleType = TextOnImageEditorialLabelTag,
                    content = TeaserConfigModel.Content.Text(
                        values = listOf(
                            TeaserConfigModel.ContentValue(TeaserContent.Value.Type.EditorialLabelWithLiveIcon, TextOnImageEditorialSubLabel),
                            TeaserConfigModel.ContentValue(TeaserContent.Value.Type.EditorialLabelWithoutLiveIcon, TextOnImageEditorialSubLabel)
                        )
                    )
                ),
                TeaserConfigModel.Content.Image.OverlayElement(
                    type = TeaserContent.OverlayElement.Type.Tag,
                    styleType = DefaultTag,
                    xAnchor = TeaserContent.XAnchor.Leading,
                    yAnchor = TeaserContent.YAnchor.Top
                ),
                TeaserConfigModel.Content.Image.OverlayElement(
                    type = TeaserContent.OverlayElement.Type.PlayButtonLarge,
                    styleType = DefaultPlayButton,
                    xAnchor = TeaserContent.XAnchor.Center,
                    yAnchor = TeaserContent.YAnchor.Center
                )
            )
        ),
        onImageRows = listOf(
            TeaserConfigModel.Content.Text(
                styleType = TextOnImageContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.TaxonomyLabel, TextOnImageSmallTaxonomyLabel),
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.TaxonomySubLabel, TextOnImageSmallTaxonomySubLabel),
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.AdLabel, DefaultTaxonomyLabel),
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.Advertiser, DefaultTaxonomySubLabel),
                )
            ),
            TeaserConfigModel.Content.Text(
                styleType = TextOnImageContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.PlusIcon, TextOnImagePlusIcon),
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.Headline, TextOnImageSmallHeadline),
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.ExternalIcon, TextOnImageExternalIcon)
                )
            ),
            TeaserConfigModel.Content.Text(
                styleType = TextOnImageContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.Timestamp, TextOnImageTimestamp),
                )
            ),
            TeaserConfigModel.Content.Text(
                styleType = TextOnImageContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.Duration, TextOnImageTimestamp),
                )
            ),
            TeaserConfigModel.Content.Text(
                styleType = TextOnImageContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.PlayButtonDuration, TextOnImagePodcastPlayButtonDuration),
                )
            ),
            TeaserConfigModel.Content.Spacer(
                height = 16.0
            )
        ),
    ),
    TeaserVariant.OpinionHighLightTeaser.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Large,
        rows = listOf(
            TeaserConfigModel.Content.Spacer(
                height = 4.0
            ),
            TeaserConfigModel.Content.Text(
                styleType = LargeContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.EditorialLabelWithLiveIcon, DefaultEditorialSubLabel),
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.EditorialLabelWithoutLiveIcon, DefaultEditorialSubLabel),
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.TaxonomyLabel, LargeTaxonomyLabel),
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.TaxonomySubLabel, LargeTaxonomySubLabel),
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.AdLabel, DefaultTaxonomyLabel),
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.Advertiser, DefaultTaxonomySubLabel),
                )
            ),
            TeaserConfigModel.Content.Text(
                styleType = LargeContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.PlusIcon, LargePlusIcon),
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.Headline, LargeHeadline),
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.ExternalIcon, LargeExternalIcon)
                )
            ),
            TeaserConfigModel.Content.Text(
                styleType = LargeContentDuration,
                values = listOf(
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.Timestamp, LargeTimestamp),
                )
            ),
            TeaserConfigModel.Content.Text(
                styleType = LargeContentDuration,
                values = listOf(
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.Duration, LargeTimestamp),
                )
            ),
            TeaserConfigModel.Content.Text(
                styleType = LargeContentDuration,
                values = listOf(
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.PlayButtonDuration, DefaultHorizontalPodcastPlayButtonDuration),
                )
            ),
            TeaserConfigModel.Content.Text(
                styleType = LargeContent,
                values = listOf(
                    TeaserConfigModel.ContentValue(
                        TeaserContent.Value.Type.Intro,
                        LargeIntro,
                        TeaserConfigModel.ContentValueConfiguration.Intro(true)
                    ),
                )
            ),
            TeaserConfigModel.Content.Spacer(
                height = 28.0
            ),
            TeaserConfigModel.Content.Group(
                direction = TeaserContent.Direction.Horizontal,
                styleType = TextOnImageContent,
                values = listOf(
                    TeaserConfigModel.Content.Image(
                        styleType = OpinionHighlightImage
                    )
                )
            )
        ),
        onImageRows = listOf(),
        styleType = LargeContainer,
        image = null,
    ),
    TeaserVariant.OpinionTeaser.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        rows = listOf(
            TeaserConfigModel.Content.Text(
                values = listOf(
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.EditorialLabelWithLiveIcon, DefaultEditorialSubLabel),
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.EditorialLabelWithoutLiveIcon, DefaultEditorialSubLabel),
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.TaxonomyLabel, DefaultTaxonomyLabel),
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.TaxonomySubLabel, DefaultTaxonomySubLabel),
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.AdLabel, DefaultTaxonomyLabel),
                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.Advertiser, DefaultTaxonomySubLabel),
                )
            ),
            TeaserConfigModel.Content.Group(
                direction = TeaserContent.Direction.Horizontal,
                styleType = DefaultHorizontalContent,
                values = listOf(
                    TeaserConfigModel.Content.Group(
                        direction = TeaserContent.Direction.Vertical,
                        styleType = DefaultHorizontalTextContent,
                        values = listOf(
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                values = listOf(
                                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.PlusIcon, DefaultPlusIcon),
                                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.Headline, DefaultHorizontalHeadline),
                                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.ExternalIcon, DefaultExternalIcon)
                                )
                            ),
                            TeaserConfigModel.Content.Text(
                                type = TeaserConfigModel.Content.Type.Text,
                                styleType = DefaultHorizontalText,
                                values = listOf(
                                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.Timestamp, DefaultTimestamp),
                                )
                            )
                        )
                    ),
                    TeaserConfigModel.Content.Spacer(
                        width = 8.0,
                        hidesWhenImageIsHidden = true
                    ),
                    TeaserConfigModel.Content.Image(
                        styleType = OpinionImage
                    )
                )
            )
        ),
        styleType = DefaultHorizontalContainer,
        numberStyleType = DefaultHorizontalNumber,
        separatorStyleType = Separator,
    ),
    TeaserVariant.RelatedTeaserWithImage.identifier to TeaserConfigModel(
        type = TeaserConfigModel.Type.Default,
        rows = listOf(
            TeaserConfigModel.Content.Group(
                direction = TeaserContent.Direction.Horizontal,
                values = listOf(
                    TeaserConfigModel.Content.Spacer(
                        styleType = RelatedBorder,
                        width = 4.0
                    ),
                    TeaserConfigModel.Content.Spacer(
                        width = 8.0
                    ),
                    TeaserConfigModel.Content.Group(
                        direction = TeaserContent.Direction.Horizontal,
                        styleType = RelatedContent,
                        values = listOf(
                            TeaserConfigModel.Content.Image(
                                styleType = RelatedImage,
                                overlayElements = listOf(
                                    TeaserConfigModel.Content.Image.OverlayElement(
                                        type = TeaserContent.OverlayElement.Type.PlayButton,
                                        styleType = DefaultPlayButton,
                                        xAnchor = TeaserContent.XAnchor.Center,
                                        yAnchor = TeaserContent.YAnchor.Center
                                    )
                                )
                            ),
                            TeaserConfigModel.Content.Spacer(
                                width = 16.0
                            ),
                            TeaserConfigModel.Content.Group(
                                direction = TeaserContent.Direction.Vertical,
                                values = listOf(
                                    TeaserConfigModel.Content.Text(
                                        values = listOf(
                                            TeaserConfigModel.ContentValue(TeaserContent.Value.Type.RelatedLabel, RelatedTaxonomyLabel),
                                        )
                                    ),
                                    TeaserConfigModel.Content.Text(
                                        values = listOf(
                                            TeaserConfigModel.ContentValue(TeaserContent.Value.Type.Headline, RelatedHeadline),
                                        )
                                    )
                                )
                            ),
                            TeaserConfigModel.Content.Spacer(
                                width = 16.0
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
                direction = TeaserContent.Direction.Horizontal,
                values = listOf(
                    TeaserConfigModel.Content.Spacer(
                        styleType = RelatedBorder,
                        width = 4.0
                    ),
                    TeaserConfigModel.Content.Spacer(
                        width = 8.0
                    ),
                    TeaserConfigModel.Content.Group(
                        direction = TeaserContent.Direction.Vertical,
                        styleType = RelatedContent,
                        values = listOf(
                            TeaserConfigModel.Content.Text(
                                values = listOf(
                                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.RelatedLabel, RelatedTaxonomyLabel),
                                    TeaserConfigModel.ContentValue(TeaserContent.Value.Type.Headline, RelatedHeadline),
                                )
                            ),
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
        styleType = null,
        image = TeaserConfigModel.Content.Image(
            styleType = null,
            defaultImageRatio = ImageRepresentation.Ratio.OneOne,
            overlayElements = emptyList(),
        ),
        onImageRows = emptyList()
    )
)
