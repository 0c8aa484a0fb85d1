package com.velmevo.sportify.ui.shared.model

import com.velmevo.sportify.ui.shared.mappers.WeatherConditionType
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime

data class RaceInfo(
    val id: Int,
    val name: String,
    val type: String?,
    val category: String,
)

data class RaceStageInfo(
    val id: Int,
    val sportId: Int,
    val type: StageType,
    val name: String,
    val date: String,
    val venue: String?,
    val startVenue: String?,
    val finishVenue: String?,
    val distance: RaceDistanceInfo?,
    val intervals: List<Int>? = null,
    val weatherConditions: WeatherConditionType?,
    val winner: String?,
)

/**
 * A distance such as 180.5 "km"; fullInfo reads "180.5 km", whole values without decimals.
 */
data class RaceDistanceInfo(val value: Float, val unit: String) {
    val fullInfo: String
        get() {
            val number = if (value % 1f == 0f) value.toInt().toString() else value.toString()
            return if (unit.isEmpty() || unit == number) number else "$number $unit"
        }
}

data class RacingLive(
    val info: RaceInfo,
    val stage: RaceStageInfo,
    val stageLive: RaceStageLiveInfo,
)

data class RaceStageLiveInfo(
    val shouldShowProgress: Boolean,
    val shouldShowTrophy: Boolean,
    val hasOnlyPeloton: Boolean,
    val headerInfo: String,
    val status: RaceEventStatus,
    val startTime: String?,
    val endTime: String?,
    val distanceToGo: RaceDistanceInfo?,
    val distanceDriven: RaceDistanceInfo?,
    val groups: List<RaceLiveGroupInfo>,
)

data class RaceLiveGroupInfo(
    val order: Int,
    val size: Int,
    val deficit: String?,
    val isPeloton: Boolean,
    val hasLeaderMountain: Boolean,
    val hasLeaderYouth: Boolean,
    val hasLeaderPoints: Boolean,
    val hasLeaderGeneral: Boolean,
    val participants: List<RaceLiveParticipantInfo>?,
)

data class RaceLiveParticipantInfo(
    val name: String,
    val isLeaderMountain: Boolean,
    val isLeaderYouth: Boolean,
    val isLeaderPoints: Boolean,
    val isLeaderGeneral: Boolean,
)

enum class RaceEventStatus {
    Scheduled, InProgress, Completed, Postponed, Rescheduled, Abandoned, DelayOther, Suspended,
    DelayRain, DelayDarkness, Shortened, Unknown
}

enum class StageType { Road, Time, RestDay }

enum class RacingResultType {
    StageResult, Ranking, Result, Belgian, MountainPrize, Mountain, YouthDay, Youth, TeamsDay, Teams,
    PointsFinalSprint, Points, PointsIntermediateSprint, PointsDay, Participants, MountainDay, BelgianDay, Unknown
}

data class RacingTeamInformation(
    val name: String,
    val category: String,
    val teamImageUrl: String?,
    val members: List<RacingPerson>,
    val url: String?,
)

data class RacingPerson(
    val name: String,
    val numberInRace: Int?,
    val imageUrl: String?,
    val countryFlagUrl: String?,
    val countryName: String,
)

data class Jerseys(val jerseys: List<Jersey>)

data class Jersey(val name: String, val holder: String?, val imageUrl: String?)

/**
 * A row of a cycling list: a race, a stage, or a sports bar stage.
 */
data class Event(
    val eventLeftInfo: EventLeftInfo,
    val eventInfo: EventInfo,
    val mainInfo: EventMainInfo,
    val startDateTime: Instant,
    val id: Int,
    val raceName: String? = null,
)

sealed class EventLeftInfo {
    data class SingleDate(val date: LocalDateTime) : EventLeftInfo() {
        val dayOfMonth: Int get() = date.dayOfMonth
    }

    data class DoubleDate(val startDate: LocalDateTime, val endDate: LocalDateTime) : EventLeftInfo() {
        val dayOfMonth1: Int get() = startDate.dayOfMonth
        val dayOfMonth2: Int get() = endDate.dayOfMonth
        val monthNumber1: Int get() = startDate.monthNumber
        val monthNumber2: Int get() = endDate.monthNumber
    }

    data class Logo(val url: String?) : EventLeftInfo()
    data object Nothing : EventLeftInfo()
}

sealed class EventInfo {
    data class RaceInfo(
        val name: String,
        val location: String,
        val category: String,
        val monthNumber: Int,
        val year: Int,
        val spansMonths: Boolean,
    ) : EventInfo()

    data class StageInfo(val name: String, val type: StageType, val distance: String) : EventInfo()

    data class BarInfo(val name: String, val location: String) : EventInfo()
}

sealed class EventMainInfo {
    data object Nothing : EventMainInfo()
    data class Plain(val value: String) : EventMainInfo()
    data class ForSportsBar(val title: String) : EventMainInfo()
    data class Progress(val type: CyclingEventProgressType) : EventMainInfo()

    companion object
}

/**
 * A page of the cycling calendar: a month (Group) or a curated list.
 */
sealed class Race {
    abstract val races: List<Event>

    data class Group(override val races: List<Event>, val monthNumber: Int) : Race()
    data class CuratedList(override val races: List<Event>, val curatedListName: String?) : Race()
}

data class GroupedRaces(val groups: List<Race>, val currentIndex: Int)

data class StagesGroup(
    val stages: List<Event>,
    val raceName: String,
    val raceCategory: String?,
    val logoUrl: String?,
)
