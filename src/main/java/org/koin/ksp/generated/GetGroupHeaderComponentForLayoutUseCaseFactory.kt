/*
 * Supplies GetGroupHeaderComponentForLayoutUseCase for Koin from a
 * GetGroupHeaderComponentItemUseCase and a GetStyleFactoryUseCase, both resolved in the given
 * scope.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetGroupHeaderComponentForLayoutUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetGroupHeaderComponentItemUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetGroupHeaderComponentForLayoutUseCaseFactory : Function2<Scope, ParametersHolder, GetGroupHeaderComponentForLayoutUseCase> {
	/**
	 * Arguments resolve left to right, and a missing definition throws before the constructor
	 * runs.
	 */
	override operator fun invoke(scope: Scope, holder: ParametersHolder) : GetGroupHeaderComponentForLayoutUseCase =
	 GetGroupHeaderComponentForLayoutUseCase(scope.get<GetGroupHeaderComponentItemUseCase>(), scope.get<GetStyleFactoryUseCase>())
}
