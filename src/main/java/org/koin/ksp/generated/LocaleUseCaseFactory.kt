/*
 * Supplies Koin with a DefaultGetLocaleUseCase, passing the scope's GetBrandInfoUseCase as
 * brandInfoUseCase.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.DefaultGetLocaleUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LocaleUseCaseFactory : Function2<Scope, ParametersHolder, DefaultGetLocaleUseCase> {
    /**
     * A new instance is built per invoke, and get throws if GetBrandInfoUseCase cannot be resolved
     * from this scope.
     */
    override fun invoke(__koin_scope: Scope, parametersHolder: ParametersHolder): DefaultGetLocaleUseCase {
        return DefaultGetLocaleUseCase(
          brandInfoUseCase = __koin_scope.get<GetBrandInfoUseCase>(),
        )
    }

}
