// Stand-in for Datadog's Rum feature (not served by any registry): keeps the configuration it is
// enabled with.
package com.datadog.android.rum

object Rum {
    var configuration: RumConfiguration? = null
        private set

    @JvmStatic
    fun enable(rumConfiguration: RumConfiguration) {
        configuration = rumConfiguration
    }
}
