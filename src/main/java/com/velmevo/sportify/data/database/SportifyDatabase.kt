/*
 * Declares the Room database that holds the three cache tables and hands out their DAOs. Room
 * generates the implementation and passes this database to each DAO's constructor, where it backs
 * their observe flows.
 */
package com.velmevo.sportify.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.velmevo.sportify.data.dao.LivePageRacingDao
import com.velmevo.sportify.data.dao.LivePageTeamSportsDao
import com.velmevo.sportify.data.dao.SportsBarDao
import com.velmevo.sportify.data.entities.LivePageRacingEntity
import com.velmevo.sportify.data.entities.LivePageTeamSportEntity
import com.velmevo.sportify.data.entities.SportsBarEntity

/**
 * Cache of the synced sports data. It lives in memory: the data is fetched again on every start.
 */
@Database(
    entities = [LivePageTeamSportEntity::class, LivePageRacingEntity::class, SportsBarEntity::class],
    version = 1,
    exportSchema = false,
)
/**
 * Registers Converters for every entity and DAO of this database, which lets the response-typed
 * columns be stored.
 */
@TypeConverters(Converters::class)
abstract class SportifyDatabase : RoomDatabase() {
    abstract fun teamSportsDao(): LivePageTeamSportsDao
    abstract fun racingDao(): LivePageRacingDao
    abstract fun sportsBarDao(): SportsBarDao

    companion object {
        /**
         * Uses applicationContext so the database keeps no Activity alive. Each call builds a new,
         * empty database, so callers must share one instance to see each other's data.
         */
        fun create(context: Context): SportifyDatabase =
            Room.inMemoryDatabaseBuilder(context.applicationContext, SportifyDatabase::class.java).build()
    }
}
