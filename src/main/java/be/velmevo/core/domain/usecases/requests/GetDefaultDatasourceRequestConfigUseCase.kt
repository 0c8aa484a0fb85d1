/*
 * Builds the default datasource request configuration and reads the paywall flag from remote
 * config on every call.
 */
package be.velmevo.core.domain.usecases.requests

import be.velmevo.core.data.repositories.remoteconfig.RemoteConfigRepository
import com.velmevo.oneapps.cueappsdk.domain.external.request.models.DatasourceRequestConfig
import javax.inject.Inject

class GetDefaultDatasourceRequestConfigUseCase @Inject constructor(
    private val remoteConfigRepository: RemoteConfigRepository,
) {
    fun execute(): DatasourceRequestConfig {
        // There is no forced fetch and the cache is kept; disablePaywall is the inverse of
        // isPaywallEnabled, so a false flag yields true.
        return DatasourceRequestConfig(
            forceFetch = false,
            ignoreCache = false,
            disablePaywall = !remoteConfigRepository.isPaywallEnabled(),
        )
    }
}
