package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.Padding
import kotlinx.serialization.Serializable

/**
 * RssHeaderStyle defines the styles of the header for a Rss Overview component
 *
 * @property imageHeight The height for the logo image
 * @property padding The padding for the different sides
 * @property backgroundColor The background color for the header
 */
@Serializable
data class RssHeaderStyle(
    val imageHeight: Int? = null,
    val padding: Padding? = null,
    val backgroundColor: String? = null
) : StyleObject
