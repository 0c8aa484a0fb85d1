/*
 * Constructs a CueAppComponentsEPaperBannerDataSource, injecting the GetStyleFactoryUseCase
 * obtained from the Koin scope that invokes it.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsEPaperBannerDataSource
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CueAppComponentsEPaperBannerDataSourceDefinition :
    Function2<Scope, ParametersHolder, CueAppComponentsEPaperBannerDataSource> {
  /**
   * This body contains no caching, so a new data source is created whenever Koin calls it, and an
   * unresolved dependency throws.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): CueAppComponentsEPaperBannerDataSource =
      CueAppComponentsEPaperBannerDataSource(scope.get<GetStyleFactoryUseCase>(),
        )
}
