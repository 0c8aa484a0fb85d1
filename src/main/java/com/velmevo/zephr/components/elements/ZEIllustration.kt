/*
 * Shows a ZephrElement.Illustration's image in a full-width box anchored top-start, and draws it
 * only when the image maps to a local illustration resource.
 */
package com.velmevo.zephr.components.elements

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.velmevo.chameleon.components.image.ChImage
import com.velmevo.zephr.components.extensions.illustrationRes
import com.velmevo.zephr.repository.element.ZephrElement

@Composable
fun ZEIllustration(
    data: ZephrElement.Illustration,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // A null lookup result leaves the box empty rather than failing.
        data.image.illustrationRes?.let {
            ChImage(
                image = it
            )
        }
    }
}
