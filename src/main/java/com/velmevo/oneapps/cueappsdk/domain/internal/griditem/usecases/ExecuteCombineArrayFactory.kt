package com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases

import com.velmevo.oneapps.cueappsdk.domain.internal.griditem.usecases.DefaultGetComponentItemsForCustomizableBlockUseCase.AreaFlowResult
import kotlinx.coroutines.flow.Flow

/**
 * Factory that creates arrays with the right type and nullable elements.
 */
class ExecuteCombineArrayFactory(private val flowArray: Array<Flow<*>>): Function0<Array<AreaFlowResult?>> {

    /**
     * Create an array of AreaFlowResult? with the correct size
     */
    override operator fun invoke(): Array<AreaFlowResult?> {
        // One null slot per flow in flowArray, so the result always has exactly as many entries as
        // there are flows.
        return arrayOfNulls(flowArray.size)
    }
}
