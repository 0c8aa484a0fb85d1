package be.velmevo.core.domain.services.twipe

/**
 * Configures the e-paper reader: access tokens of the signed-in user and the reader's options.
 */
interface TwipeConfigService {
    suspend fun ensureLatestAccessTokens()
    fun setHostRenderedContentEnabled(enabled: Boolean)
}
