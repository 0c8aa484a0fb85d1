/*
 * Shows a dropdown for picking a team sport phase: an anchor row displays the selected phase's
 * optional logo, its name and a chevron, and the menu lists every phase by name. The open flag and
 * the local selection survive recreation through saved state. Choosing an item resolves the phase
 * by name, stores it as the selection, reports it through onPhaseSelected and closes the menu.
 */
package com.velmevo.sportify.ui.teamsports

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MenuAnchorType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import be.velmevo.chameleon.generated.TC

import com.velmevo.chameleon.components.ChDropdown
import com.velmevo.chameleon.components.ChDropdownMenuItem
import com.velmevo.chameleon.components.image.ChIcon
import com.velmevo.chameleon.components.image.ChIconSizes
import com.velmevo.sportify.ui.common.LogoSize
import com.velmevo.sportify.ui.common.RemoteDrawable
import com.velmevo.sportify.ui.common.TitleText
import com.velmevo.sportify.ui.local.LocalCacheId
import com.velmevo.sportify.ui.shared.model.TeamSportPhase
import com.velmevo.sportify.ui.tooling.shapedClippedBackground

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TeamSportPhaseSelector(
    phases: List<TeamSportPhase>,
    currentPhase: TeamSportPhase,
    modifier: Modifier = Modifier,
    onPhaseSelected: (TeamSportPhase) -> Unit,
    onExpandChange: (Boolean) -> Unit
) {
    // Because phases, currentPhase and the cache id are keys, a change to any of them resets this
    // to closed and the selection back to currentPhase.
    var expanded: Boolean by rememberSaveable(phases, currentPhase, LocalCacheId.current) { mutableStateOf(false) }
    var selectedPhase: TeamSportPhase by rememberSaveable(phases, currentPhase, LocalCacheId.current) { mutableStateOf(currentPhase) }

    // A toggle from the anchor goes to onExpandChange first and only then updates the local flag.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = {
            onExpandChange(it)
            expanded = it
        },
        modifier = modifier
            .fillMaxWidth()
            .shapedClippedBackground(color = TC.colors.semantic.backgroundBrandAdaptiveSoftFill.composeColor)
    ) {
        // The PrimaryNotEditable anchor makes the whole row the read-only target whose taps drive
        // onExpandedChange.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(horizontal = 16.dp)
                .menuAnchor(MenuAnchorType.PrimaryNotEditable),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null or empty logo skips both the image and its spacer, so the name starts right
            // at the row padding.
            if (!selectedPhase.logo.isNullOrEmpty()) {
                RemoteDrawable(
                    url = selectedPhase.logo,
                    logoSize = LogoSize.Normal
                )
                Spacer(modifier = Modifier.width(4.dp))
            }
            // Weight 1f gives the name the leftover width, which keeps the chevron at the end; a
            // long name is cut to one ellipsized line.
            TitleText(
                text = selectedPhase.name,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.Start,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            ChIcon(
                TC.drawable.chevronDownIcon.id,
                iconSize = ChIconSizes.MD,
                contentDescription = "dropdown icon",
            )
        }

        // Dismissing only clears the local flag; onExpandChange is not called on this path or
        // after an item click.
        ChDropdown(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    TC.colors.semantic.backgroundBrandAdaptiveSoftFill.composeColor,
                    RoundedCornerShape(8.dp)
                ),
            expanded = expanded,
            onDismissRequest = { expanded = false },
        ) {
            // The clicked title is mapped back with first, so with duplicate names the earliest
            // matching phase is chosen, and a title matching no phase throws
            // NoSuchElementException.
            phases.forEach { phase ->
                ChDropdownMenuItem(
                    typography = TC.typography.semantic.captionDefaultLgStrongTypography,
                    title = phase.name,
                    onClick = { text ->
                        val foundPhase: TeamSportPhase = phases.first { it.name == text }
                        selectedPhase = foundPhase
                        onPhaseSelected(selectedPhase)
                        expanded = false
                    },
                )
            }
        }
    }
}
