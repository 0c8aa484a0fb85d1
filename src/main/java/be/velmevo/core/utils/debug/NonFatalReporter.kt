package be.velmevo.core.utils.debug

import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Reports a caught exception to crash reporting without crashing. */
object NonFatalReporter {
    fun report(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }
}
