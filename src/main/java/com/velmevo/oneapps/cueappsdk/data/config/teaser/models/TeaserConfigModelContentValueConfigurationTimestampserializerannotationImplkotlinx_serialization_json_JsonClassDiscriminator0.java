/*
 * Implements the JsonClassDiscriminator annotation interface as an ordinary object, so a
 * discriminator name can be passed to the sealed serializers at runtime. The constructor stores
 * the name, and discriminator() returns it. annotationType() reports JsonClassDiscriminator.class,
 * so lookups by annotation type find this object. equals, hashCode and toString follow the
 * java.lang.annotation.Annotation contract for a single member.
 */
package com.velmevo.oneapps.cueappsdk.data.config.teaser.models;

import java.lang.annotation.Annotation;

import kotlinx.serialization.json.JsonClassDiscriminator;

// Runtime instance of @JsonClassDiscriminator, passed to the sealed serializers as a class annotation.
public final class TeaserConfigModelContentValueConfigurationTimestampserializerannotationImplkotlinx_serialization_json_JsonClassDiscriminator0
        implements JsonClassDiscriminator {
    private final String discriminator;

    /**
     * A null discriminator would make equals and hashCode throw NullPointerException.
     */
    public TeaserConfigModelContentValueConfigurationTimestampserializerannotationImplkotlinx_serialization_json_JsonClassDiscriminator0(String discriminator) {
        this.discriminator = discriminator;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return JsonClassDiscriminator.class;
    }

    @Override
    public String discriminator() {
        return discriminator;
    }

    @Override
    public boolean equals(Object other) {
        // Any JsonClassDiscriminator implementation can compare equal to this one, including an
        // instance obtained by reflection, because only the member value is compared.
        if (!(other instanceof JsonClassDiscriminator)) return false;
        return discriminator.equals(((JsonClassDiscriminator) other).discriminator());
    }

    @Override
    public int hashCode() {
        // The Annotation contract computes (127 * member name hash) XOR value hash for each member
        // and sums the results. With one member, the sum is this single term.
        int hash = 127 * "discriminator".hashCode() ^ discriminator.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=" + discriminator + ")";
    }
}
