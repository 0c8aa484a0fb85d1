/*
 * Wraps each teaser slot in a DeferredItemWrapper whose lambda produces the wrappables later. The
 * lambda is not run here, so the personalised await and the RSS fetch only happen when the
 * wrapper's block is invoked. Article and newsflow adapters, by contrast, are built during this
 * call. The optional PersonalisedArticlesRequestCombiner is state shared across calls.
 * Personalised lists register a request with it, and article lists and single teasers report their
 * article ids to it as excluded.
 */
package com.velmevo.oneapps.cueappsdk.toclean.usecases

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueTeaser
import com.velmevo.oneapps.cueappsdk.data.personalised.helpers.PersonalisedArticlesRequestCombiner
import com.velmevo.oneapps.cueappsdk.data.rss.repositories.RssArticlesRepository
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.TeaserAdapter
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.DeferredItemWrapper
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.DeferredWrappable
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.TeaserItem

/**
 * Turns one teaser slot of a group into the wrappables it stands for: one teaser, the teasers of
 * an article list or newsflow (capped by maxCount), or the personalised articles fetched for it.
 * Null for teasers that show nothing (unknown types, empty lists).
 */
interface TeaserToDeferredWrapperListUseCase {
    fun execute(
        origWrappable: TeaserItem,
        counter: Int,
        pageConfig: GridItemData.PageConfig?,
        idPrefix: String,
        personalisedArticlesRequestCombiner: PersonalisedArticlesRequestCombiner?,
    ): DeferredItemWrapper?
}

class DefaultTeaserToDeferredWrapperListUseCase(
    private val makeTeaserUseCase: MakeTeaserUseCase,
    private val rssArticlesRepository: RssArticlesRepository,
) : TeaserToDeferredWrapperListUseCase {
    /**
     * counter is used only by the RSS fetch. pageConfig may be null and is handed to each
     * TeaserAdapter as it is.
     */
    override fun execute(
        origWrappable: TeaserItem,
        counter: Int,
        pageConfig: GridItemData.PageConfig?,
        idPrefix: String,
        personalisedArticlesRequestCombiner: PersonalisedArticlesRequestCombiner?,
    ): DeferredItemWrapper? {
        // Read once into a local so the is-checks below smart-cast a stable value.
        val teaser = origWrappable.teaser
        // Any teaser type not matched by an earlier branch falls to else and becomes a single
        // teaser.
        return when (teaser) {
            is CueTeaser.UnknownType -> null
            is CueTeaser.PersonalizedArticleList -> {
                // Without a combiner, a personalised list shows nothing (null) instead of fetching
                // on its own.
                val combiner = personalisedArticlesRequestCombiner ?: return null
                // The request is registered now, during this call. Only the wait for its result
                // moves into the wrapper.
                val deferred = combiner.addTeaserRequest(teaser)
                DeferredItemWrapper { deferred.await() }
            }
            is CueTeaser.RssArticleList -> DeferredItemWrapper {
                // The repository call runs only when the wrapper runs, and its result is wrapped
                // as a one-element list. The base width comes from the first logo entry and is
                // null if any link of that chain is missing.
                listOf(rssArticlesRepository.getRssTeasers(teaser, counter, teaser.logo?.firstOrNull()?.content?.fields?.baseWidth, idPrefix))
            }
            is CueTeaser.ArticleListTeaser -> {
                // Missing fields or maxCount means no cap. For example, maxCount 3 over 5 articles
                // keeps the first 3. A negative maxCount makes take throw
                // IllegalArgumentException.
                val max = teaser.fields?.maxCount ?: Int.MAX_VALUE
                val adapters = teaser.content.orEmpty().take(max).map { TeaserAdapter(teaser = it, pageConfig = pageConfig) }
                // Every kept article with a non-null id is reported to the combiner as excluded.
                // Articles without an id are not reported.
                adapters.forEach { adapter -> adapter.id?.let { personalisedArticlesRequestCombiner?.excludeArticle(it) } }
                // An empty result, from no content or maxCount 0, gives null so the slot shows
                // nothing. Otherwise the wrapper just returns the adapters built above.
                adapters.takeIf { it.isNotEmpty() }?.let { list -> DeferredItemWrapper { list } }
            }
            is CueTeaser.NewsflowTeaser -> {
                // Same cap rule as the article list branch.
                val max = teaser.fields?.maxCount ?: Int.MAX_VALUE
                // The cap is applied before empty entries are dropped. For example, maxCount 3
                // over [a, empty, b, c] keeps a, empty, b and then yields only a and b. Unlike
                // article lists, these articles are not reported to the combiner.
                val adapters = teaser.content.orEmpty().take(max).mapNotNull { desked ->
                    desked.content?.let { TeaserAdapter(cueDeskedTeaser = desked, teaser = it, pageConfig = pageConfig) }
                }
                // Null when nothing is left after empty entries are dropped.
                adapters.takeIf { it.isNotEmpty() }?.let { list -> DeferredItemWrapper { list } }
            }
            else -> {
                // One adapter built from the slot's desked teaser and its teaser.
                val adapter = TeaserAdapter(cueDeskedTeaser = origWrappable.cueDeskedTeaser, teaser = teaser, pageConfig = pageConfig)
                // Excluded from the personalised request the same way as article list entries,
                // when an id exists.
                adapter.id?.let { personalisedArticlesRequestCombiner?.excludeArticle(it) }
                val single: List<DeferredWrappable> = listOf(adapter)
                // Unlike the list branches, this branch never gives null: a single teaser always
                // yields a wrapper.
                DeferredItemWrapper { single }
            }
        }
    }
}
