/*
 * Supplies DefaultGetTeaserSliderGridItemUseCase for Koin, resolving the style factory, overlay
 * style and wrappable to grid item mapping use cases from the given scope and passing them to the
 * constructor in that order.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.DefaultGetTeaserSliderGridItemUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.MapWrappableToGridItemsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultGetTeaserSliderGridItemUseCaseFactory : Function2<Scope, ParametersHolder, DefaultGetTeaserSliderGridItemUseCase> {
	/**
	 * The three lookups run left to right on each call, and a missing definition stops
	 * construction with an exception.
	 */
	override operator fun invoke(scope: Scope, holder: ParametersHolder) : DefaultGetTeaserSliderGridItemUseCase =
	 DefaultGetTeaserSliderGridItemUseCase(scope.get<GetStyleFactoryUseCase>(), scope.get<GetOverlayStyleUseCase>(), scope.get<MapWrappableToGridItemsUseCase>())
}
