/*
 * Carries a page-view analytics event as a serializable value and converts it into the SDK's
 * PageViewEvent. The publication date stays an ISO 8601 string until conversion parses it, and
 * conversion returns null if parsing or building fails, so callers must handle a missing event.
 */
package com.ixtazo.android_sdk_v2.rnbridge.analytics

import com.ixtazo.android_sdk_v2.exposed.model.analytics.PageViewEvent
import com.ixtazo.android_sdk_v2.internal.utils.DateUtils
import java.util.Date
import kotlinx.serialization.Serializable

@Serializable
data class BridgedPageViewAnalyticsEvent(
    val downloadToken: String,
    val contentPackageId: String,
    val publicationId: String,
    /**
     * ISO 8601 timestamp of publication date
     */
    val publicationISODateString: String,
    val editionName: String,
    val publicationTitleFormat: String,
    val publicationType: String,
    val publicationSection: String,
    val subscriptionReference: String? = null,
    val pageNumber: Int,
    val pageId: String,
) {
    /**
     * Any exception from parseISODate becomes null, so a malformed date string never throws here.
     */
    fun publicationDate(): Date? {
        return try {
            DateUtils.parseISODate(publicationISODateString)
        } catch (error: Exception) {
            null
        }
    }

    /**
     * downloadToken fills regionToken, a null subscriptionReference is sent as "anonymous", and
     * pageNumber is sent as text, so 12 becomes "12".
     */
    fun toReplicaEvent(): PageViewEvent?  {
        val publicationDate = publicationDate() ?: return null
        return try {
            PageViewEvent.Builder()
                .date(publicationDate)
                .editionName(editionName)
                .regionToken(downloadToken)
                .publicationTitleFormat(publicationTitleFormat)
                .publicationType(publicationType)
                .subscriptionReference(subscriptionReference ?: "anonymous")
                .pageReference(pageId)
                .pageNumber(pageNumber.toString())
                .publicationSection(publicationSection)
                .build()

        } catch (ignored: Exception) {
            // Builder exceptions are dropped and the event is returned as null, like an
            // unparseable date.
            null
        }
    }
}
