/*
 * Maps the names a Zephr scene uses for sizes, font styles, weights, badges and list modes to the
 * design system's values, ignoring case; an unknown name gives null, so the component's default
 * applies.
 */
package com.velmevo.zephr.components.extensions

import androidx.compose.ui.text.style.TextAlign
import com.velmevo.chameleon.components.ChButtonDefaults
import com.velmevo.chameleon.components.ChButtonSize
import com.velmevo.chameleon.components.ChButtonWidth
import com.velmevo.chameleon.components.image.ChIconSizes
import com.velmevo.chameleon.components.list.ChListMode
import com.velmevo.chameleon.components.text.ChCaptionSizes
import com.velmevo.chameleon.components.text.ChFontStyles
import com.velmevo.chameleon.components.text.ChFontWeights
import com.velmevo.chameleon.components.text.ChHeadingSizes
import com.velmevo.chameleon.components.text.ChParagraphSizes
import com.velmevo.zephr.components.elements.MhCardBadgeStyle
import com.velmevo.zephr.components.elements.MhCardDefaults
import com.velmevo.zephr.repository.element.ZephrElement
import com.velmevo.zephr.repository.specific.ZHBadgeStyle

/**
 * Compares the string with each constant name of E in declaration order, ignoring case, and
 * returns the first equal one. A name with extra spaces or one that is not listed gives null, so
 * callers fall back to defaults.
 */
private inline fun <reified E : Enum<E>> String.toChValue(): E? =
    enumValues<E>().firstOrNull { it.name.equals(this, ignoreCase = true) }

/**
 * A heading without a size yields null before any lookup runs. The caption, paragraph and button
 * versions below work the same way.
 */
val ZephrElement.Heading.headingSize: ChHeadingSizes? get() = size?.toChValue()

val ZephrElement.Caption.captionSize: ChCaptionSizes? get() = size?.toChValue()

val ZephrElement.Paragraph.paragraphSize: ChParagraphSizes? get() = size?.toChValue()

val ZephrElement.Button.buttonSize: ChButtonSize? get() = size?.toChValue()

val ZephrElement.Button.buttonWidth: ChButtonWidth? get() = width?.toChValue()

/**
 * Fallbacks for a missing or unrecognised button size or width, taken from ChButtonDefaults.
 */
val ChButtonSize?.orDefault: ChButtonSize get() = this ?: ChButtonDefaults.size

val ChButtonWidth?.orDefault: ChButtonWidth get() = this ?: ChButtonDefaults.width

/**
 * Font style and weight names, such as a caption's fontStyle and weight, go through the same
 * case-insensitive lookup.
 */
val String.chFontStyle: ChFontStyles? get() = toChValue()

val String.chFontWeight: ChFontWeights? get() = toChValue()

fun ZephrElement.Icon.getIconSize(): ChIconSizes? = size?.toChValue()

fun String.getChListMode(): ChListMode? = toChValue()

fun ZephrElement.Card.getBadgeText(): String? = badge?.text

/**
 * ZHBadgeStyle.None, a missing badge and a missing style all give null, which getOrDefault then
 * replaces with the card's default style.
 */
fun ZephrElement.Card.getBadgeStyle(): MhCardBadgeStyle? = when (badge?.style) {
    ZHBadgeStyle.Full -> MhCardBadgeStyle.FULL
    ZHBadgeStyle.HuggedLeft -> MhCardBadgeStyle.HUGGED_LEFT
    ZHBadgeStyle.HuggedRight -> MhCardBadgeStyle.HUGGED_RIGHT
    ZHBadgeStyle.Centered -> MhCardBadgeStyle.CENTERED
    ZHBadgeStyle.None, null -> null
}

/**
 * Null when the card has no badge or its badge has no alignment.
 */
fun ZephrElement.Card.getBadgeTextAlign(): TextAlign? = badge?.textAlignment?.asTextAlign

fun MhCardBadgeStyle?.getOrDefault(): MhCardBadgeStyle = this ?: MhCardDefaults.badgeStyle

/**
 * The same fallback for badge alignment, taken from MhCardDefaults.
 */
fun TextAlign?.getOrDefault(): TextAlign = this ?: MhCardDefaults.badgeTextAlign
