/*
 * Loads weather for optional coordinates through WeatherRepository and turns a missing result into
 * a thrown CueError, so callers get WeatherData or an exception, never null.
 */
package com.velmevo.oneapps.cueappsdk.domain.external.weather.usecases

import com.velmevo.oneapps.cueappsdk.data.common.models.CueError
import com.velmevo.oneapps.cueappsdk.data.weather.models.WeatherCoordinates
import com.velmevo.oneapps.cueappsdk.data.weather.models.WeatherData
import com.velmevo.oneapps.cueappsdk.data.weather.repositories.WeatherRepository
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.RepositoryError
import org.koin.core.annotation.Factory

interface GetWeatherUseCase {
    /** Throws a CueError when there is no weather for the brand or it cannot be loaded. */
    suspend fun execute(coordinates: WeatherCoordinates?): WeatherData
}

@Factory
class DefaultGetWeatherUseCase(private val weatherRepository: WeatherRepository) : GetWeatherUseCase {
    /**
     * The elvis operator turns a null result into a CueError wrapping
     * RepositoryError.ContentNotFoundError, while exceptions thrown inside getWeather pass through
     * unchanged. Null coordinates are handed to the repository as they are.
     */
    override suspend fun execute(coordinates: WeatherCoordinates?): WeatherData =
        weatherRepository.getWeather(coordinates) ?: throw CueError(RepositoryError.ContentNotFoundError)
}
