package com.velmevo.oneapps.cueappsdk.domain.external.consent.services

/***
 * Provides consent state management for data collection and tracking. Implement this interface to integrate your consent management system (Didomi, Onetrust, etc.) with the SDK.
 * - *Purpose:* Ad tracking, analytics, feedback data, etc.
 * - *Vendor:* Amplitude, Meerkat, NewRelic, etc.
 */
interface ConsentService {

    /**
     * Purposes and vendors are plain string identifiers, split into enabled and disabled lists.
     */
    val disabledPurposes: List<String>
    val enabledPurposes: List<String>
    val disabledVendors: List<String>
    val enabledVendors: List<String>

    /**
     * Both return a String, so callers get whatever format the implementation chooses.
     */
    fun userStateCreated(): String

    fun userStateUpdated(): String
}
