/*
 * Declares two synchronous yes-or-no checks of the device's network capabilities.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.connectivity.services

interface ConnectivityService {
    fun hasInternetConnection(): Boolean
    fun hasMobileDataCapability(): Boolean
}
