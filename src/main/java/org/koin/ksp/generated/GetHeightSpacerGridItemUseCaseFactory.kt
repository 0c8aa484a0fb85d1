/*
 * Supplies GetHeightSpacerGridItemUseCase for Koin from a GetStyleFactoryUseCase and a
 * GetOverlayStyleUseCase resolved in the scope passed to invoke.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetHeightSpacerGridItemUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetHeightSpacerGridItemUseCaseFactory : Function2<Scope, ParametersHolder, GetHeightSpacerGridItemUseCase> {
	/**
	 * This takes the same style pair as the teaser slider factory, without its grid item mapping.
	 */
	override operator fun invoke(scope: Scope, holder: ParametersHolder) : GetHeightSpacerGridItemUseCase =
	 GetHeightSpacerGridItemUseCase(scope.get<GetStyleFactoryUseCase>(), scope.get<GetOverlayStyleUseCase>())
}
