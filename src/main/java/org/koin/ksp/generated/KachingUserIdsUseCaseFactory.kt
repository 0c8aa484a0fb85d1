/*
 * Creates DefaultGetKachingUserIdsUseCase for Koin from two services resolved in the calling
 * scope: an AuthenticationService and a CryptoService.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.ads.usecases.DefaultGetKachingUserIdsUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.authentication.services.AuthenticationService
import com.velmevo.oneapps.cueappsdk.domain.external.crypto.services.CryptoService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KachingUserIdsUseCaseFactory : Function2<Scope, ParametersHolder, DefaultGetKachingUserIdsUseCase> {
	/**
	 * Arguments are resolved in constructor order, authentication first and then crypto. A missing
	 * definition for either stops construction with Koin's lookup error.
	 */
	override fun invoke(it: Scope, params: ParametersHolder): DefaultGetKachingUserIdsUseCase = DefaultGetKachingUserIdsUseCase(
		it.get<AuthenticationService>(),
		it.get<CryptoService>(),
	)
}
