/*
 * Text case options; serialization encodes the constant names such as None, not rawValue.
 */
package com.velmevo.oneapps.core.models

import kotlinx.serialization.Serializable

@Serializable
enum class TextCase(val rawValue: String) {
    None("none"),
    Uppercase("uppercase"),
    Lowercase("lowercase");
}
