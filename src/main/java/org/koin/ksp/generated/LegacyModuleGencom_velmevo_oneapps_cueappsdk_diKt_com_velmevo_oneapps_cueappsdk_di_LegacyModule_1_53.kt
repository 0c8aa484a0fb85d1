/*
 * Builds a DefaultMapWrappableToGridItemsUseCase from two scope lookups. It asks for the
 * MapTeaserToGridItemUseCase type rather than a concrete class, so whichever implementation the
 * scope binds to that type is injected.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultMapWrappableToGridItemsUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.MapTeaserToGridItemUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_LegacyModule_1_53 : Function2<Scope, ParametersHolder, DefaultMapWrappableToGridItemsUseCase> {
  /**
   * The two lookups run left to right in constructor order, and a missing definition for either
   * aborts the build.
   */
  override fun invoke(factory: Scope, holder: ParametersHolder): DefaultMapWrappableToGridItemsUseCase = DefaultMapWrappableToGridItemsUseCase(factory.get<MapTeaserToGridItemUseCase>(null, null),factory.get<GetStyleFactoryUseCase>(null, null))
}
