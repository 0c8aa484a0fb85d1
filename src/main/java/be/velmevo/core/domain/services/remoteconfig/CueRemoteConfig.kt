/*
 * Reads boolean flags from Firebase Remote Config, looked up either by a flag's key or by a raw
 * key string.
 */
package be.velmevo.core.domain.services.remoteconfig

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.velmevo.oneapps.cueappsdk.domain.external.remoteconfig.models.RemoteConfigFlag
import com.velmevo.oneapps.cueappsdk.domain.external.remoteconfig.services.RemoteConfigService
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CueRemoteConfig @Inject constructor() : RemoteConfigService {
    override fun getBoolean(flag: RemoteConfigFlag): Boolean {
        return Firebase.remoteConfig.getValue(flag.key).asBoolean()
    }

    override fun getBoolean(key: String): Boolean? {
        // Never returns null here, because asBoolean yields a primitive; an unknown key gives
        // Firebase's static default of false.
        return Firebase.remoteConfig.getValue(key).asBoolean()
    }
}
