/*
 * Requests recommendations from the brand's Capitan endpoint with one GET per list id, in order,
 * and returns one CapitanResponse per id in that same order. Each request carries the list id, a
 * max count, the excluded article ids, and the device and community ids, plus the user id when
 * logged in. A failure or a non-success status turns into an empty CapitanResponse for that list
 * only, so the result always has as many entries as listIds.
 */
package com.velmevo.oneapps.cueappsdk.data.personalised.datasources

import com.velmevo.oneapps.cueappsdk.data.appinfo.models.AppInfo
import com.velmevo.oneapps.cueappsdk.data.personalised.models.capitan.CapitanResponse
import com.velmevo.oneapps.cueappsdk.domain.external.authentication.services.AuthenticationService
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.communityidentifier.usecases.GetCommunityIdentifierUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.deviceinformation.usecases.GetUniqueDeviceIdentifierUseCase
import com.velmevo.oneapps.cueappsdk.global.logging.logWarn
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import kotlinx.serialization.json.Json
import kotlin.coroutines.cancellation.CancellationException

/**
 * Fetches personalised article recommendations, one response per requested list.
 */
interface PersonalisedArticlesDataSource {
    /**
     * The result lines up index by index with listIds, and maxItems at index i is the limit for
     * listIds at index i.
     */
    suspend fun fetchRecommendations(listIds: List<String?>, excludedArticleIds: Set<String>, maxItems: List<Int>): List<CapitanResponse>
}

/**
 * The Capitan recommendation service of the brand ("<brand api host>/api/capitan/recommendations"),
 * asked once per list with the device, community and (when logged in) user ids. A list whose
 * request fails gets no recommendations.
 */
class CapitanDataSource(
    private val appInfo: AppInfo,
    private val authenticationService: AuthenticationService,
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
    private val getCommunityIdentifierUseCase: GetCommunityIdentifierUseCase,
    private val getUniqueDeviceIdentifierUseCase: GetUniqueDeviceIdentifierUseCase,
) : PersonalisedArticlesDataSource {
    /**
     * The client is created with defaults here rather than taken from a provider.
     */
    private val httpClient = HttpClient()
    /**
     * Unknown response fields are skipped, so fields the service adds later don't break decoding.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /**
     * The requests run one after another, not in parallel, so the total time grows with the number
     * of lists.
     */
    override suspend fun fetchRecommendations(
        listIds: List<String?>,
        excludedArticleIds: Set<String>,
        maxItems: List<Int>,
    ): List<CapitanResponse> = listIds.mapIndexed { index, listId ->
        try {
            // Brand info is read again for each list.
            val response = httpClient.get("${getBrandInfoUseCase.execute().brandUrl}/api/capitan/recommendations") {
                // Ktor leaves a parameter out when its value is null, so a null list id sends no
                // list parameter.
                parameter("list", listId)
                // A missing maxItems entry falls back to 5. For example, three lists with maxItems
                // [10] ask for 10, 5 and 5.
                parameter("max", maxItems.getOrNull(index) ?: 5)
                // An empty set sends an empty exclude value.
                parameter("exclude", excludedArticleIds.joinToString(","))
                parameter("device", getUniqueDeviceIdentifierUseCase.execute())
                parameter("community", getCommunityIdentifierUseCase.execute())
                if (authenticationService.isLoggedIn) parameter("user", authenticationService.userId)
            }
            // A non-success status gives an empty response for this list rather than an error.
            if (response.status.isSuccess()) json.decodeFromString(CapitanResponse.serializer(), response.bodyAsText()) else CapitanResponse()
        } catch (e: CancellationException) {
            // Cancellation is rethrown, so a cancelled caller stops at once instead of filling the
            // remaining lists with empty responses.
            throw e
        } catch (e: Exception) {
            logWarn("Capitan recommendations failed: ${e.message}")
            CapitanResponse()
        }
    }
}
