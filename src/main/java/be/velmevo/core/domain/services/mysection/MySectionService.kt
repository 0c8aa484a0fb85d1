package be.velmevo.core.domain.services.mysection

import com.velmevo.oneapps.cueappsdk.domain.external.mysection.usecases.StoreSelectedMySectionUseCase
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Stores the section a user picks for a page and tells the grids that show it. */
@Singleton
class MySectionService @Inject constructor(
    private val storeSelectedMySectionUseCase: StoreSelectedMySectionUseCase
) {
    /** The page whose section changed and the section it now shows. */
    data class ChangedSectionInformation(val contentUrl: String, val href: String?)

    private val _sectionChangedFlow = MutableSharedFlow<ChangedSectionInformation>(extraBufferCapacity = 1)
    val sectionChangedFlow: Flow<ChangedSectionInformation> = _sectionChangedFlow.asSharedFlow()

    fun setMySection(contentUrl: String, section: GridData.MySectionItem) {
        storeSelectedMySectionUseCase.execute(contentUrl, section.href, section.communityID, section.pushSegment)
        _sectionChangedFlow.tryEmit(ChangedSectionInformation(contentUrl, section.href))
    }
}
