/*
 * Builds the visual story block items use case from six collaborators that the supplied Koin scope
 * resolves. It requests the same five as the lifestyle factory and adds
 * GetTeaserSliderGridItemUseCase as the last argument. Because no state is held, one object can
 * serve every resolution, and each call assembles a new use case.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.DefaultGetComponentItemsForVisualStoryBlockUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetGroupHeaderComponentForLayoutUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetHeightSpacerGridItemUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetTeaserSliderGridItemUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.MapWrappableToGridItemsUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.TeaserToDeferredWrapperListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory definition that builds a [DefaultGetComponentItemsForVisualStoryBlockUseCase] from the scope.
 */
internal object VisualStoryBlockComponentItemsFactory : Function2<Scope, ParametersHolder, DefaultGetComponentItemsForVisualStoryBlockUseCase> {
     /**
      * Takes every collaborator from the scope; the parameters holder plays no part in what is
      * built.
      */
     override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultGetComponentItemsForVisualStoryBlockUseCase {
         // The six types are resolved left to right, so the first one without a definition makes
         // scope.get throw; GetTeaserSliderGridItemUseCase must stay last to match the
         // constructor's positional order.
         return DefaultGetComponentItemsForVisualStoryBlockUseCase(
             scope.get<GetStyleFactoryUseCase>(),
             scope.get<GetGroupHeaderComponentForLayoutUseCase>(),
             scope.get<TeaserToDeferredWrapperListUseCase>(),
             scope.get<GetHeightSpacerGridItemUseCase>(),
             scope.get<MapWrappableToGridItemsUseCase>(),
             scope.get<GetTeaserSliderGridItemUseCase>()
         )
     }
}
