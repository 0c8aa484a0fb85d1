/*
 * Acts as a function-typed factory that asks the given Koin container for an UpdateBrandUseCase on
 * every call.
 */
package com.velmevo.oneapps.cueappsdk.domain.external

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.UpdateBrandUseCase
import org.koin.core.Koin

class UpdateBrandUseCaseProvider(private val koin: Koin)
    : () -> UpdateBrandUseCase {
    override fun invoke(): UpdateBrandUseCase {
        return koin.get()
    }
}
