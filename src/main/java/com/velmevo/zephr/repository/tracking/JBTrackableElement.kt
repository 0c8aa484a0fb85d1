package com.velmevo.zephr.repository.tracking

import com.velmevo.zephr.repository.placeholders.JBPlaceholders

/**
 * Something on a Zephr scene whose showing and clicking are tracked with the data it carries,
 * placeholders filled in. No data means nothing is tracked.
 */
interface JBTrackableElement {
    val showTracking: Map<String, String>?
    val clickTracking: Map<String, String>?

    fun showTrackingDataWithPlaceholders(placeholders: JBPlaceholders): Map<String, Any>? =
        showTracking?.mapValues { (_, value) -> placeholders.replace(value) }

    fun clickTrackingDataWithPlaceholders(placeholders: JBPlaceholders): Map<String, Any>? =
        clickTracking?.mapValues { (_, value) -> placeholders.replace(value) }

    companion object {
        /** Tracks nothing. */
        val stub: JBTrackableElement = object : JBTrackableElement {
            override val showTracking: Map<String, String>? = null
            override val clickTracking: Map<String, String>? = null
        }
    }
}
