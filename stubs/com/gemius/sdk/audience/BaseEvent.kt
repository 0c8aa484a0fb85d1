// Stand-in for the Gemius audience SDK's BaseEvent (not served by any registry).
package com.gemius.sdk.audience

open class BaseEvent {
    enum class EventType { FULL_PAGEVIEW, PARTIAL_PAGEVIEW, ACTION }
}
