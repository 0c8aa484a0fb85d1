/*
 * Runtime instance of the JsonClassDiscriminator annotation interface that carries a single
 * discriminator name. Its equality and hashing follow the java.lang.annotation.Annotation
 * contract, so it compares like a reflected annotation.
 */
package nl.selsaren.gameshub.internal.data;

import java.lang.annotation.Annotation;

import kotlinx.serialization.json.JsonClassDiscriminator;

public final class InboundReadyDiscriminator implements JsonClassDiscriminator {
    private final String discriminatorValue;

    public InboundReadyDiscriminator(String discriminatorValue) {
        this.discriminatorValue = discriminatorValue;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return JsonClassDiscriminator.class;
    }

    @Override
    public String discriminator() {
        return discriminatorValue;
    }

    @Override
    public boolean equals(Object other) {
        // It is equal to any JsonClassDiscriminator, including one read by reflection, whose
        // discriminator string matches.
        if (!(other instanceof JsonClassDiscriminator)) {
            return false;
        }
        if (!discriminator().equals(((JsonClassDiscriminator) other).discriminator())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The annotation hash is (127 times the member-name hash) XOR the value hash. With the
        // single member "discriminator", starting from 0 leaves exactly that term.
        int result = 0;
        result = result ^ "discriminator".hashCode() * 127;
        result = result ^ discriminatorValue.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "@kotlinx.serialization.json.JsonClassDiscriminator(discriminator=" + discriminatorValue + ")";
    }
}
