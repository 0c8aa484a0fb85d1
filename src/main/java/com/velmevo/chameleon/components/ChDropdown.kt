/*
 * Wraps the Material 3 dropdown menu and menu item in this library's theme tokens. ChDropdown
 * passes its arguments straight to DropdownMenu, adding a background color and replacing the
 * theme's extraSmall shape so the menu's corners follow the input border radius token.
 * ChDropdownMenuItem draws a styled title with an optional trailing icon and gives the title back
 * to the caller when tapped.
 */
package com.velmevo.chameleon.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import be.velmevo.chameleon.CustomTypography
import be.velmevo.chameleon.generated.TC

@Composable
fun ChDropdown(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    scrollState: ScrollState = rememberScrollState(),
    properties: PopupProperties = PopupProperties(focusable = true),
    content: @Composable ColumnScope.() -> Unit,
) {
    val colors = ChDropdownDefaults.dropdownColors()
    // The nested theme only changes shapes for composables inside it, so the menu's default
    // extraSmall shape picks up the rounded corner, and so does any item content that uses
    // extraSmall.
    MaterialTheme(
        shapes = MaterialTheme.shapes.copy(
            extraSmall = RoundedCornerShape(TC.dimension.inputLgBorderRadius.points.dp)
        )
    ) {
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = onDismissRequest,
            offset = offset,
            modifier = modifier.background(colors.backgroundColor),
            scrollState = scrollState,
            properties = properties,
            content = content,
        )
    }


}

@Composable
fun ChDropdownMenuItem(
    title: String,
    iconEnd: Int? = null,
    enabled: Boolean = true,
    colors: ChMenuItemColors = ChMenuDefaults.itemColors(),
    typography: CustomTypography = ChMenuDefaults.typography,
    onClick: (String) -> Unit = {}
) {
    // When iconEnd is null the slot stays null, so DropdownMenuItem lays out no trailing icon
    // space.
    val trailingIcon: (@Composable () -> Unit)? = iconEnd?.let {
        {
            Icon(
                painter = painterResource(iconEnd),
                contentDescription = "Dropdownmenu item end icon"
            )
        }
    }

    // The same remembered source goes to both the indication modifier and DropdownMenuItem, so its
    // presses drive the themed ripple; remember keeps one instance across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // The click callback gets the title string, so items with the same title can't be told apart
    // by the caller.
    DropdownMenuItem(
        text = { Text(title, style = typography.textStyle) },
        onClick = { onClick(title) },
        modifier = Modifier
            .background(colors.backgroundColor)
            .indication(
                interactionSource = interactionSource,
                indication = ripple(
                    color = TC.colors.wideListBackgroundActiveFill.composeColor
                )
            ),
        trailingIcon = trailingIcon,
        enabled = enabled,
        colors = colors.itemColors(),
        interactionSource = interactionSource
    )
}
