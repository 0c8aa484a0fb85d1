/*
 * Serializable alert styling: label styles for title and text, plus view styles for a required
 * primary button and an optional secondary one.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.LabelStyle
import com.velmevo.oneapps.core.models.LabelViewStyle
import kotlinx.serialization.Serializable

/**
 * An omitted secondaryButton decodes to null.
 */
@Serializable
data class AlertStyle(
    val title: LabelStyle,
    val label: LabelStyle,
    val primaryButton: LabelViewStyle,
    val secondaryButton: LabelViewStyle? = null,
): StyleObject
