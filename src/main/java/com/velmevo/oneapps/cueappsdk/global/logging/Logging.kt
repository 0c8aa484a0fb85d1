/*
 * Top-level log helpers, one per level. Each forwards the message, metadata and optional error
 * code to the shared InternalLoggingService with a fixed LogLevel.
 */
package com.velmevo.oneapps.cueappsdk.global.logging

import com.velmevo.oneapps.cueappsdk.domain.external.logging.services.LogLevel
import com.velmevo.oneapps.cueappsdk.domain.internal.logging.services.InternalLoggingService

/**
 * Each helper defaults metaData to an empty map and errorCode to null, so a call with only the
 * message is enough.
 */
fun logTrace(message: String, metaData: Map<String, String> = emptyMap(), errorCode: Int? = null) =
    InternalLoggingService.log(LogLevel.Trace, message, metaData, errorCode)

fun logDebug(message: String, metaData: Map<String, String> = emptyMap(), errorCode: Int? = null) =
    InternalLoggingService.log(LogLevel.Debug, message, metaData, errorCode)

fun logInfo(message: String, metaData: Map<String, String> = emptyMap(), errorCode: Int? = null) =
    InternalLoggingService.log(LogLevel.Info, message, metaData, errorCode)

/**
 * Only logWarn accepts a null metaData map; orEmpty() turns it into an empty map before
 * forwarding.
 */
fun logWarn(message: String, metaData: Map<String, String>? = emptyMap(), errorCode: Int? = null) =
    InternalLoggingService.log(LogLevel.Warn, message, metaData.orEmpty(), errorCode)

fun logError(message: String, metaData: Map<String, String> = emptyMap(), errorCode: Int? = null) =
    InternalLoggingService.log(LogLevel.Error, message, metaData, errorCode)

/** Logs this message as an error; null field values are logged as empty strings. */
fun String.logError(fields: Map<String, String?> = emptyMap()) =
    logError(this, fields.mapValues { it.value.orEmpty() })
