/*
 * Renders a Divider element as a themed ChDivider, passing only the caller's modifier through.
 */
package com.velmevo.zephr.components.elements

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.velmevo.chameleon.components.ChDivider
import com.velmevo.zephr.repository.element.ZephrElement

@Composable
internal fun ZEDivider(
    data: ZephrElement.Divider,
    modifier: Modifier = Modifier
) {
    ChDivider(
        modifier = modifier,
    )
}
