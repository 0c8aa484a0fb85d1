/*
 * Converts cycling race and stage responses into UI event models. RacesResponse.asUiModel either
 * builds month groups or a single curated list at index 0. Month grouping sorts races and maps
 * each through RaceFullInfoResponse.asUiModel, then uses splitRaceIntoMonths to copy any
 * multi-month race once per month. It then groups by year and month and picks an initial group
 * from the current date. Stage responses become single-date events sorted by date, with stage
 * types folded into three kinds.
 */
package com.velmevo.sportify.ui.shared.mappers

import com.velmevo.sportify.domain.model.RaceFullInfoResponse
import com.velmevo.sportify.domain.model.RaceStageTypeResponse
import com.velmevo.sportify.domain.model.RacesResponse
import com.velmevo.sportify.domain.model.StageInfoResponse
import com.velmevo.sportify.domain.model.StagesResponse
import com.velmevo.sportify.ui.shared.model.Event
import com.velmevo.sportify.ui.shared.model.EventInfo
import com.velmevo.sportify.ui.shared.model.EventLeftInfo
import com.velmevo.sportify.ui.shared.model.EventMainInfo
import com.velmevo.sportify.ui.shared.model.GroupedRaces
import com.velmevo.sportify.ui.shared.model.Race
import com.velmevo.sportify.ui.shared.model.StageType
import com.velmevo.sportify.ui.shared.model.StagesGroup
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlin.math.abs

/**
 * Returns the groups plus the index of the group to show first. In month mode that is the current
 * month's group if one exists, otherwise the group whose first or last race start is nearest to
 * now.
 */
fun RacesResponse.asUiModel(showByMonths: Boolean): GroupedRaces {
    return if (showByMonths) {
        races.orEmpty()
            .asSequence()
            .sortedBy { it.startDate }
            .map { it.asUiModel() }
            .flatMap { race ->
                val eventInfo = race.eventInfo as EventInfo.RaceInfo
                // Split copies keep the original startDateTime, so a race running from late
                // January to early March appears in the January, February and March groups.
                if (eventInfo.spansMonths) {
                    race.splitRaceIntoMonths()
                } else {
                    listOf(race)
                }
            }
            .sortedBy { it.startDateTime }
            .groupBy {
                // The key joins year and month with no separator, for example year 2024 and month
                // 3 give "20243".
                val eventInfo = it.eventInfo as EventInfo.RaceInfo
                "${eventInfo.year}${eventInfo.monthNumber}"
            }
            .map { (_, races) ->
                val sortedRaces = races.sortedBy { it.startDateTime }
                // groupBy only creates keys for existing elements, so every group's race list is
                // non-empty here.
                val eventInfo = races.first().eventInfo as EventInfo.RaceInfo
                Race.Group(sortedRaces, monthNumber = eventInfo.monthNumber)
            }
            .sortedWith(compareBy(nullsLast()) { it.races.firstOrNull()?.startDateTime })
            .toList()
            .let { grouped ->
                val now = Clock.System.now()
                val currentMonthGroup = grouped.indexOfCurrentMonthRaces(now)
                // Falls back to the nearest group only when no group matches the current year and
                // month.
                val group = currentMonthGroup ?: grouped.indexOfClosesMonthRaces(now)
                GroupedRaces(grouped, group)
            }
    } else {
        val items = races.orEmpty()
            .map { it.asUiModel() }
            .sortedBy { it.startDateTime }
        // The curated list is the only group, so the focus index is always 0.
        val group = Race.CuratedList(items, curatedListName)
        GroupedRaces(listOf(group), 0)
    }
}

/**
 * return index of current month or null if this month not included
 */
private fun List<Race.Group>.indexOfCurrentMonthRaces(now: Instant): Int? {
    // Uses the same system time zone that RaceInfo year and month were derived in, so the
    // comparison lines up.
    val currentTime = now.toLocalDateTime(TimeZone.currentSystemDefault())

    val index = indexOfFirst {
        it.races.isNotEmpty()
                && currentTime.year == (it.races.first().eventInfo as EventInfo.RaceInfo).year
                && currentTime.monthNumber ==
                (it.races.first().eventInfo as EventInfo.RaceInfo).monthNumber
    }

    // indexOfFirst yields -1 when nothing matches, which becomes null.
    return index.takeUnless { it < 0 }
}

/**
 * Each non-empty group contributes its first and last race start, and the index of the pair
 * closest to now in absolute seconds wins. For example, with now 3 days after one group's last
 * start and 10 days before the next group's first start, the earlier group is chosen.
 */
private fun List<Race.Group>.indexOfClosesMonthRaces(now: Instant): Int {
    return filter { it.races.isNotEmpty() }
        .flatMapIndexed { index, racesGroup ->
            listOf(index to racesGroup.races.first(), index to racesGroup.races.last())
        }
        .minByOrNull {
            val startDateTime = it.second.startDateTime
            abs(startDateTime.epochSeconds - now.epochSeconds)
        }
        ?.first ?: 0
}

private fun RaceFullInfoResponse.asUiModel(): Event {
    val startDate = startDate.toLocalDateTime(TimeZone.currentSystemDefault())
    val endDate = endDate.toLocalDateTime(TimeZone.currentSystemDefault())

    val isTheSameYear = startDate.year == endDate.year
    // Only the day of year is compared. Equal values give a SingleDate label, any other value a
    // DoubleDate.
    val isTheSameDay = startDate.dayOfYear == endDate.dayOfYear
    val isTheSameMonth = startDate.monthNumber == endDate.monthNumber

    return Event(
        eventLeftInfo = if (isTheSameDay) {
            EventLeftInfo.SingleDate(date = startDate)
        } else {
            EventLeftInfo.DoubleDate(startDate = startDate, endDate = endDate)
        },
        eventInfo = EventInfo.RaceInfo(
            name = name.orEmpty(),
            location = country?.name.orEmpty(),
            category = category.orEmpty(),
            monthNumber = startDate.monthNumber,
            year = startDate.year,

            spansMonths = !isTheSameMonth || !isTheSameYear
        ),
        mainInfo = EventMainInfo.fromResponse(this),
        startDateTime = this.startDate,
        id = this.id
    )
}

/**
 * Stages are sorted by start time after mapping, and a missing raceName becomes empty.
 */
val StagesResponse.asUiModel: StagesGroup
    get() = StagesGroup(
        stages = stages.orEmpty()
            .map {
                it.asUiModel()
            }.sortedBy { it.startDateTime },
        raceName = raceName.orEmpty(),
        raceCategory = raceCategory,
        logoUrl = logoUrl,
    )

/**
 * REST_DAY maps to RestDay and the three time-trial variants map to Time. Every other value falls
 * into Road.
 */
fun RaceStageTypeResponse.asUiModel(): StageType {
    return when (this) {
        RaceStageTypeResponse.REST_DAY -> StageType.RestDay
        RaceStageTypeResponse.TIME_TRIAL,
        RaceStageTypeResponse.TEAM_TIME_TRIAL,
        RaceStageTypeResponse.COUPLE_TIME_TRIAL,
        -> StageType.Time

        else -> StageType.Road
    }
}

private fun StageInfoResponse.asUiModel(): Event {

    return Event(
        eventLeftInfo =
        EventLeftInfo.SingleDate(
            date
                .toLocalDateTime(TimeZone.currentSystemDefault()),
        ),
        eventInfo = EventInfo.StageInfo(
            name.orEmpty(),
            type.asUiModel(),
            distance.orEmpty(),

            ),
        mainInfo = EventMainInfo.fromResponse(this),
        startDateTime = date,
        id = this.id
    )
}

/**
 * A present winner becomes Plain, and a null winner becomes Nothing.
 */
private fun EventMainInfo.Companion.fromResponse(response: StageInfoResponse): EventMainInfo {
    return response.winner
        ?.let { EventMainInfo.Plain(it) }
        ?: EventMainInfo.Nothing
}

private fun EventMainInfo.Companion.fromResponse(response: RaceFullInfoResponse): EventMainInfo {
    return response.winner
        ?.let { EventMainInfo.Plain(it) }
        ?: EventMainInfo.Nothing
}


/**
 * Throws IllegalArgumentException unless the label is DoubleDate. Returns totalMonth + 1 copies
 * with only the RaceInfo month and year rewritten.
 */
private fun Event.splitRaceIntoMonths(): List<Event> {
    val doubleDate = eventLeftInfo
    require(doubleDate is EventLeftInfo.DoubleDate)

    val startMonth = doubleDate.monthNumber1
    // Number of calendar months touched after the start month, not full months elapsed
    val totalMonth = (doubleDate.endDate.year - doubleDate.startDate.year) * 12 +
        doubleDate.endDate.monthNumber - doubleDate.startDate.monthNumber
    var year = doubleDate.startDate.year
    val result = mutableListOf<Event>()
    for (i in startMonth..startMonth + totalMonth) {
        // i % 12 turns 12 into 0, which is shown as month 12. The year then increments, so i = 13
        // gives month 1 of the following year.
        val monthNumber = i % 12

        result.add(
            copy(
                eventInfo = (eventInfo as EventInfo.RaceInfo).copy(
                    monthNumber = if (monthNumber != 0) monthNumber else 12,
                    year = year,
                ),
            ),
        )
        if (monthNumber == 0) {
            year++
        }
    }

    return result
}
