/*
 * Supplies Koin with a function that builds a DefaultIsCiamEnabledUseCase around a
 * GetBrandInfoUseCase taken from the calling Scope.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.authentication.usecases.DefaultIsCiamEnabledUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DomainModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DomainModule_1_75 : Lambda<DefaultIsCiamEnabledUseCase>(2), Function2<Scope, ParametersHolder, DefaultIsCiamEnabledUseCase> {
  /**
   * The lookup uses a null qualifier and null parameters, so GetBrandInfoUseCase must have an
   * unqualified binding visible to this Scope, or invoking this throws.
   */
  override fun invoke(factory: Scope, holder: ParametersHolder): DefaultIsCiamEnabledUseCase =
      DefaultIsCiamEnabledUseCase(factory.get<GetBrandInfoUseCase>(null, null))
}
