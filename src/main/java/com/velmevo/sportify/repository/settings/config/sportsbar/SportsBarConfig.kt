/*
 * Settings record for the sports bar: the environment and language that SportifyBaseConfig
 * requires, plus a brand string, encoded by the generated kotlinx serializer.
 */
package com.velmevo.sportify.repository.settings.config.sportsbar

import com.velmevo.sportify.domain.model.SportifyEnvironment
import com.velmevo.sportify.domain.model.SportifyLanguage
import com.velmevo.sportify.repository.settings.config.SportifyBaseConfig
import kotlinx.serialization.Serializable

@Serializable
data class SportsBarConfig(
    override val environment: SportifyEnvironment,
    override val lang: SportifyLanguage,
    val brand: String,
) : SportifyBaseConfig
