/*
 * Shows one event string as full-width text, padded 16 dp at the sides and 8 dp above and below.
 */
package com.velmevo.sportify.ui.teamsports.live

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * One line of the match screen's event list.
 */
@Composable
fun MatchEventItem(event: String) {
    Text(text = event, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp))
}
