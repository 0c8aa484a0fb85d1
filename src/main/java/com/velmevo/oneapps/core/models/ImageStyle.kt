/*
 * Holds optional styling values for an image, serializable with kotlinx.serialization and usable
 * wherever a StyleObject is expected.
 */
package com.velmevo.oneapps.core.models

import com.velmevo.oneapps.core.factories.StyleObject
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name labels this type when it is encoded polymorphically; every field defaults to
 * null, so absent keys decode as null.
 */
@SerialName("ImageStyle")
@Serializable
data class ImageStyle(
    val ratio: Ratio? = null,
    val backgroundColor: String? = null,
    val borderColor: String? = null,
    val spanSize: Int? = null,
    val fixedWidth: Int? = null,
    val alignment: Alignment? = null,
    val gradientColor: String? = null,
    val padding: Padding? = null,
    val contentPadding: Padding? = null
) : StyleObject
