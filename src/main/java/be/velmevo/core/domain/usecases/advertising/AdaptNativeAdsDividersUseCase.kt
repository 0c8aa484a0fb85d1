package be.velmevo.core.domain.usecases.advertising

import be.velmevo.core.data.models.grid.GridAdvertisement
import be.velmevo.core.data.models.grid.GridDefaultTeaser
import be.velmevo.core.managers.AdManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * Gives each ad slot of the cells the divider options of its place: a separator above when a
 * teaser precedes it, below when a teaser follows it. The cells themselves pass unchanged.
 */
class AdaptNativeAdsDividersUseCase @Inject constructor() {
    fun execute(cellsStream: Flow<CellsStreamFlowItem>, adManager: AdManager): Flow<CellsStreamFlowItem> =
        cellsStream.onEach { item ->
            val cells = item.cells.orEmpty()
            cells.forEachIndexed { index, cell ->
                val adData = (cell as? GridAdvertisement)?.adData ?: return@forEachIndexed
                adManager.setNativeAdDividerOptions(
                    adData.id,
                    NativeAdDividerOptions(
                        showTopDivider = cells.getOrNull(index - 1) is GridDefaultTeaser,
                        showBottomDivider = cells.getOrNull(index + 1) is GridDefaultTeaser,
                    ),
                )
            }
        }
}
