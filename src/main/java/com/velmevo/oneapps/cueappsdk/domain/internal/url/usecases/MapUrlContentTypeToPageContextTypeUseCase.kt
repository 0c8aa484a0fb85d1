/*
 * Declares mapping a content data source type, together with its url, to a PageContextType; the
 * result is never null.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases

import com.velmevo.oneapps.cueappsdk.domain.internal.pagecontext.models.PageContextType
import com.velmevo.oneapps.cueappsdk.toclean.articles.CueContentDataSource


interface MapUrlContentTypeToPageContextTypeUseCase {
    fun execute( contentType: CueContentDataSource.ContentType, url: String, ): PageContextType
}
