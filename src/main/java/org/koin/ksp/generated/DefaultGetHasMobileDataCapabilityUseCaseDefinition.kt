/*
 * Builds a DefaultGetHasMobileDataCapabilityUseCase whenever Koin runs this definition, taking its
 * single ConnectivityService dependency from the scope that asked for it.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.connectivity.services.ConnectivityService
import com.velmevo.oneapps.cueappsdk.domain.external.connectivity.usecases.DefaultGetHasMobileDataCapabilityUseCase


import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultGetHasMobileDataCapabilityUseCaseDefinition : Function2<Scope, ParametersHolder, DefaultGetHasMobileDataCapabilityUseCase> {
    /**
     * If no ConnectivityService is bound in that scope, scope.get throws and no use case is built.
     */
    override fun invoke(scope: Scope, param: ParametersHolder): DefaultGetHasMobileDataCapabilityUseCase = DefaultGetHasMobileDataCapabilityUseCase(
		connectivityService = scope.get<ConnectivityService>()
	)
}
