/*
 * Describes a scene as a tree of elements decoded from JSON, where the "type" discriminator picks
 * the subclass by its serial name; for example, {"type":"divider"} gives a Divider. Row, Column
 * and Card nest further elements, and both a card's content and an outcome's content are lists of
 * rows. The base class carries layout and tracking for every element, so any element can be passed
 * to the tracking and click functions in JBEvents.
 */
package com.velmevo.zephr.repository.element

import com.velmevo.zephr.repository.general.ZHColorOptions
import com.velmevo.zephr.repository.general.ZHIcon
import com.velmevo.zephr.repository.general.ZHIllustration
import com.velmevo.zephr.repository.general.ZHLayout
import com.velmevo.zephr.repository.general.ZHLogo
import com.velmevo.zephr.repository.general.ZHTextAlign
import com.velmevo.zephr.repository.specific.ZHBadgeStyle
import com.velmevo.zephr.repository.tracking.JBTrackableElement
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A colour option that names no colour, so nothing is painted. */
private val noColor = ZHColorOptions("", "")

/**
 * One element of a Zephr scene, told apart by its "type" in the JSON. Sizes, font styles and
 * weights are the design system's names, e.g. "md", "alt", "strong".
 */
@Serializable
sealed class ZephrElement : JBTrackableElement {
    // As properties of the serializable base class, these are read from each element's own JSON
    // object. A missing layout key keeps the ZHLayout() defaults.
    var layout: ZHLayout = ZHLayout()
    // Null, the default, makes trackShowIfCan send nothing for this element. clickTracking works
    // the same way with trackClickIfCan.
    override var showTracking: Map<String, String>? = null
    override var clickTracking: Map<String, String>? = null

    // elements may hold any subclass, including further rows and columns, so a scene can nest to
    // any depth.
    @Serializable
    @SerialName("row")
    data class Row(val elements: List<ZephrElement> = emptyList(), val backgroundColor: ZHColorOptions = noColor) : ZephrElement()

    @Serializable
    @SerialName("column")
    data class Column(val elements: List<ZephrElement> = emptyList(), val backgroundColor: ZHColorOptions = noColor) : ZephrElement()

    // text and textColor have no defaults, so JSON missing either one fails to decode, and
    // parseOutcome then returns a failure for the whole outcome.
    @Serializable
    @SerialName("heading")
    data class Heading(
        val text: String,
        val textColor: ZHColorOptions,
        val textAlignment: ZHTextAlign = ZHTextAlign.Start,
        val size: String? = null,
    ) : ZephrElement()

    @Serializable
    @SerialName("caption")
    data class Caption(
        val text: String,
        val textColor: ZHColorOptions,
        val textAlignment: ZHTextAlign = ZHTextAlign.Start,
        val fontStyle: String? = null,
        val weight: String? = null,
        val size: String? = null,
    ) : ZephrElement()

    @Serializable
    @SerialName("paragraph")
    data class Paragraph(
        val text: String,
        val textColor: ZHColorOptions,
        val linkColor: ZHColorOptions? = null,
        val textAlignment: ZHTextAlign = ZHTextAlign.Start,
        val fontStyle: String? = null,
        val weight: String? = null,
        val size: String? = null,
    ) : ZephrElement()

    // link defaults to an empty string, which invokeClickIfCan treats as blank, so no click action
    // is sent.
    @Serializable
    @SerialName("button")
    data class Button(
        val text: String,
        val link: String = "",
        val textColor: ZHColorOptions,
        val backgroundColor: ZHColorOptions,
        val borderColor: ZHColorOptions? = null,
        val iconLeft: ZHIcon? = null,
        val iconRight: ZHIcon? = null,
        val size: String? = null,
        val width: String? = null,
    ) : ZephrElement()

    // Both colours are optional, so {"type":"closeButton"} decodes on its own.
    @Serializable
    @SerialName("closeButton")
    data class CloseButton(val textColor: ZHColorOptions = noColor, val backgroundColor: ZHColorOptions = noColor) : ZephrElement()

    // A plain class with no fields of its own, so instances compare by identity rather than by
    // content.
    @Serializable
    @SerialName("divider")
    class Divider : ZephrElement()

    // hasBorder stays null when absent, whereas a missing hasIcon becomes false.
    @Serializable
    @SerialName("card")
    data class Card(
        val rows: List<Row> = emptyList(),
        val link: String = "",
        val backgroundColor: ZHColorOptions,
        val highlightColor: ZHColorOptions,
        val highlightForegroundColor: ZHColorOptions,
        val badge: Badge? = null,
        val hasIcon: Boolean = false,
        val hasBorder: Boolean? = null,
    ) : ZephrElement() {
        // All badge fields are optional, and getBadgeStyle and getBadgeTextAlign give null for
        // missing ones.
        @Serializable
        data class Badge(val text: String? = null, val style: ZHBadgeStyle? = null, val textAlignment: ZHTextAlign? = null)
    }

    @Serializable
    @SerialName("icon")
    data class Icon(val token: ZHIcon, val tokenColor: ZHColorOptions = noColor, val size: String? = null) : ZephrElement()

    @Serializable
    @SerialName("image")
    data class Image(val url: String) : ZephrElement()

    // appearance is kept as a raw name. getChListMode maps it ignoring case and gives null for an
    // unknown name.
    @Serializable
    @SerialName("list")
    data class ZephrList(
        val items: List<Item> = emptyList(),
        val appearance: String? = null,
        val textAlignment: ZHTextAlign = ZHTextAlign.Start,
    ) : ZephrElement() {
        @Serializable
        data class Item(val text: String, val textColor: ZHColorOptions, val icon: ZHIcon? = null, val iconColor: ZHColorOptions? = null)
    }

    @Serializable
    @SerialName("illustration")
    data class Illustration(val image: ZHIllustration) : ZephrElement()

    @Serializable
    @SerialName("logo")
    data class Logo(val name: ZHLogo) : ZephrElement()

    @Serializable
    @SerialName("placeholder")
    class Placeholder : ZephrElement()

    @Serializable
    @SerialName("scene")
    class Scene : ZephrElement()
}
