/*
 * Decodes a custom paywall as an ordered list of polymorphic elements, where cards hold rows that
 * hold further elements, so the tree can nest. Missing fields fall back to no elements, no
 * pop-over, no wall id and a "hard" wall type.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The CUE custom paywall of a premium article: what it shows (elements, in order) and whether it
 * pops over the article or cuts it off.
 */
@Serializable
data class CueCustomPaywall(
    val elements: List<Element> = emptyList(),
    val popOver: Boolean = false,
    val wallId: String? = null,
    val wallType: String = "hard",
) {
    /**
     * Each subclass's SerialName is the kind string an element must carry in the JSON.
     */
    @Serializable
    sealed class Element {
        @Serializable @SerialName("text")
        data class TextElement(val text: String) : Element()

        @Serializable @SerialName("button")
        data class ButtonElement(val label: String, val url: String? = null) : Element()

        @Serializable @SerialName("link")
        data class LinkElement(val label: String, val url: String) : Element()

        @Serializable @SerialName("list")
        data class ListElement(val items: List<String> = emptyList()) : Element()

        @Serializable @SerialName("productHeading")
        data class ProductHeading(val title: String, val price: String? = null, val priceInfo: String? = null) : Element()

        /**
         * A row can hold any element, including further cards.
         */
        @Serializable @SerialName("cardRow")
        data class CardRow(val elements: List<Element> = emptyList()) : Element()

        @Serializable @SerialName("card")
        data class CardElement(val highlight: String? = null, val link: String? = null, val rows: List<CardRow> = emptyList()) : Element()

        /**
         * Carries no data; only its kind string matters.
         */
        @Serializable @SerialName("closeButton")
        data object CloseButton : Element()

        @Serializable @SerialName("unknown")
        data object Unknown : Element()
    }
}
