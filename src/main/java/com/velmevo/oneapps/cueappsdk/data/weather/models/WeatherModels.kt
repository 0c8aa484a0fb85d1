package com.velmevo.oneapps.cueappsdk.data.weather.models

import kotlinx.serialization.Serializable

@Serializable
data class WeatherCoordinates(val latitude: Double, val longitude: Double)

enum class WeatherServiceType { None, WetterKontor }

/** The current weather and today's forecast, as the weather block shows them. */
data class WeatherData(
    val actualTemperature: Double,
    val weatherIcon: String?,
    val city: String?,
    val minTemperature: Double?,
    val maxTemperature: Double?,
    val rainProbability: Int?,
    val windForce: Int?,
)
