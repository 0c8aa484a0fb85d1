/*
 * Creates a DefaultBuildDefaultTeaserDataUseCase for Koin from seven collaborators taken out of
 * the current scope, covering brand info, a today check, localisation, date formatting, remote
 * config, screen information and teaser configuration.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultBuildDefaultTeaserDataUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultBuildDefaultTeaserDataUseCaseFactory: Function2<Scope, ParametersHolder, DefaultBuildDefaultTeaserDataUseCase> {

    override fun invoke(scope:Scope, holder:ParametersHolder): DefaultBuildDefaultTeaserDataUseCase {
        // All seven arguments come from scope lookups, and the first one Koin cannot resolve stops
        // construction with an exception.
        return DefaultBuildDefaultTeaserDataUseCase(
            scope.get<com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase>(),
            scope.get<com.velmevo.oneapps.cueappsdk.domain.internal.datetime.usecases.IsTodayUseCase>(),
            scope.get<com.velmevo.oneapps.cueappsdk.domain.external.localisation.services.LocalisationService>(),
            scope.get<com.velmevo.oneapps.cueappsdk.domain.external.datetime.services.DateFormatterService>(),
            scope.get<com.velmevo.oneapps.cueappsdk.domain.external.remoteconfig.services.RemoteConfigService>(),
            scope.get<com.velmevo.oneapps.cueappsdk.domain.external.device.services.ScreenInformationService>(),
            scope.get<com.velmevo.oneapps.cueappsdk.data.config.teaser.repositories.TeaserConfigRepository>(),
        )
    }
}
