package com.velmevo.zephr.repository.models

import com.velmevo.zephr.repository.element.ZephrElement
import com.velmevo.zephr.repository.tracking.JBTrackableElement
import kotlinx.serialization.Serializable

/**
 * Zephr's answer to a decision: the outcomes to show, the first one first.
 */
@Serializable
data class ZHResponse(val outcomes: List<Outcome> = emptyList()) {
    @Serializable
    data class Outcome(
        val rows: List<ZephrElement.Row> = emptyList(),
        override val showTracking: Map<String, String>? = null,
        override val clickTracking: Map<String, String>? = null,
    ) : JBTrackableElement
}
