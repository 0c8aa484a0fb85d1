/*
 * Declares how a CueDetailPage, the components config and an id prefix become an optional
 * republished-article component, with the style factory, overlay styles and StyleType among the
 * imports.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases

import com.velmevo.oneapps.cueappsdk.data.cue.models.pages.article.CueDetailPage
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponent
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponentType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ComponentsConfig
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase
import com.velmevo.oneapps.cueappsdk.styling.StyleType

interface GetRepublishedArticleComponentUseCase {
    /**
     * The nullable result means a page may yield no component, so callers must handle null.
     */
    fun execute( detailPage: CueDetailPage, config: ComponentsConfig, idPrefix: String, ): ArticleComponent?
}
