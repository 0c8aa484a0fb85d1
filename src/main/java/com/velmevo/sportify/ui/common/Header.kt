/*
 * The header row of the sport cards: a competition title, a statistics title, or a calendar title
 * with arrows to page through its groups.
 */
package com.velmevo.sportify.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import be.velmevo.chameleon.generated.TC

sealed class Header {
    data class CompetitionHeader(
        val title: String,
        val subtitle: String? = null,
        val image: String? = null,
    ) : Header()

    data class StatisticsHeader(val title: String) : Header()

    /**
     * selectedGroupIndex of totalGroups; the arrows report the new index through onIndexChanged.
     */
    data class CalendarHeader(
        val title: String,
        val subtitle: String? = null,
        val image: String? = null,
        val totalGroups: Int,
        val selectedGroupIndex: Int,
        val onIndexChanged: (Int) -> Unit,
    ) : Header()
}

@Composable
fun HeaderRow(header: Header, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp)
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        when (header) {
            is Header.CompetitionHeader -> {
                header.image?.takeIf { it.isNotEmpty() }?.let {
                    RemoteDrawable(url = it, logoSize = LogoSize.Normal)
                    Spacer(Modifier.width(8.dp))
                }
                HeaderTitles(header.title, header.subtitle, Modifier.weight(1f), TextAlign.Start)
            }

            is Header.StatisticsHeader -> HeaderTitles(header.title, null, Modifier.weight(1f), TextAlign.Center)

            is Header.CalendarHeader -> {
                val index = header.selectedGroupIndex
                IconButton(onClick = { header.onIndexChanged(index - 1) }, enabled = index > 0) {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = "previous", tint = TC.colors.semantic.foregroundBaseAdaptiveDefaultFill.composeColor)
                }
                HeaderTitles(header.title, header.subtitle, Modifier.weight(1f), TextAlign.Center)
                IconButton(onClick = { header.onIndexChanged(index + 1) }, enabled = index < header.totalGroups - 1) {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = "next", tint = TC.colors.semantic.foregroundBaseAdaptiveDefaultFill.composeColor)
                }
            }
        }
    }
}

@Composable
private fun HeaderTitles(title: String, subtitle: String?, modifier: Modifier, align: TextAlign) {
    Column(modifier = modifier, verticalArrangement = Arrangement.Center) {
        TitleText(title = title, modifier = Modifier.fillMaxWidth(), align = align)
        subtitle?.let { SubTitleText(subTitle = it, modifier = Modifier.fillMaxWidth(), align = align) }
    }
}
