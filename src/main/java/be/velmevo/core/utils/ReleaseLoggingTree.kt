package be.velmevo.core.utils

import android.util.Log

import be.velmevo.core.utils.debug.NonFatalReporter
import be.velmevo.core.utils.debug.RemoteLogsReporter

import timber.log.Timber

/** Release builds log nothing to logcat: errors and warnings go to remote reporting only. */
class ReleaseLoggingTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority == Log.ERROR || priority == Log.WARN) {
            RemoteLogsReporter.log(message)
            t?.let { NonFatalReporter.report(it) }
        }
    }
}
