/*
 * Turns a Koin scope into a ready lifestyle-block items use case by resolving its five
 * collaborators from that scope and passing them to the constructor. The object keeps no state, so
 * one shared instance can serve every resolution. Its Function2 shape matches Koin's definition
 * lambda, a scope receiver plus parameters.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.DefaultGetComponentItemsForLifestyleBlockUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetGroupHeaderComponentForLayoutUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetHeightSpacerGridItemUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.MapWrappableToGridItemsUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.TeaserToDeferredWrapperListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory definition that builds a [DefaultGetComponentItemsForLifestyleBlockUseCase] from the scope.
 */
internal object LifestyleBlockComponentItemsFactory : Function2<Scope, ParametersHolder, DefaultGetComponentItemsForLifestyleBlockUseCase> {
     /**
      * Builds a new use case on every call, and every collaborator comes from the scope rather
      * than from the parameters holder.
      */
     override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultGetComponentItemsForLifestyleBlockUseCase {
         // Arguments are evaluated left to right, so the first type without a definition makes
         // Koin's get throw and nothing is built; their order must follow the constructor's
         // positional parameters.
         return DefaultGetComponentItemsForLifestyleBlockUseCase(
             scope.get<GetStyleFactoryUseCase>(),
             scope.get<GetGroupHeaderComponentForLayoutUseCase>(),
             scope.get<TeaserToDeferredWrapperListUseCase>(),
             scope.get<GetHeightSpacerGridItemUseCase>(),
             scope.get<MapWrappableToGridItemsUseCase>()
         )
     }
}
