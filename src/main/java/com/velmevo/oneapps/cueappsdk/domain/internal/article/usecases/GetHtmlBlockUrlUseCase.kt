package com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases

/**
 * The URL an HTML block (iframe or widget) loads: made valid (scheme added) and given the app's
 * colour mode as the "colorMode" query parameter.
 */
interface GetHtmlBlockUrlUseCase {
    fun execute(url: String): String
}

class DefaultGetHtmlBlockUrlUseCase(
    private val getValidUrlUseCase: GetValidUrlUseCase,
    private val getColorModeUseCase: GetColorModeUseCase,
) : GetHtmlBlockUrlUseCase {
    override fun execute(url: String): String {
        val valid = getValidUrlUseCase.execute(url)
        if (valid.contains("colorMode=")) return valid
        val base = valid.substringBefore('#')
        val fragment = valid.removePrefix(base)
        val separator = if (base.contains('?')) '&' else '?'
        return "$base${separator}colorMode=${getColorModeUseCase.execute()}$fragment"
    }
}

/**
 * "//host/x" and "host/x" become "https://host/x"; URLs with a scheme are kept.
 */
interface GetValidUrlUseCase {
    fun execute(url: String): String
}

class DefaultGetValidUrlUseCase : GetValidUrlUseCase {
    override fun execute(url: String): String {
        val trimmed = url.trim()
        return when {
            trimmed.startsWith("//") -> "https:$trimmed"
            Regex("^[a-zA-Z][a-zA-Z0-9+.-]*:(?!\\d)").containsMatchIn(trimmed) -> trimmed
            else -> "https://$trimmed"
        }
    }
}
