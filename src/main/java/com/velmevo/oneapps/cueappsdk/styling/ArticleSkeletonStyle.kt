/*
 * Serializable skeleton styles for a label and its container; neither has a default, so both must
 * be present to decode.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.Serializable

@Serializable
data class ArticleSkeletonStyle(
    val label: ViewStyle,
    val container: ViewStyle,
): StyleObject
