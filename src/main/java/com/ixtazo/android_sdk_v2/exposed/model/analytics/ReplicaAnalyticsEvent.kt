/*
 * Declares the eight fields every analytics event carries. Because the interface is sealed, a when
 * over its subtypes can be exhaustive.
 */
package com.ixtazo.android_sdk_v2.exposed.model.analytics

import java.util.Date

/**
 * An analytics event of the reader, reported to
 * [com.ixtazo.android_sdk_v2.exposed.listener.ReplicaAnalyticsListener].
 */
sealed interface ReplicaAnalyticsEvent {
    val date: Date
    val editionName: String
    val regionToken: String
    val publicationTitleFormat: String
    val publicationType: String
    val subscriptionReference: String
    val pageReference: String
    val publicationSection: String
}
