/*
 * Builds a DefaultOnboardingLoginConfigDataSource as a Koin definition, since the object has the
 * Function2<Scope, ParametersHolder, T> shape Koin uses, and each call fetches GetBrandInfoUseCase
 * from the resolving scope.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.config.onboarding.datasources.DefaultOnboardingLoginConfigDataSource
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OnboardingLoginConfigDataSourceDefinition : Function2<Scope, ParametersHolder, DefaultOnboardingLoginConfigDataSource> {
  /**
   * The ParametersHolder is never read, and the use case is requested with no qualifier.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): DefaultOnboardingLoginConfigDataSource =
      
      DefaultOnboardingLoginConfigDataSource(
    scope.get(GetBrandInfoUseCase::class, null, null))
}
