/*
 * Supplies Koin with a DefaultGetDeleteAccountUrlUseCase, handing it the GetBrandInfoUseCase
 * resolved from the calling scope.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.DefaultGetDeleteAccountUrlUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteAccountUrlUseCaseFactory : Function2<Scope, ParametersHolder, DefaultGetDeleteAccountUrlUseCase> {
    /**
     * Every invoke constructs a new use case, and resolution fails with a Koin exception when no
     * GetBrandInfoUseCase is bound.
     */
    override fun invoke(__koin_scope: Scope, parametersHolder: ParametersHolder): DefaultGetDeleteAccountUrlUseCase {
        return DefaultGetDeleteAccountUrlUseCase(
          getBrandInfoUseCase = __koin_scope.get<GetBrandInfoUseCase>(),
        )
    }

}
