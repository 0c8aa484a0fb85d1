package com.velmevo.oneapps.cueappsdk.data.weather.models

import kotlinx.serialization.Serializable

@Serializable
data class WeatherCoordinates(val latitude: Double, val longitude: Double)

enum class WeatherServiceType { None, WetterKontor }
