// Stand-in for the Piano (cxense) DMP SDK, which no registry serves. It records the events it is
// pushed and answers segment queries with no segments, as a DMP with no data for the user.
package io.piano.android.cxense

import io.piano.android.cxense.model.Segment
import io.piano.android.cxense.model.TypedSegmentsResponse
import io.piano.android.cxense.model.UserIdentity
import io.piano.android.cxense.model.UserSegmentRequest
import io.piano.android.cxense.model.PageViewEvent

interface CredentialsProvider {
    fun getUsername(): String
    fun getApiKey(): String
    fun getDmpPushPersistentId(): String
}

class CxenseConfiguration {
    var credentialsProvider: CredentialsProvider? = null
}

class CxenseSdk private constructor() {
    val configuration = CxenseConfiguration()
    val pushedEvents = mutableListOf<PageViewEvent>()

    fun pushEvents(vararg events: PageViewEvent) {
        pushedEvents += events
    }

    companion object {
        private val instance = CxenseSdk()

        @JvmStatic
        fun getInstance(): CxenseSdk = instance
    }
}

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
suspend fun <T : Any> CxenseSdk.executePersistedQuery(url: String, queryId: String, data: UserSegmentRequest): T =
    TypedSegmentsResponse(emptyList()) as T

@Suppress("UNUSED_PARAMETER")
suspend fun CxenseSdk.getUserSegments(identities: List<UserIdentity>, siteGroupIds: List<String>): List<Segment> =
    emptyList()
