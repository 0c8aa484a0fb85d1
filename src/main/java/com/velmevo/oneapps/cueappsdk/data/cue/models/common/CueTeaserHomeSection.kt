/*
 * Serializable holder for a teaser home section's name, href and commenting flag.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so input missing any key still decodes.
 */
@Serializable
data class CueTeaserHomeSection internal constructor(
    val name: String? = null,
    val href: String? = null,
    val isCommentingEnabled: String? = null
)
