/*
 * Looks up the Translations for a SportifyLanguage and provides them through LocalTranslations to
 * the wrapped content.
 */
package com.velmevo.sportify.sdk.providers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import com.velmevo.sportify.domain.model.SportifyLanguage
import com.velmevo.sportify.ui.local.LocalTranslations
import com.velmevo.sportify.ui.shared.translations.Translations

@Composable
fun TranslationsLocalProvider(
    lang: SportifyLanguage,
    content: @Composable () -> Unit
) {
    // Keyed on lang, so the lookup runs again only when the language changes, not on every
    // recomposition.
    val trans = remember(lang) { Translations.forSportifyLanguage(lang) }
    CompositionLocalProvider(LocalTranslations provides trans) { content() }
}
