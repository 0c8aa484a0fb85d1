package com.velmevo.oneapps.cueappsdk.domain.internal.logging.services

import com.velmevo.oneapps.cueappsdk.data.appinfo.models.AppInfo
import com.velmevo.oneapps.cueappsdk.domain.external.logging.services.LogLevel
import com.velmevo.oneapps.cueappsdk.domain.external.logging.services.LoggingService

/**
 * Forwards the SDK's log calls to the host's logging service, adding the app and SDK versions to
 * each line's metadata. Until configure is called, log lines are dropped.
 */
object InternalLoggingService {
    private var loggingService: LoggingService? = null
    private var baseMetaData: Map<String, String> = emptyMap()

    fun configure(loggingService: LoggingService, appInfo: AppInfo, sdkVersion: String) {
        this.loggingService = loggingService
        baseMetaData = mapOf("appVersion" to appInfo.appVersion, "sdkVersion" to sdkVersion)
    }

    fun log(level: LogLevel, message: String, metaData: Map<String, String>, errorCode: Int?) {
        loggingService?.log(level, message, baseMetaData + metaData, errorCode)
    }
}
