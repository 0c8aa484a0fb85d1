/*
 * Builds a CueContentDataSource for Koin by pulling each of its thirteen constructor dependencies
 * out of the scope the call runs in. The object is a function of scope and parameter holder, which
 * is the same shape as a Koin definition lambda, so it can be used wherever such a definition is
 * expected.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.toclean.articles.CueContentDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CueContentDataSourceFactory: Function2<Scope, ParametersHolder, CueContentDataSource> {

    /**
     * Every call constructs a fresh data source; whether Koin reuses one instance depends on how
     * this factory is registered.
     */
    override fun invoke(scope:Scope, holder:ParametersHolder): CueContentDataSource {
        // Arguments are resolved left to right in the constructor's parameter order, and get
        // throws at the first type with no definition in the scope, so no data source is built in
        // that case.
        return CueContentDataSource(
            scope.get<com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase>(),
            scope.get<com.velmevo.oneapps.cueappsdk.data.mysection.repositories.MySectionRepository>(),
            scope.get<com.velmevo.oneapps.cueappsdk.data.common.usecases.HandleResponseErrorsUseCase>(),
            scope.get<com.velmevo.oneapps.cueappsdk.data.common.usecases.SetIdentityTokensUseCase>(),
            scope.get<com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.ParseToWebContentUrlUseCase>(),
            scope.get<com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.ParseToApiUrlUseCase>(),
            scope.get<com.velmevo.oneapps.cueappsdk.toclean.usecases.SetCueCookieUseCase>(),
            scope.get<com.velmevo.oneapps.cueappsdk.toclean.usecases.RetrieveAndStoreZephrCookieUseCase>(),
            scope.get<com.velmevo.oneapps.cueappsdk.domain.external.connectivity.services.ConnectivityService>(),
            scope.get<com.velmevo.oneapps.cueappsdk.domain.external.authentication.services.AuthenticationService>(),
            scope.get<com.velmevo.oneapps.cueappsdk.domain.external.performance.PerformanceTrackerService>(),
            scope.get<com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.SearchPageBuilder>(),
            scope.get<com.velmevo.oneapps.cueappsdk.data.cue.providers.CueHttpClientProvider>(),
        )
    }
}
