/*
 * Draws one race's stages as a single card: a competition header built from the group's race name,
 * category and logo, then one CyclingEventUI row per stage in list order.
 */
package com.velmevo.sportify.ui.cycling

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import be.velmevo.chameleon.generated.TC
import com.velmevo.sportify.ui.common.Header
import com.velmevo.sportify.ui.common.HeaderRow
import com.velmevo.sportify.ui.shared.model.StagesGroup
import com.velmevo.sportify.ui.tooling.shapedClippedBackground

/**
 * The stages of one race under the race's name, one row per stage.
 */
@Composable
fun StagesListUI(group: StagesGroup, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .shapedClippedBackground(TC.colors.semantic.backgroundBrandAdaptiveSoftFill.composeColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HeaderRow(header = Header.CompetitionHeader(group.raceName, group.raceCategory, group.logoUrl))
        // Rows at odd indices get selected = true, so four stages at indices 0..3 give false,
        // true, false, true. An empty stage list leaves only the header.
        group.stages.forEachIndexed { index, stage ->
            CyclingEventUI(event = stage, selected = index % 2 == 1)
        }
    }
}
