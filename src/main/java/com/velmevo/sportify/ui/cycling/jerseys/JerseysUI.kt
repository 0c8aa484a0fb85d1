package com.velmevo.sportify.ui.cycling.jerseys

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import be.velmevo.chameleon.generated.TC
import com.velmevo.sportify.ui.common.LogoSize
import com.velmevo.sportify.ui.common.NormalText
import com.velmevo.sportify.ui.common.RemoteDrawable
import com.velmevo.sportify.ui.common.SubSmallText
import com.velmevo.sportify.ui.shared.model.Jerseys
import com.velmevo.sportify.ui.tooling.shapedClippedBackground

/**
 * The leader's jerseys of a race, each with its holder.
 */
@Composable
fun JerseysUI(jerseys: Jerseys, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .shapedClippedBackground(TC.colors.semantic.backgroundBrandAdaptiveSoftFill.composeColor)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        jerseys.jerseys.forEach { jersey ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                RemoteDrawable(url = jersey.imageUrl, logoSize = LogoSize.Large)
                Spacer(Modifier.size(8.dp))
                Column {
                    NormalText(title = jersey.name, maxLines = 1)
                    jersey.holder?.let { SubSmallText(subTitle = it) }
                }
            }
        }
    }
}
