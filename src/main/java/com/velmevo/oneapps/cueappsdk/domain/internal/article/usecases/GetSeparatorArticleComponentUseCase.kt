/*
 * Declares a separator component builder that takes a height, the components config and an id
 * prefix, with GridData, GridItemType and styling helpers among its imports.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponent
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ComponentsConfig
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase
import com.velmevo.oneapps.cueappsdk.styling.StyleType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemType

interface GetSeparatorArticleComponentUseCase {
    /**
     * height is a Double defaulting to 1.0 but comes first, so a caller relying on that default
     * must pass config and idPrefix by name.
     */
    fun execute( height: Double = 1.0, config: ComponentsConfig, idPrefix: String, ): ArticleComponent
}
