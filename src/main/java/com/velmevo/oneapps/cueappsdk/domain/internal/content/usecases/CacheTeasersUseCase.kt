/*
 * Declares a step that takes an optional list of ComponentItem values and returns nothing. Its
 * imports include ArticleTeaserCacheDataSource, DefaultTeaser, LargeTeaser, GridData, GridItem,
 * SubGridData, and layout row and column data.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.content.usecases

import com.velmevo.oneapps.cueappsdk.data.components.models.ComponentItem
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.components.LayoutColumnData
import com.velmevo.oneapps.cueappsdk.domain.external.pages.models.grid.components.LayoutRowData
import com.velmevo.oneapps.cueappsdk.toclean.articles.ArticleTeaserCacheDataSource
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.DefaultTeaser
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItem
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.LargeTeaser
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.SubGridData

interface CacheTeasersUseCase {
    /**
     * items is nullable, so callers may pass null without checking first. The Unit return gives
     * the caller no result to inspect.
     */
    fun execute(items: List<ComponentItem>?)
}
