/*
 * Converts custom ad parameter values into lowercase, hyphen-separated slugs by running each
 * string through a fixed pipeline. The pipeline strips listed punctuation, maps characters through
 * builtinReplacements, drops diacritics, splits camel case, lowercases, then replaces disallowed
 * runs with separators and trims them. execute dispatches on the value type and applies
 * sanitizeString either to the single string or to each list element. The class holds only regexes
 * built at construction, so calls share no mutable state.
 */
package be.velmevo.kaching.usecases

import be.velmevo.kaching.advertisement.CustomParameterValue
import be.velmevo.kaching.usecases.slugify.builtinReplacements
import java.text.Normalizer
import java.util.Locale

class SanitizeParametersUseCase {

    private val charactersToRemoveRegex = Regex("[\"'=!+#*~;^()<>\\[\\],:«»]")

    private val transliterateMapRegex = Regex(builtinReplacements.keys.joinToString("|") {
        Regex.escape(
            it
        )
    })

    /**
     * Turns a custom parameter value into a slug; list values are slugified one by one
     * and joined with commas.
     */
    fun execute(input: CustomParameterValue?): String? {
        if (input == null) {
            return null
        }

        // A List whose value is null yields null, and an empty list yields an empty string.
        return when (input) {
            is CustomParameterValue.String -> sanitizeString(input.value)
            is CustomParameterValue.List -> input.value?.let { list -> list.map { sanitizeString(it) }.joinToString(",") }
        }
    }

    private fun sanitizeString(input: String?): String? {
        if (input == null) {
            return null
        }

        // The order matters: decamilize needs the original casing, so it must run before
        // lowercase.
        var result = charactersToRemoveRegex.replace(input, "")

        result = transliterate(result)

        result = normalize(result)

        result = decamilize(result)

        result = result.lowercase(Locale.ROOT)

        result = removeContractionsAndPossessives(result)

        result = buildPatternSlug(result, "-")

        result = removeMootSeparators(result, "-")

        return result
    }

    private fun decamilize(str: String): String {
        var result = str

        // Splits an upper-case run from trailing digits, e.g. "ABC123" becomes "ABC 123".
        result = result.replace(("([A-Z]{2,})(\\d+)").toRegex(), "$1 $2")

        result = result.replace(("([a-z\\d]+)([A-Z]{2,})").toRegex(), "$1 $2")

        // Splits a lower-case letter or digit from a following capital, e.g. "helloWorld" becomes
        // "hello World".
        result = result.replace(("([a-z\\d])([A-Z])").toRegex(), "$1 $2")

        result = result.replace(("([A-Z]+)([A-Z][a-rt-z\\d]+)").toRegex(), "$1 $2")

        return result
    }

    private fun removeContractionsAndPossessives(str: String): String {
        var result = str

        result = result.replace(("([a-zA-Z\\d]+)'([ts])(\\s|\$)").toRegex(), "$1$2$3")

        return result
    }

    private fun transliterate(str: String): String {
        // Splitting on the empty string gives single characters plus empty ends, so replacements
        // are looked up one character at a time.
        return str.split("").joinToString("") { builtinReplacements[it] ?: it }
    }

    private fun normalize(str: String): String {
        var result = str

        // NFD splits an accented letter into its base letter plus a combining mark, so removing
        // the marks turns "é" into "e".
        result = Normalizer.normalize(result, Normalizer.Form.NFD)

        result = result.replace(("\\p{InCombiningDiacriticalMarks}+").toRegex(), "")

        return result
    }

    private fun buildPatternSlug(str: String, replacement: String): String {
        var result = str

        // Every run of characters outside the class becomes one separator, e.g. "hello world"
        // becomes "hello-world".
        result = result.replace(("[^(a-z\\d._)]+").toRegex(), replacement)

        return result
    }

    private fun removeMootSeparators(str: String, sep: String): String {
        var result = str
        val escapedSep = Regex.escape(sep)
        result = result.replace("($escapedSep){2,}".toRegex(), "")
        // Strips a single separator from the start and from the end.
        result = result.replace("^($escapedSep)|($escapedSep)$".toRegex(), "")
        return result
    }
}
