package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsRatingDataSource
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition for class [CueAppComponentsRatingDataSource]
 *
 *
 * Resolves the following dependencies from the scope:
 *  - [GetStyleFactoryUseCase]
 */
internal object RatingDataSourceDefinition : Function2<Scope, ParametersHolder, CueAppComponentsRatingDataSource> {
  /**
   * Resolves the following dependencies from the scope:
   *  - [GetStyleFactoryUseCase]
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): CueAppComponentsRatingDataSource =
      CueAppComponentsRatingDataSource(
    scope.get<GetStyleFactoryUseCase>(null, null),
      )
}
