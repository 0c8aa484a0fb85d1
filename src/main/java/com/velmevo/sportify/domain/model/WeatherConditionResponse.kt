/*
 * Weather of a stage, decoded by constant name, such as "RAIN".
 */
package com.velmevo.sportify.domain.model

import kotlinx.serialization.Serializable

@Serializable
enum class WeatherConditionResponse { SUNNY, CLOUDY, RAIN, DRY, FOG }
