/*
 * Supplies GetSelectedMyRegionPushSegmentUseCase on invocation by querying the root scope of the
 * held Koin instance.
 */
package com.velmevo.oneapps.cueappsdk.domain.external

import com.velmevo.oneapps.cueappsdk.domain.external.mysection.usecases.GetSelectedMyRegionPushSegmentUseCase

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi

class GetSelectedMyRegionPushSegmentUseCaseProvider(
    private val koin: Koin,
) : () -> GetSelectedMyRegionPushSegmentUseCase {

    /**
     * Koin throws when no definition for this type is loaded.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): GetSelectedMyRegionPushSegmentUseCase = koin.scopeRegistry.rootScope.get()
}
