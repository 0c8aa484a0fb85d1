/*
 * Supplies the deeplink URI scheme by reading it from the brand info on every call, with no
 * caching or fallback.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import org.koin.core.annotation.Factory

@Factory
class DefaultGetDeeplinkUriSchemeUseCase(
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
) : GetDeeplinkUriSchemeUseCase {

    override fun execute(): String = getBrandInfoUseCase.execute().deeplinkUriScheme
}
