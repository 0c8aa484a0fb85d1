package be.velmevo.one.ui.features.grid

import com.velmevo.oneapps.cueappsdk.toclean.articles.models.GridModel
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Notes that the search flow ended, so the last result counts as final.
 */
internal class SearchContentOnCompletion(private val flowHasCompleted: Ref.BooleanRef) {
    suspend operator fun invoke(collector: FlowCollector<GridModel>, cause: Throwable?) {
        flowHasCompleted.element = true
    }
}
