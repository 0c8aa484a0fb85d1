package com.velmevo.oneapps.cueappsdk.data.weather.datasources

import com.velmevo.oneapps.cueappsdk.data.weather.models.WeatherCoordinates
import com.velmevo.oneapps.cueappsdk.data.weather.models.WeatherData

interface WeatherDataSource {
    /** The weather at the coordinates (the brand's default location without them); null on failure. */
    suspend fun getWeather(coordinates: WeatherCoordinates?): WeatherData?
}
