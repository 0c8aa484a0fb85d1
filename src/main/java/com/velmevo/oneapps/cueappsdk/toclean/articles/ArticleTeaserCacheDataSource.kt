/*
 * Holds article teasers in memory by id and turns one into a provisional ArticleModel, so an
 * article can be shown before its full page arrives. saveTeaser writes cachedTeasers, invalidate
 * removes from it and getArticleModelFromCachedTeaser reads it, so a model exists only for an id
 * that was saved and not since invalidated. Building asks ArticleFromTeaserBuilder for the
 * teaser's items under a ComponentsConfig taken from the teaser, then appends either one error
 * component or two skeleton components. When a transaction name is passed, the build is timed as a
 * processTeaserData child transaction.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles

import com.velmevo.oneapps.cueappsdk.data.common.models.CueError
import com.velmevo.oneapps.cueappsdk.data.consent.models.SocialUserConsent
import com.velmevo.oneapps.cueappsdk.domain.external.consent.services.ConsentService
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleModel
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ComponentsConfig
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.commenting.CommentingAction
import com.velmevo.oneapps.cueappsdk.domain.external.performance.PerformanceTrackerService
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetArticleErrorArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetArticleSkeletonArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.FrontendTemplate
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.sectionParameterValue
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.ArticleFromTeaserBuilder
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single
class ArticleTeaserCacheDataSource internal constructor(
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    @Provided private val consentService: ConsentService,
    @Provided private val performanceTrackerService: PerformanceTrackerService,
    private val articleFromTeaserBuilder: ArticleFromTeaserBuilder,
    private val getArticleErrorArticleComponentUseCase: GetArticleErrorArticleComponentUseCase,
    private val getArticleSkeletonArticleComponentUseCase: GetArticleSkeletonArticleComponentUseCase
) {
    /**
     * Keyed by the id given to saveTeaser; saving the same id again replaces the earlier teaser.
     */
    private val cachedTeasers: MutableMap<String, TeaserCache> = mutableMapOf()

    internal fun saveTeaser(
        id: String,
        teaser: TeaserCache
    ) { cachedTeasers[id] = teaser }

    internal fun getArticleModelFromCachedTeaser(
        id: String,
        traces: List<Double>? = null,
        error: CueError? = null,
        performanceMeasurementTransactionName: String? = null
    ): ArticleModel? {
        // Started before the cache lookup. finish() runs on every path that returns.
        val transaction = if (performanceMeasurementTransactionName != null) {
            performanceTrackerService.startChildTransaction(
                "processTeaserData",
                performanceMeasurementTransactionName
            )
        } else {
            null
        }
        // An unknown id yields null with no other work done.
        val teaser = cachedTeasers[id] ?: run {
            transaction?.finish()
            return null
        }
        val userConsent = SocialUserConsent.fromRequiredConsent(
            null, null, null, null, null, null, null, null, null, null, null,
            consentService.enabledPurposes
        )
        // A teaser without its own template falls back to FrontendTemplate.default; locale and ad
        // unit come from the teaser config's section parameters and are null when the teaser has
        // no config.
        val template = teaser.frontendTemplate ?: FrontendTemplate.default
        val componentsConfig = ComponentsConfig(
            template = template,
            locale = teaser.config?.sectionParameterValue(SectionParameterKey.Locale),
            adUnit = teaser.config?.sectionParameterValue(SectionParameterKey.KCAdUnit),
        )

        val items = articleFromTeaserBuilder.getArticleItems(
            teaser,
            componentsConfig
        ).toMutableList()

        // A teaser that produces no items gives null rather than a model holding only
        // placeholders.
        if (items.isEmpty()) {
            transaction?.finish()
            return null
        }

        // With an error the page ends in a single error component keyed "article" instead of the
        // loaders, so a failed load shows the teaser items followed by the error.
        if (error != null) {
            items.add(
                getArticleErrorArticleComponentUseCase.execute(
                    error,
                    componentsConfig,
                    "article"
                )
            )
        } else {
            // add loader 1 and loader 2 placeholders
            items.add(
                getArticleSkeletonArticleComponentUseCase.execute("article_1")
            )
            items.add(
                getArticleSkeletonArticleComponentUseCase.execute("article_2")
            )
        }

        // The model has an empty id, no page context or paywall, and readout and commenting off;
        // it is premium only when the teaser's adapter reports isPremium as true, so a missing
        // adapter means not premium.
        val articleModel = ArticleModel(
            id = String(),
            items = items,
            pageContext = null,
            style = getStyleFactoryUseCase.execute().coreStyle(StyleType.Core.Page),
            measurements = traces,
            isPremium = teaser.articleAdapter?.isPremium == true,
            readoutEnabled = false,
            paywall = null,
            commentingEnabled = false,
            commentingAction = CommentingAction.NoCommenting
        )

        transaction?.finish()

        return articleModel
    }

    /**
     * A null key is a no-op and leaves every cached teaser in place.
     */
    internal fun invalidate(key: String? = null) {
        if (key != null) {
            cachedTeasers.remove(key)
        }
    }
}
