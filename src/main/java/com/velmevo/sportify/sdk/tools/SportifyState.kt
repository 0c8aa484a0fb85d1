package com.velmevo.sportify.sdk.tools

import com.velmevo.sportify.ui.common.SportifyErrorReloadHandler

/**
 * The three kinds of state a component shows; a component's own states implement one of them.
 */
interface SportifyState {
    interface Loading : SportifyState
    interface Loaded : SportifyState
    interface Error : SportifyState {
        val throwable: Throwable
        val reloadHandler: SportifyErrorReloadHandler?
    }
}
