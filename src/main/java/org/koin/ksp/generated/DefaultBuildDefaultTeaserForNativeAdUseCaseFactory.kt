/*
 * Supplies DefaultBuildDefaultTeaserForNativeAdUseCase instances for Koin: invoke pulls
 * MapTeaserToGridItemUseCase and GetStyleFactoryUseCase from the given scope and passes them, in
 * that order, to the constructor.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.ads.usecases.DefaultBuildDefaultTeaserForNativeAdUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.toclean.usecases.MapTeaserToGridItemUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultBuildDefaultTeaserForNativeAdUseCaseFactory : Function2<Scope, ParametersHolder, DefaultBuildDefaultTeaserForNativeAdUseCase> {
	/**
	 * Each call constructs a new instance, and a type with no definition in the scope makes
	 * scope.get throw before the constructor runs.
	 */
	override operator fun invoke(scope: Scope, holder: ParametersHolder) : DefaultBuildDefaultTeaserForNativeAdUseCase =
	 DefaultBuildDefaultTeaserForNativeAdUseCase(scope.get<MapTeaserToGridItemUseCase>(), scope.get<GetStyleFactoryUseCase>())
}
