/*
 * Wraps a downstream ArticleModel collector and turns each received component list into one
 * ArticleModel. For each value it copies the list, sums character counts, assigns ad positions and
 * builds the page tracking context. It then decides text-to-speech and commenting availability and
 * emits the assembled model. All other inputs are fixed at construction, so repeated emissions
 * share the same page, paywall and traces.
 */
package com.velmevo.oneapps.cueappsdk.toclean.articles

import com.velmevo.oneapps.core.factories.StyleObject
import com.velmevo.oneapps.cueappsdk.data.components.models.CimTrackingData
import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.components.models.NmoTrackingData
import com.velmevo.oneapps.cueappsdk.data.components.models.SharingAssets
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.article.CueDetailPage
import com.velmevo.oneapps.cueappsdk.data.cue.providers.getPlatformString
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleModel
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.commenting.CommentingAction
import com.velmevo.oneapps.cueappsdk.domain.external.remoteconfig.services.isFeatureDisabled
import com.velmevo.oneapps.cueappsdk.domain.external.request.models.DatasourceRequestConfig
import com.velmevo.oneapps.cueappsdk.domain.internal.pagecontext.models.PageContextType
import com.velmevo.oneapps.cueappsdk.domain.internal.remoteconfig.models.DisabledFeatureFlag
import com.velmevo.oneapps.cueappsdk.toclean.ads.calculateAdIndices
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.PodcastData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.Paywall
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.paywall.PaywallBuilderHolder

import kotlinx.coroutines.flow.FlowCollector

public class BuildArticleModelCollector<T>(
    private val collector: FlowCollector<ArticleModel>,
    private val source: DefaultArticleDataSource,
    private val detailPage: CueDetailPage,
    private val cimTrackingData: CimTrackingData?,
    private val nmoTrackingData: NmoTrackingData?,
    private val paywallBuilderHolder: PaywallBuilderHolder,
    private val generatedViewUuid: String,
    private val requestConfig: DatasourceRequestConfig?,
    private val isCommentingEnabled: Boolean,
    private val id: String,
    private val fullUrlWithQueryParams: String?,
    private val paywall: Paywall?,
    private val style: StyleObject?,
    private val traces: MutableList<Double>,
    private val readoutData: () -> PodcastData?,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Unchecked cast: any value that is not a List of ComponentItem throws ClassCastException.
        // The copy gives calculateAdIndices a mutable list to work on.
        val componentList = (value as List<ComponentItem>).toMutableList()
        // Counted before the ad positions are calculated on the list
        val articleWordCount = componentList.mapNotNull { it.data as? ArticleData.Countable }
            .map { it.characterCount }.sum()
        componentList.calculateAdIndices()
        val tracking = source.getPageContextForPageContextTypeUseCase.execute(
            type = PageContextType.ARTICLE,
            cueContentPage = detailPage,
            cimTrackingData = cimTrackingData,
            nmoTrackingData = nmoTrackingData,
            paywallBuilderHolder = paywallBuilderHolder,
            generatedViewUuid = generatedViewUuid,
            eventContexts = requestConfig?.eventContexts.orEmpty(),
            charCount = articleWordCount
        )
        // Text-to-speech needs three things at once: the remote flag must not disable it, the
        // paywall must allow the full article, and the page's status must convert to true.
        val t2sEnabled = (!source.remoteConfigService.isFeatureDisabled(DisabledFeatureFlag.T2S_DISABLED)
            && paywallBuilderHolder.canDisplayFullArticle
            && detailPage.context.fields.textToSpeechStatus
                .toBoolean())
        // Argument order follows the ArticleModel constructor positionally, so reordering these
        // values changes which field each one fills.
        collector.emit(
            ArticleModel(
                id,
                componentList,
                tracking,
                SharingAssets.createWithTracking(
                    detailPage.context.title,
                    fullUrlWithQueryParams
                ),
                paywall,
                style,
                traces,
                detailPage.context.fields.isPremium,
                t2sEnabled,
                if (t2sEnabled) readoutData.invoke() else null,
                isCommentingEnabled,
                if (isCommentingEnabled && paywallBuilderHolder.canDisplayFullArticle) {
                    // Commenting is offered only when it is enabled, the full article is visible
                    // and an embed URL exists. The headers send the platform string as x-app-os
                    // and as "<platform>/<appVersion>" in x-app.
                    detailPage.context.commentingEmbedUrl?.let {
                        CommentingAction.Commenting(
                            it,
                            mapOf(
                                "x-app-os" to getPlatformString(), "x-app" to getPlatformString()
                                        + "/" + source.appInfo.appVersion
                            ),
                            detailPage.sectionParameterValue(SectionParameterKey.HouseRulesLink)
                        )
                    } ?: CommentingAction.NoCommenting
                } else {
                    // Covers both a disabled commenting setting and a paywalled article.
                    CommentingAction.NoCommenting
                }
            )
        )
    }
}
