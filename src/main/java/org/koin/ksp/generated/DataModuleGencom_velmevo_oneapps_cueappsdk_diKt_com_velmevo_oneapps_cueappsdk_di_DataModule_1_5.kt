/*
 * Supplies a DefaultOnboardingLoginConfigRepository that wraps whichever
 * OnboardingLoginConfigDataSource the Koin scope resolves.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.config.onboarding.datasources.OnboardingLoginConfigDataSource
import com.velmevo.oneapps.cueappsdk.data.config.onboarding.repositories.DefaultOnboardingLoginConfigRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition of com.velmevo.oneapps.cueappsdk.data.config.onboarding.repositories.DefaultOnboardingLoginConfigRepository
 */
internal object DataModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DataModule_1_5 : Function2<Scope, ParametersHolder, DefaultOnboardingLoginConfigRepository> {
  /**
   * The data source is requested by its declared type, so any binding registered for
   * OnboardingLoginConfigDataSource is injected here. With no binding, get throws and the
   * repository is never built.
   */
  override fun invoke(scope: Scope, holder: ParametersHolder): DefaultOnboardingLoginConfigRepository = DefaultOnboardingLoginConfigRepository(
		scope.get<OnboardingLoginConfigDataSource>()
	)
}
