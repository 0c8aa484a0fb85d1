/*
 * Declares a spacer component builder that takes an integer height, the components config and an
 * id prefix, with GridData, GridItemType and overlay styles among its imports.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponent
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ComponentsConfig
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemType

interface GetSpacerArticleComponentUseCase {
    /**
     * Unlike the separator's height, which is a Double with a default, this height is an Int with
     * no default, so every call must supply one.
     */
    fun execute( height: Int, config: ComponentsConfig, idPrefix: String, ): ArticleComponent
}
