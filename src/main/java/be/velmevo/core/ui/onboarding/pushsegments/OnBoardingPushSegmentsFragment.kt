package be.velmevo.core.ui.onboarding.pushsegments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import be.velmevo.core.extensions.Color
import be.velmevo.core.extensions.StyledTextView
import be.velmevo.core.extensions.style
import be.velmevo.core.theming.chameleonColors
import com.velmevo.oneapps.cueappsdk.styling.PushTagStyle

@Composable
internal fun SegmentToggleView(
    modifier: Modifier,
    style: PushTagStyle?,
    dark: Boolean = false,
    title: String,
    description: String?,
    checked: Boolean,
    toggle: () -> Unit,
) {
    val chameleonColors = chameleonColors(dark)

    Row(
        modifier = modifier.style(
            block = style?.content,
            dark = dark
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        Column(
            modifier = Modifier
                .align(alignment = Alignment.CenterVertically)
                .weight(weight = 1f)
            ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            StyledTextView(
                text = title,
                block = style?.label,
                dark = dark,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )

            if (description != null) {
                StyledTextView(
                    text = description,
                    block = style?.description,
                    dark = dark,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }

        Spacer(modifier = Modifier.width(8.dp))

        val tintColor = style?.switch?.tintColor

        // The switch never holds its own state: the new value from onCheckedChange is ignored and
        // toggle is called instead, so it only changes position once the caller passes a new
        // checked value.
        Switch(
            checked = checked,
            onCheckedChange = { toggle.invoke() },
            modifier = Modifier
                .padding(0.dp)
                .height(16.dp)
            ,
            thumbContent =  if (checked) {
                {
                    Icon(
                        imageVector = Icons.Filled.Check,
                        contentDescription = null,
                        modifier = Modifier.size(SwitchDefaults.IconSize),
                    )
                }
            } else {
                null
            },
            colors = SwitchDefaults.colors(
                checkedThumbColor = chameleonColors.colorNeutralWhite.composeColor,
                checkedTrackColor = Color(tintColor, dark = dark),
                uncheckedThumbColor = chameleonColors.colorNeutral60.composeColor,
                uncheckedTrackColor = chameleonColors.colorNeutralWhite.composeColor,
            ),
        )
    }
}
