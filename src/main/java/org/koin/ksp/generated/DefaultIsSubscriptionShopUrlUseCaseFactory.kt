/*
 * Supplies Koin with a DefaultIsSubscriptionShopUrlUseCase built around the GetBrandInfoUseCase
 * resolved from the current scope.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.DefaultIsSubscriptionShopUrlUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultIsSubscriptionShopUrlUseCaseFactory : Function2<Scope, ParametersHolder, DefaultIsSubscriptionShopUrlUseCase> {
	/**
	 * GetBrandInfoUseCase must already be defined in the scope; a missing definition makes
	 * scope.get throw and no instance is returned.
	 */
	override fun invoke(scope: Scope, holder: ParametersHolder): DefaultIsSubscriptionShopUrlUseCase = DefaultIsSubscriptionShopUrlUseCase(
		scope.get<GetBrandInfoUseCase>()
	)
}
