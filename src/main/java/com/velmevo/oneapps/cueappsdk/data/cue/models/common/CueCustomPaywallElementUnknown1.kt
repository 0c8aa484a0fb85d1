// ObjectSerializer and the annotation-aware SealedClassSerializer constructor are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

/*
 * Returns, when invoked, the serializer for the Unknown paywall element object, as a zero-argument
 * function.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import kotlin.jvm.internal.Lambda
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * Builds the object serializer for [CueCustomPaywall.Element.Unknown].
 */
@Suppress("UNCHECKED_CAST")
object CueCustomPaywallElementUnknown1 : Lambda<KSerializer<Any>>(0), Function0<KSerializer<Any>> {
    /**
     * Decoding with ObjectSerializer always yields the single Unknown instance; the empty array
     * adds no annotations to its descriptor.
     */
    override fun invoke(): KSerializer<Any> = ObjectSerializer("com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueCustomPaywall.Element.Unknown", CueCustomPaywall.Element.Unknown, emptyArray()) as KSerializer<Any>
}
