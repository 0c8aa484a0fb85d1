/*
 * Declares how an article's authors become an author component, from CueAuthor records, the
 * template's author configuration, and a free-text author function and picture. Its imports
 * include AuthorModel, screen information, the style factory, overlay styles, StyleType and a
 * warning logger.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.article.usecases

import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.ArticleTemplateStructure
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CuePictureModel
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.author.CueAuthor
import com.velmevo.oneapps.cueappsdk.domain.external.device.services.ScreenInformationService
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponent
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponentType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.AuthorModel
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ComponentsConfig
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.styling.usecases.GetOverlayStyleUseCase
import com.velmevo.oneapps.cueappsdk.global.logging.logWarn
import com.velmevo.oneapps.cueappsdk.styling.StyleType

interface GetAuthorsArticleComponentUseCase {
    /**
     * Every argument except config is nullable, so a null author list is allowed input. The result
     * is nullable as well, so callers must handle getting no component.
     */
    fun execute( queryAuthors: List<CueAuthor>?, config: ComponentsConfig, componentConfig: ArticleTemplateStructure.Component.Configuration.Author?, freeTextAuthorFunction: String?, freeTextAuthorImage: CuePictureModel? ): ArticleComponent?
}
