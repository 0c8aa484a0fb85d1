/*
 * Creates a GroupBuilder from the scope's GetBrandInfoUseCase and
 * GetComponentItemsForGroupUseCase. HomePageBuilderDefinition fetches a GroupBuilder by type, so
 * this runs as a nested step whenever this object is the definition registered for that type.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetComponentItemsForGroupUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.GroupBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GroupBuilderDefinition : Function2<Scope, ParametersHolder, GroupBuilder> {
  override fun invoke(
    scope: Scope,
    holder: ParametersHolder,
  ): GroupBuilder = GroupBuilder(
    getBrandInfoUseCase = scope.get<GetBrandInfoUseCase>(),
    getComponentItemsForGroupUseCase = scope.get<GetComponentItemsForGroupUseCase>(),
  )
}
