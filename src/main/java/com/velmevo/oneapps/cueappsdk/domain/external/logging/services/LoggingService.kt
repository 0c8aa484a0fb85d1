package com.velmevo.oneapps.cueappsdk.domain.external.logging.services

/**
 * Where the SDK's log lines go; the host app supplies it (to its crash and log tooling).
 */
interface LoggingService {
    fun log(level: LogLevel, message: String, metaData: Map<String, String>, errorCode: Int?)
}

enum class LogLevel { Trace, Debug, Info, Warn, Error }
