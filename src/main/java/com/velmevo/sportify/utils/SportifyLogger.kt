/*
 * The SDK's logger: writes to logcat under the "Sportify" tag unless the log level is None.
 */
package com.velmevo.sportify.utils

import android.util.Log
import com.velmevo.sportify.sdk.Sportify

object SportifyLogger {
    /**
     * A null tag gives the plain "Sportify" tag, while a tag such as "Net" gives "Sportify-Net".
     */
    private fun tagOf(tag: String?) = tag?.let { "Sportify-$it" } ?: "Sportify"

    fun d(message: String, throwable: Throwable? = null, tag: String? = null) {
        // Every level other than None lets debug, warning and error messages through alike, so the
        // level does not filter by severity.
        if (Sportify.logLevel != Sportify.LogLevel.None) Log.d(tagOf(tag), message, throwable)
    }

    fun w(message: String, throwable: Throwable? = null, tag: String? = null) {
        if (Sportify.logLevel != Sportify.LogLevel.None) Log.w(tagOf(tag), message, throwable)
    }

    fun e(message: String, throwable: Throwable? = null, tag: String? = null) {
        if (Sportify.logLevel != Sportify.LogLevel.None) Log.e(tagOf(tag), message, throwable)
    }
}

/**
 * Refers to the same singleton object.
 */
val sportifyLogger = SportifyLogger
