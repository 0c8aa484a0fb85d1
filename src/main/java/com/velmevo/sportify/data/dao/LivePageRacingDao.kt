/*
 * Room access to the live_page_racing table, one row per id with a column per racing topic. Each
 * topic has a partial class written by @Upsert with the full entity, so a write inserts the row
 * when missing and otherwise updates only that topic's columns, leaving the others as stored.
 * Reads are single-column queries, and each observe… wraps one in database.observe on this table
 * and drops nulls, so nothing is emitted until the column has a value. The suspend insert
 * overloads move the blocking upserts to the IO dispatcher.
 */
package com.velmevo.sportify.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RoomDatabase
import androidx.room.Upsert
import com.velmevo.sportify.data.database.observe
import com.velmevo.sportify.data.entities.LivePageRacingCoverage
import com.velmevo.sportify.data.entities.LivePageRacingEntity
import com.velmevo.sportify.data.entities.LivePageRacingJerseys
import com.velmevo.sportify.data.entities.LivePageRacingLive
import com.velmevo.sportify.data.entities.LivePageRacingStageInfo
import com.velmevo.sportify.data.entities.LivePageRacingTeams
import com.velmevo.sportify.domain.model.RacingLiveInfoResponse
import com.velmevo.sportify.domain.model.TeamsForEventResponse
import com.velmevo.sportify.domain.model.jerseys.JerseysResponse
import com.velmevo.sportify.domain.model.raceCoverage.RaceCoverageResponse
import com.velmevo.sportify.domain.model.raceInfo.RacingStageInfoResponse
import com.velmevo.sportify.domain.repository.SyncId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext

/**
 * observe… streams a topic's stored value once it is stored; each topic reads its own column only.
 */
@Dao
abstract class LivePageRacingDao(private val database: RoomDatabase) {

    /**
     * Blocking query that returns null when no row has this id; the flow below passes such nulls
     * on.
     */
    @Query("SELECT * FROM live_page_racing WHERE id = :id")
    abstract fun findById(id: String): LivePageRacingEntity?

    fun findByIdAsFlow(id: String): Flow<LivePageRacingEntity?> = database.observe("live_page_racing") { findById(id) }

    /**
     * The partial class must carry the entity's primary key so Room can match the row.
     */
    @Upsert(entity = LivePageRacingEntity::class)
    abstract fun upsert(value: LivePageRacingCoverage)
    /**
     * Runs the blocking upsert on the IO dispatcher so it can be called from the main thread.
     */
    suspend fun insert(value: LivePageRacingCoverage) = withContext(Dispatchers.IO) { upsert(value) }

    @Upsert(entity = LivePageRacingEntity::class)
    abstract fun upsert(value: LivePageRacingJerseys)
    suspend fun insert(value: LivePageRacingJerseys) = withContext(Dispatchers.IO) { upsert(value) }

    @Upsert(entity = LivePageRacingEntity::class)
    abstract fun upsert(value: LivePageRacingStageInfo)
    suspend fun insert(value: LivePageRacingStageInfo) = withContext(Dispatchers.IO) { upsert(value) }

    @Upsert(entity = LivePageRacingEntity::class)
    abstract fun upsert(value: LivePageRacingLive)
    suspend fun insert(value: LivePageRacingLive) = withContext(Dispatchers.IO) { upsert(value) }

    @Upsert(entity = LivePageRacingEntity::class)
    abstract fun upsert(value: LivePageRacingTeams)
    suspend fun insert(value: LivePageRacingTeams) = withContext(Dispatchers.IO) { upsert(value) }

    /**
     * Null both when the row is missing and when the column is empty; filterNotNull then hides
     * both cases.
     */
    @Query("SELECT raceCoverageResponse FROM live_page_racing WHERE id = :id AND raceCoverageResponse IS NOT NULL")
    abstract fun coverage(id: String): RaceCoverageResponse?
    fun observeCoverage(id: SyncId) = database.observe("live_page_racing") { coverage(id.value) }.filterNotNull()

    /**
     * Same shape as coverage; SyncId is unwrapped to its value for the query.
     */
    @Query("SELECT jerseysResponse FROM live_page_racing WHERE id = :id AND jerseysResponse IS NOT NULL")
    abstract fun jerseys(id: String): JerseysResponse?
    fun observeJerseys(id: SyncId) = database.observe("live_page_racing") { jerseys(id.value) }.filterNotNull()

    /**
     * Same shape as coverage, reading only the stage info column.
     */
    @Query("SELECT racingStageInfoResponse FROM live_page_racing WHERE id = :id AND racingStageInfoResponse IS NOT NULL")
    abstract fun stageInfo(id: String): RacingStageInfoResponse?
    fun observeStageInfo(id: SyncId) = database.observe("live_page_racing") { stageInfo(id.value) }.filterNotNull()

    /**
     * Named stageLiveInfo but filters on racingLiveInfoResponse only.
     */
    @Query("SELECT racingLiveInfoResponse FROM live_page_racing WHERE id = :id AND racingLiveInfoResponse IS NOT NULL")
    abstract fun stageLiveInfo(id: String): RacingLiveInfoResponse?
    fun observeStageLiveInfo(id: SyncId) = database.observe("live_page_racing") { stageLiveInfo(id.value) }.filterNotNull()

    /**
     * Same shape as coverage, reading only the teams column.
     */
    @Query("SELECT teamsForEventResponse FROM live_page_racing WHERE id = :id AND teamsForEventResponse IS NOT NULL")
    abstract fun teams(id: String): TeamsForEventResponse?
    fun observeTeams(id: SyncId) = database.observe("live_page_racing") { teams(id.value) }.filterNotNull()
}
