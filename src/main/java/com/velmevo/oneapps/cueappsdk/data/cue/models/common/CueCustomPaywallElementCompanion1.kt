// ObjectSerializer and the annotation-aware SealedClassSerializer constructor are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

/*
 * Returns, when invoked, one polymorphic serializer covering every subclass of the paywall Element
 * type, so each element can be encoded and decoded under its own serial form. The object is itself
 * a zero-argument function producing that serializer.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import kotlin.jvm.internal.Lambda
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * Builds the sealed-class serializer for [CueCustomPaywall.Element] and its subclasses.
 */
@Suppress("UNCHECKED_CAST")
object CueCustomPaywallElementCompanion1 : Lambda<KSerializer<Any>>(0), Function0<KSerializer<Any>> {
    /**
     * The class array and serializer array are paired by position, so the nth class uses the nth
     * serializer, and a new subclass needs an entry at the same index in both. Unknown is a
     * singleton object, so it gets an ObjectSerializer with no annotations instead of a
     * serializer() call. The last empty array passes no class annotations.
     */
    override fun invoke(): KSerializer<Any> = SealedClassSerializer("com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueCustomPaywall.Element", CueCustomPaywall.Element::class, arrayOf(CueCustomPaywall.Element.ButtonElement::class, CueCustomPaywall.Element.CardElement::class, CueCustomPaywall.Element.CardRow::class, CueCustomPaywall.Element.CloseButton::class, CueCustomPaywall.Element.LinkElement::class, CueCustomPaywall.Element.ListElement::class, CueCustomPaywall.Element.ProductHeading::class, CueCustomPaywall.Element.TextElement::class, CueCustomPaywall.Element.Unknown::class), arrayOf(CueCustomPaywall.Element.ButtonElement.serializer(), CueCustomPaywall.Element.CardElement.serializer(), CueCustomPaywall.Element.CardRow.serializer(), CueCustomPaywall.Element.CloseButton.serializer(), CueCustomPaywall.Element.LinkElement.serializer(), CueCustomPaywall.Element.ListElement.serializer(), CueCustomPaywall.Element.ProductHeading.serializer(), CueCustomPaywall.Element.TextElement.serializer(), ObjectSerializer("com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueCustomPaywall.Element.Unknown", CueCustomPaywall.Element.Unknown, emptyArray())), emptyArray()) as KSerializer<Any>
}
