package com.velmevo.oneapps.cueappsdk.domain.external.url.usecases

import com.velmevo.oneapps.cueappsdk.domain.internal.locale.usecases.GetDeeplinkUriSchemeUseCase
import org.koin.core.annotation.Factory

/**
 * The app deep link for a screen the menu opens, e.g. "gva://didomi_settings".
 */
interface GetMenuDeepLinkUseCase {
    fun execute(path: String): String
}

@Factory
class DefaultGetMenuDeepLinkUseCase(
    private val getDeeplinkUriSchemeUseCase: GetDeeplinkUriSchemeUseCase,
) : GetMenuDeepLinkUseCase {
    override fun execute(path: String): String = getDeeplinkUriSchemeUseCase.execute() + path.trimStart('/')
}
