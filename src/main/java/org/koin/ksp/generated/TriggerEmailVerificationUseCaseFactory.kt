/*
 * Builds DefaultTriggerEmailVerificationUseCase for Koin, wiring in four dependencies from the
 * resolving scope: an HTTP client provider, the authentication service, a brand info use case and
 * a use case that sets identity tokens.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.common.usecases.SetIdentityTokensUseCase
import com.velmevo.oneapps.cueappsdk.data.cue.providers.CueHttpClientProvider
import com.velmevo.oneapps.cueappsdk.domain.external.authentication.services.AuthenticationService
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.emailverification.usecases.DefaultTriggerEmailVerificationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TriggerEmailVerificationUseCaseFactory : Function2<Scope, ParametersHolder, DefaultTriggerEmailVerificationUseCase> {
	/**
	 * Dependencies are fetched in constructor parameter order. If any one lacks a Koin definition,
	 * the lookup throws before the use case is constructed.
	 */
	override fun invoke(it: Scope, params: ParametersHolder): DefaultTriggerEmailVerificationUseCase = DefaultTriggerEmailVerificationUseCase(
		it.get<CueHttpClientProvider>(),
		it.get<AuthenticationService>(),
		it.get<GetBrandInfoUseCase>(),
		it.get<SetIdentityTokensUseCase>(),
	)
}
