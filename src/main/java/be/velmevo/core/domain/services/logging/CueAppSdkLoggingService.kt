/*
 * Maps the SDK's five log levels onto Android priorities and folds the error code and metadata
 * into the message text.
 */
package be.velmevo.core.domain.services.logging

import android.util.Log
import com.velmevo.oneapps.cueappsdk.domain.external.logging.services.LogLevel
import com.velmevo.oneapps.cueappsdk.domain.external.logging.services.LoggingService
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/** Hands the content SDK's log lines to the app's Timber trees, with their metadata and error code. */
@Singleton
class CueAppSdkLoggingService @Inject constructor() : LoggingService {
    override fun log(level: LogLevel, message: String, metaData: Map<String, String>, errorCode: Int?) {
        // Trace has no Android match and becomes VERBOSE; the when covers every level, so it needs
        // no else branch.
        val priority = when (level) {
            LogLevel.Trace -> Log.VERBOSE
            LogLevel.Debug -> Log.DEBUG
            LogLevel.Info -> Log.INFO
            LogLevel.Warn -> Log.WARN
            LogLevel.Error -> Log.ERROR
        }
        // For message "x", code 5 and metadata {a=b} this gives "x [code 5] {a=b}"; a null code or
        // an empty map adds nothing.
        val details = buildString {
            append(message)
            errorCode?.let { append(" [code ").append(it).append(']') }
            if (metaData.isNotEmpty()) append(' ').append(metaData)
        }
        Timber.tag("CueAppSdk").log(priority, details)
    }
}
