/*
 * Declares the lookup of an article page's template structure by template name.
 */
package com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.repositories

import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.datasources.ArticleTemplateStructureMapDataSource
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.ArticleTemplateStructure
import com.velmevo.oneapps.cueappsdk.global.logging.logWarn
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.FrontendTemplate
import com.velmevo.oneapps.cueappsdk.toclean.usecases.ProcessArticleTemplateInheritanceUseCase

interface ArticleTemplateStructureRepository {
    /**
     * The result is nullable, so callers need a path for a name that has no structure.
     */
    fun get(template: String): ArticleTemplateStructure?
}
