/*
 * Creates DefaultGetZephrComponentUseCase for Koin, supplying a GetOverlayStyleUseCase resolved
 * from the scope in which this definition is being resolved.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.zephr.usecases.DefaultGetZephrComponentUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ZephrComponentUseCaseFactory : Function2<Scope, ParametersHolder, DefaultGetZephrComponentUseCase> {
	/**
	 * A new instance is returned on each call, wrapping whichever overlay style use case the scope
	 * provides.
	 */
	override fun invoke(it: Scope, params: ParametersHolder): DefaultGetZephrComponentUseCase = DefaultGetZephrComponentUseCase(
		it.get<GetOverlayStyleUseCase>(),
	)
}
