/*
 * Supplies the English labels as a singleton implementation of Translations, with the same
 * structure as the Dutch set. Fixed texts are constant properties, the mapping functions choose a
 * label by matching the incoming type, and the score lines are built from Score fields. The Locale
 * is resolved lazily from the EN language tag, and forSportifyLanguage returns this set for EN and
 * for any unmatched language.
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

data object TranslationsEnglish : Translations() {
    /**
     * Resolved on first access only; later reads return the cached Locale.
     */
    override val locale: Locale by lazy {
        sharedLocaleFromLanguage(SportifyLanguage.EN.langTag)
    }

    override val today: String = "Today"
    override val peloton: String = "Peloton"
    override val coaches: String = "Coaches"
    override val substitutes: String = "Substitutes"
    override val group: String = "Group"
    override val leader: String = "Leader"
    override val rankingExplainerTeam: String = "Team"
    override val rankingExplainerPointsShort: String = "P"
    /**
     * Here "G" means games, while in the Dutch set "G" is draw and games is "GS", so the
     * abbreviations are not interchangeable between languages.
     */
    override val rankingExplainerGamesShort: String = "G"
    override val rankingExplainerWonShort: String = "W"
    override val rankingExplainerLostShort: String = "L"
    override val rankingExplainerDrawShort: String = "D"
    override val rankingExplainerGoalsDiffShort: String = "GD"
    override val statisticsHeaderTitle: String = "Statistics"
    override val buttonAll: String = "Show more"
    override val buttonLess: String = "Show less"
    override val buttonAllResults: String = "All results"
    override val buttonLessResults: String = "Less results"
    override val noResults: String = "No results yet"
    override val noMatches: String = "No matches found"
    override val errorTitle: String = "Sport couldn't load"
    override val errorDescription: String = "Something went wrong"
    override val errorButtonRetry: String = "Reload Sport"
    override val restDay: String = "Rest day"
    /**
     * For example 12 gives "Matchday 12".
     */
    override fun matchDay(matchDay: Int): String = "Matchday $matchDay"
    /**
     * Branch order differs from the Dutch set but has no effect, since each branch matches a
     * distinct case. The when has no else, so every RacingResultType needs a label here.
     */
    override fun resultType(racingResultType: RacingResultType) = when (racingResultType) {
        // Unknown and Result both fall back to the generic "Result" label.
        RacingResultType.Unknown,
        RacingResultType.Result,
        -> "Result"
        RacingResultType.StageResult -> "Stageresult"
        RacingResultType.Ranking -> "Ranking"
        RacingResultType.Belgian -> "Belgian"
        RacingResultType.MountainPrize -> "Mountain Prize"
        RacingResultType.Mountain -> "Mountain"
        RacingResultType.YouthDay -> "Youth Day"
        RacingResultType.Youth -> "Youth"
        RacingResultType.TeamsDay -> "Teams Day"
        RacingResultType.Teams -> "Teams"
        RacingResultType.PointsFinalSprint -> "Points Final Sprint"
        RacingResultType.Points -> "Points"
        RacingResultType.PointsIntermediateSprint -> "Points Intermediate Sprint"
        RacingResultType.PointsDay -> "Points Day Total"
        RacingResultType.Participants -> "Participants"
        RacingResultType.MountainDay -> "Mountain Prize Day Total"
        RacingResultType.BelgianDay -> "Belgian Day"
    }

    /**
     * Uses the short forms "FT" and "HT". Ended and Completed both show "FT". Any type not listed
     * reaches else and gives an empty string.
     */
    override fun eventProgressType(footballEventProgressType: FootballEventProgressType) =
        when (footballEventProgressType) {
            FootballEventProgressType.Ended -> "FT"
            FootballEventProgressType.Completed -> "FT"
            FootballEventProgressType.Abandoned -> "Abandoned"
            FootballEventProgressType.Suspended -> "Suspended"
            FootballEventProgressType.HalfTime -> "HT"
            FootballEventProgressType.Progress -> "progress"
            FootballEventProgressType.SecondHalf -> "2H"
            // In120 and PenaltyShootout return identical text, as in the Dutch set.
            FootballEventProgressType.In120 -> "120' (pen)"
            FootballEventProgressType.PenaltyShootout -> "120' (pen)"
            else -> ""
        }

    /**
     * Only Abandoned and Suspended produce a label; every other cycling progress type maps to an
     * empty string.
     */
    override fun eventProgressType(cyclingEventProgressType: CyclingEventProgressType) =
        when (cyclingEventProgressType) {
            CyclingEventProgressType.Abandoned -> "Abandoned"
            CyclingEventProgressType.Suspended -> "Suspended"
            else -> ""
        }

    /**
     * Exhaustive over CoverageNavigation.Item, so adding a navigation item means adding a label
     * here and in the Dutch set.
     */
    override fun coverageType(navigationItemType: CoverageNavigation.Item): String = when (navigationItemType) {
        CoverageNavigation.Item.Facts -> "Facts"
        CoverageNavigation.Item.Live -> "Live"
        CoverageNavigation.Item.Lineups -> "Lineups"
        CoverageNavigation.Item.Statistics -> "Statistics"
        CoverageNavigation.Item.Competition -> "Competition"
        CoverageNavigation.Item.Teams -> "Teams"
        CoverageNavigation.Item.Ranking -> "Ranking"
        CoverageNavigation.Item.Results -> "Results"
        CoverageNavigation.Item.Calendar -> "Calendar"
    }

    /**
     * Exhaustive mapping over WeatherConditionType with no default branch.
     */
    override fun weatherType(weatherConditionType: WeatherConditionType): String =
        when (weatherConditionType) {
            WeatherConditionType.FOG -> "Fog"
            WeatherConditionType.DRY -> "Dry"
            WeatherConditionType.RAIN -> "Rain"
            WeatherConditionType.SUNNY -> "Sunny"
            WeatherConditionType.CLOUDY -> "Cloudy"
        }

    /**
     * Interpolates the aggregate fields into a fixed template; home 1 and guest 4 give "Agg: 1 -
     * 4".
     */
    override fun aggScore(score: Score): String = "Agg: ${score.homeAggregate} - ${score.guestAggregate}"
    /**
     * Shootout line in the same template, for example "Pen: 5 - 4"; the text matches the Dutch
     * output for the same Score.
     */
    override fun penaltyShoutout(score: Score): String =
        "Pen: ${score.homePenaltyShootout} - ${score.guestPenaltyShootout}"

}
