/*
 * Assembles a CueAppComponentsDefaultTeaserDataSource by resolving four dependencies from the Koin
 * scope it receives and passing them by position to the constructor.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsDefaultTeaserDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsTeaserDataDataSource
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.BuildDefaultTeaserDataUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CueAppComponentsDefaultTeaserDataSourceDefinition :
    Function2<Scope, ParametersHolder, CueAppComponentsDefaultTeaserDataSource> {
  /**
   * The arguments are fetched left to right in constructor order: brand info, style factory,
   * default teaser builder, then the teaser data source. The first definition that is missing
   * makes scope.get throw, and the later lookups never run.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): CueAppComponentsDefaultTeaserDataSource
      = CueAppComponentsDefaultTeaserDataSource(scope.get<GetBrandInfoUseCase>(),
        scope.get<GetStyleFactoryUseCase>(),
        scope.get<BuildDefaultTeaserDataUseCase>(),
        scope.get<CueAppComponentsTeaserDataDataSource>(),
        )
}
