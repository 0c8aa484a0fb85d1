/*
 * Composition local for the base config, falling back to SportifyBaseConfig.default, also exposed
 * under a second name.
 */
package com.velmevo.sportify.sdk.local

import androidx.compose.runtime.compositionLocalOf
import com.velmevo.sportify.repository.settings.config.SportifyBaseConfig

val LocalBaseConfig = compositionLocalOf { SportifyBaseConfig.default }

@get:JvmName("getLocalBaseConfigAlias")
val localBaseConfig = LocalBaseConfig
