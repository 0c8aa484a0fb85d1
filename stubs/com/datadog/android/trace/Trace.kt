// Stand-in for Datadog's Trace feature (not served by any registry).
package com.datadog.android.trace

object Trace {
    var configuration: TraceConfiguration? = null
        private set

    @JvmStatic
    fun enable(traceConfiguration: TraceConfiguration) {
        configuration = traceConfiguration
    }
}
