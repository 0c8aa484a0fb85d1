/*
 * Composition locals a scene reads for dark mode, event handlers and placeholder values. Without a
 * provider they are false, handlers that do nothing, and an empty map, so withPlaceholders returns
 * text unchanged.
 */
package com.velmevo.zephr.components.local

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import com.velmevo.zephr.repository.events.JBEvents
import com.velmevo.zephr.repository.placeholders.JBPlaceholders

val LocalIsDarkMode = compositionLocalOf { false }

val LocalJBEvents = compositionLocalOf { JBEvents {} }

val LocalJBPlaceholders = compositionLocalOf { JBPlaceholders(mutableMapOf()) }

/** The text with the scene's placeholders filled in. */
val String.withPlaceholders: String
    @Composable get() = LocalJBPlaceholders.current.replace(this)
