/*
 * Declares the live_page_racing row and its partial entities. Each partial class has the id plus
 * one non-null response whose property name equals an entity column. Room matches those names when
 * a DAO upsert targets LivePageRacingEntity, so such a write fills only that column and the id.
 */
package com.velmevo.sportify.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.velmevo.sportify.domain.model.RacingLiveInfoResponse
import com.velmevo.sportify.domain.model.TeamsForEventResponse
import com.velmevo.sportify.domain.model.jerseys.JerseysResponse
import com.velmevo.sportify.domain.model.raceCoverage.RaceCoverageResponse
import com.velmevo.sportify.domain.model.raceInfo.RacingStageInfoResponse
import com.velmevo.sportify.domain.model.tickaroo.TickarooResponse
import com.velmevo.sportify.domain.repository.SyncId

/**
 * One row per sync id; each topic fills its own column through the partial entities below.
 */
@Entity(tableName = "live_page_racing")
data class LivePageRacingEntity(
    @PrimaryKey val id: String,
    val raceCoverageResponse: RaceCoverageResponse? = null,
    val jerseysResponse: JerseysResponse? = null,
    val racingStageInfoResponse: RacingStageInfoResponse? = null,
    val racingLiveInfoResponse: RacingLiveInfoResponse? = null,
    val teamsForEventResponse: TeamsForEventResponse? = null,
    val tickarooResponse: TickarooResponse? = null,
)

/**
 * raceCoverageResponse must keep the entity column's exact name; Room pairs partial fields with
 * columns by name.
 */
data class LivePageRacingCoverage(val id: String, val raceCoverageResponse: RaceCoverageResponse) {
    /**
     * Unwraps SyncId.value, so the stored key is the same string the DAOs pass as id.value when
     * they query.
     */
    constructor(syncId: SyncId, response: RaceCoverageResponse) : this(syncId.value, response)
}

/**
 * Writes jerseysResponse only; the other columns of an existing row stay as stored.
 */
data class LivePageRacingJerseys(val id: String, val jerseysResponse: JerseysResponse) {
    constructor(syncId: SyncId, response: JerseysResponse) : this(syncId.value, response)
}

/**
 * Writes racingStageInfoResponse; the non-null type keeps a partial write from clearing the
 * column.
 */
data class LivePageRacingStageInfo(val id: String, val racingStageInfoResponse: RacingStageInfoResponse) {
    constructor(syncId: SyncId, response: RacingStageInfoResponse) : this(syncId.value, response)
}

/**
 * Writes racingLiveInfoResponse, which bundles race, stage and live stage data.
 */
data class LivePageRacingLive(val id: String, val racingLiveInfoResponse: RacingLiveInfoResponse) {
    constructor(syncId: SyncId, response: RacingLiveInfoResponse) : this(syncId.value, response)
}

/**
 * Writes teamsForEventResponse only.
 */
data class LivePageRacingTeams(val id: String, val teamsForEventResponse: TeamsForEventResponse) {
    constructor(syncId: SyncId, response: TeamsForEventResponse) : this(syncId.value, response)
}
