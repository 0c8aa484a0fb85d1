// Stand-in for Firebase Performance Monitoring (not served by any registry): keeps the traces it
// is given, sends nothing.
package com.google.firebase.perf

import com.google.firebase.perf.metrics.Trace

class FirebasePerformance private constructor() {
    var collectionEnabled: Boolean = false
        private set

    val traces: MutableList<Trace> = mutableListOf()

    fun setPerformanceCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    fun newTrace(name: String): Trace = Trace(name).also { traces.add(it) }

    companion object {
        private val instance = FirebasePerformance()

        @JvmStatic
        fun getInstance(): FirebasePerformance = instance
    }
}
