/*
 * Koin factory for DefaultGetEpaperBannerMenuUseCase that pulls a SettingsMenuRepository from the
 * resolving scope and hands it to the constructor.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.settings.repositories.SettingsMenuRepository
import com.velmevo.oneapps.cueappsdk.domain.external.menu.usecases.DefaultGetEpaperBannerMenuUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EpaperBannerMenuUseCaseFactory : Function2<Scope, ParametersHolder, DefaultGetEpaperBannerMenuUseCase> {
	/**
	 * The app menu factory depends on the same repository type, so both need a
	 * SettingsMenuRepository definition reachable from the scope.
	 */
	override fun invoke(it: Scope, params: ParametersHolder): DefaultGetEpaperBannerMenuUseCase = DefaultGetEpaperBannerMenuUseCase(
		it.get<SettingsMenuRepository>(),
	)
}
