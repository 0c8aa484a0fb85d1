/*
 * Turns a football event response into the UI's Game.Info.Event, with a localized date and time,
 * an optional score and a live status. The status comes from the event status first, and only an
 * in-progress event looks at the current period. Playing periods go to getLiveTimeLabel for a
 * running clock, while breaks and end states go to getInProgressStatus. Both helpers can return
 * null, so the resulting status is nullable, and the score is mapped through aggFromResponse only
 * when the response carries one.
 */
package com.velmevo.sportify.ui.shared.mappers

import com.velmevo.sportify.domain.model.ScoreResponse
import com.velmevo.sportify.domain.model.SportifyLanguage
import com.velmevo.sportify.domain.model.sportsbar.CurrentPeriodResponse
import com.velmevo.sportify.domain.model.sportsbar.EventStatusResponse
import com.velmevo.sportify.domain.model.sportsbar.SportsBarEventResponse
import com.velmevo.sportify.ui.shared.formatDayMonth
import com.velmevo.sportify.ui.shared.formatTime
import com.velmevo.sportify.ui.shared.model.FootballEventProgressType
import com.velmevo.sportify.ui.shared.model.Game
import com.velmevo.sportify.ui.shared.model.GameStatus
import com.velmevo.sportify.ui.shared.model.Score

/**
 * Extension on the companion so callers write Game.Info.fromResponse(...); the language is used
 * only for date and time formatting.
 */
fun Game.Info.Companion.fromResponse(
    response: SportsBarEventResponse.Football,
    sportifyLanguage: SportifyLanguage
): Game.Info.Event {
    // Every status other than IN_PROGRESS goes through asUiModelFootball with no live time, so
    // scheduled, delayed, finished and interrupted games show only their state.
    val status = when (response.matchLive.status) {
        EventStatusResponse.SCHEDULED,
        EventStatusResponse.RESCHEDULED,
        EventStatusResponse.POSTPONED,
        EventStatusResponse.DELAY_OTHER,
        EventStatusResponse.DELAY_RAIN,
        EventStatusResponse.DELAY_DARKNESS,
        EventStatusResponse.ABANDONED,
        EventStatusResponse.COMPLETED,
        EventStatusResponse.UNKNOWN,
        EventStatusResponse.SHORTENED,
        EventStatusResponse.SUSPENDED -> {
            GameStatus(
                type = response.matchLive.status.asUiModelFootball,
                liveTime = null
            )
        }

        EventStatusResponse.IN_PROGRESS -> {
            // Only the four playing periods get a running clock; a null period or any other period
            // falls to getInProgressStatus.
            when (response.matchLive.currentPeriod) {
                CurrentPeriodResponse.FIRST_HALF,
                CurrentPeriodResponse.SECOND_HALF,
                CurrentPeriodResponse.FIRST_EXTRA_TIME,
                CurrentPeriodResponse.SECOND_EXTRA_TIME -> {
                    getLiveTimeLabel(response)
                }

                else -> getInProgressStatus(response.matchLive.currentPeriod)
            }
        }
    }

    return Game.Info.Event(
        dateString = response.matchInfo.playDateTime.formatDayMonth(
            sportifyLanguage = sportifyLanguage
        ),
        timeString = response.matchInfo.playDateTime.formatTime(
            sportifyLanguage = sportifyLanguage
        ),
        status = status,
        score = response.matchInfo.score?.let { aggFromResponse(it) }
    )
}

/**
 * Copies the regular, aggregate and penalty shootout goals for both sides one to one, with no
 * defaults or conversion.
 */
fun aggFromResponse(scoreResponse: ScoreResponse): Score {
    return Score(
        home = scoreResponse.home,
        guest = scoreResponse.guest,
        homeAggregate = scoreResponse.homeAggregate,
        guestAggregate = scoreResponse.guestAggregate,
        homePenaltyShootout = scoreResponse.homePenaltyShootout,
        guestPenaltyShootout = scoreResponse.guestPenaltyShootout
    )
}

/**
 * Maps break and end periods to a fixed progress type without live time; playing periods, null and
 * any unlisted period give null, which leaves the event with no status.
 */
private fun getInProgressStatus(period: CurrentPeriodResponse?): GameStatus? =
    when (period) {
        CurrentPeriodResponse.HALF_TIME -> {
            GameStatus(
                type = FootballEventProgressType.HalfTime,
                liveTime = null
            )
        }

        CurrentPeriodResponse.IN_120 -> {
            GameStatus(
                type = FootballEventProgressType.In120,
                liveTime = null
            )
        }

        CurrentPeriodResponse.IN_105 -> {
            GameStatus(
                type = FootballEventProgressType.In105,
                liveTime = null
            )
        }

        CurrentPeriodResponse.PENALTY_SHOOTOUT -> {
            GameStatus(
                type = FootballEventProgressType.PenaltyShootout,
                liveTime = null
            )
        }

        CurrentPeriodResponse.ENDED -> {
            GameStatus(
                type = FootballEventProgressType.Ended,
                liveTime = null
            )
        }

        // The playing periods are handled by getLiveTimeLabel, so here they return null just like
        // the else branch.
        CurrentPeriodResponse.FIRST_HALF,
        CurrentPeriodResponse.SECOND_HALF,
        CurrentPeriodResponse.FIRST_EXTRA_TIME,
        CurrentPeriodResponse.SECOND_EXTRA_TIME -> null

        else -> null
    }

/**
 * Builds a Progress status whose live time is measured from the current period's actual start,
 * offset by the lengths of all earlier periods.
 */
private fun getLiveTimeLabel(
    event: SportsBarEventResponse.Football
): GameStatus? {
    // Any missing duration or start time makes the whole label null, even for the first half,
    // which only needs the regular duration and the start time.
    val regularPeriodMinutes = event.matchLive.regularPeriodDuration ?: return null
    val secondRegularPeriodMinutes = event.matchLive.regularPeriodDuration ?: return null
    val extraPeriodMinutes = event.matchLive.extraPeriodDuration ?: return null
    val secondExtraPeriodMinutes = event.matchLive.extraPeriodDuration ?: return null
    val actualStartTimeCurrentPeriod = event.matchLive.actualStartTimeCurrentPeriod ?: return null

    // Offsets add up the earlier periods: with a regular duration of 45 and an extra duration of
    // 15, the second half resumes at 45, first extra time at 90 and second extra time at 105,
    // while the cutoff is the current period's own duration.
    return when (event.matchLive.currentPeriod) {
        CurrentPeriodResponse.FIRST_HALF -> {
            GameStatus(
                type = FootballEventProgressType.Progress,
                liveTime = calculateTimeSinceStart(
                    resumeAt = 0,
                    beginPeriod = actualStartTimeCurrentPeriod,
                    cutoff = regularPeriodMinutes
                )
            )
        }

        CurrentPeriodResponse.SECOND_HALF -> {
            GameStatus(
                type = FootballEventProgressType.Progress,
                liveTime = calculateTimeSinceStart(
                    resumeAt = regularPeriodMinutes,
                    beginPeriod = actualStartTimeCurrentPeriod,
                    cutoff = secondRegularPeriodMinutes
                )
            )
        }

        CurrentPeriodResponse.FIRST_EXTRA_TIME -> {
            GameStatus(
                type = FootballEventProgressType.Progress,
                liveTime = calculateTimeSinceStart(
                    resumeAt = regularPeriodMinutes + secondRegularPeriodMinutes,
                    beginPeriod = actualStartTimeCurrentPeriod,
                    cutoff = extraPeriodMinutes
                )
            )
        }

        CurrentPeriodResponse.SECOND_EXTRA_TIME -> {
            GameStatus(
                type = FootballEventProgressType.Progress,
                liveTime = calculateTimeSinceStart(
                    resumeAt = regularPeriodMinutes + secondRegularPeriodMinutes + extraPeriodMinutes,
                    beginPeriod = actualStartTimeCurrentPeriod,
                    cutoff = secondExtraPeriodMinutes
                )
            )
        }

        else -> null
    }
}
