/*
 * Builds a DefaultGetComponentItemsForBreakingBlockUseCase for Koin by resolving its seven
 * collaborators from the requesting Scope and passing them to the constructor in the constructor's
 * parameter order.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.DefaultGetComponentItemsForBreakingBlockUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetGroupHeaderComponentForLayoutUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetHeightSpacerGridItemUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetTeaserSliderGridItemUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.MapWrappableToGridItemsUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.TeaserToDeferredWrapperListUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Holds no state, so one instance can serve as the Koin definition function for every resolution.
 */
internal object BreakingBlockUseCaseFactory : Lambda<DefaultGetComponentItemsForBreakingBlockUseCase>(2), Function2<Scope, ParametersHolder, DefaultGetComponentItemsForBreakingBlockUseCase> {
  /**
   * Parameters in _hook are ignored, and each get passes no qualifier and no parameters, so each
   * lookup is by type alone; the first type without a definition throws before the later ones
   * resolve, and nothing is built.
   */
  override fun invoke(_scope: Scope, _hook: ParametersHolder): DefaultGetComponentItemsForBreakingBlockUseCase = DefaultGetComponentItemsForBreakingBlockUseCase(
    _scope.get<GetStyleFactoryUseCase>(null,null),
    _scope.get<GetTeaserSliderGridItemUseCase>(null,null),
    _scope.get<GetGroupHeaderComponentForLayoutUseCase>(null,null),
    _scope.get<TeaserToDeferredWrapperListUseCase>(null,null),
    _scope.get<GetHeightSpacerGridItemUseCase>(null,null),
    _scope.get<MapWrappableToGridItemsUseCase>(null,null),
    _scope.get<GetBrandInfoUseCase>(null,null),
  )
}
