package com.velmevo.sportify.ui.cycling

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import be.velmevo.chameleon.generated.TC
import com.velmevo.sportify.ui.common.NormalText
import com.velmevo.sportify.ui.common.RemoteFlag
import com.velmevo.sportify.ui.common.SmallTitle
import com.velmevo.sportify.ui.common.SubSmallText
import com.velmevo.sportify.ui.tooling.blendMultiply

/**
 * One ranking line: position, flag, rider and team, and the result; every other line is shaded.
 */
@Composable
fun CyclingResult(result: RaceResult, isOdd: Boolean) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .then(if (isOdd) Modifier else Modifier.blendMultiply(TC.colors.semantic.backgroundBrandAdaptiveSoftFill.composeColor))
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        NormalText(title = result.position.toString(), modifier = Modifier.width(28.dp), align = TextAlign.Center, maxLines = 1)
        Spacer(Modifier.size(4.dp))
        RemoteFlag(url = result.flagUrl)
        Spacer(Modifier.size(8.dp))
        Column(modifier = Modifier.weight(1f)) {
            NormalText(title = result.name, maxLines = 1)
            result.team?.let { SubSmallText(subTitle = it) }
        }
        result.result?.let { SmallTitle(title = it, align = TextAlign.End) }
    }
}
