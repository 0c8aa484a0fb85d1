package be.velmevo.core.domain.services.mysection

import com.velmevo.oneapps.cueappsdk.data.cue.models.common.CueSubSection
import com.velmevo.oneapps.cueappsdk.domain.external.UseCaseContainer
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

/**
 * Stores the region the user picks and tells the grids that show regional content about it.
 */
@Singleton
class MyRegionService @Inject constructor(
    private val useCaseContainer: UseCaseContainer
) {
    private val selectedRegion = MutableStateFlow<GridData.MySectionItem?>(null)

    fun setMyRegion(region: GridData.MySectionItem) {
        useCaseContainer.storeSelectedMyRegionUseCase.execute(
            CueSubSection(name = region.title, href = region.href, pushSegment = region.pushSegment.orEmpty())
        )
        selectedRegion.value = region
    }

    /**
     * Emits each region picked in this process, starting with the latest one.
     */
    fun getRegionChangedFlow(): Flow<GridData.MySectionItem> = selectedRegion.filterNotNull()
}
