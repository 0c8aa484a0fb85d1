package com.velmevo.sportify.ui.shared.mappers

import com.velmevo.sportify.domain.model.MatchLiveInfoResponse
import com.velmevo.sportify.domain.model.SportifyLanguage
import com.velmevo.sportify.domain.model.TeamResponse
import com.velmevo.sportify.domain.model.actions.TeamSportEventTypeResponse
import com.velmevo.sportify.domain.model.matchlive.MatchLiveResponse
import com.velmevo.sportify.domain.model.sportsbar.CurrentPeriodResponse
import com.velmevo.sportify.domain.model.sportsbar.EventStatusResponse
import com.velmevo.sportify.ui.shared.formatDayMonth
import com.velmevo.sportify.ui.shared.formatTime
import com.velmevo.sportify.ui.shared.model.FootballEventProgressType
import com.velmevo.sportify.ui.shared.model.Game
import com.velmevo.sportify.ui.shared.model.GameStatus
import com.velmevo.sportify.ui.shared.model.Goal
import com.velmevo.sportify.ui.shared.model.Team
import com.velmevo.sportify.ui.shared.model.TeamSide

internal fun MatchLiveResponse.asUiModel(
    sportifyLanguage: SportifyLanguage,
    todayLocalized: String,
): Game {
    return Game(
        homeTeam = matchInfo.teamHome.getAsUiModel(),
        guestTeam = matchInfo.teamGuest.getAsUiModel(),
        info = Game.Info.fromResponse(this, sportifyLanguage, todayLocalized),
        instant = matchInfo.playDateTime,
        goals = actions.orEmpty().groupBy {
            // Actions with a null primary all fall into one group keyed by "", so they merge into
            // a single Goal entry.
            it.primary ?: ""
        }.map { (groupKey, actions) ->
            Goal(
                goalGroupKey = groupKey,
                minute = actions.mapNotNull { action ->
                    val suffix = when (action.type) {
                        TeamSportEventTypeResponse.PENALTY_GOAL -> "(pen)"
                        TeamSportEventTypeResponse.OWN_GOAL -> "(og)"
                        else -> null
                    }

                    // Actions without time and without suffix are left out
                    when {
                        // Examples: time "67" on a penalty gives "67 (pen)", and an own goal with
                        // no time gives "(og)". Entries are joined as "12, 67 (pen)".
                        action.time != null && suffix != null -> "${action.time} $suffix"
                        suffix == null -> action.time
                        else -> suffix
                    }
                }.joinToString(", "),
                team = actions
                    .firstOrNull()
                    ?.team
                    ?.asUiModel ?: TeamSide.Unknown,
                teamSportEventType = (actions.firstOrNull()?.type ?: TeamSportEventTypeResponse.UNKNOWN).code,
            )
        },
    )
}

internal fun TeamResponse.getAsUiModel() = Team(
    name = name,
    logoUrl = logoUrl,
)

internal fun Game.Info.Companion.fromResponse(
    response: MatchLiveResponse,
    sportifyLanguage: SportifyLanguage,
    todayLocalized: String,
) : Game.Info.Event {
    val liveInfo = response.liveInfo
    val status: GameStatus? = when (liveInfo.status) {
        EventStatusResponse.SCHEDULED -> GameStatus(FootballEventProgressType.Scheduled,null)
        EventStatusResponse.RESCHEDULED -> GameStatus(FootballEventProgressType.Rescheduled,null)
        EventStatusResponse.POSTPONED -> GameStatus(FootballEventProgressType.Postponed,null)
        EventStatusResponse.DELAY_OTHER -> GameStatus(FootballEventProgressType.DelayOther,null)
        // Rain and darkness delays are shown the same as any other delay.
        EventStatusResponse.DELAY_RAIN -> GameStatus(FootballEventProgressType.DelayOther,null)
        EventStatusResponse.DELAY_DARKNESS -> GameStatus(FootballEventProgressType.DelayOther,null)
        EventStatusResponse.IN_PROGRESS -> {
            when (liveInfo.currentPeriod) {
                // Only periods of active play get a computed minute; breaks and shootouts map to
                // fixed statuses.
                CurrentPeriodResponse.FIRST_HALF, CurrentPeriodResponse.SECOND_HALF, CurrentPeriodResponse.FIRST_EXTRA_TIME,CurrentPeriodResponse.SECOND_EXTRA_TIME -> getLiveTimeLabel(liveInfo) // HANDLE LIVE SITUATIONs
                else -> getInProgressStatus(liveInfo.currentPeriod)
            }
        }
        EventStatusResponse.COMPLETED -> GameStatus(FootballEventProgressType.Completed,null)
        EventStatusResponse.ABANDONED -> GameStatus(FootballEventProgressType.Abandoned,null)
        EventStatusResponse.SUSPENDED -> GameStatus(FootballEventProgressType.Suspended,null)
        EventStatusResponse.UNKNOWN -> GameStatus(FootballEventProgressType.Unknown,null)
        // A shortened event has no own progress type and is shown as unknown.
        EventStatusResponse.SHORTENED -> GameStatus(FootballEventProgressType.Unknown, null)
    }
    val day = response.matchInfo.playDateTime.formatDayMonth(sportifyLanguage, todayLocalized)
    val time = response.matchInfo.playDateTime.formatTime(sportifyLanguage)
    val score = response.matchInfo.score
    return Game.Info.Event(
        dateString = day,
        timeString = time,
        score = score?.let { aggFromResponse(it) },
        status = status
    )
}

private fun getLiveTimeLabel(liveInfo: MatchLiveInfoResponse) : GameStatus?{
    // Both halves use regularPeriodDuration and both extra periods use extraPeriodDuration, so all
    // four must be present even during the first half; any missing value yields a null status.
    val fHDuration =liveInfo.regularPeriodDuration ?: return null
    val sHDuration = liveInfo.regularPeriodDuration ?: return null
    val fETDuration = liveInfo.extraPeriodDuration ?: return null
    val sETDuration = liveInfo.extraPeriodDuration ?: return null
    val currentPeriodStart = liveInfo.actualStartTimeCurrentPeriod ?: return null
    val currentPeriod = liveInfo.currentPeriod

    when (currentPeriod){
        CurrentPeriodResponse.FIRST_HALF -> {
            return GameStatus(FootballEventProgressType.Progress, calculateTimeSinceStart(0, currentPeriodStart, fHDuration))
        }
        CurrentPeriodResponse.SECOND_HALF -> {
            // The offset passed first is the sum of earlier period durations. With regular 45 and
            // extra 15, the offsets are 0, 45, 90 and 105.
            return GameStatus(FootballEventProgressType.Progress, calculateTimeSinceStart(fHDuration, currentPeriodStart, sHDuration))
        }
        CurrentPeriodResponse.FIRST_EXTRA_TIME ->  {
            return GameStatus(FootballEventProgressType.Progress, calculateTimeSinceStart(fHDuration + sHDuration,
                currentPeriodStart, fETDuration))
        }
        CurrentPeriodResponse.SECOND_EXTRA_TIME -> {
            return GameStatus(FootballEventProgressType.Progress,  calculateTimeSinceStart(
                fHDuration + sHDuration + fETDuration, currentPeriodStart, sETDuration))
        }
        else -> return null
    }
}

/**
 * Returns null for any period not listed here, including a null period, so the event then has no
 * status.
 */
private fun getInProgressStatus(period: CurrentPeriodResponse?): GameStatus?{
    return when (period) {
        CurrentPeriodResponse.HALF_TIME -> GameStatus(FootballEventProgressType.HalfTime, null)
        CurrentPeriodResponse.IN_120 -> GameStatus(FootballEventProgressType.In120, null)
        CurrentPeriodResponse.IN_105 -> GameStatus(FootballEventProgressType.In105, null)
        CurrentPeriodResponse.PENALTY_SHOOTOUT -> GameStatus(FootballEventProgressType.PenaltyShootout, null)
        CurrentPeriodResponse.ENDED -> GameStatus(FootballEventProgressType.Ended, null)
        else -> null  // Covers unknown or not specifically handled cases
    }
}
