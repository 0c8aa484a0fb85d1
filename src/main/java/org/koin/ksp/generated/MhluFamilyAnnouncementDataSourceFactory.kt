/*
 * Creates an MhluFamilyAnnouncementDataSource for Koin from nine dependencies held in the
 * resolving scope. These include AppInfo, authentication, response-error handling, identity-token
 * setting and the two paywall use cases, each looked up by type.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.appinfo.models.AppInfo
import com.velmevo.oneapps.cueappsdk.data.common.usecases.HandleResponseErrorsUseCase
import com.velmevo.oneapps.cueappsdk.data.common.usecases.SetIdentityTokensUseCase
import com.velmevo.oneapps.cueappsdk.data.familyannouncements.datasources.MhluFamilyAnnouncementDataSource
import com.velmevo.oneapps.cueappsdk.domain.external.authentication.services.AuthenticationService
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.services.GlitrValuesService
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetPaywallTypeByZephrSDKVersionUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.ReplacePaywallVariableUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Typed as Function2<Scope, ParametersHolder, MhluFamilyAnnouncementDataSource>, this stateless
 * object fits wherever Koin takes a definition lambda, and one instance serves every request.
 */
public object MhluFamilyAnnouncementDataSourceFactory : Function2<Scope,
        ParametersHolder, MhluFamilyAnnouncementDataSource> {
    /**
     * The expression body constructs a new data source on each call. Arguments are bound by
     * position, so any change to the constructor's parameter list must be mirrored here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): MhluFamilyAnnouncementDataSource  =
            MhluFamilyAnnouncementDataSource(scope.get<AppInfo>(), scope.get<GetBrandInfoUseCase>(),
                    scope.get<GetStyleFactoryUseCase>(), scope.get<GlitrValuesService>(),
                    scope.get<AuthenticationService>(), scope.get<HandleResponseErrorsUseCase>(), scope.get<SetIdentityTokensUseCase>(),
                    scope.get<ReplacePaywallVariableUseCase>(), scope.get<GetPaywallTypeByZephrSDKVersionUseCase>())
}
