/*
 * Builds DefaultMakeTeaserUseCase for Koin from the brand info, style factory and default teaser
 * data use cases resolved in the requesting Scope.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.BuildDefaultTeaserDataUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultMakeTeaserUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_LegacyModule_1_51: Function2<Scope,ParametersHolder,DefaultMakeTeaserUseCase> {
  /**
   * Arguments are positional and explicitly typed, matching the constructor's order. An unbound
   * type makes get throw, so no teaser use case is built.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): DefaultMakeTeaserUseCase = DefaultMakeTeaserUseCase(
    scope.get<GetBrandInfoUseCase>(),
    scope.get<GetStyleFactoryUseCase>(),
    scope.get<BuildDefaultTeaserDataUseCase>()
  )
}
