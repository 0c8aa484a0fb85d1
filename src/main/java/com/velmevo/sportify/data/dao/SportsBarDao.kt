package com.velmevo.sportify.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.velmevo.sportify.data.entities.SportsBarEntity
import com.velmevo.sportify.domain.repository.SyncId
import kotlinx.coroutines.flow.Flow

@Dao
abstract class SportsBarDao {

    @Upsert
    abstract suspend fun insert(entity: SportsBarEntity)

    @Query("SELECT * FROM sports_bar WHERE id = :id")
    abstract fun findByKeyAsFlow(id: String): Flow<SportsBarEntity?>

    fun findByIdAsFlow(id: SyncId): Flow<SportsBarEntity?> = findByKeyAsFlow(id.value)
}
