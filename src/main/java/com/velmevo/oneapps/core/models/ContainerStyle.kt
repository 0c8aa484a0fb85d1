/*
 * A serializable style that holds only an optional container ViewStyle; a missing key decodes to
 * null. @SerialName fixes the name kotlinx.serialization uses for the class, for example as a
 * polymorphic type discriminator.
 */
package com.velmevo.oneapps.core.models

import com.velmevo.oneapps.core.factories.StyleObject
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ContainerStyle")
data class ContainerStyle(
    val container: ViewStyle? = null,
) : StyleObject
