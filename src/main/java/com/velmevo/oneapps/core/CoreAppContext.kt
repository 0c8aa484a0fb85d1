package com.velmevo.oneapps.core

import android.content.Context

/**
 * Keeps the application context so resources (style files) can be read from the assets.
 */
fun setCoreAppContext(context: Context) {
    coreAppContext = context.applicationContext ?: context
}

/** The application context set by [setCoreAppContext], or null before it is set. */
fun getCoreAppContext(): Context? = coreAppContext
