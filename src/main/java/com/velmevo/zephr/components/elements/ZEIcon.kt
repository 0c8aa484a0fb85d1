/*
 * Renders a ZephrElement.Icon in a full-width box with the icon pinned to the top-start corner.
 * Its token is resolved to a drawable resource through extension lookups. Size and colour come
 * from the element when it supplies them, otherwise from the Chameleon defaults.
 */
package com.velmevo.zephr.components.elements

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import be.velmevo.chameleon.generated.TC

import com.velmevo.chameleon.components.image.ChIcon
import com.velmevo.chameleon.components.image.ChIconDefaults
import com.velmevo.zephr.components.extensions.color
import com.velmevo.zephr.components.extensions.iconRes
import com.velmevo.zephr.components.extensions.getIconSize
import com.velmevo.zephr.repository.element.ZephrElement

@Composable
fun ZEIcon(
    data: ZephrElement.Icon,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // When the token resolves to no resource, the box is still laid out at full width but
        // draws nothing.
        data.token.iconRes?.let {
            ChIcon(
                icon = it,
                iconSize = data.getIconSize() ?: ChIconDefaults.size,
                tint = data.tokenColor.color ?: TC.colors.semantic.foregroundBaseAdaptiveDefaultFill.composeColor
            )
        }
    }
}
