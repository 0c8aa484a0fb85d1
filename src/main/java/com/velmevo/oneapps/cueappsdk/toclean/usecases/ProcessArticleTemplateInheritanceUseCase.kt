package com.velmevo.oneapps.cueappsdk.toclean.usecases

import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.ArticleTemplateStructure

/**
 * Resolves a template's parent chain: a template with a parent and no items of its own takes the
 * parent's (resolved) items, without the component types it ignores; its own configuration wins
 * over the parent's. Templates without a parent, or whose parent is unknown, come back as they
 * are. A parent cycle stops at the template seen twice.
 */
interface ProcessArticleTemplateInheritanceUseCase {
    fun execute(
        structure: ArticleTemplateStructure,
        articleConfigMap: Map<String, ArticleTemplateStructure>,
    ): ArticleTemplateStructure
}

class DefaultProcessArticleTemplateInheritanceUseCase : ProcessArticleTemplateInheritanceUseCase {
    override fun execute(
        structure: ArticleTemplateStructure,
        articleConfigMap: Map<String, ArticleTemplateStructure>,
    ): ArticleTemplateStructure = resolve(structure, articleConfigMap, mutableSetOf())

    private fun resolve(
        structure: ArticleTemplateStructure,
        map: Map<String, ArticleTemplateStructure>,
        seen: MutableSet<String>,
    ): ArticleTemplateStructure {
        val parentName = structure.parent ?: return structure
        if (!seen.add(parentName)) return structure.copy(parent = null)
        val parent = map[parentName]?.let { resolve(it, map, seen) } ?: return structure.copy(parent = null)
        val items = structure.items.ifEmpty {
            parent.items.filterNot { component -> component.type.rawValue in structure.ignore }
        }
        return structure.copy(
            parent = null,
            items = items,
            configuration = structure.configuration ?: parent.configuration,
        )
    }
}
