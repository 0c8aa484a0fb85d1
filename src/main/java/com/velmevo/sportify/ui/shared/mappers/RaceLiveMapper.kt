package com.velmevo.sportify.ui.shared.mappers

import com.velmevo.sportify.domain.model.RacingLiveInfoResponse
import com.velmevo.sportify.domain.model.SportifyLanguage
import com.velmevo.sportify.domain.model.StageFullInfoResponse
import com.velmevo.sportify.domain.model.racelive.RacingLiveInfoGroupResponse
import com.velmevo.sportify.domain.model.racelive.RacingLiveInfoParticipantResponse
import com.velmevo.sportify.domain.model.racelive.RacingStageLiveInfoResponse
import com.velmevo.sportify.domain.model.sportsbar.EventStatusResponse
import com.velmevo.sportify.ui.shared.formatDate
import com.velmevo.sportify.ui.shared.formatTime
import com.velmevo.sportify.ui.shared.model.RaceEventStatus
import com.velmevo.sportify.ui.shared.model.RaceInfo
import com.velmevo.sportify.ui.shared.model.RaceLiveGroupInfo
import com.velmevo.sportify.ui.shared.model.RaceLiveParticipantInfo
import com.velmevo.sportify.ui.shared.model.RaceStageInfo
import com.velmevo.sportify.ui.shared.model.RaceStageLiveInfo
import com.velmevo.sportify.ui.shared.model.RacingLive

/**
 * Builds the live race view. The stage date is formatted once and reused as both the stage date
 * and the last header fallback.
 */
fun RacingLiveInfoResponse.asUiModel(
    sportifyLanguage: SportifyLanguage,
    todayLocalized: String,
): RacingLive {
    val liveInfo = stageLive
    val eventStatus = getAsRaceEventStatus(liveInfo.scheduleStatus)
    val stageDistance = stageInfo.distance.toDistanceInfo()
    val distanceToGo = liveInfo.distanceToGo.toDistanceInfo()
    val groups = liveInfo.groups.map { it.getAsUiModel() }

    val formatedDate = stageInfo.date.formatDate(
        sportifyLanguage = sportifyLanguage,
        todayString = todayLocalized,
    )

    // Header priority: a completed stage with a winner shows the winner. A stage in progress shows
    // the distance to go, then the full stage distance, then the date. Every other status shows
    // the date.
    val headerInfo = when {
        eventStatus == RaceEventStatus.Completed && stageInfo.winner != null -> {
            stageInfo.winner
        }

        eventStatus == RaceEventStatus.InProgress -> {
            distanceToGo?.fullInfo ?: stageDistance?.fullInfo ?: formatedDate
        }

        else -> formatedDate
    }

    return RacingLive(
        info = RaceInfo(
            id = raceInfo.id,
            name = raceInfo.name.orEmpty(),
            type = raceInfo.type,
            category = raceInfo.category.orEmpty(),
        ),
        stage = RaceStageInfo(
            id = stageInfo.id,
            sportId = stageInfo.sportId,
            type = stageInfo.type.asUiModel(),
            name = stageInfo.name,
            date = formatedDate,
            venue = stageInfo.venue?.takeIf { it.isNotEmpty() },
            startVenue = stageInfo.startVenue?.takeIf { it.isNotEmpty() },
            finishVenue = stageInfo.finishVenue?.takeIf { it.isNotEmpty() },
            distance = stageDistance,
            intervals = stageDistance?.value?.toInt()?.let {
                // Markers at the start, one third, two thirds and the finish of the stage.
                listOf(0, it / 3, (it / 3) * 2, it)
            },
            weatherConditions = stageInfo.weatherConditions?.asUiModel,
            winner = stageInfo.winner?.takeIf { it.isNotEmpty() },
        ),
        stageLive = RaceStageLiveInfo(
            shouldShowProgress = stageInfo.shouldShowProgress(liveInfo),
            shouldShowTrophy = eventStatus == RaceEventStatus.Completed && stageInfo.winner != null,
            hasOnlyPeloton = groups.firstOrNull { it.isPeloton }
                ?.takeIf { groups.size == 1 } != null,
            headerInfo = headerInfo,
            status = eventStatus,
            startTime = liveInfo.startTime?.formatTime(sportifyLanguage),
            endTime = liveInfo.endTime?.formatTime(sportifyLanguage),
            distanceToGo = distanceToGo,
            distanceDriven = liveInfo.distanceDriven.toDistanceInfo(),
            groups = groups,
        ),
    )
}

/**
 * Progress is shown only when the stage distance and the distance driven are both positive, and
 * the stage is either in progress or completed with a positive distance to go. For example, a
 * stage 180 long with 120 driven gives true while in progress. The same stage completed with 0 to
 * go gives false.
 */
private fun StageFullInfoResponse.shouldShowProgress(stageLive: RacingStageLiveInfoResponse): Boolean {
    // takeIf turns a zero or negative distance into null, so it fails the check below just as a
    // missing distance does.
    val stageDistance = this.distance.toDistanceInfo()?.value?.takeIf { it > 0 }
    val distanceTravelled = stageLive.distanceDriven?.toDistanceInfo()?.value?.takeIf { it > 0 }
    val status = getAsRaceEventStatus(stageLive.scheduleStatus)
    val distanceToGo = stageLive.distanceToGo?.toDistanceInfo()?.value?.takeIf {
        it > 0
    }

    // && binds tighter than ||, so the distance-to-go condition applies only to Completed.
    // InProgress needs nothing beyond the two distances.
    return if (stageDistance != null &&
        distanceTravelled != null &&
        (status == RaceEventStatus.Completed && distanceToGo != null || status == RaceEventStatus.InProgress)
    ) {
        true
    } else {
        false
    }
}

/**
 * A null participant list stays null instead of becoming empty.
 */
private fun RacingLiveInfoGroupResponse.getAsUiModel() = RaceLiveGroupInfo(
    order = order,
    size = size,
    deficit = deficit,
    isPeloton = isPeloton,
    hasLeaderMountain = hasLeaderMountain,
    hasLeaderYouth = hasLeaderYouth,
    hasLeaderPoints = hasLeaderPoints,
    hasLeaderGeneral = hasLeaderGeneral,
    participants = participants?.map { it.getAsUiModel() },
)

private fun RacingLiveInfoParticipantResponse.getAsUiModel() = RaceLiveParticipantInfo(
    name = name,
    isLeaderMountain = isLeaderMountain,
    isLeaderYouth = isLeaderYouth,
    isLeaderPoints = isLeaderPoints,
    isLeaderGeneral = isLeaderGeneral,
)

/**
 * This when has no else branch, so adding a status to EventStatusResponse will not compile until
 * it is mapped here.
 */
private fun getAsRaceEventStatus(status: EventStatusResponse): RaceEventStatus = when (status) {
    EventStatusResponse.SCHEDULED -> RaceEventStatus.Scheduled
    EventStatusResponse.IN_PROGRESS -> RaceEventStatus.InProgress
    EventStatusResponse.COMPLETED -> RaceEventStatus.Completed
    EventStatusResponse.POSTPONED -> RaceEventStatus.Postponed
    EventStatusResponse.RESCHEDULED -> RaceEventStatus.Rescheduled
    EventStatusResponse.ABANDONED -> RaceEventStatus.Abandoned
    EventStatusResponse.DELAY_OTHER -> RaceEventStatus.DelayOther
    EventStatusResponse.SUSPENDED -> RaceEventStatus.Suspended
    EventStatusResponse.DELAY_RAIN -> RaceEventStatus.DelayRain
    EventStatusResponse.DELAY_DARKNESS -> RaceEventStatus.DelayDarkness
    EventStatusResponse.SHORTENED -> RaceEventStatus.Shortened
    EventStatusResponse.UNKNOWN -> RaceEventStatus.Unknown
}
