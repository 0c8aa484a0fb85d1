/*
 * Reads remote booleans by typed flag, or by raw key where null means unset.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.remoteconfig.services

import com.velmevo.oneapps.cueappsdk.domain.external.remoteconfig.models.RemoteConfigFlag

interface RemoteConfigService {
    fun getBoolean(flag: RemoteConfigFlag): Boolean
    fun getBoolean(key: String): Boolean?
}
