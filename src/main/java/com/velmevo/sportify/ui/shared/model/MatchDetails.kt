/*
 * Holds the UI models behind a team-sport match's detail views: actions, lineups, coaches,
 * substitutes, injuries and statistics, each carrying the match name. Participant is shared by
 * every player and coach list. TeamInformation gives either the full lineup header or the compact
 * statistics header. Info separates match facts from race stage facts.
 */
package com.velmevo.sportify.ui.shared.model

data class Actions(
    val actions: List<Action>,
    val matchName: String,
)

data class Action(
    val type: TeamSportEventType,
    val time: String,
    val team: TeamSide,
    val primary: String?,
    val secondary: String?,
    val description: String?,
)

enum class TeamSportEventType {
    UNKNOWN, ASSIST_TO_A_GOAL, GOAL, GOAL_DISALLOWED, PENALTY_GOAL, KICK_OFF, OWN_GOAL, PENALTY_MISSED,
    RED_DIRECT, RED_SECOND_YELLOW, SUBSTITUTION, SUBSTITUTION_IN, SUBSTITUTION_OUT,
    VIDEO_ASSISTANT_REFEREE, YELLOW, END_OF_PERIOD
}

enum class CardColor { YELLOW, RED, YELLOW_RED }

/**
 * UNKNOWN is kept apart from IN and OUT, and only those two make a Participant show its substitute
 * label.
 */
enum class SubstitutionType { IN, OUT, UNKNOWN }

sealed class TeamInformation {
    /**
     * Every field except score is non-null, so whatever builds this header must supply names,
     * logos and formations.
     */
    data class LineUpTeamInformation(
        val homeAbbreviation: String,
        val guestAbbreviation: String,
        val homeName: String,
        val guestName: String,
        val homeLogo: String,
        val guestLogo: String,
        val homeFormation: String,
        val guestFormation: String,
        val score: Score?,
    ) : TeamInformation()

    /**
     * Unlike the lineup header, every field here is nullable and there is no formation.
     */
    data class CompactTeamInformation(
        val homeTeamAbbr: String?,
        val guestTeamAbbr: String?,
        val logoHome: String?,
        val logoGuest: String?,
        val score: Score?,
    ) : TeamInformation()
}

data class Lineup(
    val matchInfo: TeamInformation.LineUpTeamInformation,
    val homeTeamLineUp: List<Participant>,
    val guestTeamLineup: List<Participant>,
    val matchName: String,
)

data class Coaches(
    val homeCoaches: List<Participant>,
    val guestCoaches: List<Participant>,
    val matchName: String,
)

data class Substitutes(
    val homeSubstitutes: List<Participant>,
    val guestSubstitutes: List<Participant>,
    val matchName: String,
)

data class Injuries(
    val homeInjuries: List<Participant>,
    val guestInjuries: List<Participant>,
    val matchName: String,
)

data class Statistics(
    val teamInformation: TeamInformation.CompactTeamInformation,
    val statistics: List<Statistic>,
    val matchName: String,
)

data class Statistic(
    val label: String,
    val home: String,
    val guest: String,
)

/**
 * A player or coach in a lineup grid.
 */
data class Participant(
    val label: String,
    val subLabel: String?,
    val number: Int?,
    val participantImage: String?,
    val isCaptain: Boolean,
    val isInjured: Boolean,
    val cardColor: CardColor?,
    val substitutionType: SubstitutionType?,
    val substituteLabel: String?,
    val goals: Int,
    val assists: Int,
    val rating: Double?,
    val shouldShowStarIcon: Boolean,
) {
    /**
     * True only for IN or OUT. A null or UNKNOWN type hides the label even when substituteLabel is
     * set.
     */
    val shouldShowSubstituteLabel: Boolean get() = substitutionType == SubstitutionType.IN || substitutionType == SubstitutionType.OUT
    /**
     * A rating of 0.0 still shows; only null hides it.
     */
    val shouldShowRating: Boolean get() = rating != null
}

data class Tickaroo(val url: String?)

/**
 * Match facts (TeamSportInfo) or stage facts (StageInfo); name is what analytics report.
 */
sealed class Info {
    abstract val name: String

    data class TeamSportInfo(
        val date: String,
        override val name: String,
        val leagueId: Int,
        val phaseId: Int,
        val referee: String?,
        val venue: String?,
        val attendees: String?,
    ) : Info()

    data class StageInfo(
        val raceInfo: RaceInfo,
        val stageInfo: RaceStageInfo,
    ) : Info() {
        /**
         * The stage's own name is reported, not the race's, so two stages of one race report
         * different names.
         */
        override val name: String get() = stageInfo.name
    }
}
