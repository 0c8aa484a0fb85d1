package com.velmevo.oneapps.cueappsdk.toclean.usecases

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.data.config.pagetemplates.models.TemplateItemComponentSource

/**
 * A page laid out from its template: the items, and how far each source was consumed (so the
 * next page, or the next build of this page, continues from there).
 */
data class ParsedPageTemplate(
    val items: List<ComponentItem>,
    val indexes: Map<TemplateItemComponentSource, Int>,
)
