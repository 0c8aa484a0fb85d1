package be.velmevo.core.domain.services.twipe

/**
 * Configures the e-paper reader: access tokens of the signed-in user and the reader's options.
 */
interface TwipeConfigService {
    /** Sets the reader up; called once at app start. */
    fun initialize()
    suspend fun ensureLatestAccessTokens()
    fun setHostRenderedContentEnabled(enabled: Boolean)
}
