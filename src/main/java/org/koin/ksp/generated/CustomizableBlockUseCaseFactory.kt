/*
 * Builds a DefaultGetComponentItemsForCustomizableBlockUseCase for Koin from seven collaborators
 * resolved by type from the requesting Scope. Unlike the breaking-block factory, it takes an
 * overlay style use case, the item-based group header use case and a ThemingService in place of
 * the slider, layout header and brand-info use cases.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.theming.ThemingService
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.DefaultGetComponentItemsForCustomizableBlockUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetGroupHeaderComponentItemUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetHeightSpacerGridItemUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.MapWrappableToGridItemsUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.TeaserToDeferredWrapperListUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Holds no state, and invoke is its only behaviour.
 */
internal object CustomizableBlockUseCaseFactory : Lambda<DefaultGetComponentItemsForCustomizableBlockUseCase>(2), Function2<Scope, ParametersHolder, DefaultGetComponentItemsForCustomizableBlockUseCase> {
  /**
   * The arguments are positional, so their order must follow the constructor's parameter list, and
   * the _hook parameters are never read.
   */
  override fun invoke(_scope: Scope, _hook: ParametersHolder): DefaultGetComponentItemsForCustomizableBlockUseCase = DefaultGetComponentItemsForCustomizableBlockUseCase(
    _scope.get<GetStyleFactoryUseCase>(null,null),
    _scope.get<GetOverlayStyleUseCase>(null,null),
    _scope.get<GetGroupHeaderComponentItemUseCase>(null,null),
    _scope.get<TeaserToDeferredWrapperListUseCase>(null,null),
    _scope.get<GetHeightSpacerGridItemUseCase>(null,null),
    _scope.get<MapWrappableToGridItemsUseCase>(null,null),
    _scope.get<ThemingService>(null,null),
  )
}
