/*
 * Declares the source of all article templates, handed over as one map keyed by String.
 */
package com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.datasources

import com.velmevo.oneapps.cueappsdk.data.config.brandinfo.models.BrandGroup
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.article.devArticleTemplateStructure
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.article.mhaaArticleTemplateStructure
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.article.mhbeArticleTemplateStructure
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.article.mhliArticleTemplateStructure
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.article.mhluArticleTemplateStructure
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.article.mhnlArticleTemplateStructure
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.content.article.mhnrArticleTemplateStructure
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.ArticleTemplateStructure
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase

interface ArticleTemplateStructureMapDataSource {
    /**
     * Lookups in the returned map give null for a key it lacks, so callers must cope with a
     * template key that has no entry.
     */
    fun getArticleConfigMap(): Map<String, ArticleTemplateStructure>
}
