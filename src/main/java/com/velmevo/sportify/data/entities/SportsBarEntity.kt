/*
 * A row of sports_bar: one stored events list per sync id, replaced whole on each upsert.
 */
package com.velmevo.sportify.data.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.velmevo.sportify.domain.model.sportsbar.SportsBarEventResponse

@Entity(tableName = "sports_bar")
data class SportsBarEntity(
    @PrimaryKey val id: String,
    val events: List<SportsBarEventResponse>,
)
