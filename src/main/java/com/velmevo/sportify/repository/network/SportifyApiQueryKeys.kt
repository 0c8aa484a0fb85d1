/*
 * Extensions that each add one named query parameter to a request, so a request builder can chain
 * them. Each one hands its value to Ktor's parameter, which appends it as a string and skips it
 * when the value is null.
 */
package com.velmevo.sportify.repository.network

import com.velmevo.sportify.domain.model.SportifyLanguage
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import kotlinx.datetime.Instant

internal fun HttpRequestBuilder.withLanguageParameter(language: SportifyLanguage) =
    parameter("lang", language.apiId)

internal fun HttpRequestBuilder.withSeason(season: Int?) =
    parameter("season", season)

internal fun HttpRequestBuilder.withMatchDay(matchDay: Int?) =
    parameter("matchday", matchDay)

/**
 * The Instant is sent as its toString text, which is in ISO-8601 form.
 */
internal fun HttpRequestBuilder.withStartDate(startDate: Instant?) =
    parameter("startDate", startDate)

internal fun HttpRequestBuilder.withEndDate(endDate: Instant?) =
    parameter("endDate", endDate)

/**
 * A non-null Boolean is always sent, so false appears as the text false rather than being left
 * out.
 */
internal fun HttpRequestBuilder.withOnlyTour(onlyTour: Boolean) =
    parameter("onlyTour", onlyTour)

internal fun HttpRequestBuilder.withRankingTypes(withRankingTypes: Boolean?) =
    parameter("withRankingTypes", withRankingTypes)

internal fun HttpRequestBuilder.withResultType(resultType: Int?) =
    parameter("resultType", resultType)

internal fun HttpRequestBuilder.withCuratedListId(curatedListId: Int?) =
    parameter("curatedListId", curatedListId)

/**
 * The brand is non-null, so the key is always present.
 */
internal fun HttpRequestBuilder.withBrand(brand: String) =
    parameter("brand", brand)

internal fun HttpRequestBuilder.withHasRanking(hasRanking: Boolean?) =
    parameter("hasRanking", hasRanking)

internal fun HttpRequestBuilder.withDarkMode(isDarkMode: Boolean) =
    parameter("darkMode", isDarkMode)
