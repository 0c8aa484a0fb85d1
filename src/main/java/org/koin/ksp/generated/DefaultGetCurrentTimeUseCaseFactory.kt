/*
 * Creates a DefaultGetCurrentTimeUseCase for Koin with no constructor arguments.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.internal.datetime.usecases.DefaultGetCurrentTimeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultGetCurrentTimeUseCaseFactory : Function2<Scope, ParametersHolder, DefaultGetCurrentTimeUseCase> {
  /**
   * Nothing is looked up in the scope, so a missing definition can never make this factory fail.
   */
  override operator fun invoke(scope: Scope, holderInstance: ParametersHolder): DefaultGetCurrentTimeUseCase = DefaultGetCurrentTimeUseCase()
  }
