/*
 * Holds one session's view history as an immutable value; each change returns a new SessionInfo,
 * so callers must keep the returned instance.
 */
package com.velmevo.oneapps.sharedsdk.model.core

import kotlinx.serialization.Serializable
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalUuidApi::class)
@Serializable
data class SessionInfo(
    val id: String = Uuid.random().toString(),
    val viewSequence: Int = 0,
    val currentViewUrl: String? = null,
    val previousViewUrl: String? = null,
    val currentPageType: String? = null,
    val previousPageType: String? = null,
    val currentViewId: String? = null,
    val previousViewId: String? = null,
    val currentTitle: String? = null,
    val previousTitle: String? = null,
    val sessionLastAccessed: Long = 0L,
) {
    /**
     * Shifts each current field into its previous slot and fills the current ones from dataLayer,
     * so a viewSequence of 2 becomes 3; id and sessionLastAccessed carry over unchanged.
     */
    fun trackView(dataLayer: DataLayer): SessionInfo {
        return SessionInfo(
            id = id,
            viewSequence = viewSequence + 1,
            currentViewUrl = dataLayer.pageurl,
            previousViewUrl = currentViewUrl,
            currentPageType = dataLayer.pagetype,
            previousPageType = currentPageType,
            currentViewId = dataLayer.viewid,
            previousViewId = currentViewId,
            currentTitle = dataLayer.pagetitle,
            previousTitle = currentTitle,
            sessionLastAccessed = sessionLastAccessed
        )
    }

    // A session expires after 30 minutes without access
    fun isExpired(timeInMillis: Long) =
        timeInMillis - sessionLastAccessed > 1800000L

    /**
     * Only the id is regenerated; every other field returns to its default, including viewSequence
     * 0 and sessionLastAccessed 0L.
     */
    fun renewSession() = SessionInfo(id = Uuid.random().toString())

}
