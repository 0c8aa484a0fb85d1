/*
 * Wraps rememberSaveable so that the saved value is tied to the current cache id from
 * LocalCacheId.
 */
package com.velmevo.sportify.ui.tools

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable
import com.velmevo.sportify.ui.local.LocalCacheId

@Composable
fun <T : Any> rememberSaveablePerCacheId(
    vararg inputs: Any?,
    saver: Saver<T, out Any> = autoSaver(),
    key: String? = null,
    init: () -> T
): T {
    // The cache id value is added as the last input. When it changes, the saved state is dropped
    // and init runs again, as with any other changed input.
    return rememberSaveable(*inputs, LocalCacheId.current.value, saver = saver, key = key, init = init)
}
