/*
 * Creates a DefaultBuildMenuItemUseCase for Koin by resolving nine dependencies from the calling
 * scope. These are brand info, a style factory, five URL classification use cases, a tracking
 * values service and a deeplink URI scheme lookup.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.toclean.usecases.DefaultBuildMenuItemUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultBuildMenuItemUseCaseFactory: Function2<Scope, ParametersHolder, DefaultBuildMenuItemUseCase> {

    override fun invoke(scope:Scope, holder:ParametersHolder): DefaultBuildMenuItemUseCase {
        // The URL checks come from two packages, internal url and external tracking, so moving one
        // of those classes means updating its fully qualified name here. The argument order must
        // still match the constructor.
        return DefaultBuildMenuItemUseCase(
            scope.get<com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase>(),
            scope.get<com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase>(),
            scope.get<com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.IsSubscriptionShopUrlUseCase>(),
            scope.get<com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.IsInternalContentUrlUseCase>(),
            scope.get<com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.IsHelpCenterUrlUseCase>(),
            scope.get<com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.IsBundleUrlUseCase>(),
            scope.get<com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases.IsMyAccountUrlUseCase>(),
            scope.get<com.velmevo.oneapps.cueappsdk.domain.external.tracking.services.GlitrValuesService>(),
            scope.get<com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.GetDeeplinkUriSchemeUseCase>(),
        )
    }
}
