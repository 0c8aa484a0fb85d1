/*
 * Initialises the replica reader SDK once on the main dispatcher and publishes the instance
 * through a deferred, so callers of getReplicaReaderInstance suspend until initialize has run. The
 * reader starts with an empty access token; ensureLatestAccessTokens later sets the current user's
 * token. Reader options are rebuilt and handed to the SDK's configurator whenever host-rendered
 * content is toggled.
 */
package be.velmevo.core.domain.services.twipe.v2

import android.app.Application
import be.velmevo.core.data.repositories.authentication.UserRepository
import be.velmevo.core.domain.services.twipe.TwipeConfigService
import com.ixtazo.android_sdk_v2.exposed.ReplicaReaderConfigurator
import com.ixtazo.android_sdk_v2.exposed.ReplicaReaderKit
import com.ixtazo.android_sdk_v2.exposed.config.ReplicaApiConfiguration
import com.ixtazo.android_sdk_v2.exposed.config.ReplicaReaderConfiguration
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Configures the replica reader SDK for the brand and hands out its instance once it is set up.
 * The access token is the signed-in user's; without one the reader gets an empty token.
 */
@Singleton
class TwipeV2ConfigService @Inject constructor(
    private val application: Application,
    private val brandInfo: BrandInfo,
    private val userRepository: UserRepository,
) : TwipeConfigService {

    /**
     * Completed only by initialize; until then every call to getReplicaReaderInstance stays
     * suspended.
     */
    private val replicaReaderInstance = CompletableDeferred<ReplicaReaderKit>()

    /**
     * Read by readerConfiguration, so it must be updated before the configuration is rebuilt.
     */
    private var hostRenderedContentEnabled = false

    override fun initialize() {
        CoroutineScope(Dispatchers.Main).launch {
            // The result completes the deferred that getReplicaReaderInstance and
            // ensureLatestAccessTokens await.
            replicaReaderInstance.complete(
                ReplicaReaderKit.init(application, apiConfiguration(accessToken = ""), readerConfiguration())
            )
        }
    }

    suspend fun getReplicaReaderInstance(): ReplicaReaderKit = replicaReaderInstance.await()

    override suspend fun ensureLatestAccessTokens() {
        // A missing token set and a missing access token both become an empty string, for example
        // when no user is signed in.
        val accessToken = userRepository.getAuthTokens()?.accessToken.orEmpty()
        getReplicaReaderInstance().setAccessToken(accessToken)
    }

    override fun setHostRenderedContentEnabled(enabled: Boolean) {
        // Skips the rebuild when the value is unchanged; otherwise the field is set first because
        // readerConfiguration reads it.
        if (hostRenderedContentEnabled == enabled) return
        hostRenderedContentEnabled = enabled
        ReplicaReaderConfigurator.getInstance().replicaReaderConfiguration = readerConfiguration()
    }

    /**
     * The brand code serves as both brand and brand product; region token and subscription type
     * are left empty.
     */
    private fun apiConfiguration(accessToken: String) = ReplicaApiConfiguration.Builder()
        .brand(brandInfo.brandCode)
        .brandProduct(brandInfo.brandCode)
        .apiUrl(brandInfo.ePaperApiBaseUrl)
        .accessToken(accessToken)
        .regionToken("")
        .subscriptionType("")
        .numberOfContentPackagesToFetch(ReplicaApiConfiguration.DEFAULT_NUMBER_CONTENT_PACKAGES_TO_FETCH)
        .build()

    private fun readerConfiguration() = ReplicaReaderConfiguration.Builder()
        .hostRenderedContentEnabled(hostRenderedContentEnabled)
        .build(application)
}
