package com.dratarel.agno.agnoplayer.util

import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** Logs an exception the player caught. */
fun exception(tag: String, throwable: Throwable) {
    Log.e(tag, throwable.message, throwable)
}

/** Delivers the first value only, then stops observing. */
fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: Observer<T>) {
    observe(owner, object : Observer<T> {
        override fun onChanged(value: T) {
            removeObserver(this)
            observer.onChanged(value)
        }
    })
}

/** Seconds as "m:ss", or "h:mm:ss" from an hour on; negative values count as 0. */
fun Long.toFormattedTime(): String {
    val total = coerceAtLeast(0)
    val hours = total / 3600
    val minutes = total % 3600 / 60
    val seconds = total % 60
    return if (hours > 0) "%d:%02d:%02d".format(hours, minutes, seconds) else "%d:%02d".format(minutes, seconds)
}
