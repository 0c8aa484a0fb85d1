package be.velmevo.core.domain.services.twipe

class EmptyTwipeConfigService : TwipeConfigService {
    override suspend fun ensureLatestAccessTokens() = Unit
    override fun setHostRenderedContentEnabled(enabled: Boolean) = Unit
}
