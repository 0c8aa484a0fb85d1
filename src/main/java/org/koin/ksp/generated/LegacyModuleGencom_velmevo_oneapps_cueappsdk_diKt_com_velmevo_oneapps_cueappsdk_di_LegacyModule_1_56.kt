/*
 * Assembles a DefaultParsePageTemplateUseCase from two scope lookups: the style factory use case
 * and the use case that gets component items from a templatable. Nothing is cached between calls.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.templatable.usecases.GetComponentItemsFromTemplatableUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultParsePageTemplateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_LegacyModule_1_56 : Function2<Scope, ParametersHolder, DefaultParsePageTemplateUseCase> {
  /**
   * Lookups follow the constructor's parameter order, and if either definition is missing the
   * build is aborted.
   */
  override fun invoke(factory: Scope, holder: ParametersHolder): DefaultParsePageTemplateUseCase = DefaultParsePageTemplateUseCase(factory.get<GetStyleFactoryUseCase>(null, null),factory.get<GetComponentItemsFromTemplatableUseCase>(null, null))
}
