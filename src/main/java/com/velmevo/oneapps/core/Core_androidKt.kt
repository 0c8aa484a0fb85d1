/*
 * Keeps a global app Context and uses it to read a text asset under raw/, throwing
 * IllegalArgumentException while no context is set.
 */
@file:JvmName("Core_androidKt")

package com.velmevo.oneapps.core

import android.content.Context

public var coreAppContext: Context? = null

public fun loadResource(name: String): String? {
    val context = coreAppContext ?: throw IllegalArgumentException("An app context needs to be provided to load (Style) resources")
    return context.assets?.open("raw/$name").use { stream -> stream?.bufferedReader()?.readText() }
}
