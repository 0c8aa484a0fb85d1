package com.velmevo.oneapps.cueappsdk.data.weather.models

import kotlin.math.roundToInt
import kotlinx.serialization.Serializable

@Serializable
data class WeatherCoordinates(val latitude: Double, val longitude: Double)

enum class WeatherServiceType { None, WetterKontor }

/** The current weather and today's forecast, as the weather block shows them. */
data class WeatherData(
    val actualTemperature: Double,
    val weatherIcon: String?,
    val city: String,
    val minTemperature: Double?,
    val maxTemperature: Double?,
    val rainProbability: Int?,
    val windForce: Int?,
) {
    /** The values as the weather block reads them: the icon code as a number, whole degrees. */
    val iconCode: Int? get() = weatherIcon?.toIntOrNull()
    val temp: String get() = actualTemperature.roundToInt().toString()
    val windSpeed: Int? get() = windForce
    val tMin: Int? get() = minTemperature?.roundToInt()
    val tMax: Int? get() = maxTemperature?.roundToInt()
}
