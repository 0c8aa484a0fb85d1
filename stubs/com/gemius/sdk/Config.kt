// Stand-in for the Gemius SDK's global Config (not served by any registry): keeps its settings.
package com.gemius.sdk

import android.content.Context

object Config {
    var userTracking: Boolean = true
        private set
    var appName: String? = null
        private set
    var appVersion: String? = null
        private set
    var usesCmp: Boolean = false
        private set

    @JvmStatic
    fun setUserTrackingEnabled(enabled: Boolean) {
        userTracking = enabled
    }

    @JvmStatic
    fun clearTrackingCookies(context: Context?) = Unit

    @JvmStatic
    fun setAppInfo(name: String?, version: String?) {
        appName = name
        appVersion = version
    }

    @JvmStatic
    fun useCmp(enabled: Boolean) {
        usesCmp = enabled
    }
}
