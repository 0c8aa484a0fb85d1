/*
 * Decodes the weather service's city, current values and daily forecasts. Only actual is required,
 * so a response without it fails to decode.
 */
package com.velmevo.oneapps.cueappsdk.data.weather.models.wetterkontor

import kotlinx.serialization.Serializable

/** The "weather" member of the WetterKontor weather service's response. */
@Serializable
data class WetterKontorResponse(
    val city: String = "",
    val actual: Actual,
    val forecast: List<Forecast> = emptyList(),
) {
    /**
     * The current temperature and weather code, both optional.
     */
    @Serializable
    data class Actual(val temp: Double? = null, val wrcode: String? = null)

    @Serializable
    data class Forecast(
        val tmin: Double? = null,
        val tmax: Double? = null,
        val rainProbability: Int? = null,
        val windForce: Int? = null,
    )
}
