package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsPodcastHeroBlockDataSource
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition for class [CueAppComponentsPodcastHeroBlockDataSource]
 *
 *
 * Resolves the following dependencies from the scope:
 *  - [GetStyleFactoryUseCase]
 */
internal object PodcastHeroBlockDataSourceDefinition : Function2<Scope, ParametersHolder, CueAppComponentsPodcastHeroBlockDataSource> {
  /**
   * Resolves the following dependencies from the scope:
   *  - [GetStyleFactoryUseCase]
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): CueAppComponentsPodcastHeroBlockDataSource =
      CueAppComponentsPodcastHeroBlockDataSource(
    scope.get<GetStyleFactoryUseCase>(null, null),
      )
}
