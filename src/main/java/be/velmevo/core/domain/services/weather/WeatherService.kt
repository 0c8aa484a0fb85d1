/*
 * Fetches weather on demand and shares the outcome as one state for every weather block.
 * fetchWeather sets Loading, then Loaded with the use case's result, or Error if it throws.
 */
package be.velmevo.core.domain.services.weather

import be.velmevo.core.data.models.weather.WeatherState
import be.velmevo.core.domain.usecases.weather.GetWeatherUseCase
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/** Fetches the weather for the weather blocks and keeps the last result for all of them. */
@Singleton
class WeatherService @Inject constructor(
    private val getWeatherUseCase: GetWeatherUseCase
) {
    /**
     * SupervisorJob keeps one failed fetch from cancelling the scope, so later fetches still
     * launch; the scope is never cancelled here.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val _weatherStateStream = MutableStateFlow<WeatherState>(WeatherState.Loading)
    val weatherStateStream: StateFlow<WeatherState> = _weatherStateStream.asStateFlow()

    val state: WeatherState
        get() = _weatherStateStream.value

    fun fetchWeather() {
        // Set before launching so observers see Loading at once. Overlapping calls each launch a
        // fetch, and the last to finish decides the state.
        _weatherStateStream.value = WeatherState.Loading
        coroutineScope.launch {
            _weatherStateStream.value = try {
                WeatherState.Loaded(getWeatherUseCase.execute())
            } catch (exception: Exception) {
                // Any exception is logged as a warning and becomes Error; the exception itself is
                // not kept in the state.
                Timber.w(exception)
                WeatherState.Error
            }
        }
    }
}
