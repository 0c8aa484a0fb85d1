/*
 * Binds a CacheId to LocalCacheId for the content subtree.
 */
package com.velmevo.sportify.sdk.providers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.velmevo.sportify.ui.local.CacheId
import com.velmevo.sportify.ui.local.LocalCacheId

@Composable
fun LocalCacheIdProvider(
    cacheId: CacheId,
    content: @Composable () -> Unit,
) {
    // A new cacheId on recomposition reaches readers inside content.
    CompositionLocalProvider(LocalCacheId provides cacheId) {
        content()
    }
}
