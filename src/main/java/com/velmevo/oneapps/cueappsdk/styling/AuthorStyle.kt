/*
 * Holds the styles for an author block: name and role labels, an image container and an optional
 * outer container, read through kotlinx.serialization.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name "AuthorStyle" identifies this type in polymorphic input; a missing container
 * decodes as null.
 */
@SerialName("AuthorStyle")
@Serializable
data class AuthorStyle(val nameLabel: LabelStyle,
                       val roleLabel: LabelStyle,
                       val imageContainer: ViewStyle,
                       val container: ViewStyle? = null): StyleObject
