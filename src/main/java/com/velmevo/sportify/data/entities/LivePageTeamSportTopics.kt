/*
 * Partial entities of LivePageTeamSportEntity: each writes the id and one topic's column.
 */
package com.velmevo.sportify.data.entities

import com.velmevo.sportify.domain.model.actions.MatchActionsResponse
import com.velmevo.sportify.domain.model.bench.MatchSubstitutesResponse
import com.velmevo.sportify.domain.model.coaches.MatchCoachesResponse
import com.velmevo.sportify.domain.model.injuries.MatchInjuriesResponse
import com.velmevo.sportify.domain.model.lineUp.MatchLineUpResponse
import com.velmevo.sportify.domain.model.matchInfo.MatchInfoResponse
import com.velmevo.sportify.domain.model.matchcoverage.MatchCoverageResponse
import com.velmevo.sportify.domain.model.matchlive.MatchLiveResponse
import com.velmevo.sportify.domain.model.tickaroo.TickarooResponse
import com.velmevo.sportify.domain.model.topstats.MatchStatisticsResponse
import com.velmevo.sportify.domain.repository.SyncId

/**
 * The property topStatsResponse must keep the entity column's name; Room pairs partial fields with
 * columns by name and rejects a field that has no matching column.
 */
data class LivePageTeamSportStats(val id: String, val topStatsResponse: MatchStatisticsResponse) {
    /**
     * Takes the SyncId so the key matches what the DAO's get and observe methods pass as id.value;
     * for example, a SyncId with value "m1" and a stats response give LivePageTeamSportStats("m1",
     * response).
     */
    constructor(syncId: SyncId, response: MatchStatisticsResponse) : this(syncId.value, response)
}

/**
 * Fills benchResponse, which the DAO reads back through substitutes.
 */
data class LivePageTeamSportBench(val id: String, val benchResponse: MatchSubstitutesResponse) {
    constructor(syncId: SyncId, response: MatchSubstitutesResponse) : this(syncId.value, response)
}

/**
 * Fills injuriesResponse, read back through injuries.
 */
data class LivePageTeamSportInjuries(val id: String, val injuriesResponse: MatchInjuriesResponse) {
    constructor(syncId: SyncId, response: MatchInjuriesResponse) : this(syncId.value, response)
}

/**
 * Fills coachResponse, read back through coaches.
 */
data class LivePageTeamSportCoach(val id: String, val coachResponse: MatchCoachesResponse) {
    constructor(syncId: SyncId, response: MatchCoachesResponse) : this(syncId.value, response)
}

/**
 * Fills matchInfoResponse, read back through matchInfo.
 */
data class LivePageTeamSportMatchInfo(val id: String, val matchInfoResponse: MatchInfoResponse) {
    constructor(syncId: SyncId, response: MatchInfoResponse) : this(syncId.value, response)
}

/**
 * Fills matchCoverageResponse, read back through coverage.
 */
data class LivePageTeamSportCoverage(val id: String, val matchCoverageResponse: MatchCoverageResponse) {
    constructor(syncId: SyncId, response: MatchCoverageResponse) : this(syncId.value, response)
}

/**
 * Fills tickarooResponse in the team-sport table only.
 */
data class LivePageTeamSportTickaroo(val id: String, val tickarooResponse: TickarooResponse) {
    constructor(syncId: SyncId, response: TickarooResponse) : this(syncId.value, response)
}

/**
 * Fills matchActionsResponse, read back through actions.
 */
data class LivePageTeamSportActions(val id: String, val matchActionsResponse: MatchActionsResponse) {
    constructor(syncId: SyncId, response: MatchActionsResponse) : this(syncId.value, response)
}

/**
 * Fills matchLineUpResponse, read back through lineup.
 */
data class LivePageTeamSportLineup(val id: String, val matchLineUpResponse: MatchLineUpResponse) {
    constructor(syncId: SyncId, response: MatchLineUpResponse) : this(syncId.value, response)
}

/**
 * Fills matchLiveResponse, read back through matchLive.
 */
data class LivePageTeamSportLive(val id: String, val matchLiveResponse: MatchLiveResponse) {
    constructor(syncId: SyncId, response: MatchLiveResponse) : this(syncId.value, response)
}
