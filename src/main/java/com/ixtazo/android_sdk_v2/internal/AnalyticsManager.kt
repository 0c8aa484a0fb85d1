package com.ixtazo.android_sdk_v2.internal

import com.ixtazo.android_sdk_v2.exposed.listener.ReplicaAnalyticsListener
import com.ixtazo.android_sdk_v2.exposed.model.analytics.ArticleViewEvent
import com.ixtazo.android_sdk_v2.exposed.model.analytics.PageViewEvent
import com.ixtazo.android_sdk_v2.exposed.model.analytics.ReplicaAnalyticsEvent
import com.ixtazo.android_sdk_v2.rnbridge.analytics.BridgedArticleViewAnalyticsEvent
import com.ixtazo.android_sdk_v2.rnbridge.analytics.BridgedPageViewAnalyticsEvent

/**
 * This class manages updates from the JS layer to native Layer with publication analytics event.
 *
 * This class is a singleton
 *
 * - requires: No dependency
 */
@Suppress("unused")
internal class AnalyticsManager private constructor() {

    companion object {
        @Volatile
        private var instance: AnalyticsManager? = null

        fun getInstance(): AnalyticsManager {
            // Double-checked locking keeps the common path lock-free. The second check inside the
            // lock stops two threads from each creating an instance.
            return instance ?: synchronized(this) {
                instance ?: AnalyticsManager().also { instance = it }
            }
        }
    }

    /**
     * List of [ReplicaAnalyticsListener] registered with [addReplicaAnalyticsListener]
     */
    private val replicaEventListeners = mutableListOf<ReplicaAnalyticsListener>()

    /**
     * Add a [ReplicaAnalyticsListener] to listener
     *
     * @param listener [ReplicaAnalyticsListener]
     */
    fun addReplicaAnalyticsListener(listener: ReplicaAnalyticsListener) {
        // Adding the same listener twice is ignored, so each listener receives an event only once.
        if (!replicaEventListeners.contains(listener)) {
            replicaEventListeners.add(listener)
        }
    }

    /**
     * Remove the previously added [ReplicaAnalyticsListener]
     *
     * @param listener [ReplicaAnalyticsListener]
     */
    fun removeReplicaAnalyticsListener(listener: ReplicaAnalyticsListener) {
        replicaEventListeners.remove(listener)
    }

    // === Event Handlers from JS Layer ===

    fun onPageViewEvent(event: BridgedPageViewAnalyticsEvent) {
        // Events that cannot be converted are dropped without notifying any listener.
        val replicaEvent: PageViewEvent = event.toReplicaEvent() ?: return

        replicaEventListeners.forEach { listener ->
            listener.onReplicaEvent(replicaEvent as ReplicaAnalyticsEvent)
        }
    }

    fun onArticleViewEvent(event: BridgedArticleViewAnalyticsEvent) {
        val replicaEvent: ArticleViewEvent = event.toReplicaEvent() ?: return

        replicaEventListeners.forEach { listener ->
            listener.onReplicaEvent(replicaEvent as ReplicaAnalyticsEvent)
        }
    }
}
