/*
 * Configures nothing: every call returns at once without side effects.
 */
package be.velmevo.core.domain.services.twipe

class EmptyTwipeConfigService : TwipeConfigService {
    override fun initialize() = Unit
    override suspend fun ensureLatestAccessTokens() = Unit
    override fun setHostRenderedContentEnabled(enabled: Boolean) = Unit
}
