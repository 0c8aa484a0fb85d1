/*
 * Returns the leading run of digits in the last "/"-separated segment of the input, or null when
 * that segment does not start with a digit. Example: "/news/12345-title" gives "12345", while
 * "/news/" gives null because its last segment is empty.
 */
package com.velmevo.oneapps.cueappsdk.toclean.usecases

import org.koin.core.annotation.Factory

@Factory
class DefaultExtractIdFromUrlUseCase : ExtractIdFromUrlUseCase {

    override fun execute(
        input: String
    ): String? {
        return input
            .split("/")
            .lastOrNull()
            ?.let { potentialId ->
                var numericPrefix = ""
                // Collection stops at the first non-digit, so "12a34" yields "12".
                for (char in potentialId) {
                    if (char.isDigit()) {
                        numericPrefix += char
                    } else {
                        break
                    }
                }

                if (numericPrefix.all { it.isDigit() }) {
                    numericPrefix
                } else {
                    null
                }
            }
            ?.takeIf { it.isNotEmpty() }
    }
}
