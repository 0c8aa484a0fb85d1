/*
 * Gathers the list ids and max counts of all requests, fetches their recommendations in one batch,
 * and then wraps each list's items into PersonalisedTeaserFacade objects. Each facade carries its
 * rank, the recommender tracking data, the page id and the request's offset, and each list's
 * facades go to that request's callback.
 */
package com.velmevo.oneapps.cueappsdk.data.personalised.repositories

import com.velmevo.oneapps.cueappsdk.data.personalised.datasources.CapitanDataSource
import com.velmevo.oneapps.cueappsdk.data.personalised.models.PersonalisedTeaserRequestData
import com.velmevo.oneapps.cueappsdk.domain.external.consent.services.ConsentService
import com.velmevo.oneapps.cueappsdk.global.logging.logWarn
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.models.PersonalisedTeaserFacade

/**
 * Fills personalised lists in one batch. Every request's callback is called exactly once, with an
 * empty list when fetching fails, so pages waiting for the lists always complete.
 */
interface PersonalisedArticlesRepository {
    suspend fun requestTeasers(
        requests: List<PersonalisedTeaserRequestData>,
        excludedArticleIds: Set<String>,
        pageConfig: GridItemData.PageConfig,
    )
}

class DefaultPersonalisedArticlesRepository(
    private val consentService: ConsentService,
    private val capitanDataSource: CapitanDataSource,
) : PersonalisedArticlesRepository {
    override suspend fun requestTeasers(
        requests: List<PersonalisedTeaserRequestData>,
        excludedArticleIds: Set<String>,
        pageConfig: GridItemData.PageConfig,
    ) {
        // The copy fixes one order that both the fetch and the delivery loop use, even if the
        // caller's list changes during the suspending fetch.
        val pending = requests.toList()
        val responses = try {
            capitanDataSource.fetchRecommendations(
                listIds = pending.map { it.personalizedArticleList.id },
                excludedArticleIds = excludedArticleIds.toSet(),
                maxItems = pending.map { it.personalizedArticleList.fields?.maxCount ?: 5 },
            )
        } catch (e: Exception) {
            logWarn("Personalised articles could not be fetched: ${e.message}")
            // With no responses, every request below finds no response and gets an empty teaser
            // list.
            emptyList()
        }
        pending.forEachIndexed { index, request ->
            val response = responses.getOrNull(index)
            // Rank is 1-based text: the first item gets "1" and the third gets "3". A request
            // without a matching response, because there are fewer responses than requests, gets
            // no teasers.
            val teasers = response?.items.orEmpty().mapIndexed { rank, teaser ->
                PersonalisedTeaserFacade(
                    capitanTeaser = teaser,
                    recommender = response?.recommender,
                    requestId = response?.requestId,
                    rank = (rank + 1).toString(),
                    modelVersion = response?.modelVersion,
                    pageArticleId = pageConfig.pageId,
                    offset = request.offset,
                    personalizedArticleList = request.personalizedArticleList,
                )
            }
            // Callbacks run in request order, and only after all lists have been fetched.
            request.onTeasersFetched(teasers)
        }
    }
}
