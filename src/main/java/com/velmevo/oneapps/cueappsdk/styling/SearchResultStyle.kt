/*
 * Groups three label styles for search results into one serializable StyleObject.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.LabelStyle
import kotlinx.serialization.Serializable

/**
 * All three fields are required when decoding, since none has a default.
 */
@Serializable
data class SearchResultStyle(
    val amount: LabelStyle,
    val label: LabelStyle,
    val query: LabelStyle,
) : StyleObject
