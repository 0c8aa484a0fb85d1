/*
 * Supplies Koin with a DefaultGetWebUrlUseCase built around the scope's GetBrandInfoUseCase.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.DefaultGetWebUrlUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WebUrlUseCaseFactory : Function2<Scope, ParametersHolder, DefaultGetWebUrlUseCase> {
    /**
     * Every call creates a new instance, and a missing GetBrandInfoUseCase definition makes get
     * throw before construction.
     */
    override fun invoke(__koin_scope: Scope, parametersHolder: ParametersHolder): DefaultGetWebUrlUseCase {
        return DefaultGetWebUrlUseCase(
          brandInfoUseCase = __koin_scope.get<GetBrandInfoUseCase>(),
        )
    }

}
