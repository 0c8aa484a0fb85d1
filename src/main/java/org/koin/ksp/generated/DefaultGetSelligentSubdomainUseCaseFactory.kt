/*
 * Supplies Koin with a DefaultGetSelligentSubdomainUseCase whose only dependency,
 * GetBrandInfoUseCase, is looked up in the scope given to invoke.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.DefaultGetSelligentSubdomainUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultGetSelligentSubdomainUseCaseFactory : Function2<Scope, ParametersHolder, DefaultGetSelligentSubdomainUseCase> {
	/**
	 * Each call constructs a new instance, so whether instances are reused depends on how a Koin
	 * module registers this factory.
	 */
	override fun invoke(scope: Scope, holder: ParametersHolder): DefaultGetSelligentSubdomainUseCase = DefaultGetSelligentSubdomainUseCase(
		scope.get<GetBrandInfoUseCase>()
	)
}
