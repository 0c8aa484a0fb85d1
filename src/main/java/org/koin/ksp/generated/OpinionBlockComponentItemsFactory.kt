/*
 * Builds the opinion block items use case by resolving five collaborators from the Koin scope it
 * is given and passing them on in constructor order. The object carries no fields, so one instance
 * can back every resolution. It needs exactly the same collaborator types as the lifestyle and
 * my-section factories.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.DefaultGetComponentItemsForOpinionBlockUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetGroupHeaderComponentForLayoutUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetHeightSpacerGridItemUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.MapWrappableToGridItemsUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.TeaserToDeferredWrapperListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory definition that builds a [DefaultGetComponentItemsForOpinionBlockUseCase] from the scope.
 */
internal object OpinionBlockComponentItemsFactory : Function2<Scope, ParametersHolder, DefaultGetComponentItemsForOpinionBlockUseCase> {
     /**
      * Produces a new instance on each call, drawing every collaborator from the scope rather than
      * from the parameters holder.
      */
     override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultGetComponentItemsForOpinionBlockUseCase {
         // Evaluation runs top to bottom, so an undefined type makes scope.get throw before
         // construction, and reordering must follow the constructor's positional parameters.
         return DefaultGetComponentItemsForOpinionBlockUseCase(
             scope.get<GetStyleFactoryUseCase>(),
             scope.get<GetGroupHeaderComponentForLayoutUseCase>(),
             scope.get<TeaserToDeferredWrapperListUseCase>(),
             scope.get<GetHeightSpacerGridItemUseCase>(),
             scope.get<MapWrappableToGridItemsUseCase>()
         )
     }
}
