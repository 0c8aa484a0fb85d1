/*
 * Picks the weather data source from brand info on first use and forwards weather requests to it.
 * With the None service type every request returns null.
 */
package com.velmevo.oneapps.cueappsdk.data.weather.repositories

import com.velmevo.oneapps.cueappsdk.data.weather.datasources.WeatherDataSource
import com.velmevo.oneapps.cueappsdk.data.weather.datasources.WetterKontorDataSource
import com.velmevo.oneapps.cueappsdk.data.weather.models.WeatherCoordinates
import com.velmevo.oneapps.cueappsdk.data.weather.models.WeatherData
import com.velmevo.oneapps.cueappsdk.data.weather.models.WeatherServiceType
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase

/**
 * The weather from the brand's weather service; a brand without one has no weather.
 */
class WeatherRepository(
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
) {
    /**
     * Lazy, so brand info is read only at the first getWeather call. The choice then stays fixed
     * for this instance, even if brand info changes later.
     */
    private val dataSource: WeatherDataSource? by lazy {
        val brandInfo = getBrandInfoUseCase.execute()
        when (brandInfo.weatherServiceType) {
            WeatherServiceType.WetterKontor ->
                WetterKontorDataSource(brandInfo, brandInfo.weatherServiceUrl, brandInfo.weatherServiceDefaultLocation)
            WeatherServiceType.None -> null
        }
    }

    /**
     * Null coordinates are passed on unchanged to the data source.
     */
    suspend fun getWeather(coordinates: WeatherCoordinates?): WeatherData? = dataSource?.getWeather(coordinates)
}
