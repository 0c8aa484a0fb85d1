/*
 * Gets weather for the device's location by first resolving coordinates and then passing them to
 * the SDK weather use case.
 */
package be.velmevo.core.domain.usecases.weather

import be.velmevo.core.domain.services.location.LocationService
import com.velmevo.oneapps.cueappsdk.data.weather.models.WeatherData
import javax.inject.Inject
import com.velmevo.oneapps.cueappsdk.domain.external.weather.usecases.GetWeatherUseCase as DataGetWeatherUseCase

class GetWeatherUseCase @Inject constructor(
    private val locationService: LocationService,
    private val getWeatherUseCase: DataGetWeatherUseCase,
) {

    suspend fun execute(): WeatherData {
        val coordinates = locationService.getCoordinates()
        // Nothing is caught here, so failures from either the location or the weather lookup reach
        // the caller.
        return getWeatherUseCase.execute(coordinates)
    }
}
