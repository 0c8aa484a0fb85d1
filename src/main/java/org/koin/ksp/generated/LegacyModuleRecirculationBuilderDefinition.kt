/*
 * Builds a RecirculationBuilder from a Koin scope by looking up brand info, the style factory, a
 * GroupBuilder and the recirculation group facade, in that order.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.GroupBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.RecirculationBuilder
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetRecirculationGroupFacadeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyModuleRecirculationBuilderDefinition : Function2<Scope, ParametersHolder, RecirculationBuilder> {
  /**
   * GroupBuilder is taken from the scope rather than built here, so how it is built and how long
   * it lives follow the scope's own definition for it; if that definition is missing, scope.get
   * throws.
   */
  override fun invoke(scope: Scope, holder: ParametersHolder): RecirculationBuilder = RecirculationBuilder(
    scope.get<GetBrandInfoUseCase>(null, null),
    scope.get<GetStyleFactoryUseCase>(null, null),
    scope.get<GroupBuilder>(null, null),
    scope.get<GetRecirculationGroupFacadeUseCase>(null, null),
  )
}
