/*
 * Keeps one cached row per sync id in live_page_team_sport, with one nullable column per live-page
 * topic. Writes come in as partial entities, each an upsert that targets LivePageTeamSportEntity.
 * Storing one topic therefore creates the row if it is missing and otherwise changes only that
 * topic's column. Reads select a single column per topic, and the observe… flows build on
 * database.observe, which re-runs the query after any write to the table. Every suspend wrapper
 * moves its blocking Room call to Dispatchers.IO.
 */
package com.velmevo.sportify.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RoomDatabase
import androidx.room.Upsert
import com.velmevo.sportify.data.database.observe
import com.velmevo.sportify.data.entities.LivePageTeamSportActions
import com.velmevo.sportify.data.entities.LivePageTeamSportBench
import com.velmevo.sportify.data.entities.LivePageTeamSportCoach
import com.velmevo.sportify.data.entities.LivePageTeamSportCoverage
import com.velmevo.sportify.data.entities.LivePageTeamSportEntity
import com.velmevo.sportify.data.entities.LivePageTeamSportInjuries
import com.velmevo.sportify.data.entities.LivePageTeamSportLineup
import com.velmevo.sportify.data.entities.LivePageTeamSportLive
import com.velmevo.sportify.data.entities.LivePageTeamSportMatchInfo
import com.velmevo.sportify.data.entities.LivePageTeamSportStats
import com.velmevo.sportify.data.entities.LivePageTeamSportTickaroo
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext

/**
 * observe… streams a topic's stored value, skipping rows where it is not stored yet; get… reads it
 * once. Each topic reads its own column only, as the converters take no null.
 */
@Dao
abstract class LivePageTeamSportsDao(private val database: RoomDatabase) {

    /**
     * Returns the whole row or null; findByIdAsFlow re-runs it after every write to the table, so
     * it emits null until some topic for the id has been stored.
     */
    @Query("SELECT * FROM live_page_team_sport WHERE id = :id")
    abstract fun findById(id: String): LivePageTeamSportEntity?

    fun findByIdAsFlow(id: String): Flow<LivePageTeamSportEntity?> = database.observe("live_page_team_sport") { findById(id) }

    /**
     * Partial upsert: Room writes only id and topStatsResponse. With no row for the id it inserts
     * one whose other columns are null; with a row it updates this column alone. Topics can
     * therefore arrive in any order without wiping each other.
     */
    @Upsert(entity = LivePageTeamSportEntity::class)
    abstract fun upsert(value: LivePageTeamSportStats)
    /**
     * The generated upsert blocks, so insert shifts it to Dispatchers.IO and can be called from
     * any coroutine, including one on the main thread.
     */
    suspend fun insert(value: LivePageTeamSportStats) = withContext(Dispatchers.IO) { upsert(value) }

    /**
     * Writes benchResponse only; the DAO reads it back through substitutes.
     */
    @Upsert(entity = LivePageTeamSportEntity::class)
    abstract fun upsert(value: LivePageTeamSportBench)
    suspend fun insert(value: LivePageTeamSportBench) = withContext(Dispatchers.IO) { upsert(value) }

    @Upsert(entity = LivePageTeamSportEntity::class)
    abstract fun upsert(value: LivePageTeamSportInjuries)
    suspend fun insert(value: LivePageTeamSportInjuries) = withContext(Dispatchers.IO) { upsert(value) }

    /**
     * Writes coachResponse, which the DAO reads back through coaches.
     */
    @Upsert(entity = LivePageTeamSportEntity::class)
    abstract fun upsert(value: LivePageTeamSportCoach)
    suspend fun insert(value: LivePageTeamSportCoach) = withContext(Dispatchers.IO) { upsert(value) }

    @Upsert(entity = LivePageTeamSportEntity::class)
    abstract fun upsert(value: LivePageTeamSportMatchInfo)
    suspend fun insert(value: LivePageTeamSportMatchInfo) = withContext(Dispatchers.IO) { upsert(value) }

    @Upsert(entity = LivePageTeamSportEntity::class)
    abstract fun upsert(value: LivePageTeamSportCoverage)
    suspend fun insert(value: LivePageTeamSportCoverage) = withContext(Dispatchers.IO) { upsert(value) }

    @Upsert(entity = LivePageTeamSportEntity::class)
    abstract fun upsert(value: LivePageTeamSportTickaroo)
    suspend fun insert(value: LivePageTeamSportTickaroo) = withContext(Dispatchers.IO) { upsert(value) }

    /**
     * Writes matchActionsResponse, read back through actions.
     */
    @Upsert(entity = LivePageTeamSportEntity::class)
    abstract fun upsert(value: LivePageTeamSportActions)
    suspend fun insert(value: LivePageTeamSportActions) = withContext(Dispatchers.IO) { upsert(value) }

    /**
     * Writes matchLineUpResponse, read back through lineup.
     */
    @Upsert(entity = LivePageTeamSportEntity::class)
    abstract fun upsert(value: LivePageTeamSportLineup)
    suspend fun insert(value: LivePageTeamSportLineup) = withContext(Dispatchers.IO) { upsert(value) }

    /**
     * Writes matchLiveResponse, read back through matchLive.
     */
    @Upsert(entity = LivePageTeamSportEntity::class)
    abstract fun upsert(value: LivePageTeamSportLive)
    suspend fun insert(value: LivePageTeamSportLive) = withContext(Dispatchers.IO) { upsert(value) }

    /**
     * The IS NOT NULL filter turns a row whose column is still empty into no result, so the method
     * returns null instead of handing a null column to the converter. observeStatistics drops
     * those nulls. Because database.observe fires on any write to the table, storing coaches for
     * id A re-runs the query; once stats for A exist, it emits the same stats again.
     */
    @Query("SELECT topStatsResponse FROM live_page_team_sport WHERE id = :id AND topStatsResponse IS NOT NULL")
    abstract fun statistics(id: String): MatchStatisticsResponse?
    fun observeStatistics(id: SyncId) = database.observe("live_page_team_sport") { statistics(id.value) }.filterNotNull()
    /**
     * One-shot read on Dispatchers.IO; it returns null while the row or its topStatsResponse is
     * missing.
     */
    suspend fun getStatistics(id: SyncId) = withContext(Dispatchers.IO) { statistics(id.value) }

    @Query("SELECT benchResponse FROM live_page_team_sport WHERE id = :id AND benchResponse IS NOT NULL")
    abstract fun substitutes(id: String): MatchSubstitutesResponse?
    fun observeSubstitutes(id: SyncId) = database.observe("live_page_team_sport") { substitutes(id.value) }.filterNotNull()
    suspend fun getSubstitutes(id: SyncId) = withContext(Dispatchers.IO) { substitutes(id.value) }

    @Query("SELECT injuriesResponse FROM live_page_team_sport WHERE id = :id AND injuriesResponse IS NOT NULL")
    abstract fun injuries(id: String): MatchInjuriesResponse?
    fun observeInjuries(id: SyncId) = database.observe("live_page_team_sport") { injuries(id.value) }.filterNotNull()
    suspend fun getInjuries(id: SyncId) = withContext(Dispatchers.IO) { injuries(id.value) }

    @Query("SELECT coachResponse FROM live_page_team_sport WHERE id = :id AND coachResponse IS NOT NULL")
    abstract fun coaches(id: String): MatchCoachesResponse?
    fun observeCoaches(id: SyncId) = database.observe("live_page_team_sport") { coaches(id.value) }.filterNotNull()
    suspend fun getCoaches(id: SyncId) = withContext(Dispatchers.IO) { coaches(id.value) }

    @Query("SELECT matchInfoResponse FROM live_page_team_sport WHERE id = :id AND matchInfoResponse IS NOT NULL")
    abstract fun matchInfo(id: String): MatchInfoResponse?
    fun observeMatchInfo(id: SyncId) = database.observe("live_page_team_sport") { matchInfo(id.value) }.filterNotNull()
    suspend fun getMatchInfo(id: SyncId) = withContext(Dispatchers.IO) { matchInfo(id.value) }

    @Query("SELECT matchCoverageResponse FROM live_page_team_sport WHERE id = :id AND matchCoverageResponse IS NOT NULL")
    abstract fun coverage(id: String): MatchCoverageResponse?
    fun observeCoverage(id: SyncId) = database.observe("live_page_team_sport") { coverage(id.value) }.filterNotNull()
    suspend fun getCoverage(id: SyncId) = withContext(Dispatchers.IO) { coverage(id.value) }

    /**
     * Reads tickarooResponse from live_page_team_sport only; the racing table's column of the same
     * type is not touched here.
     */
    @Query("SELECT tickarooResponse FROM live_page_team_sport WHERE id = :id AND tickarooResponse IS NOT NULL")
    abstract fun tickaroo(id: String): TickarooResponse?
    fun observeTickaroo(id: SyncId) = database.observe("live_page_team_sport") { tickaroo(id.value) }.filterNotNull()
    suspend fun getTickaroo(id: SyncId) = withContext(Dispatchers.IO) { tickaroo(id.value) }

    @Query("SELECT matchActionsResponse FROM live_page_team_sport WHERE id = :id AND matchActionsResponse IS NOT NULL")
    abstract fun actions(id: String): MatchActionsResponse?
    fun observeActions(id: SyncId) = database.observe("live_page_team_sport") { actions(id.value) }.filterNotNull()
    suspend fun getActions(id: SyncId) = withContext(Dispatchers.IO) { actions(id.value) }

    @Query("SELECT matchLineUpResponse FROM live_page_team_sport WHERE id = :id AND matchLineUpResponse IS NOT NULL")
    abstract fun lineup(id: String): MatchLineUpResponse?
    fun observeLineup(id: SyncId) = database.observe("live_page_team_sport") { lineup(id.value) }.filterNotNull()
    suspend fun getLineup(id: SyncId) = withContext(Dispatchers.IO) { lineup(id.value) }

    /**
     * matchLiveResponse is the last topic column; a new topic needs a column, a partial entity,
     * and an upsert/query/observe/get set like the ones above.
     */
    @Query("SELECT matchLiveResponse FROM live_page_team_sport WHERE id = :id AND matchLiveResponse IS NOT NULL")
    abstract fun matchLive(id: String): MatchLiveResponse?
    fun observeMatchLive(id: SyncId) = database.observe("live_page_team_sport") { matchLive(id.value) }.filterNotNull()
    suspend fun getMatchLive(id: SyncId) = withContext(Dispatchers.IO) { matchLive(id.value) }
}
