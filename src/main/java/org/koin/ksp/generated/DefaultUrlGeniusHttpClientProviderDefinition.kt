/*
 * Builds a DefaultUrlGeniusHttpClientProvider by resolving AppInfo and the feature flags service
 * from the Koin scope passed to invoke. Both are handed straight to the provider's constructor.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.appinfo.models.AppInfo
import com.velmevo.oneapps.cueappsdk.domain.external.featureflags.services.FeatureFlagsService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Single definition that creates [com.velmevo.oneapps.cueappsdk.data.urlgenius.providers.DefaultUrlGeniusHttpClientProvider]
 */
internal object DefaultUrlGeniusHttpClientProviderDefinition : Function2<Scope, ParametersHolder, com.velmevo.oneapps.cueappsdk.data.urlgenius.providers.DefaultUrlGeniusHttpClientProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): com.velmevo.oneapps.cueappsdk.data.urlgenius.providers.DefaultUrlGeniusHttpClientProvider {
      // The arguments are resolved left to right, AppInfo first. Swapping them would only compile
      // if the constructor's parameter types changed to match. A missing definition for either
      // type makes scope.get throw, so no provider is returned.
      return com.velmevo.oneapps.cueappsdk.data.urlgenius.providers.DefaultUrlGeniusHttpClientProvider(
        scope.get<AppInfo>(),
    scope.get<FeatureFlagsService>()
      )
    }

}
