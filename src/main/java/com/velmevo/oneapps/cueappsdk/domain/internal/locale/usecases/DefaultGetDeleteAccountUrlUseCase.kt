package com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import org.koin.core.annotation.Factory

/**
 * Returns the brand's delete account url, falling back to the self service delete account url.
 */
@Factory
class DefaultGetDeleteAccountUrlUseCase(
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
) : GetDeleteAccountUrlUseCase {

    override fun execute(): String? {
        val brandInfo = getBrandInfoUseCase.execute()
        return brandInfo.deleteAccountUrl
            ?: brandInfo.selfServiceDeleteAccountUrl
    }
}
