/*
 * Adapts the wrapper flow into a flow of per-layout component lists by collecting upstream with an
 * ExecuteMappedLayoutCollector that wraps the downstream collector. It is cold: each collect call
 * subscribes to upstream again and builds a new collector from the same fixed inputs, so the
 * layouts are rebuilt on every collection.
 */
package com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases

import com.velmevo.oneapps.cueappsdk.domain.external.device.models.ScreenLayoutType
import com.velmevo.oneapps.cueappsdk.toclean.ads.builders.StoryblockAdsBuilder
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.GroupOptions
import com.velmevo.oneapps.cueappsdk.toclean.articles.adapters.StoryBlockType
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.DeferredWrappable
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridItemData.TeaserConfig
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.LayoutComponentItems

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * ------------------------------------------
 * Flow Decorator
 * ------------------------------------------
 */
class ExecuteMappedLayoutFlow(
    private val upstream: Flow<List<DeferredWrappable>>,
    private val availableLayoutTypes: List<ScreenLayoutType>,
    private val useCase: DefaultGetComponentItemsForRegularBlockUseCase,
    private val groupOptions: GroupOptions?,
    private val pageConfig: GridItemData.PageConfig,
    private val teaserConfig: TeaserConfig,
    private val idPrefix: String,
    private val storyBlockType: StoryBlockType,
    private val adsBuilder: StoryblockAdsBuilder,
    private val numberOfItemsToProcess: Int,
    private val isFirstGroup: Boolean
) : Flow<List<LayoutComponentItems>> {
    /**
     * Suspends until upstream completes, emitting each mapped value downstream in order;
     * exceptions from upstream or from the builders reach the caller of collect.
     */
    override suspend fun collect(collector: FlowCollector<List<LayoutComponentItems>>) {
        upstream.collect(
            ExecuteMappedLayoutCollector(
                collector = collector,
                availableLayoutTypes = availableLayoutTypes,
                useCase = useCase,
                groupOptions = groupOptions,
                pageConfig = pageConfig,
                teaserConfig = teaserConfig,
                idPrefix = idPrefix,
                storyBlockType = storyBlockType,
                adsBuilder = adsBuilder,
                numberOfItemsToProcess = numberOfItemsToProcess,
                isFirstGroup = isFirstGroup
            )
        )
    }
}
