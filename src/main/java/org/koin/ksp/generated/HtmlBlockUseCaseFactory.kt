/*
 * Builds a DefaultGetComponentItemsForHtmlBlockUseCase for Koin from four collaborators resolved
 * by type from the requesting Scope: the layout-based group header, deferred-wrapper, spacer and
 * grid-mapping use cases.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.DefaultGetComponentItemsForHtmlBlockUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetGroupHeaderComponentForLayoutUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetHeightSpacerGridItemUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.MapWrappableToGridItemsUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.TeaserToDeferredWrapperListUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HtmlBlockUseCaseFactory : Lambda<DefaultGetComponentItemsForHtmlBlockUseCase>(2), Function2<Scope, ParametersHolder, DefaultGetComponentItemsForHtmlBlockUseCase> {
  /**
   * This is the smallest block factory here: it makes no styling, theming or brand-info lookup and
   * ignores the _hook parameters, so instances differ only in what the scope returns for these
   * four types.
   */
  override fun invoke(_scope: Scope, _hook: ParametersHolder): DefaultGetComponentItemsForHtmlBlockUseCase = DefaultGetComponentItemsForHtmlBlockUseCase(
    _scope.get<GetGroupHeaderComponentForLayoutUseCase>(null,null),
    _scope.get<TeaserToDeferredWrapperListUseCase>(null,null),
    _scope.get<GetHeightSpacerGridItemUseCase>(null,null),
    _scope.get<MapWrappableToGridItemsUseCase>(null,null),
  )
}
