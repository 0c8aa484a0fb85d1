package com.velmevo.sportify.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.velmevo.sportify.data.entities.LivePageRacingCoverage
import com.velmevo.sportify.data.entities.LivePageRacingEntity
import com.velmevo.sportify.data.entities.LivePageRacingJerseys
import com.velmevo.sportify.data.entities.LivePageRacingLive
import com.velmevo.sportify.data.entities.LivePageRacingStageInfo
import com.velmevo.sportify.data.entities.LivePageRacingTeams
import kotlinx.coroutines.flow.Flow

@Dao
abstract class LivePageRacingDao {

    @Query("SELECT * FROM live_page_racing WHERE id = :id")
    abstract fun findByIdAsFlow(id: String): Flow<LivePageRacingEntity?>

    @Upsert(entity = LivePageRacingEntity::class)
    abstract suspend fun insert(value: LivePageRacingCoverage)

    @Upsert(entity = LivePageRacingEntity::class)
    abstract suspend fun insert(value: LivePageRacingJerseys)

    @Upsert(entity = LivePageRacingEntity::class)
    abstract suspend fun insert(value: LivePageRacingStageInfo)

    @Upsert(entity = LivePageRacingEntity::class)
    abstract suspend fun insert(value: LivePageRacingLive)

    @Upsert(entity = LivePageRacingEntity::class)
    abstract suspend fun insert(value: LivePageRacingTeams)
}
