// Stand-in for Firebase Performance's Trace (not served by any registry): records its start,
// stop and attributes.
package com.google.firebase.perf.metrics

class Trace internal constructor(val name: String) {
    var isStarted: Boolean = false
        private set
    var isStopped: Boolean = false
        private set
    val attributes: MutableMap<String, String> = mutableMapOf()

    fun start() {
        isStarted = true
    }

    fun stop() {
        isStopped = true
    }

    fun putAttribute(attribute: String, value: String) {
        attributes[attribute] = value
    }
}
