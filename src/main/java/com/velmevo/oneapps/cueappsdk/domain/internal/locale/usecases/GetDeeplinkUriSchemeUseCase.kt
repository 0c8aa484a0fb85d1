package com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases

/**
 * Returns the deeplinkUriScheme for this brand.
 */
internal interface GetDeeplinkUriSchemeUseCase {

    fun execute(): String
}
