/*
 * Composition locals the components read; the lower-case names are the same locals.
 */
package com.velmevo.sportify.ui.local

import androidx.compose.runtime.compositionLocalOf
import com.velmevo.sportify.events.SportifyActionHandler
import com.velmevo.sportify.events.SportifyAnalyticsHandler
import com.velmevo.sportify.sdk.Sportify
import com.velmevo.sportify.ui.shared.config.SportifyConfigBundle
import com.velmevo.sportify.ui.shared.scope.SportComponentDimensionScope

/**
 * Separates the view models and saved state of components shown more than once with one config.
 */
data class CacheId(val value: String) {
    companion object {
        /**
         * This value is used wherever no CacheId is provided, so every component without its own
         * provider shares it.
         */
        val default = CacheId("default")
    }
}

val LocalCacheId = compositionLocalOf { CacheId.default }
/**
 * LocalCacheId and localCacheId would both get the JVM getter getLocalCacheId. Renaming the alias
 * getter avoids that clash, here and for each alias below.
 */
@get:JvmName("getLocalCacheIdAlias")
val localCacheId = LocalCacheId

/**
 * Without a provider, reading this local falls back to Sportify.actionHandler, and the analytics
 * local below falls back to Sportify.eventTracker.
 */
val LocalActionHandler = compositionLocalOf<SportifyActionHandler> { Sportify.actionHandler }
@get:JvmName("getLocalActionHandlerAlias")
val localActionHandler = LocalActionHandler

val LocalAnalyticsHandler = compositionLocalOf<SportifyAnalyticsHandler> { Sportify.eventTracker }
@get:JvmName("getLocalAnalyticsHandlerAlias")
val localAnalyticsHandler = LocalAnalyticsHandler

/**
 * The default bundle has neither a consent script nor a base URL.
 */
val LocalConfigBundle = compositionLocalOf { SportifyConfigBundle(didomiConsent = null, baseUrl = null) }
@get:JvmName("getLocalConfigBundleAlias")
val localConfigBundle = LocalConfigBundle

/**
 * This local has no lower-case alias, and its default is the Card scope.
 */
val LocalSportComponentDimensionScope = compositionLocalOf { SportComponentDimensionScope.default }

@get:JvmName("getLocalTranslationsAlias")
val localTranslations = LocalTranslations
