/*
 * Wraps a Koin root-scope lookup of StoreSelectedMyRegionUseCase so callers obtain it by invoking
 * this object.
 */
package com.velmevo.oneapps.cueappsdk.domain.external

import com.velmevo.oneapps.cueappsdk.domain.external.mysection.usecases.StoreSelectedMyRegionUseCase

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi

class StoreSelectedMyRegionUseCaseProvider(
    private val koin: Koin
) : () -> StoreSelectedMyRegionUseCase {

    /**
     * The opt-in covers access to the internal scopeRegistry.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): StoreSelectedMyRegionUseCase = koin.scopeRegistry.rootScope.get()
}
