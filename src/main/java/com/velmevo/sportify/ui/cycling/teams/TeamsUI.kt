/*
 * Renders a list of cycling teams. Each team gets a tappable header with its logo, name and
 * category, and under it a rounded panel of riders showing avatar, name, country flag and race
 * number. TeamsUI shows one caption when there are no teams; otherwise it stacks one TeamUI per
 * team. TeamUI owns the saveable flag and passes it to TeamHeader, which uses it to choose its
 * shape and arrow and calls back with the negated flag on click. Each toggle first sends an
 * analytics event through the handler from LocalAnalyticsHandler, then stores the new flag, and
 * that flag decides whether TeamList is composed.
 */
package com.velmevo.sportify.ui.cycling.teams

import androidx.compose.ui.graphics.toArgb
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import be.velmevo.chameleon.generated.TC
import coil.compose.AsyncImage
import com.velmevo.chameleon.components.image.ChAsyncImage
import com.velmevo.chameleon.components.text.ChCaption
import com.velmevo.chameleon.components.text.ChCaptionSizes
import com.velmevo.chameleon.components.text.ChFontWeights
import com.velmevo.sportify.events.handle
import com.velmevo.sportify.ui.R
import com.velmevo.sportify.ui.common.SportDivider
import com.velmevo.sportify.ui.common.SportifyBox
import com.velmevo.sportify.ui.common.SportsSpacer
import com.velmevo.sportify.ui.local.LocalAnalyticsHandler
import com.velmevo.sportify.ui.shared.model.RacingPerson
import com.velmevo.sportify.ui.shared.model.RacingTeamInformation
import com.velmevo.sportify.ui.shared.tracking.SportifyActionType
import com.velmevo.sportify.ui.shared.tracking.SportifyAnalyticsEvent
import com.velmevo.sportify.ui.tooling.baseShape
import com.velmevo.sportify.ui.tooling.baseShapeBottomOnly
import com.velmevo.sportify.ui.tooling.baseShapeTopOnly
import com.velmevo.sportify.ui.tooling.shapedClippedBackground

@Composable
fun TeamsUI(teams: List<RacingTeamInformation>, modifier: Modifier = Modifier) {
    // An empty list shows only the empty-state caption inside SportifyBox; the given modifier goes
    // to that box in this branch and to the Column in the other.
    if (teams.isEmpty()) {
        SportifyBox(modifier = modifier) {
            ChCaption(text = stringResource(id = R.string.live_empty_body))
        }
    } else {
        Column(modifier = modifier) {
            // A SportsSpacer follows every team, including the last, so the column always ends
            // with trailing space.
            teams.forEach { team ->
                TeamUI(team)
                SportsSpacer()
            }
        }
    }
}

/**
 * The flag lives in rememberSaveable, so it survives recomposition and configuration changes;
 * initiallyExpanded only seeds the first value, and later changes to that argument are not picked
 * up.
 */
@Composable
fun TeamUI(team: RacingTeamInformation, initiallyExpanded: Boolean = true) {
    val eventHandler = LocalAnalyticsHandler.current
    var isExpanded by rememberSaveable { mutableStateOf(initiallyExpanded) }
    // The lambda receives the new flag value: true maps to a Close action and false to Open, and
    // the event is sent before the state is written. Example: with isExpanded true, a header tap
    // calls it with false, which logs Open and then composes the member list.
    val toggleExpanded: (Boolean) -> Unit = {
        eventHandler.handle(
            SportifyAnalyticsEvent.CollapseTeam(
                type = if (it) {
                    SportifyActionType.Close
                } else {
                    SportifyActionType.Open
                },
                teamName = team.name
            )
        )
        isExpanded = it
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        TeamHeader(team = team, isExpanded = isExpanded, onExpandedChange = toggleExpanded)
        // The member list is only shown while isExpanded is false
        if (!isExpanded) {
            SportDivider()
            TeamList(team.members)
        }
    }
}

@Composable
private fun TeamHeader(
    team: RacingTeamInformation,
    isExpanded: Boolean,
    onExpandedChange: (Boolean) -> Unit
) {
    // The shape follows the flag: baseShape when isExpanded is true, otherwise baseShapeTopOnly,
    // so the header joins the bottom-only rounded TeamList beneath it. clickable comes before
    // padding, so the whole 40 dp row, including the 16 dp side insets, reacts to taps.
    Row(
        modifier = Modifier
            .height(40.dp)
            .fillMaxWidth()
            .shapedClippedBackground(
                color = TC.colors.semantic.backgroundBrandAdaptiveSoftFill.composeColor,
                shape = if (isExpanded) baseShape else baseShapeTopOnly
            )
            .clickable { onExpandedChange(!isExpanded) }
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val modifier = Modifier.size(24.dp)
        val teamImageUrl = team.teamImageUrl
        // Copying the URL to a local val lets the null check smart-cast it; a null URL shows the
        // bundled placeholder drawable instead.
        if (teamImageUrl != null) {
            AsyncImage(model = teamImageUrl, contentDescription = team.name, modifier = modifier)
        } else {
            Image(
                modifier = modifier,
                painter = painterResource(id = R.drawable.ic_placeholder),
                contentDescription = "Team Image"
            )
        }
        Spacer(modifier = Modifier.size(4.0.dp))
        ChCaption(text = team.name, sizes = ChCaptionSizes.LG, weights = ChFontWeights.STRONG, maxLines = 1)
        Spacer(modifier = Modifier.size(4.0.dp))
        ChCaption(
            text = team.category,
            sizes = ChCaptionSizes.LG,
            weights = ChFontWeights.DEFAULT,
            color = TC.colors.semantic.foregroundBaseAdaptiveSoftFill.composeColor.toArgb().toLong(),
            maxLines = 1,
        )
        // The weighted spacer takes all leftover width and pushes the arrow to the right edge,
        // while name and category are each capped to one line.
        Spacer(modifier = Modifier.weight(1f))
        // The arrow points down while isExpanded is true, when the member list is hidden, and up
        // while the list is shown.
        Icon(
            imageVector = if (isExpanded) {
                Icons.Filled.KeyboardArrowDown
            } else {
                Icons.Filled.KeyboardArrowUp
            },
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = TC.colors.semantic.foregroundBaseAdaptiveDefaultFill.composeColor,
        )
    }
}

@Composable
private fun TeamList(list: List<RacingPerson>) {
    // The background colour matches the header, and only the bottom corners are rounded, so header
    // and list read as one card.
    Column(
        modifier = Modifier
            .shapedClippedBackground(
                TC.colors.semantic.backgroundBrandAdaptiveSoftFill.composeColor,
                baseShapeBottomOnly
            )
            .fillMaxWidth()
    ) {
        // Each person is preceded by a spacer and one more closes the list, so n members produce
        // n+1 spacers; an empty member list still shows a single spacer under the divider.
        list.forEach {
            SportsSpacer()
            TeamPerson(it)
        }
        SportsSpacer()
    }
}

@Composable
private fun TeamPerson(person: RacingPerson) {
    Row(
        modifier = Modifier
            .sizeIn(minWidth = 32.dp)
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val modifier = Modifier
            .size(32.dp)
            .clip(CircleShape)
        // A non-null imageUrl loads through ChAsyncImage; a null one falls back to the bundled
        // avatar drawable, and both are clipped to a 32 dp circle by the shared modifier.
        person.imageUrl?.let {
            ChAsyncImage(url = it, modifier = modifier)
        } ?: Image(
            modifier = modifier,
            painter = painterResource(id = R.drawable.avatar),
            contentDescription = "Rider Image"
        )
        Spacer(modifier = Modifier.size(8.dp))
        // Weight 1f gives this column all width left after the avatar, spacers and race number, so
        // a long name is cut at one line instead of pushing the number off the row.
        Column(modifier = Modifier.weight(1f)) {
            ChCaption(
                text = person.name,
                sizes = ChCaptionSizes.SM,
                weights = ChFontWeights.STRONG,
                maxLines = 1
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The flag is drawn at a fixed 12 by 8 dp, with the country name as its content
                // description.
                AsyncImage(
                    modifier = Modifier
                        .width(12.dp)
                        .height(8.dp),
                    model = person.countryFlagUrl,
                    contentDescription = person.countryName
                )
                Spacer(modifier = Modifier.size(4.dp))
                ChCaption(
                    text = person.countryName,
                    sizes = ChCaptionSizes.SM,
                    weights = ChFontWeights.DEFAULT,
                    color = TC.colors.semantic.foregroundBaseAdaptiveSoftFill.composeColor.toArgb().toLong(),
                    maxLines = 1
                )
            }
        }
        Spacer(modifier = Modifier.size(8.dp))
        // numberInRace is turned into text with toString and placed at the end of the row.
        ChCaption(
            text = person.numberInRace.toString(),
            sizes = ChCaptionSizes.SM,
            weights = ChFontWeights.STRONG,
            maxLines = 1
        )
    }
}
