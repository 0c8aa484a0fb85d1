/*
 * Draws placeholder boxes for loading and error states, each shown only when its flag in
 * Sportify.uiMode is on; otherwise nothing is composed. The public error box takes a
 * SportifyState.Error and passes its throwable and optional reload handler to the private
 * overload. Error text is the translated description unless stack traces are enabled.
 */
package com.velmevo.sportify.sdk.components.common

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.velmevo.sportify.sdk.Sportify
import com.velmevo.sportify.sdk.tools.SportifyState
import com.velmevo.sportify.sdk.tools.reloadHandlerIfAllowed
import com.velmevo.sportify.ui.common.SportifyBox
import com.velmevo.sportify.ui.common.SportifyErrorReloadHandler
import com.velmevo.sportify.ui.common.SportifyErrorView
import com.velmevo.sportify.ui.common.SportifyLoadingView
import com.velmevo.sportify.ui.local.LocalSportComponentDimensionScope
import com.velmevo.sportify.ui.local.LocalTranslations

@Composable
fun SportifyLoadingBox(modifier: Modifier) {
    val dimensions = LocalSportComponentDimensionScope.current

    // The box height comes from the shared dimension scope, so the loading box takes the
    // component's placeholder height.
    if (Sportify.uiMode.showLoading) SportifyBox(
        modifier = modifier.height(Dp(dimensions.placeholderHeight))
    ) {
        SportifyLoadingView()
    }
}

@Composable
private fun SportifyErrorBox(
    modifier: Modifier,
    throwable: Throwable,
    handler: SportifyErrorReloadHandler? = null,
) {
    if (Sportify.uiMode.showError) {
        SportifyBox(modifier) {
            SportifyErrorView(throwable.asMessage, handler)
        }
    }
}

@Composable
fun SportifyErrorBox(
    modifier: Modifier,
    state: SportifyState.Error
) {
    // reloadHandlerIfAllowed may yield null, which is passed on unchanged.
    SportifyErrorBox(modifier, state.throwable, state.reloadHandlerIfAllowed)
}

// The raw exception message is only shown when stack traces are enabled.
private val Throwable.asMessage: String
    @Composable
    get() {
        val translations = LocalTranslations.current

        val message = translations.errorDescription

        return if (Sportify.uiMode.showStackTrace) {
            // If the throwable has no message, the translated description is used, so the result
            // is never null.
            this.message ?: message
        } else {
            message
        }
    }
