package com.velmevo.oneapps.cueappsdk.data.rss.repositories

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CuePictureModelContentFieldsRepresentation
import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueTeaser
import com.velmevo.oneapps.cueappsdk.data.rss.datasources.RssArticlesDataSource
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.DeferredWrappableGroup

/**
 * The teasers of an RSS article list (an external feed placed in a CUE group), with the feed's
 * logo as header. An unreachable or invalid feed gives an empty group.
 */
class RssArticlesRepository(
    private val rssArticlesDataSource: RssArticlesDataSource,
) {
    suspend fun getRssTeasers(
        rssArticleList: CueTeaser.RssArticleList,
        offset: Int,
        rssLogo: CuePictureModelContentFieldsRepresentation?,
        idPrefix: String,
    ): DeferredWrappableGroup = rssArticlesDataSource.getRssTeasers(rssArticleList, offset, rssLogo, idPrefix)
}
