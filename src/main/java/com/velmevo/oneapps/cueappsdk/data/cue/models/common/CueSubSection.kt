/*
 * Describes one serializable sub-section that can nest further sub-sections, forming a recursive
 * tree.
 */
package com.velmevo.oneapps.cueappsdk.data.cue.models.common

import kotlinx.serialization.Serializable

/**
 * When decoding, absent fields take their defaults: null for the optional ones, empty strings for
 * the push fields.
 */
@Serializable
data class CueSubSection(
    val uniqueName: String? = null,
    val name: String? = null,
    val href: String? = null,
    val pushCategory: String = "",
    val pushSegment: String = "",
    val parameters: List<CueKeyValue>? = null,
    val subSections: List<CueSubSection>? = null
)
