/*
 * Koin definition that constructs a CueAppComponentsTeaserDataDataSource with no constructor
 * arguments, so nothing is looked up in the scope.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources.CueAppComponentsTeaserDataDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TeaserDataDataSourceDefinition : Function2<Scope, ParametersHolder, CueAppComponentsTeaserDataDataSource> {
  /**
   * Scope and parameters both go unread; the related and slider teaser definitions request the
   * instance this returns.
   */
  override operator fun invoke(scope: Scope, parameters: ParametersHolder): CueAppComponentsTeaserDataDataSource =
      
      CueAppComponentsTeaserDataDataSource(
    )
}
