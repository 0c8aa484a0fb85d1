/*
 * Calls of the sports API for the sports bar: the events of a brand and the widget variants of a
 * sport.
 */
package com.velmevo.sportify.repository.network.api

import com.velmevo.sportify.domain.model.Sport
import com.velmevo.sportify.domain.model.SportifyLanguage
import com.velmevo.sportify.domain.model.sportsbar.SportsBarEventsResponse
import com.velmevo.sportify.repository.network.bodyIfOk
import com.velmevo.sportify.repository.network.withBrand
import com.velmevo.sportify.repository.network.withLanguageParameter
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.url

/**
 * The implementation is private, so callers get an instance only through the companion's invoke.
 */
interface SportsBarApi {
    /**
     * The result is SportsBarEventsResponse, while the repository hands out a list of
     * SportsBarEventResponse.
     */
    suspend fun fetchSportBarEvents(brand: String): SportsBarEventsResponse
    /**
     * Nullable, because bodyIfOk decodes into the declared return type List<String>?.
     */
    suspend fun fetchWidgetVariants(sport: Sport): List<String>?

    companion object {
        // Root example: base "X" with version 1 gives "X/v1", so events come from
        // "X/v1/sportsbar/events".
        internal operator fun invoke(
            httpClient: HttpClient,
            baseUrl: String,
            apiVersion: Int,
            language: SportifyLanguage,
        ): SportsBarApi = SportsBarApiImpl(httpClient, "$baseUrl/v$apiVersion", language)
    }
}

private class SportsBarApiImpl(
    private val httpClient: HttpClient,
    private val root: String,
    private val language: SportifyLanguage,
) : SportsBarApi {
    override suspend fun fetchSportBarEvents(brand: String): SportsBarEventsResponse = httpClient.get {
        url("$root/sportsbar/events")
        withLanguageParameter(language)
        withBrand(brand)
    }.bodyIfOk()

    override suspend fun fetchWidgetVariants(sport: Sport): List<String>? = httpClient.get {
        // The sport's id goes into the path, not the query; only language is added as a parameter.
        url("$root/sports/${sport.id}/widgets")
        withLanguageParameter(language)
    }.bodyIfOk()
}
