/*
 * Supplies Koin with a DefaultAdCountConfigurationRepository wired to whatever
 * AdCountConfigurationDataSource the given scope resolves.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.config.adcount.datasources.AdCountConfigurationDataSource
import com.velmevo.oneapps.cueappsdk.data.config.adcount.repositories.DefaultAdCountConfigurationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultAdCountConfigurationRepositoryDefinition :
    Function2<Scope, ParametersHolder, DefaultAdCountConfigurationRepository> {
  /**
   * The lookup asks for the AdCountConfigurationDataSource type, so whichever binding the scope
   * has for it gets injected. If there is none, scope.get throws.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultAdCountConfigurationRepository =
      DefaultAdCountConfigurationRepository(scope.get<AdCountConfigurationDataSource>(),
        )
}
