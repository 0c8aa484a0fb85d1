package com.ixtazo.android_sdk_v2.internal.utils

import java.time.OffsetDateTime
import java.util.Date

internal object DateUtils {
    /**
     * Parses an ISO 8601 date-time with offset, e.g. "2024-05-01T06:00:00Z"; throws when malformed.
     */
    fun parseISODate(value: String): Date = Date.from(OffsetDateTime.parse(value).toInstant())
}
