// Stand-in for Datadog's TraceConfiguration (not served by any registry).
package com.datadog.android.trace

class TraceConfiguration private constructor() {
    class Builder {
        fun build(): TraceConfiguration = TraceConfiguration()
    }
}
