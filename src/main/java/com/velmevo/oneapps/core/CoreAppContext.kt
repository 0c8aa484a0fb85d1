package com.velmevo.oneapps.core

import android.content.Context

/**
 * Keeps the application context so resources (style files) can be read from the assets.
 */
fun setCoreAppContext(context: Context) {
    coreAppContext = context.applicationContext ?: context
}
