/*
 * Saves the teaser cache of every teaser in a component list, keyed by its content id, and walks
 * down into nested containers. Each pass filters the list by data type. Default teasers are saved
 * first, then large teasers. After that, slider teasers, teaser groups, layout rows and layout
 * columns each send their inner list back through execute. So every teaser at this level is stored
 * before any nested one.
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
import org.koin.core.annotation.Factory

@Factory
class DefaultCacheTeasersUseCase(
    private val articleTeaserCacheDataSource: ArticleTeaserCacheDataSource,
) : CacheTeasersUseCase {

    override fun execute(items: List<ComponentItem>?) {
        // A null list stores nothing, and an empty list runs every pass without effect.
        items ?: return
        items
            .filter { it.data is DefaultTeaser }
            .forEach {
                val data = it.data as DefaultTeaser
                (it as? GridItem)?.let { item ->
                    val contentId = item.contentId
                    val teaserCache = data.teaserCache
                    // Items that are not GridItem, or that lack a content id or a teaser cache,
                    // are skipped silently. A content id that appears several times reaches
                    // saveTeaser once per appearance.
                    if (null != contentId && null != teaserCache) {
                        articleTeaserCacheDataSource.saveTeaser(contentId, teaserCache)
                    }
                }
            }
        items
            .filter { it.data is LargeTeaser }
            .forEach {
                val data = it.data as LargeTeaser
                (it as? GridItem)?.let { item ->
                    val contentId = item.contentId
                    val teaserCache = data.teaserCache
                    if (null != contentId && null != teaserCache) {
                        articleTeaserCacheDataSource.saveTeaser(contentId, teaserCache)
                    }
                }
            }
        // The recursion has no depth limit and ends where a nested list holds no containers. For
        // example, a layout row whose items hold a grid item with large-teaser data saves that
        // teaser through the nested execute call.
        items.filter { it.data is GridData.SliderTeaser }.forEach { item ->
            val data = item.data as GridData.SliderTeaser
            execute(data.items)
        }
        items.filter { it.data is SubGridData.TeaserGroup }.forEach { item ->
            val data = item.data as SubGridData.TeaserGroup
            execute(data.value)
        }
        items.filter { it.data is LayoutRowData }.forEach { item ->
            val data = item.data as LayoutRowData
            execute(data.items)
        }
        items.filter { it.data is LayoutColumnData }.forEach { item ->
            val data = item.data as LayoutColumnData
            execute(data.items)
        }
    }
}
