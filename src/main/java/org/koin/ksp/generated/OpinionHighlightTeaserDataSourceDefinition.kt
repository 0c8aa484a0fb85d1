package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsOpinionHighlightTeaserDataSource
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.BuildDefaultTeaserDataUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition for class [CueAppComponentsOpinionHighlightTeaserDataSource]
 *
 *
 * Resolves the following dependencies from the scope:
 *  - [GetBrandInfoUseCase]
 *  - [GetStyleFactoryUseCase]
 *  - [BuildDefaultTeaserDataUseCase]
 */
internal object OpinionHighlightTeaserDataSourceDefinition : Function2<Scope, ParametersHolder, CueAppComponentsOpinionHighlightTeaserDataSource> {
  /**
   * Resolves the following dependencies from the scope:
   *  - [GetBrandInfoUseCase]
   *  - [GetStyleFactoryUseCase]
   *  - [BuildDefaultTeaserDataUseCase]
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): CueAppComponentsOpinionHighlightTeaserDataSource =
      CueAppComponentsOpinionHighlightTeaserDataSource(
    scope.get<GetBrandInfoUseCase>(null, null),
    scope.get<GetStyleFactoryUseCase>(null, null),
    scope.get<BuildDefaultTeaserDataUseCase>(null, null),
      )
}
