/*
 * Supplies GetFinalTeasersFromCueTeasersUseCase for Koin, building it from a
 * TeaserToDeferredWrapperListUseCase resolved out of the scope given to invoke.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetFinalTeasersFromCueTeasersUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.TeaserToDeferredWrapperListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetFinalTeasersFromCueTeasersUseCaseFactory : Function2<Scope, ParametersHolder, GetFinalTeasersFromCueTeasersUseCase> {
	/**
	 * Only that one definition has to be registered for this call to succeed.
	 */
	override operator fun invoke(scope: Scope, holder: ParametersHolder) : GetFinalTeasersFromCueTeasersUseCase =
	 GetFinalTeasersFromCueTeasersUseCase(scope.get<TeaserToDeferredWrapperListUseCase>())
}
