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
import com.velmevo.sportify.domain.repository.SyncId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withContext

/**
 * observe… streams a topic's stored value, skipping rows where it is not stored yet; get… reads it
 * once.
 */
@Dao
abstract class LivePageTeamSportsDao(private val database: RoomDatabase) {

    @Query("SELECT * FROM live_page_team_sport WHERE id = :id")
    abstract fun findById(id: String): LivePageTeamSportEntity?

    fun findByIdAsFlow(id: String): Flow<LivePageTeamSportEntity?> = database.observe("live_page_team_sport") { findById(id) }

    @Upsert(entity = LivePageTeamSportEntity::class)
    abstract fun upsert(value: LivePageTeamSportStats)
    suspend fun insert(value: LivePageTeamSportStats) = withContext(Dispatchers.IO) { upsert(value) }

    @Upsert(entity = LivePageTeamSportEntity::class)
    abstract fun upsert(value: LivePageTeamSportBench)
    suspend fun insert(value: LivePageTeamSportBench) = withContext(Dispatchers.IO) { upsert(value) }

    @Upsert(entity = LivePageTeamSportEntity::class)
    abstract fun upsert(value: LivePageTeamSportInjuries)
    suspend fun insert(value: LivePageTeamSportInjuries) = withContext(Dispatchers.IO) { upsert(value) }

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

    @Upsert(entity = LivePageTeamSportEntity::class)
    abstract fun upsert(value: LivePageTeamSportActions)
    suspend fun insert(value: LivePageTeamSportActions) = withContext(Dispatchers.IO) { upsert(value) }

    @Upsert(entity = LivePageTeamSportEntity::class)
    abstract fun upsert(value: LivePageTeamSportLineup)
    suspend fun insert(value: LivePageTeamSportLineup) = withContext(Dispatchers.IO) { upsert(value) }

    @Upsert(entity = LivePageTeamSportEntity::class)
    abstract fun upsert(value: LivePageTeamSportLive)
    suspend fun insert(value: LivePageTeamSportLive) = withContext(Dispatchers.IO) { upsert(value) }

    private suspend fun find(id: SyncId) = findByIdAsFlow(id.value).firstOrNull()

    fun observeStatistics(id: SyncId) = findByIdAsFlow(id.value).mapNotNull { it?.topStatsResponse }
    suspend fun getStatistics(id: SyncId) = find(id)?.topStatsResponse

    fun observeSubstitutes(id: SyncId) = findByIdAsFlow(id.value).mapNotNull { it?.benchResponse }
    suspend fun getSubstitutes(id: SyncId) = find(id)?.benchResponse

    fun observeInjuries(id: SyncId) = findByIdAsFlow(id.value).mapNotNull { it?.injuriesResponse }
    suspend fun getInjuries(id: SyncId) = find(id)?.injuriesResponse

    fun observeCoaches(id: SyncId) = findByIdAsFlow(id.value).mapNotNull { it?.coachResponse }
    suspend fun getCoaches(id: SyncId) = find(id)?.coachResponse

    fun observeMatchInfo(id: SyncId) = findByIdAsFlow(id.value).mapNotNull { it?.matchInfoResponse }
    suspend fun getMatchInfo(id: SyncId) = find(id)?.matchInfoResponse

    fun observeCoverage(id: SyncId) = findByIdAsFlow(id.value).mapNotNull { it?.matchCoverageResponse }
    suspend fun getCoverage(id: SyncId) = find(id)?.matchCoverageResponse

    fun observeTickaroo(id: SyncId) = findByIdAsFlow(id.value).mapNotNull { it?.tickarooResponse }
    suspend fun getTickaroo(id: SyncId) = find(id)?.tickarooResponse

    fun observeActions(id: SyncId) = findByIdAsFlow(id.value).mapNotNull { it?.matchActionsResponse }
    suspend fun getActions(id: SyncId) = find(id)?.matchActionsResponse

    fun observeLineup(id: SyncId) = findByIdAsFlow(id.value).mapNotNull { it?.matchLineUpResponse }
    suspend fun getLineup(id: SyncId) = find(id)?.matchLineUpResponse

    fun observeMatchLive(id: SyncId) = findByIdAsFlow(id.value).mapNotNull { it?.matchLiveResponse }
    suspend fun getMatchLive(id: SyncId) = find(id)?.matchLiveResponse
}
