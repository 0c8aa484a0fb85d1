/*
 * Builds DefaultGetFamilyAnnouncementsUseCase for Koin by resolving a FamilyAnnouncementRepository
 * from the scope and passing it as the only constructor argument.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.familyannouncements.repositories.FamilyAnnouncementRepository
import com.velmevo.oneapps.cueappsdk.domain.external.familyannouncements.usecases.DefaultGetFamilyAnnouncementsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FamilyAnnouncementsUseCaseFactory : Function2<Scope, ParametersHolder, DefaultGetFamilyAnnouncementsUseCase> {
	/**
	 * If the scope cannot supply that repository, Koin's get throws and no use case is created.
	 */
	override fun invoke(it: Scope, params: ParametersHolder): DefaultGetFamilyAnnouncementsUseCase = DefaultGetFamilyAnnouncementsUseCase(
		it.get<FamilyAnnouncementRepository>(),
	)
}
