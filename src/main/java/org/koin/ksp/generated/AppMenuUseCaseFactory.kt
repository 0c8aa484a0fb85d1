/*
 * Builds DefaultGetAppMenuUseCase for Koin by resolving a SettingsMenuRepository from the supplied
 * scope and passing it to the constructor.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.settings.repositories.SettingsMenuRepository
import com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.DefaultGetAppMenuUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppMenuUseCaseFactory : Function2<Scope, ParametersHolder, DefaultGetAppMenuUseCase> {
	/**
	 * If no SettingsMenuRepository definition is reachable from this scope, Koin's lookup throws
	 * and nothing is built.
	 */
	override fun invoke(it: Scope, params: ParametersHolder): DefaultGetAppMenuUseCase = DefaultGetAppMenuUseCase(
		it.get<SettingsMenuRepository>(),
	)
}
