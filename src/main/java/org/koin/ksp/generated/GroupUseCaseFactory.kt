/*
 * Builds GetComponentItemsForGroupUseCase, the widest use case in this set, by resolving nineteen
 * dependencies from the requesting Koin Scope. Nine are shared building blocks: app info, brand
 * info, style factory, overlay style, group header, spacer, deferred-wrapper, grid mapping and
 * teaser slider. The other ten are per-block use cases, one for each block kind from regular to
 * stock widget. Resolving this one object therefore runs the definitions of every block use case
 * it needs, including the breaking, customizable and HTML factories in this package when they are
 * bound to the requested types.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.appinfo.models.AppInfo
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetComponentItemsForBreakingBlockUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetComponentItemsForCustomizableBlockUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetComponentItemsForGroupUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetComponentItemsForHtmlBlockUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetComponentItemsForLifestyleBlockUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetComponentItemsForMySectionBlockUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetComponentItemsForOpeningBlockUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetComponentItemsForOpinionBlockUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetComponentItemsForRegularBlockUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetComponentItemsForStockWidgetBlockUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetComponentItemsForVisualStoryBlockUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetGroupHeaderComponentItemUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetHeightSpacerGridItemUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetTeaserSliderGridItemUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.MapWrappableToGridItemsUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.TeaserToDeferredWrapperListUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Unlike the other factories here, it builds GetComponentItemsForGroupUseCase itself rather than a
 * Default-prefixed class.
 */
internal object GroupUseCaseFactory : Lambda<GetComponentItemsForGroupUseCase>(2), Function2<Scope, ParametersHolder, GetComponentItemsForGroupUseCase> {
  /**
   * The block dependencies are requested under their GetComponentItemsFor...BlockUseCase types,
   * not the Default classes the other factories return, so each resolves only if a definition is
   * registered for that type. Resolution runs in argument order and stops at the first type it
   * cannot find, and _hook is ignored.
   */
  override fun invoke(_scope: Scope, _hook: ParametersHolder): GetComponentItemsForGroupUseCase = GetComponentItemsForGroupUseCase(
    _scope.get<AppInfo>(null,null),
    _scope.get<GetBrandInfoUseCase>(null,null),
    _scope.get<GetStyleFactoryUseCase>(null,null),
    _scope.get<GetOverlayStyleUseCase>(null,null),
    _scope.get<GetGroupHeaderComponentItemUseCase>(null,null),
    _scope.get<GetHeightSpacerGridItemUseCase>(null,null),
    _scope.get<TeaserToDeferredWrapperListUseCase>(null,null),
    _scope.get<MapWrappableToGridItemsUseCase>(null,null),
    _scope.get<GetTeaserSliderGridItemUseCase>(null,null),
    _scope.get<GetComponentItemsForRegularBlockUseCase>(null,null),
    _scope.get<GetComponentItemsForBreakingBlockUseCase>(null,null),
    _scope.get<GetComponentItemsForOpeningBlockUseCase>(null,null),
    _scope.get<GetComponentItemsForLifestyleBlockUseCase>(null,null),
    _scope.get<GetComponentItemsForVisualStoryBlockUseCase>(null,null),
    _scope.get<GetComponentItemsForOpinionBlockUseCase>(null,null),
    _scope.get<GetComponentItemsForMySectionBlockUseCase>(null,null),
    _scope.get<GetComponentItemsForCustomizableBlockUseCase>(null,null),
    _scope.get<GetComponentItemsForHtmlBlockUseCase>(null,null),
    _scope.get<GetComponentItemsForStockWidgetBlockUseCase>(null,null),
  )
}
