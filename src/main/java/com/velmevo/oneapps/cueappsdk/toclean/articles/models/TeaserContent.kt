/*
 * Builds a teaser's content as a tree. Text holds styled, typed values, and Group nests more
 * content along a direction. Image wraps an ImageRepresentation with anchored overlays, and Spacer
 * has an optional height and width. Every node's style is optional, but each Value must have one.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles.models

import com.velmevo.oneapps.core.factories.StyleObject

/**
 * One piece of a teaser as the teaser views draw it: texts made of typed values, groups laid out
 * in a direction, images with overlay elements, and spacers.
 */
interface TeaserContent {
    val style: StyleObject?

    enum class Direction { Horizontal, Vertical }

    enum class XAnchor { Leading, Center, Trailing }

    enum class YAnchor { Top, Center, Bottom }

    data class Value(
        val type: Type,
        val value: String,
        val style: StyleObject,
    ) {
        enum class Type {
            Headline, Intro, Location, Timestamp, Duration, PlayButtonDuration, Advertiser, AdLabel,
            EditorialLabelWithLiveIcon, EditorialLabelWithoutLiveIcon, TaxonomyLabel, TaxonomySubLabel,
            RelatedLabel, PlusIcon, LongPlusIcon, ExternalIcon, CommentingIcon, SponsoredIcon,
            AdvertorialIcon, Space;

            /**
             * The icon name drawn for icon values; null for every type that carries text.
             */
            fun iconIdentifier(): String? = when (this) {
                // Example: LongPlusIcon gives "plus-long", while Headline or Space fall to the
                // else branch and give null.
                PlusIcon -> "plus"
                LongPlusIcon -> "plus-long"
                ExternalIcon -> "external"
                CommentingIcon -> "commenting"
                SponsoredIcon -> "sponsored"
                AdvertorialIcon -> "advertorial"
                else -> null
            }
        }
    }

    data class Text(
        val values: List<Value>,
        override val style: StyleObject? = null,
    ) : TeaserContent

    /**
     * Groups nest: value may hold other Groups, Texts, Images or Spacers, set out along direction.
     */
    data class Group(
        val direction: Direction,
        val value: List<TeaserContent>,
        override val style: StyleObject? = null,
    ) : TeaserContent

    /**
     * Each overlay element places itself on the image by its own x and y anchors.
     */
    data class Image(
        val value: ImageRepresentation,
        val widthType: WidthType? = null,
        override val style: StyleObject? = null,
        val overlayElements: List<OverlayElement>? = null,
    ) : TeaserContent {
        enum class WidthType { Span, Fixed }
    }

    /**
     * Both sizes are optional, so a Spacer may set either one, both or neither.
     */
    data class Spacer(
        val height: Double? = null,
        val width: Double? = null,
        override val style: StyleObject? = null,
    ) : TeaserContent

    /**
     * An overlay may carry plain text, a structured Text, both or neither, because both fields can
     * be null.
     */
    data class OverlayElement(
        val type: Type,
        val text: String?,
        val content: Text?,
        val style: StyleObject?,
        val xAnchor: XAnchor,
        val yAnchor: YAnchor,
    ) {
        enum class Type { Tag, PlayButton, PlayButtonLarge, Text }
    }
}
