/*
 * Groups the serializable styles for an e-paper issue entry (container view, main and sub label,
 * image view and sub action button) into one StyleObject.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.ButtonStyle
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.Serializable

@Serializable
data class EPaperIssueStyle(
    val container: ViewStyle,
    val label: LabelStyle,
    val subLabel: LabelStyle,
    val imageView: ViewStyle,
    val subAction: ButtonStyle
) : StyleObject
