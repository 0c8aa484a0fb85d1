/*
 * Turns a Koin root-scope lookup of GetSdkVersionUseCase into a plain function value.
 */
package com.velmevo.oneapps.cueappsdk.domain.external

import com.velmevo.oneapps.cueappsdk.domain.external.technical.usecases.GetSdkVersionUseCase

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi

/**
 * Provider for [GetSdkVersionUseCase]
 */
class GetSdkVersionUseCaseProvider(
    private val koin: Koin,
) : () -> GetSdkVersionUseCase {

    /**
     * Each call repeats the lookup, and no result is kept here.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): GetSdkVersionUseCase = koin.scopeRegistry.rootScope.get()
}
