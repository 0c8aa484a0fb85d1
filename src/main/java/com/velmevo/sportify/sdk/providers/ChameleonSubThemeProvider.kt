/*
 * Wraps content in ChameleonThemed with an embedded sub-theme chosen by name.
 */
package com.velmevo.sportify.sdk.providers

import androidx.compose.runtime.Composable
import be.velmevo.chameleon.ChameleonThemed
import be.velmevo.chameleon.SubTheme
import be.velmevo.chameleon.generated.SubThemeName

@Composable
fun ChameleonSubThemeProvider(
    name: SubThemeName = SubThemeName.Sport,
    content: @Composable () -> Unit,
) {
    ChameleonThemed(
        subTheme = SubTheme.Embedded(name),
    ) {
        content()
    }
}
