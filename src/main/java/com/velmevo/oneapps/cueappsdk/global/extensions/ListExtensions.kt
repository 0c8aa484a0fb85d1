/*
 * Rotates lists left, so [a,b,c].rotate(1) gives [b,c,a], and maps null or empty lists to null.
 */
package com.velmevo.oneapps.cueappsdk.global.extensions

import kotlin.collections.slice
import kotlin.ranges.until

internal fun <T> List<T>.rotate(n: Int): List<T> = if (size >= n) {
    slice(n until size) + slice(0 until n)
} else {
    this
}

internal fun <T> List<T>?.nullIfEmpty(): List<T>? {
    return if (this.isNullOrEmpty()) null else this
}
