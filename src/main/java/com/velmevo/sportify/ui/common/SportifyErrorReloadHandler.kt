package com.velmevo.sportify.ui.common

/**
 * Retries a failed load; shown as the error view's retry button.
 */
fun interface SportifyErrorReloadHandler {
    fun reload()
}
