/*
 * Produces a CueAppComponentsSliderTeaserDataSource for Koin out of brand info, style factory,
 * default teaser builder and teaser data source, all resolved from the invoking scope. Its inputs
 * match those in RelatedTeaserDataSourceDefinition, so a binding missing for one of these types
 * makes both definitions fail.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsSliderTeaserDataSource
import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsTeaserDataDataSource
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.BuildDefaultTeaserDataUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SliderTeaserDataSourceDefinition : Function2<Scope, ParametersHolder, CueAppComponentsSliderTeaserDataSource> {
  /**
   * Each scope.get passes no qualifier and no parameters, and the ParametersHolder handed in stays
   * unread.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): CueAppComponentsSliderTeaserDataSource =
      
      CueAppComponentsSliderTeaserDataSource(
    scope.get(GetBrandInfoUseCase::class, null, null),
    scope.get(GetStyleFactoryUseCase::class, null, null),
    scope.get(BuildDefaultTeaserDataUseCase::class, null, null),
    scope.get(CueAppComponentsTeaserDataDataSource::class, null, null))
}
