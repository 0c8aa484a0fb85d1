/*
 * Supplies Koin with a DefaultEPaperRepository by resolving eleven collaborators from the
 * requesting scope and handing them to the constructor in a single call. These include AppInfo,
 * the EPaperDataSource, connectivity, localisation and authentication services, and the two
 * paywall use cases. No state is held between calls.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.appinfo.models.AppInfo
import com.velmevo.oneapps.cueappsdk.data.epapers.datasources.EPaperDataSource
import com.velmevo.oneapps.cueappsdk.data.epapers.repositories.DefaultEPaperRepository
import com.velmevo.oneapps.cueappsdk.domain.external.authentication.services.AuthenticationService
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.connectivity.services.ConnectivityService
import com.velmevo.oneapps.cueappsdk.domain.external.localisation.services.LocalisationService
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.tracking.services.GlitrValuesService
import com.velmevo.oneapps.cueappsdk.domain.internal.communityidentifier.usecases.GetCommunityIdentifierUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetPaywallTypeByZephrSDKVersionUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.ReplacePaywallVariableUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * A stateless object matching Koin's definition shape, so one instance can back every request for
 * DefaultEPaperRepository.
 */
public object DefaultEPaperRepositoryFactory : Function2<Scope, ParametersHolder, DefaultEPaperRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): DefaultEPaperRepository {
        // EPaperDataSource is requested by type, so the repository receives whichever
        // implementation Koin has bound to that type. Argument order mirrors the constructor, and
        // the first unbound type stops resolution with Koin's missing-definition exception.
        return DefaultEPaperRepository(scope.get<AppInfo>(), scope.get<GetBrandInfoUseCase>(), scope.get<GetStyleFactoryUseCase>(), scope.get<EPaperDataSource>(), scope.get<ConnectivityService>(), scope.get<LocalisationService>(), scope.get<GlitrValuesService>(), scope.get<AuthenticationService>(), scope.get<GetCommunityIdentifierUseCase>(), scope.get<ReplacePaywallVariableUseCase>(), scope.get<GetPaywallTypeByZephrSDKVersionUseCase>())
    }
}
