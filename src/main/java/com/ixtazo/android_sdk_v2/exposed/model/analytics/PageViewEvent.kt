/*
 * Describes a shown page as an immutable analytics event and gives a chainable builder for it. The
 * event shares the eight ReplicaAnalyticsEvent fields with the article event and adds pageNumber.
 * pageNumber is held as a String, so it is never checked as a number.
 */
package com.ixtazo.android_sdk_v2.exposed.model.analytics

import java.util.Date

/**
 * A page of a publication was shown.
 */
data class PageViewEvent(
    override val date: Date,
    override val editionName: String,
    override val regionToken: String,
    override val publicationTitleFormat: String,
    override val publicationType: String,
    override val subscriptionReference: String,
    override val pageReference: String,
    override val publicationSection: String,
    val pageNumber: String,
) : ReplicaAnalyticsEvent {

    /** build() throws while a field is unset. */
    class Builder {
        /**
         * Null means not set yet. The setters take only non-null values, so a field cannot be
         * reset to null.
         */
        private var date: Date? = null
        private var editionName: String? = null
        private var regionToken: String? = null
        private var publicationTitleFormat: String? = null
        private var publicationType: String? = null
        private var subscriptionReference: String? = null
        private var pageReference: String? = null
        private var publicationSection: String? = null
        private var pageNumber: String? = null

        /**
         * apply returns the builder itself, so calls chain, and a repeated setter overwrites the
         * earlier value.
         */
        fun date(value: Date) = apply { date = value }
        fun editionName(value: String) = apply { editionName = value }
        fun regionToken(value: String) = apply { regionToken = value }
        fun publicationTitleFormat(value: String) = apply { publicationTitleFormat = value }
        fun publicationType(value: String) = apply { publicationType = value }
        fun subscriptionReference(value: String) = apply { subscriptionReference = value }
        fun pageReference(value: String) = apply { pageReference = value }
        fun publicationSection(value: String) = apply { publicationSection = value }
        fun pageNumber(value: String) = apply { pageNumber = value }

        /**
         * Values are passed by position. The !! checks run in this order, so the first missing
         * field in the list is the one that throws.
         */
        fun build() = PageViewEvent(
            date!!, editionName!!, regionToken!!, publicationTitleFormat!!, publicationType!!,
            subscriptionReference!!, pageReference!!, publicationSection!!, pageNumber!!,
        )
    }
}
