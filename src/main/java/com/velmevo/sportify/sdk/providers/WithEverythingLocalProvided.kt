/*
 * Wraps component content in nested composition providers: the base locals with the dimension
 * scope outermost, then the config, translations for the config's language, the cache id, and the
 * analytics and action handlers innermost. Sportify is initialized before any of them compose.
 */
package com.velmevo.sportify.sdk.providers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.velmevo.sportify.events.SportifyActionHandler
import com.velmevo.sportify.events.SportifyAnalyticsHandler
import com.velmevo.sportify.repository.settings.config.SportifyBaseConfig
import com.velmevo.sportify.sdk.Sportify
import com.velmevo.sportify.ui.local.CacheId
import com.velmevo.sportify.ui.shared.scope.SportComponentDimensionScope

/**
 * Provides everything a component reads from the composition: config, translations of its
 * language, cache id, handlers, the dimension scope and the sub-theme.
 */
@Composable
fun WithEverythingLocalProvided(
    baseConfig: SportifyBaseConfig,
    cacheId: CacheId?,
    analyticsHandler: SportifyAnalyticsHandler,
    actionHandler: SportifyActionHandler,
    dimensionScope: SportComponentDimensionScope,
    content: @Composable () -> Unit,
) {
    val context = LocalContext.current
    // remember keyed on the context runs Sportify.initialize on first composition and again only
    // when the context changes, not on every recomposition.
    remember(context) { Sportify.initialize(context) }
    WithBaseLocalProvided(dimensionScope) {
        LocalBaseConfigProvider(baseConfig) {
            TranslationsLocalProvider(baseConfig.lang) {
                // A null cache id falls back to CacheId.default, so every component sees a
                // non-null cache id.
                LocalCacheIdProvider(cacheId ?: CacheId.default) {
                    LocalAnalyticsHandlerProvider(analyticsHandler) {
                        LocalActionHandlerProvider(actionHandler) {
                            content()
                        }
                    }
                }
            }
        }
    }
}
