/*
 * Turns desked CUE teasers into deferred wrappers through TeaserToDeferredWrapperListUseCase and
 * exposes the awaited, flattened result as a flow that emits one list. The wrappers are built as
 * soon as execute is called, and only the awaitAndFlatten step inside channelFlow waits until the
 * flow is collected.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueDeskedTeaser
import com.velmevo.oneapps.cueappsdk.data.personalised.helpers.PersonalisedArticlesRequestCombiner
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.DeferredWrappable
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.TeaserItem
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.awaitAndFlatten
import com.velmevo.oneapps.cueappsdk.toclean.usecases.TeaserToDeferredWrapperListUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import org.koin.core.annotation.Factory

@Factory
class GetFinalTeasersFromCueDeskedTeasersUseCase(
    private val teaserToDeferredWrapperListUseCase: TeaserToDeferredWrapperListUseCase,
) {
    fun execute(
        cueDeskedTeasers: List<CueDeskedTeaser>,
        personalisedArticlesRequestCombiner: PersonalisedArticlesRequestCombiner,
        pageConfig: GridItemData.PageConfig?,
        idPrefix: String,
    ): Flow<List<DeferredWrappable>> {
        // Teasers whose content is null are skipped, but index still reflects the position in
        // cueDeskedTeasers, so for [a, b with null content, c] the counters passed on are 0 and 2;
        // null results from the wrapper use case are dropped too.
        val deferredDeskedTeasers = cueDeskedTeasers.mapIndexedNotNull { index, cueDeskedTeaser ->
            cueDeskedTeaser.content?.let { content ->
                teaserToDeferredWrapperListUseCase.execute(
                    origWrappable = TeaserItem(
                        cueDeskedTeaser = cueDeskedTeaser,
                        teaser = content,
                    ),
                    counter = index,
                    pageConfig = pageConfig,
                    idPrefix = idPrefix,
                    personalisedArticlesRequestCombiner = personalisedArticlesRequestCombiner,
                )
            }
        }
        // The block sends a single list and then ends, so collectors get exactly one emission.
        return channelFlow {
            send(deferredDeskedTeasers.awaitAndFlatten())
        }
    }
}
