/*
 * Builds a DefaultUpdateBrandUseCase for Koin from app information, a brand info provider and a
 * style factory provider.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.appinfo.models.AppInfo
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.providers.BrandInfoProvider
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.DefaultUpdateBrandUseCase
import com.velmevo.oneapps.cueappsdk.styling.StyleFactoryProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultUpdateBrandUseCaseFactory :
    Function2<Scope, ParametersHolder, DefaultUpdateBrandUseCase> {
  /**
   * The three are looked up in the invoking scope in that order; any missing definition makes Koin
   * throw before the use case exists, and the parameters are ignored.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultUpdateBrandUseCase = DefaultUpdateBrandUseCase(
    scope.get<AppInfo>(), scope.get<BrandInfoProvider>(), scope.get<StyleFactoryProvider>()
  )
}
