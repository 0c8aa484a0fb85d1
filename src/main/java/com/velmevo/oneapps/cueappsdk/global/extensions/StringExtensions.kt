/*
 * Small String helpers for capitalising and for loose URL checks.
 */
package com.velmevo.oneapps.cueappsdk.global.extensions

internal fun String.capitalise() : String {
    var result = this
    if (this.isNotEmpty()) {
        // Uses titlecase rather than uppercase, which matters for a few digraph characters.
        val firstLetter = if (this[0].isLowerCase()) this[0].titlecase() else this[0].toString()
        result = firstLetter + this.substring(1)
    }
    return result
}

internal fun String?.isHttp(): Boolean {
    // This is a prefix test only, so "https" also passes.
    return this?.startsWith("http") ?: false
}

internal fun String?.isUrl(): Boolean {
    return this?.let {
        val pattern = "[-a-zA-Z\\d@:%._+~#=]{1,256}" +
                "\\.[a-zA-Z0-9()]{1,6}\\b([-a-zA-Z0-9()@:%_+.~#?&//=]*)"
        // containsMatchIn accepts a domain-like run anywhere in the text, so "see example.com now"
        // returns true.
        pattern.toRegex().containsMatchIn(it)
    } ?: false
}

internal fun String?.nullIfEmpty(): String? {
    return if (this.isNullOrEmpty()) null else this
}

@JvmName("nullIfEmptyOf")
internal fun nullIfEmpty(value: String?): String? = value.nullIfEmpty()
