/*
 * Renders a clickable close control for a CloseButton element. It shows the theme's close icon in
 * the top-start corner of a box. A click first reports a Close action for this element through the
 * composition-local event handler, then records a click through trackClickIfCan with the current
 * placeholders. The box background and icon tint come from the element's colors, with fixed
 * fallbacks.
 */
package com.velmevo.zephr.components.elements

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import be.velmevo.chameleon.generated.TC

import com.velmevo.chameleon.components.image.ChIcon
import com.velmevo.chameleon.components.image.ChIconDefaults
import com.velmevo.zephr.components.extensions.color
import com.velmevo.zephr.components.local.LocalJBEvents
import com.velmevo.zephr.components.local.LocalJBPlaceholders
import com.velmevo.zephr.repository.element.ZephrElement
import com.velmevo.zephr.repository.events.JBEvents
import com.velmevo.zephr.repository.events.trackClickIfCan

@Composable
internal fun ZECloseButton(
    data: ZephrElement.CloseButton,
    modifier: Modifier = Modifier
) {
    val events = LocalJBEvents.current
    val placeholders = LocalJBPlaceholders.current
    // Keyed on events, data and placeholders, so the lambda is rebuilt when any of them changes
    // and never calls a stale handler.
    val onClick = remember(events, data, placeholders) {
        {
            events.onAction(JBEvents.Action.Close(data))
            events.trackClickIfCan(data, placeholders)
        }
    }
    // When getColor returns null, the background falls back to white and the icon to the default
    // tint.
    Box(
        modifier = modifier
            .clickable { onClick() }
            .background(data.backgroundColor.color ?: Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        ChIcon(
            icon = TC.drawable.closeIcon.id,
            tint = data.textColor.color ?: ChIconDefaults.tintColor
        )
    }
}
