/*
 * Supplies GetGroupHeaderComponentItemUseCase for Koin, resolving the brand info, style factory
 * and overlay style use cases from the given scope and passing them to the constructor in that
 * order.
 */
package org.koin.ksp.generated

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.GetGroupHeaderComponentItemUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetGroupHeaderComponentItemUseCaseFactory : Function2<Scope, ParametersHolder, GetGroupHeaderComponentItemUseCase> {
	/**
	 * A fresh object is built on each call, and whether it is reused depends on how the definition
	 * is registered.
	 */
	override operator fun invoke(scope: Scope, holder: ParametersHolder) : GetGroupHeaderComponentItemUseCase =
	 GetGroupHeaderComponentItemUseCase(scope.get<GetBrandInfoUseCase>(), scope.get<GetStyleFactoryUseCase>(), scope.get<GetOverlayStyleUseCase>())
}
