/*
 * Creates the stock widget block items use case from just three scope-resolved collaborators: the
 * style factory, the overlay style and the HTML block URL use case. It needs none of the grid-item
 * helpers the other block factories resolve. The object is stateless and can be shared.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetHtmlBlockUrlUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.DefaultGetComponentItemsForStockWidgetBlockUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory definition that builds a [DefaultGetComponentItemsForStockWidgetBlockUseCase] from the scope.
 */
internal object StockWidgetBlockComponentItemsFactory : Function2<Scope, ParametersHolder, DefaultGetComponentItemsForStockWidgetBlockUseCase> {
     /**
      * Returns a new instance on each call, built only from scope definitions and not from
      * parameters.
      */
     override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultGetComponentItemsForStockWidgetBlockUseCase {
         // All three are resolved in order before the constructor runs, so a missing definition
         // stops construction; the order must match the constructor's parameters.
         return DefaultGetComponentItemsForStockWidgetBlockUseCase(
             scope.get<GetStyleFactoryUseCase>(),
             scope.get<GetOverlayStyleUseCase>(),
             scope.get<GetHtmlBlockUrlUseCase>()
         )
     }
}
