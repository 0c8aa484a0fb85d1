/*
 * Builds a TwipeEpaperApiDataSource for Koin by resolving eight dependencies from the requesting
 * scope, beginning with the CueHttpClientProvider. It passes them positionally to the constructor
 * and keeps no state between calls.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.data.common.usecases.SetIdentityTokensUseCase
import com.velmevo.oneapps.cueappsdk.data.cue.providers.CueHttpClientProvider
import com.velmevo.oneapps.cueappsdk.data.epapers.datasources.TwipeEpaperApiDataSource
import com.velmevo.oneapps.cueappsdk.domain.external.authentication.services.AuthenticationService
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.datetime.services.DateFormatterService
import com.velmevo.oneapps.cueappsdk.domain.external.localisation.services.LocalisationService
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.IsTimestampTodayUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public object TwipeEpaperApiDataSourceFactory : Function2<Scope, ParametersHolder, TwipeEpaperApiDataSource> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TwipeEpaperApiDataSource {
        // Each get resolves one type in the order the constructor lists it. If any of the eight
        // has no binding in the scope, Koin throws before the data source exists, so a new
        // constructor dependency needs both a module binding and an extra argument here.
        return TwipeEpaperApiDataSource(scope.get<CueHttpClientProvider>(), scope.get<GetBrandInfoUseCase>(), scope.get<GetStyleFactoryUseCase>(), scope.get<LocalisationService>(), scope.get<DateFormatterService>(), scope.get<AuthenticationService>(), scope.get<SetIdentityTokensUseCase>(), scope.get<IsTimestampTodayUseCase>())
    }
}
