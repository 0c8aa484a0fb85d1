/*
 * The weather of a race stage, one of five kinds.
 */
package com.velmevo.sportify.ui.shared.mappers

enum class WeatherConditionType { SUNNY, CLOUDY, RAIN, DRY, FOG }
