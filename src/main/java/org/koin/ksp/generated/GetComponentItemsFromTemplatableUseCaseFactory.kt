/*
 * Builds a GetComponentItemsFromTemplatableUseCase for Koin from three scope-resolved
 * dependencies, GetBrandInfoUseCase, GetHeightSpacerGridItemUseCase and MakeTeaserUseCase, passed
 * positionally in that order.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetHeightSpacerGridItemUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.templatable.usecases.GetComponentItemsFromTemplatableUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.MakeTeaserUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetComponentItemsFromTemplatableUseCaseFactory : Function2<Scope, ParametersHolder, GetComponentItemsFromTemplatableUseCase> {
  /**
   * Each get runs in turn with no qualifier and no parameters, so all three need an unqualified
   * binding reachable from this scope or construction fails with an exception.
   */
  override fun invoke(
    p1: Scope,
    p2: ParametersHolder,
  ): GetComponentItemsFromTemplatableUseCase = GetComponentItemsFromTemplatableUseCase(p1.get<GetBrandInfoUseCase>(null,null),p1.get<GetHeightSpacerGridItemUseCase>(null,null),p1.get<MakeTeaserUseCase>(null,null))
}
