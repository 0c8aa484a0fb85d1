/*
 * Builds a DefaultGetMenuBlockNameUseCase for Koin through its no-argument constructor, so
 * creating it pulls nothing from the scope and has no dependency that could fail to resolve.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.internal.tracking.usecases.menu.DefaultGetMenuBlockNameUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultGetMenuBlockNameUseCaseFactory : Function2<Scope, ParametersHolder, DefaultGetMenuBlockNameUseCase> {
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): DefaultGetMenuBlockNameUseCase = DefaultGetMenuBlockNameUseCase()
}
