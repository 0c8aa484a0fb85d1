/*
 * Models a load as Loading, Loaded with data, or Error holding the throwable and an optional
 * reload handler that stays null when no retry is offered.
 */
package com.velmevo.sportify.sdk.tools

import com.velmevo.sportify.ui.common.SportifyErrorReloadHandler

sealed class DataState<LoadedType> : SportifyState {
    class Loading<LoadedType> : DataState<LoadedType>(), SportifyState.Loading

    data class Loaded<LoadedType>(
        val data: LoadedType
    ) : DataState<LoadedType>(), SportifyState.Loaded

    data class Error<LoadedType>(
        override val throwable: Throwable,
        override val reloadHandler: SportifyErrorReloadHandler? = null
    ) : DataState<LoadedType>(), SportifyState.Error
}
