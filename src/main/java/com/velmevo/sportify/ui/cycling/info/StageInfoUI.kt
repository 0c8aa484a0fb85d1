/*
 * Renders a cycling stage's information card as a vertical list of rows on a tinted, clipped
 * background, each row pairing a small icon with a large caption. StageInfoUI takes the race name
 * and category from raceInfo, and the venue, date, distance and weather from stageInfo. It passes
 * each value to a private row composable, and all of these share the same Row layout. The venue,
 * distance and weather rows are added only when their values are non-null. Weather is the only row
 * that builds its own text, looking it up in the translations taken from LocalTranslations.
 */
package com.velmevo.sportify.ui.cycling.info

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import be.velmevo.chameleon.generated.TC

import com.velmevo.chameleon.components.image.ChIcon
import com.velmevo.chameleon.components.image.ChIconSizes
import com.velmevo.chameleon.components.text.ChCaption
import com.velmevo.chameleon.components.text.ChCaptionSizes
import com.velmevo.sportify.ui.R
import com.velmevo.sportify.ui.local.LocalTranslations
import com.velmevo.sportify.ui.shared.mappers.WeatherConditionType
import com.velmevo.sportify.ui.shared.model.Info
import com.velmevo.sportify.ui.tooling.shapedClippedBackground

/**
 * Rows always appear in this fixed order, with optional ones left out. The caller's modifier comes
 * first in the chain, and the background is applied before padding, so the tint fills the 16 dp
 * inset around the rows.
 */
@Composable
fun StageInfoUI(information: Info.StageInfo, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .shapedClippedBackground(TC.colors.semantic.backgroundBrandAdaptiveSoftFill.composeColor)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        CompetitionInformation(
            text = information.raceInfo.name,
            modifier = Modifier.fillMaxWidth(),
        )
        // spacedBy only places gaps between children that are actually emitted, so a null venue
        // leaves no extra 8 dp hole.
        information.stageInfo.venue?.let {
            LocationInformation(
                text = it,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // The date string is shown exactly as given; no formatting or time-zone handling happens
        // here.
        DateAndKickOfTime(
            text = information.stageInfo.date,
            modifier = Modifier.fillMaxWidth(),
        )
        // The caption shows the distance's fullInfo, not any other field of the distance object.
        information.stageInfo.distance?.let {
            Distance(
                text = it.fullInfo,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // Category has no null check, so this row is always shown, even when the text is empty.
        Category(
            text = information.raceInfo.category,
            modifier = Modifier.fillMaxWidth(),
        )
        information.stageInfo.weatherConditions?.let {
            Weather(
                type = it,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * The caller's modifier is passed as Row's first positional argument; the sibling rows below
 * repeat this icon-plus-caption layout with only the drawable changed.
 */
@Composable
private fun CompetitionInformation(
    text: String,
    modifier: Modifier,
) {
    Row(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ChIcon(
            icon = R.drawable.ic_competition,
            iconSize = ChIconSizes.SM,
        )
        ChCaption(
            text = text,
            sizes = ChCaptionSizes.LG,
        )
    }
}

@Composable
private fun LocationInformation(
    text: String,
    modifier: Modifier,
) {
    Row(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ChIcon(
            icon = R.drawable.ic_location,
            iconSize = ChIconSizes.SM,
        )
        ChCaption(
            text = text,
            sizes = ChCaptionSizes.LG,
        )
    }
}

/**
 * Shows the date text beside the calendar icon.
 */
@Composable
private fun DateAndKickOfTime(
    text: String,
    modifier: Modifier,
) {
    Row(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ChIcon(
            icon = R.drawable.ic_calendar,
            iconSize = ChIconSizes.SM,
        )
        ChCaption(
            text = text,
            sizes = ChCaptionSizes.LG,
        )
    }
}

@Composable
private fun Distance(
    text: String,
    modifier: Modifier,
) {
    Row(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ChIcon(
            icon = R.drawable.ic_distance,
            iconSize = ChIconSizes.SM,
        )
        ChCaption(
            text = text,
            sizes = ChCaptionSizes.LG,
        )
    }
}

@Composable
private fun Category(
    text: String,
    modifier: Modifier,
) {
    Row(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ChIcon(
            icon = R.drawable.ic_level,
            iconSize = ChIconSizes.SM,
        )
        ChCaption(
            text = text,
            sizes = ChCaptionSizes.LG,
        )
    }
}

/**
 * Unlike the other rows, this one receives a condition type rather than display text, and turns it
 * into a localized caption itself.
 */
@Composable
private fun Weather(
    type: WeatherConditionType,
    modifier: Modifier,
) {
    // Reading the CompositionLocal here means the row recomposes when a different translations
    // object is provided.
    val translations = LocalTranslations.current
    // Each branch passes its own constant, so the result is the same as calling weatherType(type)
    // directly. Because this when is an expression with no else branch, any constant added to
    // WeatherConditionType needs a branch here before the code compiles.
    val text = when (type) {
        WeatherConditionType.FOG -> translations.weatherType(WeatherConditionType.FOG)
        WeatherConditionType.DRY -> translations.weatherType(WeatherConditionType.DRY)
        WeatherConditionType.RAIN -> translations.weatherType(WeatherConditionType.RAIN)
        WeatherConditionType.CLOUDY -> translations.weatherType(WeatherConditionType.CLOUDY)
        WeatherConditionType.SUNNY -> translations.weatherType(WeatherConditionType.SUNNY)
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ChIcon(
            icon = R.drawable.ic_weather,
            iconSize = ChIconSizes.SM,
        )
        ChCaption(
            text = text,
            sizes = ChCaptionSizes.LG,
        )
    }
}
