/*
 * Declares a check of whether a url string points to the subscription shop.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase


interface IsSubscriptionShopUrlUseCase {
    fun execute(urlString: String): Boolean
}
