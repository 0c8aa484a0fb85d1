/*
 * Supplies DefaultGetBrandUrlUseCase for Koin, resolving its single GetBrandInfoUseCase dependency
 * from the scope it is handed.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.DefaultGetBrandUrlUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultGetBrandUrlUseCaseFactory : Function2<Scope, ParametersHolder, DefaultGetBrandUrlUseCase> {
	/**
	 * Like the base URL factory, this needs only a GetBrandInfoUseCase definition in scope to
	 * succeed.
	 */
	override operator fun invoke(scope: Scope, holder: ParametersHolder) : DefaultGetBrandUrlUseCase =
	 DefaultGetBrandUrlUseCase(scope.get<GetBrandInfoUseCase>())
}
