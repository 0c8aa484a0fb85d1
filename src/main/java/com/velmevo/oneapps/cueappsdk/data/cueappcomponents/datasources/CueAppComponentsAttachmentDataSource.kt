/*
 * Supplies the attachment sample for the component gallery: one Attachment ArticleComponent
 * wrapping an AttachmentModel with a title, a PDF file address and its extension.
 */
package com.velmevo.oneapps.cueappsdk.data.cueappcomponents.datasources

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponent
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleComponentType
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.article.ArticleData
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase

/**
 * Sample content for the component gallery: one item, unstyled (the screen applies its default
 * style for the type).
 */
class CueAppComponentsAttachmentDataSource(
    private val getStyleFactoryUseCase: GetStyleFactoryUseCase,
) {
    /**
     * The extension is given as its own field, pdf, rather than taken from the end of the url, so
     * the two have to be changed together to stay in step; the list is rebuilt on each call.
     */
    fun getItems(): List<ComponentItem> = listOf(
        ArticleComponent(
            id = "cue_app_components_attachment_1",
            type = ArticleComponentType.Attachment,
            data = ArticleData.Attachment(ArticleData.Attachment.AttachmentModel(title = "Verkiezingsprogramma", url = "https://www.newspaper-gva.example/files/programma.pdf", extension = "pdf")),
            style = null,
        ),
    )
}
