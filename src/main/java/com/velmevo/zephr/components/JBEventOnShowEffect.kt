/*
 * Renders the given content and, when the element yields non-null show-tracking data for the
 * current placeholders, also launches a one-off show-tracking call. The body is composed in every
 * case, and tracking runs as a side effect alongside it.
 */
package com.velmevo.zephr.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.velmevo.zephr.components.local.LocalJBEvents
import com.velmevo.zephr.components.local.LocalJBPlaceholders
import com.velmevo.zephr.repository.element.ZephrElement
import com.velmevo.zephr.repository.events.trackShowIfCan

private const val trackViewOnAllElements = true

@Composable
fun JBEventOnShowEffect(jbElement: ZephrElement, body: @Composable () -> Unit) {
    if (trackViewOnAllElements) {
        val placeholders = LocalJBPlaceholders.current
        if (jbElement.showTrackingDataWithPlaceholders(placeholders) != null) {
            val events = LocalJBEvents.current
            // Keyed on the element's hash code, so tracking runs on first composition and again
            // only when that hash changes, not on every recomposition.
            LaunchedEffect(jbElement.hashCode()) {
                events.trackShowIfCan(jbElement, placeholders)
            }
        }
    }
    body()
}
