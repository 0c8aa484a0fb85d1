package com.velmevo.zephr.repository.placeholders

/**
 * Values for the "{{name}}" placeholders in a scene's texts, links and tracking data.
 */
class JBPlaceholders(val values: MutableMap<String, String>) {

    constructor(init: JBPlaceholders.() -> Unit) : this(mutableMapOf()) {
        init()
    }

    /** Fills each known placeholder; unknown ones stay as written. */
    fun replace(text: String): String =
        PLACEHOLDER.replace(text) { match -> values[match.groupValues[1]] ?: match.value }

    private companion object {
        val PLACEHOLDER = Regex("\\{\\{\\s*([\\w.-]+)\\s*\\}\\}")
    }
}
