/*
 * Holds one screen state in a StateFlow that starts as Loading, and each emit method overwrites
 * it. Two Flow extensions tie a data stream to that state. One emits Loading when collection
 * starts, depending on the current value. The other turns an upstream exception into an Error
 * state that carries the reload handler.
 */
package com.velmevo.sportify.sdk.delegations

import com.velmevo.sportify.sdk.tools.DataState
import com.velmevo.sportify.sdk.tools.onStartIfNoData
import com.velmevo.sportify.ui.common.SportifyErrorReloadHandler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch

internal class ViewModelStateDelegationImpl<LoadedStateType> : ViewModelStateDelegation<LoadedStateType> {

    /**
     * Starting at Loading means collectors see a loading state before any data or error arrives.
     */
    private val _data = MutableStateFlow<DataState<LoadedStateType>>(DataState.Loading())
    override val data: StateFlow<DataState<LoadedStateType>> = _data.asStateFlow()

    override fun emitLoading() {
        _data.value = DataState.Loading()
    }

    override fun emitError(throwable: Throwable, reloadHandler: SportifyErrorReloadHandler?) {
        _data.value = DataState.Error(throwable, reloadHandler)
    }

    override fun emitLoaded(data: LoadedStateType) {
        _data.value = DataState.Loaded(data)
    }

    /**
     * data.value is read when the operator is applied, not when collection starts, so the check
     * uses the state as it was at that moment.
     */
    override fun <T> Flow<T>.onStartLoadingIfNoData(): Flow<T> =
        onStartIfNoData(data.value) { emitLoading() }

    /**
     * catch swallows the exception after emitting Error, so the flow then completes and delivers
     * no further values.
     */
    override fun <T> Flow<T>.catchWithRetry(reloadHandler: SportifyErrorReloadHandler?): Flow<T> =
        catch { emitError(it, reloadHandler) }
}
