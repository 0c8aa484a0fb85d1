package com.velmevo.oneapps.cueappsdk.toclean.articles.models

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ContentSpecificData
import com.velmevo.oneapps.cueappsdk.toclean.articles.TeaserCache

/**
 * A teaser drawn as rows of content, with an optional number in front.
 */
data class DefaultTeaser(
    val verticallyStackedContentAreaRows: List<TeaserContent>,
    val theme: String? = null,
    val contentSpecificData: ContentSpecificData? = null,
    val number: Number? = null,
    val separatorStyle: StyleObject? = null,
) : GridItemData {
    var teaserCache: TeaserCache? = null

    data class Number(val number: Int, val style: StyleObject)
}

/**
 * A teaser with a large image, rows drawn on the image and rows below it.
 */
data class LargeTeaser(
    val teaserImage: TeaserContent.Image?,
    val onImageVerticallyStackedContentAreaRows: List<TeaserContent>,
    val belowImageVerticallyStackedContentAreaRows: List<TeaserContent>,
    val theme: String? = null,
    val contentSpecificData: ContentSpecificData? = null,
    val separatorStyle: StyleObject? = null,
) : GridItemData {
    var teaserCache: TeaserCache? = null
    val image: TeaserContent.Image? get() = teaserImage
}

/**
 * Quality and ratio to request teaser images in.
 */
data class ImageConfiguration(
    val quality: ImageRepresentation.Quality,
    val ratio: ImageRepresentation.Ratio,
)
