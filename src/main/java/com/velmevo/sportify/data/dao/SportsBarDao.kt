/*
 * Stores one SportsBarEntity per sync id in sports_bar. A write replaces the whole row, events
 * list included, and insert runs it on Dispatchers.IO. findByIdAsFlow re-runs findByKey after each
 * write to the table and emits null until a row for the id exists.
 */
package com.velmevo.sportify.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RoomDatabase
import androidx.room.Upsert
import com.velmevo.sportify.data.database.observe
import com.velmevo.sportify.data.entities.SportsBarEntity
import com.velmevo.sportify.domain.repository.SyncId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

@Dao
abstract class SportsBarDao(private val database: RoomDatabase) {

    @Upsert
    abstract fun upsert(entity: SportsBarEntity)

    suspend fun insert(entity: SportsBarEntity) = withContext(Dispatchers.IO) { upsert(entity) }

    @Query("SELECT * FROM sports_bar WHERE id = :id")
    abstract fun findByKey(id: String): SportsBarEntity?

    fun findByIdAsFlow(id: SyncId): Flow<SportsBarEntity?> = database.observe("sports_bar") { findByKey(id.value) }
}
