/*
 * Wraps root-scope resolution of GetUrlGeniusDeferredDeeplinkUseCase in a function object, so
 * callers need no direct Koin calls.
 */
package com.velmevo.oneapps.cueappsdk.domain.external

import com.velmevo.oneapps.cueappsdk.domain.external.urlgenius.usecases.GetUrlGeniusDeferredDeeplinkUseCase

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi

class GetUrlGeniusDeferredDeeplinkUseCaseProvider(
    private val koin: Koin
) : () -> GetUrlGeniusDeferredDeeplinkUseCase {

    /**
     * Nothing is cached, and the lookup happens on each call.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): GetUrlGeniusDeferredDeeplinkUseCase = koin.scopeRegistry.rootScope.get()
}
