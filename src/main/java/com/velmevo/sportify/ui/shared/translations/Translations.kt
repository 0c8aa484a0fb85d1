/*
 * Defines the set of UI labels every language must supply. Fixed labels are abstract string
 * properties, and labels that depend on a value are abstract functions that turn an enum-like
 * type, a number or a score into text. The two singleton implementations are reached through the
 * companion object, either directly, through default, or by resolving a SportifyLanguage with
 * forSportifyLanguage. Because the class is sealed, implementations can only live in this module
 * and package.
 */
package com.velmevo.sportify.ui.shared.translations

import com.velmevo.sportify.domain.model.SportifyLanguage
import com.velmevo.sportify.ui.shared.mappers.WeatherConditionType
import com.velmevo.sportify.ui.shared.model.CoverageNavigation
import com.velmevo.sportify.ui.shared.model.CyclingEventProgressType
import com.velmevo.sportify.ui.shared.model.FootballEventProgressType
import com.velmevo.sportify.ui.shared.model.RacingResultType
import com.velmevo.sportify.ui.shared.model.Score
import java.util.Locale

sealed class Translations {
    /**
     * Each implementation supplies the Locale of its own language.
     */
    abstract val locale: Locale

    abstract val today: String
    abstract val peloton: String
    abstract val coaches: String
    abstract val substitutes: String
    abstract val group: String
    abstract val leader: String
    abstract val rankingExplainerTeam: String
    abstract val rankingExplainerPointsShort: String
    abstract val rankingExplainerGamesShort: String
    abstract val rankingExplainerWonShort: String
    abstract val rankingExplainerLostShort: String
    abstract val rankingExplainerDrawShort: String
    abstract val rankingExplainerGoalsDiffShort: String
    abstract val statisticsHeaderTitle: String
    abstract val buttonAll: String
    abstract val buttonLess: String
    abstract val buttonAllResults: String
    abstract val buttonLessResults: String
    abstract val noResults: String
    abstract val noMatches: String
    abstract val restDay: String

    // ui
    abstract val errorTitle: String
    abstract val errorDescription: String
    abstract val errorButtonRetry: String

    // maps
    abstract fun matchDay(matchDay: Int): String
    abstract fun resultType(racingResultType: RacingResultType): String
    abstract fun eventProgressType(footballEventProgressType: FootballEventProgressType): String
    abstract fun eventProgressType(cyclingEventProgressType: CyclingEventProgressType): String
    abstract fun coverageType(navigationItemType: CoverageNavigation.Item): String
    abstract fun weatherType(weatherConditionType: WeatherConditionType): String
    abstract fun aggScore(score: Score): String
    abstract fun penaltyShoutout(score: Score): String

    companion object {
        val english: Translations = TranslationsEnglish
        val dutch: Translations = TranslationsDutch
        /**
         * The default is the Dutch set, while forSportifyLanguage falls back to English, so the
         * two fallbacks differ.
         */
        val default = dutch

        /**
         * EN maps to english and NL to dutch; any other SportifyLanguage value resolves to
         * english, not to default.
         */
        fun forSportifyLanguage(language: SportifyLanguage) =
            when (language) {
                SportifyLanguage.EN -> english
                SportifyLanguage.NL -> dutch
                else -> english
            }
    }
}
