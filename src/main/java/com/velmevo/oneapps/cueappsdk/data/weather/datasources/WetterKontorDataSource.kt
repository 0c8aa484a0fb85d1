/*
 * Fetches weather from a WetterKontor HTTP endpoint and maps it into WeatherData. Each instance
 * owns one Ktor client with JSON content negotiation, an HTTP cache and an optional engine hook
 * from CueAppSDKApiEngineConfig. getWeather builds the request URL from baseUrl with language and
 * coordinates, then pulls the "weather" object out of the body and decodes it with
 * Json.sdkDefault. The daily values come from the first forecast entry. Any exception is logged
 * and returns null.
 */
package com.velmevo.oneapps.cueappsdk.data.weather.datasources

import com.velmevo.oneapps.cueappsdk.data.sdkDefault
import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandInfo
import com.velmevo.oneapps.cueappsdk.data.cue.providers.CueAppSDKApiEngineConfig
import com.velmevo.oneapps.cueappsdk.data.weather.models.WeatherCoordinates
import com.velmevo.oneapps.cueappsdk.data.weather.models.WeatherData
import com.velmevo.oneapps.cueappsdk.data.weather.models.wetterkontor.WetterKontorResponse
import com.velmevo.oneapps.cueappsdk.global.logging.logError

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.cache.HttpCache
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.http.URLBuilder
import io.ktor.serialization.kotlinx.json.json

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject

public class  WetterKontorDataSource(
    private val brandInfo: BrandInfo,
    private val baseUrl: String,
    private val defaultLocation: WeatherCoordinates,
) : WeatherDataSource {
    /**
     * The client is built once per data source instance, so cached responses are reused only by
     * calls on the same instance.
     */
    private val client = HttpClient {
        install(ContentNegotiation) {
            json()
        }
        install(HttpCache)
        engine {
            // The hook is invoked only when set; otherwise the engine keeps its default
            // configuration.
            CueAppSDKApiEngineConfig.onCreateKtorEngine?.invoke(this)
        }
    }

    override suspend fun getWeather(coordinates: WeatherCoordinates?): WeatherData? = try {
        val response = client.get {
            url(
                URLBuilder(baseUrl).apply {
                    parameters.apply {
                        // Only the part before the first hyphen is sent, so "de-DE" becomes "de",
                        // and a locale without a hyphen is sent whole.
                        append("lang", brandInfo.locale.split("-").first())
                        // When coordinates is null, both latitude and longitude come from
                        // defaultLocation.
                        append("latitude", coordinates?.latitude?.toString() ?: defaultLocation.latitude.toString())
                        append("longitude", coordinates?.longitude?.toString() ?: defaultLocation.longitude.toString())
                    }
                }.build().toString(),
            )
        }

        // The body is parsed as a raw JSON tree first because only the nested "weather" object is
        // decoded; a body that is not a JSON object makes jsonObject throw, which the catch below
        // handles.
        val json = Json.parseToJsonElement(response.body()).jsonObject
        val jsonWeather = json["weather"] ?: throw IllegalArgumentException("Required value was null.")
        val weatherJson = Json.sdkDefault.decodeFromJsonElement(WetterKontorResponse.serializer(), jsonWeather)

        // The current temperature is required, but the forecast fields are optional: an empty
        // forecast list leaves min, max, rain and wind null.
        WeatherData(
            actualTemperature = weatherJson.actual.temp
                ?: throw IllegalArgumentException("Required value was null."),
            weatherIcon = weatherJson.actual.wrcode,
            city = weatherJson.city,
            minTemperature = weatherJson.forecast.firstOrNull()?.tmin,
            maxTemperature = weatherJson.forecast.firstOrNull()?.tmax,
            rainProbability = weatherJson.forecast.firstOrNull()?.rainProbability,
            windForce = weatherJson.forecast.firstOrNull()?.windForce,
        )
    } catch (exception: Exception) {
        // Network errors, parse errors and a missing temperature all end here, so callers get null
        // instead of an exception.
        logError(exception.message ?: "Failed to parse wetter kontor response", mapOf("location" to "WetterKontorService"))
        exception.printStackTrace()
        null
    }
}
