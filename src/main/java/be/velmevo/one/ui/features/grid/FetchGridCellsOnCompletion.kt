package be.velmevo.one.ui.features.grid

import com.velmevo.oneapps.cueappsdk.data.common.models.CueResult
import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Notes that the grid's flow ended, normally or not, so later collectors know the last model was
 * final.
 */
internal class FetchGridCellsOnCompletion(private val flowHasCompleted: Ref.BooleanRef) {
    suspend operator fun invoke(collector: FlowCollector<CueResult<GridModel>>, cause: Throwable?) {
        flowHasCompleted.element = true
    }
}
