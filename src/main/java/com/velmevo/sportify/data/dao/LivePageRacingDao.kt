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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

@Dao
abstract class LivePageRacingDao(private val database: RoomDatabase) {

    @Query("SELECT * FROM live_page_racing WHERE id = :id")
    abstract fun findById(id: String): LivePageRacingEntity?

    fun findByIdAsFlow(id: String): Flow<LivePageRacingEntity?> = database.observe("live_page_racing") { findById(id) }

    @Upsert(entity = LivePageRacingEntity::class)
    abstract fun upsert(value: LivePageRacingCoverage)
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
}
