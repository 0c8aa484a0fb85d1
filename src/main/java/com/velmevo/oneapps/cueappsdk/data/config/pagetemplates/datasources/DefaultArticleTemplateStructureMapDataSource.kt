/*
 * Chooses the article template structure map for the current brand. Each call asks
 * GetBrandInfoUseCase for brand info, switches on its articleTemplateIdentifier and returns one of
 * seven predefined maps keyed by String. Nothing is cached here, so the result follows whatever
 * brand info the use case returns at the moment of the call.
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
import org.koin.core.annotation.Single

@Single
class DefaultArticleTemplateStructureMapDataSource(
    private val getBrandInfoUseCase: GetBrandInfoUseCase
) : ArticleTemplateStructureMapDataSource {
    override fun getArticleConfigMap(): Map<String, ArticleTemplateStructure> {
        // The when has no else branch, so it compiles only while these seven BrandGroup cases
        // cover every value; adding a BrandGroup value requires a new branch here.
        return when (getBrandInfoUseCase.execute().articleTemplateIdentifier) {
            BrandGroup.dev -> devArticleTemplateStructure
            BrandGroup.mhaa -> mhaaArticleTemplateStructure
            BrandGroup.mhlu -> mhluArticleTemplateStructure
            BrandGroup.mhnr -> mhnrArticleTemplateStructure
            BrandGroup.mhbe -> mhbeArticleTemplateStructure
            BrandGroup.mhli -> mhliArticleTemplateStructure
            BrandGroup.mhnl -> mhnlArticleTemplateStructure
        }
    }
}
