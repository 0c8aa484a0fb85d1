/*
 * Timber tree that sends warnings and errors to remote logs and reports any attached throwable as
 * a non-fatal.
 */
package be.velmevo.core.utils

import android.util.Log

import be.velmevo.core.utils.debug.NonFatalReporter
import be.velmevo.core.utils.debug.RemoteLogsReporter

import timber.log.Timber

class BetaLoggingTree : Timber.DebugTree() {
    override fun log(
        priority: Int,
        tag: String?,
        message: String,
        t: Throwable?,
    ) {
        // Warnings and errors never reach super.log. Other priorities print locally only when the
        // message contains "[Kaching]".
        when (priority) {
            Log.ERROR, Log.WARN -> {
                RemoteLogsReporter.log(message)
                t?.let { NonFatalReporter.report(it) }
            }
            else -> {
                if (message.contains("[Kaching]")) {
                    super.log(priority, tag, message, t)
                }
            }
        }
    }
}
