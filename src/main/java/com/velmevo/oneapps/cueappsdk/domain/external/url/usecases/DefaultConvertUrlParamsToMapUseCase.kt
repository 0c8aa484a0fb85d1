/*
 * Turns a query-style string of key=value pairs joined by & into a map, and a null input into an
 * empty map.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.url.usecases

import org.koin.core.annotation.Factory

@Factory
class DefaultConvertUrlParamsToMapUseCase : ConvertUrlParamsToMapUseCase {
    override fun execute(urlParams: String?): Map<String, String> {
        if (urlParams == null) return mapOf()

        val validKeyValueRegex = Regex(VALID_KEY_VALUE_REGEX)
        // Pieces without '=' are dropped, and each kept piece splits at its first '=', so
        // "a=1&b&c=x=y" gives {a=1, c=x=y}; when a key repeats, the later value wins.
        return urlParams
            .split(URL_PARAM_DELIMITERS)
            .filter { validKeyValueRegex.matches(it) }
            .map { it.split(KEY_VALUE_DELIMITER, limit = 2) }
            .associate { it[0] to if (1 < it.size) it[1] else EMPTY_STRING }
    }

    companion object {
        private const val URL_PARAM_DELIMITERS = "&"
        private const val KEY_VALUE_DELIMITER = "="
        private const val VALID_KEY_VALUE_REGEX = ".*$KEY_VALUE_DELIMITER.*"
        private const val EMPTY_STRING = ""
    }
}
