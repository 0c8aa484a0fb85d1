/*
 * Serializable record of a section's unique name, name and link.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import kotlinx.serialization.Serializable

@Serializable
data class CueSection(
    val uniqueName: String,
    val name: String,
    val href: String
)
