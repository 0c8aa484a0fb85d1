package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.config.Brand
import com.velmevo.oneapps.cueappsdk.data.appinfo.models.AppInfo
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.providers.DefaultBrandInfoProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition for class [DefaultBrandInfoProvider]
 *
 *
 * Resolves the following dependencies from the scope:
 *  - [Brand]
 *  - [AppInfo]
 */
internal object BrandInfoProviderDefinition : Function2<Scope, ParametersHolder, DefaultBrandInfoProvider> {
  /**
   * Resolves the following dependencies from the scope:
   *  - [Brand]
   *  - [AppInfo]
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultBrandInfoProvider =
      DefaultBrandInfoProvider(
    scope.get<Brand>(null, null),
    scope.get<AppInfo>(null, null),
      )
}
