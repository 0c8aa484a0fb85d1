/*
 * Runs a coroutine effect keyed on the given keys plus the current cache id and base config; any
 * change cancels the block and relaunches it.
 */
package com.velmevo.sportify.sdk.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.velmevo.sportify.repository.settings.config.SportifyBaseConfig
import com.velmevo.sportify.sdk.local.LocalBaseConfig
import com.velmevo.sportify.ui.local.CacheId
import com.velmevo.sportify.ui.local.LocalCacheId
import kotlinx.coroutines.CoroutineScope

/**
 * The cache id and config defaults are read from composition locals at the call site, so callers
 * normally pass only keys.
 */
@Composable
fun LaunchedEffectPerCacheIdAndConfig(
    vararg keys: Any?,
    cacheId: CacheId? = LocalCacheId.current,
    baseConfig: SportifyBaseConfig? = LocalBaseConfig.current,
    block: suspend CoroutineScope.() -> Unit
) {
    // Each of the keys is used as a key, next to the cache id and config.
    LaunchedEffect(*keys, cacheId?.value, baseConfig, block = block)
}
