/*
 * Supplies the given SportifyBaseConfig through LocalBaseConfig, so composables inside content can
 * read it instead of receiving it as a parameter.
 */
package com.velmevo.sportify.sdk.providers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.velmevo.sportify.repository.settings.config.SportifyBaseConfig
import com.velmevo.sportify.sdk.local.LocalBaseConfig

@Composable
fun LocalBaseConfigProvider(
    baseConfig: SportifyBaseConfig,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(LocalBaseConfig provides baseConfig) {
        content()
    }
}
