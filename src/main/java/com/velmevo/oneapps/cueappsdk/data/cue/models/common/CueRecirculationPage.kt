/*
 * Serializable wrapper around one optional root group; a missing field decodes as null.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.section.CueSectionPageRootGroup
import kotlinx.serialization.Serializable

@Serializable
data class CueRecirculationPage(
    val rootGroup: CueSectionPageRootGroup? = null
)
