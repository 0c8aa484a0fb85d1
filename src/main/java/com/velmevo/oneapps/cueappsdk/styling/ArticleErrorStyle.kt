/*
 * Serializable styling for an article error view: container, icon, title, label and action styles
 * in one StyleObject.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.IconStyle
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.LabelViewStyle
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any field is absent.
 */
@Serializable
data class ArticleErrorStyle(
    val container: ViewStyle,
    val icon: IconStyle,
    val title: LabelStyle,
    val label: LabelStyle,
    val action: LabelViewStyle
) : StyleObject
