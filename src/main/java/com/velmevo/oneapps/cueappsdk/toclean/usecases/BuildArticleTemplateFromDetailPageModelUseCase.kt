/*
 * Declares how an article is laid out from its frontend template using a CUE detail page. execute
 * returns an ArticleTemplateResult whose preContent list is complete on return while content is a
 * Flow of component lists, so preContent can be shown at once while content is collected for the
 * body.
 */
package com.velmevo.oneapps.cueappsdk.toclean.usecases

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.ArticleTemplateStructure
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.repositories.ArticleTemplateStructureRepository
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.article.CueDetailPage
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ComponentsConfig
import com.velmevo.oneapps.cueappsdk.domain.external.remoteconfig.services.RemoteConfigService
import com.velmevo.oneapps.cueappsdk.domain.external.remoteconfig.services.isFeatureDisabled
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetAuthorsArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetCommentingButtonComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetHeroImageBlockArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetRepublishedArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetSeparatorArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetSourceArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetTagsArticleComponentsUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetTaxonomyArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.GetTimestampArticleComponentUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.remoteconfig.models.DisabledFeatureFlag
import com.velmevo.oneapps.cueappsdk.domain.internal.zephr.usecases.GetZephrComponentUseCase
import com.velmevo.oneapps.cueappsdk.global.logging.logWarn
import com.velmevo.oneapps.cueappsdk.toclean.articles.SectionParameterKey
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ArticleAdapter
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.ArticleElementAdapter
import com.velmevo.oneapps.cueappsdk.toclean.articles.helper.ListicleIndexCounter
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.FrontendTemplate
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.paywall.ZephrBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.valueFor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch


/**
 * The result type declared here is shared: the tag-page use case also returns
 * BuildArticleTemplateFromDetailPageModelUseCase.ArticleTemplateResult, so changing its fields
 * affects both.
 */
interface BuildArticleTemplateFromDetailPageModelUseCase {
    /**
     * An article laid out from its template: the components known at once (headline, intro,
     * hero…) and the flow of the body components, which may arrive later (related teasers,
     * embeds).
     */
    data class ArticleTemplateResult(
        val preContent: List<ComponentItem>,
        val content: kotlinx.coroutines.flow.Flow<List<ComponentItem>>,
    )

    /**
     * detailPage and zephrBuilder are nullable, so the contract allows a layout without a detail
     * page or without a ZephrBuilder; generatedViewUuid defaults to "". Unlike the tag-page
     * variant, componentConfig is the last parameter here and generatedViewUuid sits before it, so
     * arguments are best passed by name. Each value the content flow emits is a
     * List<ComponentItem>, not a single component.
     */
    fun execute( template: FrontendTemplate, article: ArticleAdapter, detailPage: CueDetailPage?, zephrBuilder: ZephrBuilder?, idPrefix: String, generatedViewUuid: String = "", componentConfig: ComponentsConfig, ): BuildArticleTemplateFromDetailPageModelUseCase.ArticleTemplateResult
}
