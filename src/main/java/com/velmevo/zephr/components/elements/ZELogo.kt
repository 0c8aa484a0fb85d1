/*
 * Shows the logo named by the element at the top start of a full-width box.
 */
package com.velmevo.zephr.components.elements

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velmevo.chameleon.components.image.ChLogo
import com.velmevo.zephr.components.extensions.logoRes
import com.velmevo.zephr.repository.element.ZephrElement

@Composable
fun ZELogo(
    data: ZephrElement.Logo,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // A name with no matching logo resource gives null, so the box is laid out but left empty.
        data.name.logoRes?.let {
            ChLogo(
                logoRes = it
            )
        }
    }
}
