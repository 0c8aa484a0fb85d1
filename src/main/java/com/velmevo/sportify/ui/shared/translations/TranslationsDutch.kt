/*
 * Supplies the Dutch labels as a singleton implementation of Translations. Fixed texts are stored
 * as constant properties. The mapping functions pick a label with when on the incoming type, and
 * the score functions build the text from the Score fields. The Locale is resolved lazily from the
 * NL language tag on first use.
 */
package com.velmevo.sportify.ui.shared.translations

import com.velmevo.sportify.domain.model.SportifyLanguage
import com.velmevo.sportify.ui.shared.mappers.WeatherConditionType
import com.velmevo.sportify.ui.shared.model.CoverageNavigation
import com.velmevo.sportify.ui.shared.model.CyclingEventProgressType
import com.velmevo.sportify.ui.shared.model.FootballEventProgressType
import com.velmevo.sportify.ui.shared.model.RacingResultType
import com.velmevo.sportify.ui.shared.model.Score
import com.velmevo.sportify.utils.sharedLocaleFromLanguage
import java.util.Locale

data object TranslationsDutch : Translations() {
    /**
     * Lazy, so sharedLocaleFromLanguage runs on the first read of locale and its result is reused
     * on every later read.
     */
    override val locale: Locale by lazy {
        sharedLocaleFromLanguage(SportifyLanguage.NL.langTag)
    }

    override val today: String = "Vandaag"
    override val peloton: String = "Peloton"
    override val coaches: String = "Trainers"
    override val substitutes: String = "Vervangers"
    override val group: String = "Groep"
    override val leader: String = "Leider"
    override val rankingExplainerTeam: String = "Ploeg"
    /**
     * Short column headers for the ranking table. The letters differ from the English set (for
     * example "V" for lost and "G" for draw), so layouts must not depend on a specific letter.
     */
    override val rankingExplainerPointsShort: String = "P"
    override val rankingExplainerGamesShort: String = "GS"
    override val rankingExplainerWonShort: String = "W"
    override val rankingExplainerLostShort: String = "V"
    override val rankingExplainerDrawShort: String = "G"
    override val rankingExplainerGoalsDiffShort: String = "DS"
    override val statisticsHeaderTitle: String = "Statistieken"
    override val buttonAll: String = "Meer"
    override val buttonLess: String = "Minder"
    override val buttonAllResults: String = "Alle resultaten"
    override val buttonLessResults: String = "Minder resultaten"
    override val noResults: String = "Geen resultaten beschikbaar"
    override val noMatches: String = "Geen wedstrijden gevonden"
    override val errorTitle: String = "Sport kon niet laden"
    override val errorDescription: String = "Er is iets fout gegaan"
    override val errorButtonRetry: String = "Probeer opnieuw"
    override val restDay: String = "Rustdag"
    /**
     * Prefixes the number with "Speeldag", for example 3 gives "Speeldag 3". The number is printed
     * as is, with no range check.
     */
    override fun matchDay(matchDay: Int): String = "Speeldag $matchDay"
    /**
     * Exhaustive when with no else branch: a new RacingResultType case will not compile until it
     * gets a label here and in the English set.
     */
    override fun resultType(racingResultType: RacingResultType) = when (racingResultType) {
        RacingResultType.StageResult -> "Rituitslag"
        RacingResultType.Ranking -> "Algemeen"
        RacingResultType.Belgian -> "Belgen"
        RacingResultType.MountainPrize -> "Bergprijs"
        RacingResultType.Mountain -> "Berg"
        RacingResultType.YouthDay -> "Jongeren Dag"
        RacingResultType.Youth -> "Jongeren"
        RacingResultType.TeamsDay -> "Ploegen Dag"
        RacingResultType.Teams -> "Ploegen"
        RacingResultType.PointsFinalSprint -> "Punten Eindspurt"
        RacingResultType.Points -> "Punten"
        RacingResultType.PointsIntermediateSprint -> "Punten Tussenspurt"
        RacingResultType.PointsDay -> "Punten Dagtotaal"
        RacingResultType.Participants -> "Deelnemens"
        RacingResultType.MountainDay -> "Bergprijs Dagtotaal"
        RacingResultType.BelgianDay -> "Belgen Dag"
        // Unknown and the generic Result share the plain "Uitslag" label.
        RacingResultType.Unknown,
        RacingResultType.Result,
        -> "Uitslag"
    }

    /**
     * Ended and Completed get the same label, as do In120 and PenaltyShootout. Any progress type
     * not listed falls to else and yields an empty string.
     */
    override fun eventProgressType(footballEventProgressType: FootballEventProgressType) =
        when (footballEventProgressType) {
            FootballEventProgressType.Ended -> "Einde"
            FootballEventProgressType.Completed -> "Einde"
            FootballEventProgressType.Abandoned -> "Stopgezet"
            FootballEventProgressType.Suspended -> "Onderbroken"
            FootballEventProgressType.HalfTime -> "Rust"
            FootballEventProgressType.Progress -> "progress"
            FootballEventProgressType.SecondHalf -> "2H"
            // Both extra-time states share one label, so the UI cannot tell them apart from this
            // text.
            FootballEventProgressType.In120 -> "120' (pen)"
            FootballEventProgressType.PenaltyShootout -> "120' (pen)"
            else -> ""
        }

    /**
     * Only Abandoned and Suspended get text. Every other cycling progress type returns an empty
     * string, so callers receive blank text for those states.
     */
    override fun eventProgressType(cyclingEventProgressType: CyclingEventProgressType) =
        when (cyclingEventProgressType) {
            CyclingEventProgressType.Abandoned -> "Stopgezet"
            CyclingEventProgressType.Suspended -> "Onderbroken"
            else -> ""
        }

    /**
     * Exhaustive over CoverageNavigation.Item, so each navigation item has exactly one label.
     * Results reuses "Uitslag", the same text resultType gives for Result and Unknown.
     */
    override fun coverageType(navigationItemType: CoverageNavigation.Item): String = when (navigationItemType) {
        CoverageNavigation.Item.Facts -> "Overzicht"
        CoverageNavigation.Item.Live -> "Live"
        CoverageNavigation.Item.Lineups -> "Opstellingen"
        CoverageNavigation.Item.Statistics -> "Statistieken"
        CoverageNavigation.Item.Competition -> "Stand"
        CoverageNavigation.Item.Teams -> "Ploegen"
        CoverageNavigation.Item.Ranking -> "Klassement"
        CoverageNavigation.Item.Results -> "Uitslag"
        CoverageNavigation.Item.Calendar -> "Kalender"
    }

    /**
     * Exhaustive over WeatherConditionType with no else, so a new condition must be added here
     * before this compiles.
     */
    override fun weatherType(weatherConditionType: WeatherConditionType): String =
        when (weatherConditionType) {
            WeatherConditionType.FOG -> "Mist"
            WeatherConditionType.DRY -> "Droog"
            WeatherConditionType.RAIN -> "Regen"
            WeatherConditionType.SUNNY -> "Zonnig"
            WeatherConditionType.CLOUDY -> "Bewolkt"
        }

    /**
     * Builds the aggregate line from the two aggregate fields; home 3 and guest 2 give "Agg: 3 -
     * 2". The format is identical to the English set.
     */
    override fun aggScore(score: Score): String = "Agg: ${score.homeAggregate} - ${score.guestAggregate}"

    /**
     * Same pattern for the shootout; home 4 and guest 3 give "Pen: 4 - 3".
     */
    override fun penaltyShoutout(score: Score): String =
        "Pen: ${score.homePenaltyShootout} - ${score.guestPenaltyShootout}"

}
