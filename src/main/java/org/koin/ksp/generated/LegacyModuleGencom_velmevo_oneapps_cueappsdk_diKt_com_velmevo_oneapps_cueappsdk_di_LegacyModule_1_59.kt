/*
 * Creates a DefaultReplaceGUIDUseCase wired to the AuthenticationService and CryptoService that
 * the scope resolves, both fetched by type alone.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.authentication.services.AuthenticationService
import com.velmevo.oneapps.cueappsdk.domain.external.crypto.services.CryptoService
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultReplaceGUIDUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_LegacyModule_1_59 : Function2<Scope, ParametersHolder, DefaultReplaceGUIDUseCase> {
  /**
   * Whatever implementations the scope binds to these two types are injected, in constructor
   * order. Resolution throws if either type is undefined.
   */
  override fun invoke(factory: Scope, holder: ParametersHolder): DefaultReplaceGUIDUseCase = DefaultReplaceGUIDUseCase(factory.get<AuthenticationService>(null, null),factory.get<CryptoService>(null, null))
}
