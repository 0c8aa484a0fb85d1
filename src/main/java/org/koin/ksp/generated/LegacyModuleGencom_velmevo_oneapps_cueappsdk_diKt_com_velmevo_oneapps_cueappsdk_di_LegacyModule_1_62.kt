/*
 * Assembles a DefaultSetCueCookieUseCase for Koin from three other cookie use cases. It fetches
 * each one from the resolving Scope and passes them positionally to the constructor, building a
 * new instance on every invoke.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultSetCueCookieUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetMySectionCookieUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetZephrCookieUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.ParseMapToCookieStringUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_LegacyModule_1_62 : Function2<Scope, ParametersHolder, DefaultSetCueCookieUseCase> {
  /**
   * The gets run left to right, matching the constructor's parameter order; reordering them would
   * pass the wrong use case, or fail to compile, if the types differ.
   */
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DefaultSetCueCookieUseCase =
      DefaultSetCueCookieUseCase(scope.get<GetMySectionCookieUseCase>(), scope.get<GetZephrCookieUseCase>(),
      scope.get<ParseMapToCookieStringUseCase>())
}
