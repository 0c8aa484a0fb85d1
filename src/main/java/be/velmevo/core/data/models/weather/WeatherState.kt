package be.velmevo.core.data.models.weather

import com.velmevo.oneapps.cueappsdk.data.weather.models.WeatherData

/** The weather block's state: loading, failed, or the weather of a place. */
sealed class WeatherState {
    data object Loading : WeatherState()
    data object Error : WeatherState()
    data class Loaded(val data: WeatherData) : WeatherState()
}
