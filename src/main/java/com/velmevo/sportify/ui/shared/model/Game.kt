package com.velmevo.sportify.ui.shared.model

import kotlinx.datetime.Instant

/**
 * A match as shown in calendars, the live score header and the sports bar.
 */
data class Game(
    val homeTeam: Team,
    val guestTeam: Team,
    val info: Info,
    val instant: Instant,
    val goals: List<Goal> = emptyList(),
) {
    val matchName: String get() = "${homeTeam.name} - ${guestTeam.name}"
    val homeTeamGoals: List<Goal> get() = goals.filter { it.team == TeamSide.Home }
    val guestTeamGoals: List<Goal> get() = goals.filter { it.team == TeamSide.Guest }

    /**
     * Basic is a calendar entry; Event carries the live status.
     */
    sealed class Info {
        abstract val dateString: String?
        abstract val timeString: String?
        abstract val score: Score?

        data class Basic(
            override val dateString: String? = null,
            override val timeString: String? = null,
            override val score: Score? = null,
        ) : Info()

        data class Event(
            override val dateString: String?,
            override val timeString: String?,
            override val score: Score?,
            val status: GameStatus?,
        ) : Info() {
            val isSuspendedProgressType: Boolean
                get() = status?.type == FootballEventProgressType.Suspended
        }

        companion object
    }

    companion object
}

/**
 * liveTime is the running minute label, set while the match is in progress.
 */
data class GameStatus(
    val type: FootballEventProgressType,
    val liveTime: String?,
)

data class Team(
    val name: String,
    val logoUrl: String?,
) {
    /** The logo to load; empty when the team has none. */
    val logo: String get() = logoUrl.orEmpty()
}

data class Score(
    val home: Int,
    val guest: Int,
    val homeAggregate: Int? = null,
    val guestAggregate: Int? = null,
    val homePenaltyShootout: Int? = null,
    val guestPenaltyShootout: Int? = null,
) {
    val isAggregated: Boolean get() = homeAggregate != null && guestAggregate != null
    val isPenaltyShootout: Boolean get() = homePenaltyShootout != null && guestPenaltyShootout != null
}

/**
 * The goals of one scorer: minute joins the minutes, such as "12, 67 (pen)".
 */
data class Goal(
    val goalGroupKey: String,
    val minute: String,
    val team: TeamSide,
    val teamSportEventType: String,
)

enum class TeamSide { Home, Guest, Unknown }

enum class FootballEventProgressType {
    Scheduled, Rescheduled, Postponed, DelayOther, Progress, HalfTime, SecondHalf, In105, In120,
    PenaltyShootout, Ended, Completed, Abandoned, Suspended, Unknown;

    /** Before kick-off the start time is shown instead of a score. */
    val shouldShowStartTime: Boolean
        get() = this == Scheduled || this == Rescheduled || this == Postponed || this == DelayOther
}

enum class CyclingEventProgressType {
    Scheduled, Rescheduled, Postponed, DelayOther, Progress, Completed, Abandoned, Suspended, Unknown
}
