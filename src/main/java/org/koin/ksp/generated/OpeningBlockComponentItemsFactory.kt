/*
 * Resolves five collaborators from a Koin scope and builds the opening block items use case from
 * them. Unlike the sibling block factories, it asks for GetGroupHeaderComponentItemUseCase instead
 * of GetGroupHeaderComponentForLayoutUseCase. No state is kept between calls, so the single object
 * can be reused for every resolution.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.DefaultGetComponentItemsForOpeningBlockUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetGroupHeaderComponentItemUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetHeightSpacerGridItemUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.MapWrappableToGridItemsUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.TeaserToDeferredWrapperListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory definition that builds a [DefaultGetComponentItemsForOpeningBlockUseCase] from the scope.
 */
internal object OpeningBlockComponentItemsFactory : Function2<Scope, ParametersHolder, DefaultGetComponentItemsForOpeningBlockUseCase> {
     /**
      * Creates a new use case on each call and takes every collaborator from the scope, never from
      * the parameters holder.
      */
     override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultGetComponentItemsForOpeningBlockUseCase {
         // Collaborators are resolved left to right; if any has no definition, get throws and
         // construction is skipped, and the order must match the constructor's parameters.
         return DefaultGetComponentItemsForOpeningBlockUseCase(
             scope.get<GetStyleFactoryUseCase>(),
             scope.get<GetGroupHeaderComponentItemUseCase>(),
             scope.get<TeaserToDeferredWrapperListUseCase>(),
             scope.get<GetHeightSpacerGridItemUseCase>(),
             scope.get<MapWrappableToGridItemsUseCase>()
         )
     }
}
