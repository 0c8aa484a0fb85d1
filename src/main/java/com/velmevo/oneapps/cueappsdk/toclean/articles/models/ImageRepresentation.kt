package com.velmevo.oneapps.cueappsdk.toclean.articles.models

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CuePictureModelContent
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ArticleAdapter
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.TeaserFacade
import kotlin.math.roundToInt
import kotlinx.serialization.Serializable

/**
 * One image as the grid and article components show it: a url for the requested quality, an
 * optional larger url, caption, credit and alt text, and the ratio it was cut in.
 */
@Serializable
data class ImageRepresentation(
    val url: String?,
    val caption: String? = null,
    val credit: String? = null,
    val largeUrl: String? = null,
    val ratio: Ratio? = null,
    val ratioValue: Double? = null,
    val altText: String? = null,
) {
    /**
     * Width of the image in dp for a full-width (12 column) compact screen; the identifier in an
     * image url is that width in pixels for the screen density.
     */
    @Serializable
    enum class Quality(val baseWidth: Int) {
        COMPACT_3(90), COMPACT_6(180), COMPACT_12(360),
        MEDIUM_3(180), MEDIUM_6(360), MEDIUM_12(720),
        WIDE_3(270), WIDE_4(360), WIDE_6(540), WIDE_12(1080),
        FULL(1920);

        fun identifierForOrientation(ratio: Ratio, screenDensity: Float): String {
            val width = if (this == FULL) baseWidth else (baseWidth * screenDensity).roundToInt()
            return "${ratio.identifier}/$width"
        }
    }

    /**
     * value is width divided by height; Width and Width50 keep the picture's own ratio, so their
     * value is only known from a picture.
     */
    @Serializable
    enum class Ratio(val identifier: String, val value: Double?) {
        FourThree("4x3", 4.0 / 3.0),
        Width("baseWidth", null),
        TwentyOneNine("21x9", 21.0 / 9.0),
        SixteenNine("16x9", 16.0 / 9.0),
        ThreeTwo("3x2", 3.0 / 2.0),
        FourFive("4x5", 4.0 / 5.0),
        OneOne("1x1", 1.0),
        Width50("baseWidth50", null);

        fun value(picture: CuePictureModelContent? = null): Double =
            value ?: picture?.fields?.baseWidth?.let { rep ->
                val w = rep.width; val h = rep.height
                if (w != null && h != null && h > 0) w.toDouble() / h else null
            } ?: FourThree.value!!

        companion object {
            fun fromIdentifier(identifier: String?): Ratio? =
                entries.firstOrNull { it.identifier.equals(identifier, ignoreCase = true) || it.name.equals(identifier, ignoreCase = true) }
        }
    }

    companion object {
        fun fromPicture(
            picture: CuePictureModelContent,
            quality: Quality,
            defaultImageRatio: Ratio,
            screenDensity: Float,
        ): ImageRepresentation {
            val ratio = defaultImageRatio
            return ImageRepresentation(
                url = picture.imageUrlForSize(quality, ratio, screenDensity),
                caption = picture.fields?.caption,
                credit = picture.fields?.credit,
                largeUrl = picture.imageUrlForSize(Quality.FULL, ratio, screenDensity),
                ratio = ratio,
                ratioValue = ratio.value(picture),
                altText = picture.fields?.altText,
            )
        }

        fun fromAuthorProfile(teaser: TeaserFacade, screenDensity: Float): ImageRepresentation? {
            val picture = teaser.authorProfiles.firstOrNull()?.profile?.content?.headshotImage?.firstOrNull()?.content
                ?: return null
            return fromPicture(picture, Quality.COMPACT_6, Ratio.OneOne, screenDensity)
        }

        /**
         * The hero picture in the article's orientation when whichRatioWins is Width, else in the
         * default ratio; the credit carries the prefix.
         */
        fun heroImageFromArticleAdapter(
            article: ArticleAdapter,
            creditPrefix: String?,
            quality: Quality,
            defaultRatio: Ratio,
            whichRatioWins: Ratio,
            densityQualifier: Float,
        ): ImageRepresentation? {
            val picture = article.heroImage ?: return null
            val ratio = if (whichRatioWins == Ratio.Width && picture.representationForRatio(Ratio.Width) != null) Ratio.Width else defaultRatio
            return ImageRepresentation(
                url = picture.imageUrlForSize(quality, ratio, densityQualifier),
                caption = article.heroImageCaption,
                credit = article.heroImageCredit?.let { credit -> creditPrefix?.let { "$it $credit" } ?: credit },
                largeUrl = picture.imageUrlForSize(Quality.FULL, ratio, densityQualifier),
                ratio = ratio,
                ratioValue = ratio.value(picture),
                altText = picture.fields?.altText,
            )
        }
    }
}
