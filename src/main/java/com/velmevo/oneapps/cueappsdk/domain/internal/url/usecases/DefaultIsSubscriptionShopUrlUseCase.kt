/*
 * Decides whether a URL belongs to the brand's subscription shop. It does a plain substring search
 * for the brand's subscriptionShop value, which is read on each call.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase

import org.koin.core.annotation.Factory

@Factory
class DefaultIsSubscriptionShopUrlUseCase(
    private val getBrandInfoUseCase: GetBrandInfoUseCase
): IsSubscriptionShopUrlUseCase {
    override fun execute(urlString: String): Boolean {
        val subscriptionShop = getBrandInfoUseCase.execute().subscriptionShop

        return when {
            // When the brand has no subscription shop, every URL gives false.
            subscriptionShop != null -> urlString.contains(subscriptionShop)
            else -> false
        }
    }
}
