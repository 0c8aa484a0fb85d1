/*
 * Defines the shared Json setup for decoding Cue data models. It tolerates unknown keys,
 * mismatched values and loose syntax, and it routes unrecognised polymorphic subtypes to fallback
 * types. The getter builds a new Json instance on every access.
 */
package com.velmevo.oneapps.cueappsdk.data

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueStoryElementRelation
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueTeaser
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.section.CueSectionPageRootGroup
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

/**
 * Common configuration settings for [Json] used to parse Cue data model classes.
 *
 * Unknown polymorphic types fall back to their "unknown" serializers instead of failing.
 */
public val Json.cueAppSDK: Json
    get() = Json {
        // Payload fields with no matching property are skipped instead of raising an error.
        ignoreUnknownKeys = true
        // A null for a non-null property, or an unknown enum value, falls back to the property's
        // default when one exists.
        coerceInputValues = true
        isLenient = true

        // Without a default deserializer, an unregistered class discriminator would make decoding
        // throw.
        serializersModule = SerializersModule {
            polymorphic(CueTeaser::class) {
                defaultDeserializer { CueTeaser.UnknownType.serializer() }
            }
            polymorphic(CueStoryElementRelation::class) {
                defaultDeserializer { CueTeaser.UnknownType.serializer() }
            }
            polymorphic(CueSectionPageRootGroup::class) {
                defaultDeserializer { CueSectionPageRootGroup.UnknownGroup.serializer() }
            }
        }
    }

/**
 * Json for the other services' payloads (weather, family announcements): unknown keys are skipped.
 */
public val Json.sdkDefault: Json
    get() = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
    }
