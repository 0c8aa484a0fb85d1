/*
 * Constructs a CapitanDataSource from five scope lookups: app info, authentication, brand info,
 * community identifier and unique device identifier.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.appinfo.models.AppInfo
import com.velmevo.oneapps.cueappsdk.data.personalised.datasources.CapitanDataSource
import com.velmevo.oneapps.cueappsdk.domain.external.authentication.services.AuthenticationService
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.communityidentifier.usecases.GetCommunityIdentifierUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.deviceinformation.usecases.GetUniqueDeviceIdentifierUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition of com.velmevo.oneapps.cueappsdk.data.personalised.datasources.CapitanDataSource
 */
internal object DataModuleGencom_velmevo_oneapps_cueappsdk_diKt_com_velmevo_oneapps_cueappsdk_di_DataModule_1_52 : Function2<Scope, ParametersHolder, CapitanDataSource> {
  /**
   * All five arguments are required get calls, so this data source can exist only when every one
   * of them is registered. AppInfo is requested as a model type, which means an AppInfo instance
   * must itself be declared in the scope.
   */
  override fun invoke(scope: Scope, holder: ParametersHolder): CapitanDataSource = CapitanDataSource(
		scope.get<AppInfo>(),
		scope.get<AuthenticationService>(),
		scope.get<GetBrandInfoUseCase>(),
		scope.get<GetCommunityIdentifierUseCase>(),
		scope.get<GetUniqueDeviceIdentifierUseCase>()
	)
}
