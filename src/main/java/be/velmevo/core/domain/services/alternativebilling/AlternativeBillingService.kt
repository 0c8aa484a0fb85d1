package be.velmevo.core.domain.services.alternativebilling

import android.app.Activity

/**
 * A store's alternative billing: prepares the web shop url of a purchase the store lets the shop
 * take. Nothing binds one by default, so the shop url opens as it is.
 */
interface AlternativeBillingService {
    /** Connects to the store's billing; called once at app start. */
    fun initialize() {}
    suspend fun prepareSubscriptionShopUrl(activity: Activity, url: String): String
}
