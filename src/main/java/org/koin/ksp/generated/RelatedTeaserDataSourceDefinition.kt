/*
 * Assembles a CueAppComponentsRelatedTeaserDataSource from four dependencies looked up in the Koin
 * scope that invokes it. The teaser data source it needs is itself resolved through Koin, so
 * TeaserDataDataSourceDefinition or another binding for that type must be reachable from the same
 * scope.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsRelatedTeaserDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsTeaserDataDataSource
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.BuildDefaultTeaserDataUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RelatedTeaserDataSourceDefinition : Function2<Scope, ParametersHolder, CueAppComponentsRelatedTeaserDataSource> {
  /**
   * Arguments are fetched in constructor order with null qualifier and null parameters, and the
   * passed ParametersHolder is never read.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): CueAppComponentsRelatedTeaserDataSource =
      
      CueAppComponentsRelatedTeaserDataSource(
    scope.get(GetBrandInfoUseCase::class, null, null),
    scope.get(GetStyleFactoryUseCase::class, null, null),
    scope.get(BuildDefaultTeaserDataUseCase::class, null, null),
    scope.get(CueAppComponentsTeaserDataDataSource::class, null, null))
}
