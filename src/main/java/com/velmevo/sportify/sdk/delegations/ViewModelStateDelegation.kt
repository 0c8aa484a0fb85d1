package com.velmevo.sportify.sdk.delegations

import com.velmevo.sportify.sdk.tools.DataState
import com.velmevo.sportify.ui.common.SportifyErrorReloadHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The screen state of a view model, starting as Loading, and the operators tying a data stream to
 * it.
 */
interface ViewModelStateDelegation<LoadedStateType> {
    val data: StateFlow<DataState<LoadedStateType>>

    fun emitLoading()
    fun emitError(throwable: Throwable, reloadHandler: SportifyErrorReloadHandler?)
    fun emitLoaded(data: LoadedStateType)

    fun <T> Flow<T>.onStartLoadingIfNoData(): Flow<T>
    fun <T> Flow<T>.catchWithRetry(reloadHandler: SportifyErrorReloadHandler?): Flow<T>

    companion object {
        fun <LoadedStateType> create(): ViewModelStateDelegation<LoadedStateType> = ViewModelStateDelegationImpl()
    }
}
