/*
 * Declares the single entry point that builds a PageContext for a given PageContextType. The
 * caller always supplies the type and a PaywallBuilderHolder. The content page, the CIM and NMO
 * tracking data, a generated view id, tracking event contexts and a character count are optional
 * extras that default to null or empty. The result is nullable, so callers must handle the case
 * where no context comes back.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.pagecontext

import com.velmevo.oneapps.cueappsdk.data.components.models.CimTrackingData
import com.velmevo.oneapps.cueappsdk.data.components.models.NmoTrackingData
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.CueContentPage
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.article.CueArticleContentType
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.article.CueDetailPage
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.author.CueAuthorProfilePage
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.mostrecent.CueMostRecentPage
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.section.CueSectionPage
import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.tag.CueTagPage
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticlePageContext
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageContext
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.common.PageType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.GridPageContext
import com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases.IsDigipaperContextTypeUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.commenting.GetIsCommentingEnabledFromArticleDetail
import com.velmevo.oneapps.cueappsdk.domain.internal.communityidentifier.usecases.DefaultGetCommunityIdentifierUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.pagecontext.models.PageContextType
import com.velmevo.oneapps.cueappsdk.global.extensions.nullIfEmpty
import com.velmevo.oneapps.cueappsdk.toclean.articles.SectionParameterKey
import com.velmevo.oneapps.cueappsdk.toclean.articles.pagebuilders.paywall.PaywallBuilderHolder
import com.velmevo.oneapps.cueappsdk.toclean.articles.sectionParameterValue
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventContext
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventParamSet
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventParamSetValue
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventParameters
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.EventType
import com.velmevo.oneapps.cueappsdk.toclean.articles.tracking.TrackingPlatform
import com.velmevo.oneapps.cueappsdk.toclean.usecases.GetPageCityNameUseCase
import io.ktor.http.Url
import io.ktor.http.fullPath

interface GetPageContextForPageContextTypeUseCase {
    /**
     * paywallBuilderHolder is the only parameter after type without a default. A caller that skips
     * the optional parameters before it must therefore pass it by name. eventContexts defaults to
     * an empty list rather than null, and charCount defaults to null.
     */
    fun execute( type: PageContextType, cueContentPage: CueContentPage? = null, cimTrackingData: CimTrackingData? = null, nmoTrackingData: NmoTrackingData? = null, paywallBuilderHolder: PaywallBuilderHolder, generatedViewUuid: String = "", eventContexts: List<EventContext> = emptyList(), charCount: Int? = null, ): PageContext?
}
