/*
 * Holds a composable lazy-list item that inserts a fixed 16dp gap.
 */
package be.velmevo.one.ui.features.more

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Lazy list item that adds vertical spacing.
 */
internal object MoreFragmentV2Lambda1 {
    /**
     * Receives LazyItemScope, so it can only be invoked as an item inside a LazyColumn or LazyRow.
     */
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(16.dp))
    }
}
