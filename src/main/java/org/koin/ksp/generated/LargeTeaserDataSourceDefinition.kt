package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsLargeTeaserDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsTeaserDataDataSource
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.BuildDefaultTeaserDataUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition for class [CueAppComponentsLargeTeaserDataSource]
 *
 *
 * Resolves the following dependencies from the scope:
 *  - [GetBrandInfoUseCase]
 *  - [GetStyleFactoryUseCase]
 *  - [BuildDefaultTeaserDataUseCase]
 *  - [CueAppComponentsTeaserDataDataSource]
 */
internal object LargeTeaserDataSourceDefinition : Function2<Scope, ParametersHolder, CueAppComponentsLargeTeaserDataSource> {
  /**
   * Resolves the following dependencies from the scope:
   *  - [GetBrandInfoUseCase]
   *  - [GetStyleFactoryUseCase]
   *  - [BuildDefaultTeaserDataUseCase]
   *  - [CueAppComponentsTeaserDataDataSource]
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): CueAppComponentsLargeTeaserDataSource =
      CueAppComponentsLargeTeaserDataSource(
    scope.get<GetBrandInfoUseCase>(null, null),
    scope.get<GetStyleFactoryUseCase>(null, null),
    scope.get<BuildDefaultTeaserDataUseCase>(null, null),
    scope.get<CueAppComponentsTeaserDataDataSource>(null, null),
      )
}
