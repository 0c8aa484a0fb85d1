package com.velmevo.oneapps.cueappsdk.data.personalised.datasources

import com.velmevo.oneapps.cueappsdk.data.appinfo.models.AppInfo
import com.velmevo.oneapps.cueappsdk.data.personalised.models.capitan.CapitanResponse
import com.velmevo.oneapps.cueappsdk.domain.external.authentication.services.AuthenticationService
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.communityidentifier.usecases.GetCommunityIdentifierUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.deviceinformation.usecases.GetUniqueDeviceIdentifierUseCase

/**
 * Fetches personalised article recommendations, one response per requested list.
 */
interface PersonalisedArticlesDataSource {
    suspend fun fetchRecommendations(listIds: List<String?>, excludedArticleIds: Set<String>, maxItems: List<Int>): List<CapitanResponse>
}

/**
 * The Capitan recommendation service. This build has no recommender to talk to (the stand-in
 * content server serves none), so every list gets an empty recommendation: personalised lists
 * show nothing and the page lays out without them.
 */
class CapitanDataSource(
    private val appInfo: AppInfo,
    private val authenticationService: AuthenticationService,
    private val getBrandInfoUseCase: GetBrandInfoUseCase,
    private val getCommunityIdentifierUseCase: GetCommunityIdentifierUseCase,
    private val getUniqueDeviceIdentifierUseCase: GetUniqueDeviceIdentifierUseCase,
) : PersonalisedArticlesDataSource {
    override suspend fun fetchRecommendations(
        listIds: List<String?>,
        excludedArticleIds: Set<String>,
        maxItems: List<Int>,
    ): List<CapitanResponse> = listIds.map { CapitanResponse() }
}
