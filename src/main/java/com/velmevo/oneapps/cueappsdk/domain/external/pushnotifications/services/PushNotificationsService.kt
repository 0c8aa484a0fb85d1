/*
 * Lets the host report which push segments are enabled, as strings.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.pushnotifications.services

interface PushNotificationsService {
    fun getEnabledPushSegments(): List<String>
}
