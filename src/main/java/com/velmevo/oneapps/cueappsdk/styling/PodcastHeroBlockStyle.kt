/*
 * Describes how a podcast hero block is styled, as a serializable style object: an image style
 * plus optional styles for the headline label, the duration button and the container.
 */
package com.velmevo.oneapps.cueappsdk.styling

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.core.models.ButtonStyle
import com.velmevo.oneapps.core.models.LabelViewStyle
import com.velmevo.oneapps.core.models.ViewStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name keeps encoded data stable if the class moves; image has no default, so
 * decoding fails when it is absent.
 */
@Serializable
@SerialName("PodcastHeroBlockStyle")
data class PodcastHeroBlockStyle(
    val headline: LabelViewStyle? = null,
    val duration: ButtonStyle? = null,
    val container: ViewStyle? = null,
    val image: InlineImageStyle,
) : StyleObject
