/*
 * Constructs a new DefaultProcessArticleTemplateInheritanceUseCase on each invoke with no
 * constructor arguments. It can therefore be built even when nothing else has been registered in
 * the scope.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultProcessArticleTemplateInheritanceUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_LegacyModule_1_57 : Function2<Scope, ParametersHolder, DefaultProcessArticleTemplateInheritanceUseCase> {
  override fun invoke(factory: Scope, holder: ParametersHolder): DefaultProcessArticleTemplateInheritanceUseCase = DefaultProcessArticleTemplateInheritanceUseCase()
}
