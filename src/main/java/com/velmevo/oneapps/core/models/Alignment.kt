/*
 * Maps alignment strings to enum constants for serializable style data.
 */
package com.velmevo.oneapps.core.models

import kotlinx.serialization.Serializable

@Serializable
enum class Alignment(val rawValue: String) {
    Left("left"),
    Right("right"),
    Center("center");

    companion object {
        /**
         * Lowercases the input before matching, so any case matches; null or unknown strings
         * return null.
         */
        fun fromString(value: String?) =
            entries.firstOrNull { it.rawValue == value?.lowercase() }
    }
}
