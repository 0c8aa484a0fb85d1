/*
 * Implements the JsonClassDiscriminator annotation interface as a plain object holding one
 * discriminator string, so the annotation can be supplied at runtime. Equality, hashing and
 * toString follow the contract of java.lang.annotation.Annotation.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.common;

import java.lang.annotation.Annotation;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.json.JsonClassDiscriminator;

// Runtime instance of @JsonClassDiscriminator used by the NewsArticleTeaser serializer.
public final class NewsArticleTeaserClassDiscriminator implements JsonClassDiscriminator {
    private final String value;

    public NewsArticleTeaserClassDiscriminator(String value) {
        // A null value is rejected here with an exception.
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public final Class<? extends Annotation> annotationType() {
        return JsonClassDiscriminator.class;
    }

    @Override
    public final String discriminator() {
        return value;
    }

    @Override
    public final boolean equals(Object other) {
        // Accepts any JsonClassDiscriminator implementation and compares only the discriminator
        // strings.
        if (!(other instanceof JsonClassDiscriminator)) return false;
        if (!Intrinsics.areEqual(this.discriminator(), ((JsonClassDiscriminator) other).discriminator())) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches the Annotation hash rule of 127 times the member name's hash, XORed with the
        // value's hash.
        return "discriminator".hashCode() * 127 ^ value.hashCode();
    }

    @Override
    public final String toString() {
        return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=" + value + ")";
    }
}
