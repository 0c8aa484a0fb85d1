/*
 * Pairs one CueResolution with an ordered list of CueSubSection entries as a serializable page
 * model.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.pages.myregion

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueResolution
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueSubSection
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding requires both.
 */
@Serializable
data class CueMyRegionPage(
    val resolution: CueResolution,
    val subsections: List<CueSubSection>
)
