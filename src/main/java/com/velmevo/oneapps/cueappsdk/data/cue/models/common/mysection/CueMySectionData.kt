/*
 * Serializable model pairing a chosen section's name and href with its latest article teasers.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.common.mysection

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueTeaser
import kotlinx.serialization.Serializable

/**
 * No defaults, so all three fields must be present when decoding.
 */
@Serializable
data class CueMySectionData(
    val selectedSectionName: String,
    val selectedSectionHref: String,
    val latestArticles: List<CueTeaser>
)
