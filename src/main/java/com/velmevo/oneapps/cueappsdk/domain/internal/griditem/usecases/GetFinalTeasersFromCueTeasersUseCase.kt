/*
 * Runs the same pipeline as the desked variant for plain CUE teasers: each teaser is wrapped in a
 * TeaserItem and handed to TeaserToDeferredWrapperListUseCase with its list index as counter. The
 * results are then awaited and flattened into a single list emitted by a cold flow.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueTeaser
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
class GetFinalTeasersFromCueTeasersUseCase(
    private val teaserToDeferredWrapperListUseCase: TeaserToDeferredWrapperListUseCase,
) {
    fun execute(
        teasers: List<CueTeaser>,
        personalisedArticlesRequestCombiner: PersonalisedArticlesRequestCombiner,
        pageConfig: GridItemData.PageConfig?,
        idPrefix: String,
    ): Flow<List<DeferredWrappable>> {
        // Every teaser is passed on because there is no content check here; only null results of
        // the wrapper use case are dropped, and the counter stays the teaser's position in the
        // input list.
        val deferredTeasersList = teasers.mapIndexedNotNull { index, teaser ->
            teaserToDeferredWrapperListUseCase.execute(
                origWrappable = TeaserItem(teaser = teaser),
                counter = index,
                pageConfig = pageConfig,
                idPrefix = idPrefix,
                personalisedArticlesRequestCombiner = personalisedArticlesRequestCombiner,
            )
        }
        // Nothing is awaited until the flow is collected; it then emits one list and completes.
        return channelFlow {
            send(deferredTeasersList.awaitAndFlatten())
        }
    }
}
