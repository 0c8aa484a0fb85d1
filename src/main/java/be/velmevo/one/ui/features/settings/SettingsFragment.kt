package be.velmevo.one.ui.features.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import be.velmevo.core.extensions.StyledTextView
import be.velmevo.core.extensions.style
import be.velmevo.core.theming.ThemeManager

import com.velmevo.oneapps.core.models.ButtonStyle
import com.velmevo.oneapps.cueappsdk.data.config.settingsbutton.models.SettingsButton
import com.velmevo.oneapps.cueappsdk.styling.StyleType

@Composable
fun SettingsButtonView(
    settingsButton: SettingsButton,
    isDark: Boolean,
    clickAction: () -> Unit
) {
    val context = LocalContext.current

    // An identifier matching no core style leaves style null, so null container and label styles
    // are passed on. A matched style that is not a ButtonStyle makes the cast throw.
    val style =
        StyleType.Core.entries.firstOrNull { it.rawValue == settingsButton.styleIdentifier }
            ?.let { ThemeManager.styleFactory.coreStyle(it) as ButtonStyle }

    val resources = context.resources ?: return

    // The button label holds the name of a string resource.
    val stringId = resources.getIdentifier(settingsButton.label, "string", context.packageName)

    // A label naming no string resource yields id 0, for which getString throws.
    val text = context.getString(stringId)
    Box(
        modifier = Modifier
            .style(
                style?.container,
                settingsButton.theme,
                isDark
            )
            .clickable(onClick = clickAction),
        contentAlignment = Alignment.TopStart
    ) {
        StyledTextView(
            modifier = Modifier.align(Alignment.Center),
            text = text,
            labelStyle = style?.label,
            theme = settingsButton.theme,
            isDark = isDark
        )
    }
}
