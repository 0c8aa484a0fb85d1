/*
 * Builds the regular block items use case from six collaborators resolved in the given Koin scope.
 * It needs everything the lifestyle-style factories request plus GetOverlayStyleUseCase, which
 * goes second, right after the style factory. The object keeps no state, so a single instance can
 * serve all resolutions.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.DefaultGetComponentItemsForRegularBlockUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetGroupHeaderComponentForLayoutUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetHeightSpacerGridItemUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.MapWrappableToGridItemsUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.TeaserToDeferredWrapperListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory definition that builds a [DefaultGetComponentItemsForRegularBlockUseCase] from the scope.
 */
internal object RegularBlockComponentItemsFactory : Function2<Scope, ParametersHolder, DefaultGetComponentItemsForRegularBlockUseCase> {
     /**
      * Every call yields a new use case, and all six collaborators come from the scope, none from
      * the parameters holder.
      */
     override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultGetComponentItemsForRegularBlockUseCase {
         // Positions matter: GetOverlayStyleUseCase must stay second to match the constructor, and
         // a missing definition for any of the six types makes get throw before anything is built.
         return DefaultGetComponentItemsForRegularBlockUseCase(
             scope.get<GetStyleFactoryUseCase>(),
             scope.get<GetOverlayStyleUseCase>(),
             scope.get<GetGroupHeaderComponentForLayoutUseCase>(),
             scope.get<TeaserToDeferredWrapperListUseCase>(),
             scope.get<GetHeightSpacerGridItemUseCase>(),
             scope.get<MapWrappableToGridItemsUseCase>()
         )
     }
}
