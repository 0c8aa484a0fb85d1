/*
 * Assembles the my-section block items use case from five collaborators that the given Koin scope
 * resolves, then hands them to the constructor in a fixed order. The object holds no fields, so it
 * can be shared across all resolutions. Its collaborator list is the same as the lifestyle,
 * opinion and visual story factories', minus any extras those add.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.DefaultGetComponentItemsForMySectionBlockUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetGroupHeaderComponentForLayoutUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetHeightSpacerGridItemUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.MapWrappableToGridItemsUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.TeaserToDeferredWrapperListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory definition that builds a [DefaultGetComponentItemsForMySectionBlockUseCase] from the scope.
 */
internal object MySectionBlockComponentItemsFactory : Function2<Scope, ParametersHolder, DefaultGetComponentItemsForMySectionBlockUseCase> {
     /**
      * Returns a new instance per call, with every collaborator taken from the scope and none from
      * the parameters holder.
      */
     override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultGetComponentItemsForMySectionBlockUseCase {
         // The order is positional and must track the constructor; a missing definition for any
         // type makes scope.get throw before the constructor runs.
         return DefaultGetComponentItemsForMySectionBlockUseCase(
             scope.get<GetStyleFactoryUseCase>(),
             scope.get<GetGroupHeaderComponentForLayoutUseCase>(),
             scope.get<TeaserToDeferredWrapperListUseCase>(),
             scope.get<GetHeightSpacerGridItemUseCase>(),
             scope.get<MapWrappableToGridItemsUseCase>()
         )
     }
}
