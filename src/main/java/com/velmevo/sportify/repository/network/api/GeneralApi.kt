/*
 * Calls of the sports API that serve every sport: the live blog (Tickaroo) of an event.
 */
package com.velmevo.sportify.repository.network.api

import com.velmevo.sportify.domain.model.SportifyLanguage
import com.velmevo.sportify.domain.model.tickaroo.TickarooResponse
import com.velmevo.sportify.repository.network.bodyIfOk
import com.velmevo.sportify.repository.network.withBrand
import com.velmevo.sportify.repository.network.withDarkMode
import com.velmevo.sportify.repository.network.withLanguageParameter
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.url

/**
 * The implementation class is private, so an instance comes only from the companion's internal
 * invoke.
 */
interface GeneralApi {
    suspend fun fetchTickaroo(eventId: String, sportsId: Int, brand: String, isDarkMode: Boolean): TickarooResponse

    companion object {
        /**
         * Builds the versioned root: base "X" and version 1 give "X/v1".
         */
        internal operator fun invoke(
            httpClient: HttpClient,
            baseUrl: String,
            apiVersion: Int,
            language: SportifyLanguage,
        ): GeneralApi = GeneralApiImpl(httpClient, "$baseUrl/v$apiVersion", language)
    }
}

private class GeneralApiImpl(
    private val httpClient: HttpClient,
    private val root: String,
    private val language: SportifyLanguage,
) : GeneralApi {
    /**
     * Requests events/{eventId}/tickaroo under the root. The sport id is a plain query parameter,
     * while language, brand and dark mode go through the shared request helpers. bodyIfOk takes
     * its type from the declared return type.
     */
    override suspend fun fetchTickaroo(eventId: String, sportsId: Int, brand: String, isDarkMode: Boolean): TickarooResponse =
        httpClient.get {
            url("$root/events/$eventId/tickaroo")
            withLanguageParameter(language)
            parameter("sportId", sportsId)
            withBrand(brand)
            withDarkMode(isDarkMode)
        }.bodyIfOk()
}
