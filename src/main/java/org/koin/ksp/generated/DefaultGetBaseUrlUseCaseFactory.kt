/*
 * Supplies DefaultGetBaseUrlUseCase for Koin by resolving GetBrandInfoUseCase from the given scope
 * and passing it to the constructor.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.DefaultGetBaseUrlUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultGetBaseUrlUseCaseFactory : Function2<Scope, ParametersHolder, DefaultGetBaseUrlUseCase> {
	/**
	 * The scope must already hold a GetBrandInfoUseCase definition, or get throws and nothing is
	 * built.
	 */
	override operator fun invoke(scope: Scope, holder: ParametersHolder) : DefaultGetBaseUrlUseCase =
	 DefaultGetBaseUrlUseCase(scope.get<GetBrandInfoUseCase>())
}
