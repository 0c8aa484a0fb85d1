/*
 * Resolves TriggerEmailVerificationUseCase on demand from the root scope of the Koin instance
 * passed in.
 */
package com.velmevo.oneapps.cueappsdk.domain.external

import com.velmevo.oneapps.cueappsdk.domain.external.emailverification.usecases.TriggerEmailVerificationUseCase

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi

class TriggerEmailVerificationUseCaseProvider(
    private val koin: Koin
) : () -> TriggerEmailVerificationUseCase {

    /**
     * Each invocation performs its own lookup, and nothing is cached.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): TriggerEmailVerificationUseCase = koin.scopeRegistry.rootScope.get()
}
