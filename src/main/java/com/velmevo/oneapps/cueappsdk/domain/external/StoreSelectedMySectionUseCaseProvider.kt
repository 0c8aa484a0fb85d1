/*
 * Hands out StoreSelectedMySectionUseCase lazily, looking it up in Koin's root scope only when
 * called.
 */
package com.velmevo.oneapps.cueappsdk.domain.external

import com.velmevo.oneapps.cueappsdk.domain.external.mysection.usecases.StoreSelectedMySectionUseCase

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi

class StoreSelectedMySectionUseCaseProvider(
    private val koin: Koin,
) : () -> StoreSelectedMySectionUseCase {

    /**
     * Whether repeated calls share an instance depends on its definition.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): StoreSelectedMySectionUseCase = koin.scopeRegistry.rootScope.get()
}
