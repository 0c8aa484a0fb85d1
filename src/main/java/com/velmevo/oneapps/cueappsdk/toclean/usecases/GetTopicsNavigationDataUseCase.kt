/*
 * Builds the home page topics bar as a flow. The default implementation reads the app navigation,
 * using the cached copy first and otherwise the more menu, and hands it to
 * TopicsNavigationCollector, which emits into the flow. The collector is given the use case
 * itself. The injected brand info, style factory, menu item builder, internal url check and url
 * identifier use cases are internal rather than private, so code in the module, such as that
 * collector, can read them.
 */
package com.velmevo.oneapps.cueappsdk.toclean.usecases

import com.velmevo.oneapps.cueappsdk.data.cue.datasources.CueAppNavigationDataSource
import com.velmevo.oneapps.cueappsdk.domain.external.brandinfo.usecases.GetBrandInfoUseCase
import com.velmevo.oneapps.cueappsdk.domain.external.styling.usecases.GetStyleFactoryUseCase
import com.velmevo.oneapps.cueappsdk.domain.internal.url.usecases.IsInternalContentUrlUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.SubLevelNavigation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * The topics bar of the home page: the app navigation's topics as a sub level navigation (see
 * TopicsNavigationCollector), or null when there are none.
 */
interface GetTopicsNavigationDataUseCase {
    fun execute(): Flow<SubLevelNavigation?>
}

class DefaultGetTopicsNavigationDataUseCase(
    internal val brandInfoUseCase: GetBrandInfoUseCase,
    internal val getStyleFactoryUseCase: GetStyleFactoryUseCase,
    internal val buildMenuItemUseCase: BuildMenuItemUseCase,
    internal val isInternalContentUrlUseCase: IsInternalContentUrlUseCase,
    internal val createUrlIdentifierUseCase: CreateInternalUrlIdentifierUseCase,
    private val appNavigationDataSource: CueAppNavigationDataSource,
) : GetTopicsNavigationDataUseCase {
    /**
     * Each collection runs the block again and re-reads the navigation. The flow is built as
     * Flow<Any?> and each element is cast to SubLevelNavigation?, so any other value the collector
     * emits fails with a ClassCastException while the flow is being collected.
     */
    override fun execute(): Flow<SubLevelNavigation?> = flow<Any?> {
        // getMoreMenu is asked only when getCachedAppNavigation gives null.
        val appNavigation = appNavigationDataSource.getCachedAppNavigation() ?: appNavigationDataSource.getMoreMenu()
        // The collector gets this FlowCollector to emit into and the use case for its
        // dependencies. Whatever values it emits, however many, become the flow's elements.
        TopicsNavigationCollector(this, this@DefaultGetTopicsNavigationDataUseCase).emit(appNavigation)
    }.map { it as SubLevelNavigation? }
}
