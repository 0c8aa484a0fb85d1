/*
 * Style record for a tag overlay: a required container plus optional label and content styles.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name is fixed as TagOverlayStyle; a missing label or content decodes as null, while a
 * missing container fails.
 */
@Serializable
@SerialName("TagOverlayStyle")
data class TagOverlayStyle(
    val label: LabelStyle? = null,
    val content: ViewStyle? = null,
    val container: ViewStyle
) : StyleObject
