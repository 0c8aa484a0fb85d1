package com.velmevo.oneapps.cueappsdk.toclean.usecases

import com.velmevo.oneapps.cueappsdk.toclean.articles.models.SubLevelNavigation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The topics bar of the home page (the topics a user follows). Followed topics are not part of
 * this SDK's data, so the bar is empty: one null, so a home page combining it still emits.
 */
interface GetTopicsNavigationDataUseCase {
    fun execute(): Flow<SubLevelNavigation?>
}

class DefaultGetTopicsNavigationDataUseCase : GetTopicsNavigationDataUseCase {
    override fun execute(): Flow<SubLevelNavigation?> = flowOf(null)
}
