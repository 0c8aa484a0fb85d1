/*
 * Turns a serialized article-view payload into an ArticleViewEvent, returning null rather than
 * throwing when the ISO date cannot be parsed or the builder fails.
 */
package com.ixtazo.android_sdk_v2.rnbridge.analytics

import com.ixtazo.android_sdk_v2.exposed.model.analytics.ArticleViewEvent
import com.ixtazo.android_sdk_v2.internal.utils.DateUtils
import kotlinx.serialization.Serializable
import java.util.Date

/**
 * subscriptionReference defaults to null, so serialized input may omit it; every other field is
 * required.
 */
@Serializable
internal data class BridgedArticleViewAnalyticsEvent(
    val downloadToken: String,
    val contentPackageId: String,
    val publicationId: String,
    val publicationISODateString: String,
    val editionName: String,
    val publicationTitleFormat: String,
    val publicationType: String,
    val publicationSection: String,
    val subscriptionReference: String? = null,
    val pageId: String,
    val articleTitle: String,
    val articleId: String
) {

    /**
     * Any parse exception becomes null, which toReplicaEvent treats as "no event".
     */
    fun publicationDate(): Date? = try {
        DateUtils.parseISODate(publicationISODateString)
    } catch (e: Exception) {
        null
    }

    /**
     * A null date skips building entirely; downloadToken maps to regionToken, pageId to
     * pageReference, and a null subscriptionReference becomes "anonymous".
     */
    fun toReplicaEvent(): ArticleViewEvent? = publicationDate()?.let {
        try {
            ArticleViewEvent.Builder()
                .date(it)
                .editionName(editionName)
                .regionToken(downloadToken)
                .publicationTitleFormat(publicationTitleFormat)
                .publicationType(publicationType)
                .subscriptionReference(subscriptionReference ?: "anonymous")
                .pageReference(pageId)
                .articleTitle(articleTitle)
                .articleReference(articleId)
                .publicationSection(publicationSection)
                .build()
        } catch (e: Exception) {
            // Builder exceptions are swallowed, so callers only ever see an event or null.
            null
        }
    }
}
