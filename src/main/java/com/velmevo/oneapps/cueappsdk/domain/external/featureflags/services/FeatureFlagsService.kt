package com.velmevo.oneapps.cueappsdk.domain.external.featureflags.services

/**
 * Debug switches of the host app; all off unless it overrides them.
 */
interface FeatureFlagsService {
    fun isKtorLoggingEnabled(): Boolean = false
}
