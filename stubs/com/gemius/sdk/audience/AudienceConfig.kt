// Stand-in for the Gemius audience SDK's AudienceConfig (not served by any registry).
package com.gemius.sdk.audience

class AudienceConfig private constructor() {
    var hitCollectorHost: String? = null
    var scriptIdentifier: String? = null

    companion object {
        private val singleton = AudienceConfig()

        @JvmStatic
        fun getSingleton(): AudienceConfig = singleton
    }
}
