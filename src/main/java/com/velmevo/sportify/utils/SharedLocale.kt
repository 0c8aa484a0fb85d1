package com.velmevo.sportify.utils

import java.util.Locale

/**
 * Builds the locale for a language tag such as "nl-BE".
 */
fun sharedLocaleFromLanguage(languageTag: String): Locale = Locale.forLanguageTag(languageTag)
