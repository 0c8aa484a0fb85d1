/*
 * Draws a login banner: caller-supplied description text beside a login button, inside a styled
 * container with outer padding. A tap on the button goes straight to onLoginClick. Every size,
 * spacing and text style comes from LoginBannerStyle, and isDarkMode is passed to each styled
 * part.
 */
package be.velmevo.core.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import be.velmevo.core.extensions.StyledButton
import be.velmevo.core.extensions.StyledTextView
import be.velmevo.core.extensions.padding
import be.velmevo.core.extensions.style
import com.velmevo.oneapps.cueappsdk.styling.LoginBannerStyle

@Composable
fun LoginBannerView(
    descriptionLabel: String,
    loginButtonLabel: String,
    style: LoginBannerStyle,
    isDarkMode: Boolean,
    onLoginClick: () -> Unit
) {
    // The padding sits on the outer Box, before the container style on the Row, so it spaces the
    // banner from its surroundings instead of insetting the styled container's content.
    Box(
        modifier = Modifier
            .padding(style.contentPadding),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.fillMaxWidth()
                .style(style.container, isDarkMode = isDarkMode),
            horizontalArrangement = Arrangement.spacedBy(style.horizontalDistance.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The description takes weight 1f and fills whatever width the button leaves. The
            // button keeps its natural size, and a long description wraps instead of pushing the
            // button aside.
            StyledTextView(
                text = descriptionLabel,
                style = style.label,
                isDarkMode = isDarkMode,
                modifier = Modifier.weight(1f)
            )

            // The button's container and its inner label draw on separate parts of
            // style.loginButton.
            StyledButton(
                modifier = Modifier,
                onClick = onLoginClick,
                style = style.loginButton.container,
                isDarkMode = isDarkMode
            ) {
                StyledTextView(
                    modifier = Modifier,
                    text = loginButtonLabel,
                    style = style.loginButton.label,
                    isDarkMode = isDarkMode
                )
            }
        }
    }
}
