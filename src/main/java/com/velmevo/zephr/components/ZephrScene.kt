/*
 * Four composable overloads that all end in one core overload. The response overload takes the
 * first outcome and passes it to the outcome overload, which supplies the outcome's rows and the
 * outcome itself as the trackable element. The core overload exposes dark mode and events through
 * composition locals, then hands the placeholders, trackable element, modifier and rows to
 * ZephrSceneContent.
 */
package com.velmevo.zephr.components

import android.util.Log
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velmevo.zephr.components.local.LocalIsDarkMode
import com.velmevo.zephr.components.local.LocalJBEvents
import com.velmevo.zephr.repository.element.ZephrElement
import com.velmevo.zephr.repository.events.JBEvents
import com.velmevo.zephr.repository.models.ZHResponse
import com.velmevo.zephr.repository.placeholders.JBPlaceholders
import com.velmevo.zephr.repository.tracking.JBTrackableElement

/**
 * Entry point for bare rows, tracked against JBTrackableElement.stub; events and placeholders
 * default to instances built from empty lambdas.
 */
@Composable
public fun ZephrScene(
    modifier: Modifier = Modifier,
    rows: List<ZephrElement.Row>,
    events: JBEvents = JBEvents({}),
    placeholders: JBPlaceholders = JBPlaceholders({}),
    isDarkMode: Boolean = isSystemInDarkTheme()
) {
    ZephrScene(
        modifier,
        rows,
        JBTrackableElement.stub,
        events,
        placeholders,
        isDarkMode
    )
}

/**
 * Core overload that the others delegate to; apart from modifier it has no defaults, so callers
 * supply every value.
 */
@Composable
public fun ZephrScene(
    modifier: Modifier = Modifier,
    rows: List<ZephrElement.Row>,
    jbTrackableElement: JBTrackableElement,
    jbEvents: JBEvents,
    jbPlaceholders: JBPlaceholders,
    isDarkMode: Boolean
) {
    // Content reads dark mode and events from LocalIsDarkMode and LocalJBEvents, not from
    // parameters.
    CompositionLocalProvider(LocalIsDarkMode provides isDarkMode) {
        CompositionLocalProvider(LocalJBEvents provides jbEvents) {
            ZephrSceneContent(jbPlaceholders, jbTrackableElement, modifier, rows)
        }
    }
}

@Composable
public fun ZephrScene(
    modifier: Modifier = Modifier,
    outcome: ZHResponse.Outcome,
    events: JBEvents = JBEvents({}),
    placeholders: JBPlaceholders = JBPlaceholders({}),
    isDarkMode: Boolean = isSystemInDarkTheme()
) {
    // The outcome itself is passed as the JBTrackableElement, so tracking refers to this outcome.
    ZephrScene(modifier, outcome.rows, outcome, events, placeholders, isDarkMode)
}

@Composable
public fun ZephrScene(
    modifier: Modifier = Modifier,
    zhResponse: ZHResponse,
    events: JBEvents = JBEvents({}),
    placeholders: JBPlaceholders = JBPlaceholders({}),
    isDarkMode: Boolean = isSystemInDarkTheme()
) {
    // Only the first outcome is rendered; any later outcomes are ignored.
    val outcome = zhResponse.outcomes.firstOrNull()
    if (outcome == null) {
        Log.i("Zephr", "JBScene: JBResponse outcomes are empty. Nothing to show")
        // With no outcomes, a zero-size Box is emitted after logging, so nothing visible is drawn.
        Box(
            Modifier
                .size(0.dp)
        )
    } else {
        // first() cannot throw here, because firstOrNull() has just returned a non-null value.
        ZephrScene(modifier, zhResponse.outcomes.first(), events, placeholders, isDarkMode)
    }
}
