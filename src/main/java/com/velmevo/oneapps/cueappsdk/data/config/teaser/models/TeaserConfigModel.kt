/*
 * Describes, as a kotlinx serializable tree, how a teaser is built: rows of Content are nested
 * groups, texts, spacers and images, and each node may carry a teaser style type. Content and
 * ContentValueConfiguration are told apart by a "type" JSON member, so the text and default kinds
 * carry their own kind under "contentType" to avoid clashing with it. Optional fields left out of
 * the JSON decode to the defaults shown.
 */
package com.velmevo.oneapps.cueappsdk.data.config.teaser.models

import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.ImageRepresentation
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.TeaserContent
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * How a teaser variant is laid out: a default teaser is a list of rows; a large teaser has an
 * image with rows drawn on it and rows below it. Style types are resolved by the style factory.
 */
@Serializable
data class TeaserConfigModel(
    val type: Type,
    val rows: List<Content> = emptyList(),
    val styleType: StyleType.Teaser? = null,
    val numberStyleType: StyleType.Teaser? = null,
    val separatorStyleType: StyleType.Teaser? = null,
    val image: Content.Image? = null,
    val onImageRows: List<Content>? = null,
) {
    @Serializable
    enum class Type { Default, Large }

    /**
     * No subclass has a SerialName, so the "type" value each expects is its default serial name;
     * moving or renaming a subclass changes the JSON it accepts.
     */
    @Serializable
    @JsonClassDiscriminator("type")
    sealed class Content {
        @Serializable
        enum class Type { Text }

        /**
         * A row kind named only by its contentType, with no values of its own.
         */
        @Serializable
        data class Default(@SerialName("contentType") val type: Type) : Content()

        /**
         * Lays its values out along direction; values may hold further groups, so the tree can be
         * any depth.
         */
        @Serializable
        data class Group(
            val direction: TeaserContent.Direction,
            val values: List<Content>,
            val styleType: StyleType.Teaser? = null,
        ) : Content()

        @Serializable
        data class Image(
            val styleType: StyleType.Teaser? = null,
            val overlayElements: List<OverlayElement>? = null,
            val defaultImageRatio: ImageRepresentation.Ratio? = null,
        ) : Content() {
            /**
             * When the JSON omits the anchors, the element is placed at the leading and top edges.
             */
            @Serializable
            data class OverlayElement(
                val type: TeaserContent.OverlayElement.Type,
                val styleType: StyleType.Teaser? = null,
                val xAnchor: TeaserContent.XAnchor = TeaserContent.XAnchor.Leading,
                val yAnchor: TeaserContent.YAnchor = TeaserContent.YAnchor.Top,
                val content: Content? = null,
            )
        }

        /**
         * Height and width may each be left out, and hidesWhenImageIsHidden stays false unless the
         * JSON sets it.
         */
        @Serializable
        data class Spacer(
            val height: Double? = null,
            val width: Double? = null,
            val styleType: StyleType.Teaser? = null,
            val hidesWhenImageIsHidden: Boolean = false,
        ) : Content()

        /**
         * type defaults to Text, so a JSON text node can omit contentType.
         */
        @Serializable
        data class Text(
            val values: List<ContentValue>,
            val styleType: StyleType.Teaser? = null,
            @SerialName("contentType") val type: Type = Type.Text,
        ) : Content()
    }

    @Serializable
    data class ContentValue(
        val type: TeaserContent.Value.Type,
        val styleType: StyleType.Teaser? = null,
        val configuration: ContentValueConfiguration? = null,
    )

    /**
     * Also chosen by "type"; a content value without a configuration gets null.
     */
    @Serializable
    @JsonClassDiscriminator("type")
    sealed class ContentValueConfiguration {
        @Serializable
        data class Intro(val isQuote: Boolean = false) : ContentValueConfiguration()

        @Serializable
        data class Timestamp(
            val format: String? = null,
            val dateTodayFormat: String? = null,
        ) : ContentValueConfiguration()
    }
}
