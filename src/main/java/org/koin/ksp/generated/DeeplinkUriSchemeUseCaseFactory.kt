/*
 * Supplies Koin with a DefaultGetDeeplinkUriSchemeUseCase, wiring in the GetBrandInfoUseCase that
 * the given scope resolves.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.DefaultGetDeeplinkUriSchemeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeeplinkUriSchemeUseCaseFactory : Function2<Scope, ParametersHolder, DefaultGetDeeplinkUriSchemeUseCase> {
    /**
     * Every invoke constructs a new instance, and get throws if the scope holds no
     * GetBrandInfoUseCase definition.
     */
    override fun invoke(__koin_scope: Scope, parametersHolder: ParametersHolder): DefaultGetDeeplinkUriSchemeUseCase {
        return DefaultGetDeeplinkUriSchemeUseCase(
          getBrandInfoUseCase = __koin_scope.get<GetBrandInfoUseCase>(),
        )
    }

}
