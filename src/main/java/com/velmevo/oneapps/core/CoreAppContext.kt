package com.velmevo.oneapps.core

import android.app.Application
import android.content.Context

/**
 * Keeps the application context so resources (style files) can be read from the assets.
 */
fun setCoreAppContext(context: Context) {
    // An Application is kept as it is: it may be set before its base context is attached.
    coreAppContext = context as? Application ?: context.applicationContext ?: context
}

/** The application context set by [setCoreAppContext], or null before it is set. */
fun getCoreAppContext(): Context? = coreAppContext
