/*
 * Holds one composable lambda with a BoxScope receiver that shows SportifyErrorView with a fixed
 * "No teams were found" message.
 */
package com.velmevo.sportify.ui.cycling.teams

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.velmevo.sportify.ui.common.SportifyErrorView

object ComposableSingletons {
    internal val `lambda-1`: @Composable (BoxScope) -> Unit = @Composable { boxScope ->
        with(boxScope) { SportifyErrorView("No teams were found", null) }
    }
}
