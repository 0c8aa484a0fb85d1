package com.velmevo.oneapps.cueappsdk.domain.external.tracking.usecases

import org.koin.core.annotation.Factory

/** Whether a url is on the brand's help center (whose links get tracking parameters). */
interface IsHelpCenterUrlUseCase { fun execute(url: String): Boolean }

/** Whether a url is the user's account page (whose links get tracking parameters). */
interface IsMyAccountUrlUseCase { fun execute(url: String): Boolean }

@Factory
class DefaultIsHelpCenterUrlUseCase : IsHelpCenterUrlUseCase {
    override fun execute(url: String): Boolean = url.contains("/service/help") || url.contains("help.", ignoreCase = true)
}

@Factory
class DefaultIsMyAccountUrlUseCase : IsMyAccountUrlUseCase {
    override fun execute(url: String): Boolean = url.contains("/account") || url.contains("myaccount.", ignoreCase = true)
}
