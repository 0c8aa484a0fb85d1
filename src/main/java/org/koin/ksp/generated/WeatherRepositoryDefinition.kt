/*
 * Builds a WeatherRepository whose only dependency, the brand info use case, is resolved from the
 * Koin scope passed to invoke.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Single definition that creates [com.velmevo.oneapps.cueappsdk.data.weather.repositories.WeatherRepository]
 */
internal object WeatherRepositoryDefinition : Function2<Scope, ParametersHolder, com.velmevo.oneapps.cueappsdk.data.weather.repositories.WeatherRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): com.velmevo.oneapps.cueappsdk.data.weather.repositories.WeatherRepository {
      // A missing GetBrandInfoUseCase definition makes scope.get throw, so invoke never returns a
      // repository built without it.
      return com.velmevo.oneapps.cueappsdk.data.weather.repositories.WeatherRepository(
        scope.get<GetBrandInfoUseCase>()
      )
    }

}
