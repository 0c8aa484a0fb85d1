/*
 * Draws a scene's rows in a full-width column and sends the scene's show tracking when it enters
 * composition. The events sink and the placeholders come from the caller. The same placeholders
 * are provided to every element inside, so withPlaceholders there reads this scene's map.
 */
package com.velmevo.zephr.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.velmevo.zephr.components.elements.base.ZEElementView
import com.velmevo.zephr.components.local.LocalJBEvents
import com.velmevo.zephr.components.local.LocalJBPlaceholders
import com.velmevo.zephr.repository.element.ZephrElement
import com.velmevo.zephr.repository.events.trackShowIfCan
import com.velmevo.zephr.repository.placeholders.JBPlaceholders
import com.velmevo.zephr.repository.tracking.JBTrackableElement

/**
 * The scene's rows one under the other, with its placeholders provided to them; the scene's
 * showing is tracked once.
 */
@Composable
internal fun ZephrSceneContent(
    jbPlaceholders: JBPlaceholders,
    jbTrackableElement: JBTrackableElement,
    modifier: Modifier,
    rows: List<ZephrElement.Row>,
) {
    val events = LocalJBEvents.current
    // Keyed on the trackable element only. Recomposition or new placeholders do not resend the
    // show event, but a different element does.
    LaunchedEffect(jbTrackableElement) {
        events.trackShowIfCan(jbTrackableElement, jbPlaceholders)
    }
    CompositionLocalProvider(LocalJBPlaceholders provides jbPlaceholders) {
        Column(modifier = modifier.fillMaxWidth()) {
            rows.forEach { row -> ZEElementView(row, row.layout) }
        }
    }
}
