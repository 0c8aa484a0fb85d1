/*
 * Renders a team-sport match information card as a full-width column on a clipped, filled
 * background, with 16dp padding and rows stacked 8dp apart. InfoUI reads the fields of
 * Info.TeamSportInfo and hands each one to a private row composable. The date and name rows always
 * appear, while the referee, venue and attendees rows appear only when their field is non-null.
 * Each row pairs a small drawable icon with a large caption and holds no state.
 */
package com.velmevo.sportify.ui.teamsports.info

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
import com.velmevo.sportify.ui.shared.model.Info
import com.velmevo.sportify.ui.tooling.shapedClippedBackground

@Composable
fun InfoUI(
    information: Info.TeamSportInfo,
    modifier: Modifier = Modifier
) {
    // Modifier order matters here: width is filled first, then the background, then the padding,
    // so the fill reaches the card edges and the 16dp inset only moves the content inward.
    Column(
        modifier
            .fillMaxWidth()
            .shapedClippedBackground(TC.colors.semantic.backgroundBrandAdaptiveSoftFill.composeColor)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // These two rows are unconditional, and their strings are shown exactly as passed in, with
        // no formatting done here.
        DateAndKickOfTime(information.date, Modifier.fillMaxWidth())
        CompetitionInformation(information.name, Modifier.fillMaxWidth())
        // also runs only for a non-null value, so a null referee drops the row and the spacedBy
        // gap closes up; an empty string still renders a row with an icon and a blank caption.
        information.referee?.also {
            RefereeInformation(it, Modifier.fillMaxWidth())
        }
        information.venue?.also {
            LocationInformation(it, Modifier.fillMaxWidth())
        }
        // Attendees arrives as a String, so any number formatting must happen before it reaches
        // this card.
        information.attendees?.also {
            AttendeesInformation(it, Modifier.fillMaxWidth())
        }
    }
}

@Composable
private fun DateAndKickOfTime(date: String, modifier: Modifier) {
    // Every row uses this layout, with the icon and caption 8dp apart and centered vertically; the
    // helpers differ only in drawable and text.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ChIcon(
            icon = R.drawable.ic_calendar,
            iconSize = ChIconSizes.SM
        )
        ChCaption(text = date, sizes = ChCaptionSizes.LG)

    }
}

@Composable
private fun CompetitionInformation(name: String, modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ChIcon(
            icon = R.drawable.ic_trophy,
            iconSize = ChIconSizes.SM
        )
        ChCaption(text = name, sizes = ChCaptionSizes.LG)

    }
}

@Composable
private fun RefereeInformation(referee: String, modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ChIcon(
            icon = R.drawable.ic_referee,
            iconSize = ChIconSizes.SM
        )
        ChCaption(text = referee, sizes = ChCaptionSizes.LG)

    }
}

@Composable
private fun LocationInformation(venue: String, modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ChIcon(
            icon = R.drawable.ic_stadium,
            iconSize = ChIconSizes.SM
        )
        ChCaption(text = venue, sizes = ChCaptionSizes.LG)

    }
}

@Composable
private fun AttendeesInformation(attendees: String, modifier: Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ChIcon(
            icon = R.drawable.ic_crowd,
            iconSize = ChIconSizes.SM
        )
        // Every row uses ChCaptionSizes.LG, so changing the size in one helper alone would make
        // that row differ from the rest.
        ChCaption(text = attendees, sizes = ChCaptionSizes.LG)

    }
}
