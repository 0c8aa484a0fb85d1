package be.velmevo.core.utils.debug

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * Reports a caught exception to Crashlytics as a non-fatal issue.
 */
object NonFatalReporter {
    fun report(throwable: Throwable) {
        Timber.w(throwable)
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }
}
