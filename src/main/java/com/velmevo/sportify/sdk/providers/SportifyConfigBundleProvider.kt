/*
 * Makes the given SportifyConfigBundle the value of LocalConfigBundle for everything composed
 * inside content.
 */
package com.velmevo.sportify.sdk.providers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.velmevo.sportify.ui.local.LocalConfigBundle
import com.velmevo.sportify.ui.shared.config.SportifyConfigBundle

@Composable
fun SportifyConfigBundleProvider(
    config: SportifyConfigBundle,
    content: @Composable () -> Unit
) {
    // Composables in content that read LocalConfigBundle get this config.
    CompositionLocalProvider(LocalConfigBundle provides config) { content() }
}
