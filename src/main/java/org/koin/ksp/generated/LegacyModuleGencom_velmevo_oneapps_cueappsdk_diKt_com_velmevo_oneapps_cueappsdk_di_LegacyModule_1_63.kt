/*
 * Creates a DefaultTeaserToDeferredWrapperListUseCase for Koin. It passes its two dependencies by
 * name, and each scope.get infers its requested type from the matching constructor parameter.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.rss.repositories.RssArticlesRepository
import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultTeaserToDeferredWrapperListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LegacyModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_LegacyModule_1_63 : Function2<Scope, ParametersHolder, DefaultTeaserToDeferredWrapperListUseCase> {
  /**
   * Because the types are inferred, renaming or retyping a constructor parameter changes what Koin
   * looks up. A missing definition makes get throw.
   */
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DefaultTeaserToDeferredWrapperListUseCase =
    DefaultTeaserToDeferredWrapperListUseCase(
		makeTeaserUseCase = scope.get(),
		rssArticlesRepository = scope.get(),
	)
}
