// Stand-in for the Gemius audience SDK's AudienceEvent (not served by any registry): a sent event
// is recorded in sentEvents instead of going to a hit collector.
package com.gemius.sdk.audience

import android.content.Context

class AudienceEvent(context: Context) : BaseEvent() {
    var type: EventType? = null
        private set
    val extraParameters: MutableMap<String, String> = mutableMapOf()

    fun setEventType(type: EventType) {
        this.type = type
    }

    fun addExtraParameter(key: String, value: String) {
        extraParameters[key] = value
    }

    fun sendEvent() {
        sentEvents.add(this)
    }

    companion object {
        val sentEvents: MutableList<AudienceEvent> = mutableListOf()
    }
}
