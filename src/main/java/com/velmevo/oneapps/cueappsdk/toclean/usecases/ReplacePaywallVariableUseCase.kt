package com.velmevo.oneapps.cueappsdk.toclean.usecases

/**
 * Fills the "{name}" placeholders of a paywall text (article title, brand name…) from the given
 * values. Placeholders without a value are left as they are.
 */
interface ReplacePaywallVariableUseCase {
    fun execute(text: String, variables: Map<String, String>): String
}

class DefaultReplacePaywallVariableUseCase : ReplacePaywallVariableUseCase {
    override fun execute(text: String, variables: Map<String, String>): String =
        Regex("""\{(\w+)\}""").replace(text) { match -> variables[match.groupValues[1]] ?: match.value }
}
