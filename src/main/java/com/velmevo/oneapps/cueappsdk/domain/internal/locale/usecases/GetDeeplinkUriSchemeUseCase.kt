package com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases

/**
 * Returns the deeplinkUriScheme for this brand.
 */
interface GetDeeplinkUriSchemeUseCase {

    fun execute(): String
}
