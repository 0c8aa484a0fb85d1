/*
 * Builds a DefaultGetSelligentUrlInfoUseCase for Koin from three dependencies taken out of the
 * invoking scope.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.cue.usecases.GetNavigationTypeUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.url.usecases.DefaultGetSelligentUrlInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.IsSelligentUrlUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultGetSelligentUrlInfoUseCaseFactory :
    Function2<Scope, ParametersHolder, DefaultGetSelligentUrlInfoUseCase> {
  /**
   * The three dependencies are fetched left to right from that scope and passed by position; a
   * missing definition for any of them makes Koin throw before the constructor runs, and the
   * parameters are never consulted.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultGetSelligentUrlInfoUseCase = DefaultGetSelligentUrlInfoUseCase(
    scope.get<GetNavigationTypeUseCase>(), scope.get<GetBrandInfoUseCase>(), scope.get<IsSelligentUrlUseCase>()
  )
}
