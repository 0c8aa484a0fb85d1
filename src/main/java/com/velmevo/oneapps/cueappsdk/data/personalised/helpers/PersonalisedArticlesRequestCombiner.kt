package com.velmevo.oneapps.cueappsdk.data.personalised.helpers

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueTeaser
import com.velmevo.oneapps.cueappsdk.data.personalised.models.PersonalisedTeaserRequestData
import com.velmevo.oneapps.cueappsdk.data.personalised.repositories.PersonalisedArticlesRepository
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.TeaserFacade
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Accumulates [PersonalizedArticleList][CueTeaser.PersonalizedArticleList] requests and fires them all in a single batch.
 *
 * Collects multiple [CueTeaser.PersonalizedArticleList] requests across the entire page,
 * together with the article IDs to exclude, and makes one call to [requestAllTeasers].
 * Make sure [addTeaserRequest] is called before [requestAllTeasers]
 */
class PersonalisedArticlesRequestCombiner(
    private val personalisedArticlesRepository: PersonalisedArticlesRepository,
) {
    /**
     * Requests are never removed from this list. Every call to requestAllTeasers hands over all
     * requests added so far.
     */
    private val teaserRequests: MutableList<PersonalisedTeaserRequestData> = mutableListOf()
    private val excludedArticleIds: MutableSet<String> = mutableSetOf()
    /**
     * SupervisorJob keeps a failing request batch from cancelling the scope for later batches.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob())

    /**
     * Adds a personalised article list to the combiner.
     * The returned [Deferred] will complete with the fetched and adapted [TeaserFacade] list once [requestAllTeasers] is called.
     *
     * @param personalizedArticleList The list containing personalised article metadata
     * @param offset The starting index for the fetched items
     * @return A [Deferred] containing the list of fetched [TeaserFacade] items
     */
    fun addTeaserRequest(
        personalizedArticleList: CueTeaser.PersonalizedArticleList,
        offset: Int = 0,
    ): Deferred<List<TeaserFacade>> {
        // This completes only when the repository invokes the callback. Until then, callers
        // awaiting it stay suspended.
        val deferred = CompletableDeferred<List<TeaserFacade>>()
        teaserRequests.add(PersonalisedTeaserRequestData(personalizedArticleList, offset) { teasers: List<TeaserFacade> ->
            deferred.complete(teasers)
        })
        return deferred
    }

    /**
     * Executes all accumulated requests in a single coroutine call to the data source.
     * Once fetched, all results will be distributed to their respective [Deferred] objects.
     *
     * @param pageConfig The default display configuration to apply to all fetched [TeaserFacade]s
     */
    fun requestAllTeasers(pageConfig: GridItemData.PageConfig) {
        // This returns at once, and results arrive through the deferreds. The list and set are
        // passed as live collections, so requests and exclusions belong before this call.
        coroutineScope.launch {
            personalisedArticlesRepository.requestTeasers(teaserRequests, excludedArticleIds, pageConfig)
        }
    }

    /**
     * Exclusions only apply to batches requested after they are added.
     */
    fun excludeArticle(articleId: String) {
        excludedArticleIds.add(articleId)
    }
}
