/*
 * Bundles the style of a call-to-action's label, its container and its button into one StyleObject
 * value.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.ButtonStyle
import com.velmevo.oneapps.core.models.LabelViewStyle
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.Serializable

/**
 * The generated serializer requires all three properties when decoding, because none of them has a
 * default.
 */
@Serializable
data class CallToActionContentStyle(
	val label: LabelViewStyle,
	val container: ViewStyle,
	val action: ButtonStyle,
) : StyleObject
