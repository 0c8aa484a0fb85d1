/*
 * Resolves an article template structure by name from a configured map, falling back to the
 * default template's entry. The chosen structure is run through inheritance processing together
 * with the whole map, so it can draw on other entries. A missing result is logged as a warning and
 * returned as null.
 */
package com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.repositories

import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.datasources.ArticleTemplateStructureMapDataSource
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.ArticleTemplateStructure
import com.velmevo.oneapps.cueappsdk.global.logging.logWarn
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.FrontendTemplate
import com.velmevo.oneapps.cueappsdk.toclean.usecases.ProcessArticleTemplateInheritanceUseCase
import org.koin.core.annotation.Single

@Single
class DefaultArticleTemplateStructureRepository(
    private val articleTemplateStructureMapDataSource: ArticleTemplateStructureMapDataSource,
    private val processArticleTemplateInheritanceUseCase: ProcessArticleTemplateInheritanceUseCase,
) : ArticleTemplateStructureRepository {

    /**
     * Example: asking for an unconfigured name while a default entry exists returns the processed
     * default; the warning fires when neither the name nor the default is in the map.
     */
    override fun get(template: String): ArticleTemplateStructure? {
        val articleConfigMap = articleTemplateStructureMapDataSource.getArticleConfigMap()
        // Falls back to the default template when the requested one is not configured
        return (articleConfigMap[template] ?: articleConfigMap[FrontendTemplate.Type.Default.rawValue])
            ?.let { structure ->
                processArticleTemplateInheritanceUseCase.execute(structure, articleConfigMap)
            }
            ?: nullError(template)
    }

    private fun nullError(template: String): ArticleTemplateStructure? {
        logWarn(
            "Failed to get article template for type $template",
            mapOf("class" to "BuildArticleTemplateStructureUseCase"),
        )
        return null
    }
}
